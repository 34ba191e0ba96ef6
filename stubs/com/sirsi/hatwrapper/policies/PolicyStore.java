// Stand-in for the host platform: the in-memory store of policies and records that screens ask the library server for, filled from policies.txt.
package com.sirsi.hatwrapper.policies;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records by type, each kept in order under its code. The store is filled once from the text file
 * named by the system property "host.policies", else the resource policies.txt beside this class,
 * else stubs/com/sirsi/hatwrapper/policies/policies.txt under the working directory. A line is
 * {@code TYPE|CODE|description|name=value|...}; blank lines and lines starting with # are skipped.
 * A state or a test can add records with {@link #add} or {@link #load}.
 */
public final class PolicyStore {
	private static final Map<String, List<PolicyElement>> records = new LinkedHashMap<String, List<PolicyElement>>();
	private static boolean loaded;

	/** A new, empty record of the class that stands for the type. */
	public static PolicyElement create(String type) {
		PolicyElement e;
		if ("CCAT".equals(type))
			e = new CollectionCategory();
		else if ("CMTY".equals(type))
			e = new CollectionMaterialType();
		else if ("CMCT".equals(type))
			e = new CollectionMaterialCategory();
		else if ("LABL".equals(type))
			e = new LabelTemplatePolicy();
		else if ("BARF".equals(type))
			e = new BarcodePolicy();
		else if ("MAIL".equals(type))
			e = new MailRule();
		else if ("CNTT".equals(type))
			e = new LibraryContactType();
		else
			e = new PolicyElement();
		e.setType(type);
		return e;
	}

	private static synchronized void ensureLoaded() {
		if (loaded)
			return;
		loaded = true;
		try {
			InputStream in = null;
			String path = System.getProperty("host.policies");
			if (path != null)
				in = new FileInputStream(path);
			if (in == null)
				in = PolicyStore.class.getResourceAsStream("policies.txt");
			if (in == null) {
				File f = new File("stubs/com/sirsi/hatwrapper/policies/policies.txt");
				if (f.isFile())
					in = new FileInputStream(f);
			}
			if (in != null) {
				Reader r = new InputStreamReader(in, "UTF-8");
				try {
					load(r);
				} finally {
					r.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Adds the records of a text in the store's line format (after the store's own file). */
	public static synchronized void load(Reader reader) throws IOException {
		ensureLoaded();
		BufferedReader in = new BufferedReader(reader);
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			String[] parts = line.split("\\|", -1);
			if (parts.length < 2)
				continue;
			PolicyElement e = create(parts[0].trim());
			e.setCode(parts[1].trim());
			e.setDescription(parts.length > 2 ? parts[2].trim() : "");
			for (int i = 3; i < parts.length; i++) {
				int eq = parts[i].indexOf('=');
				if (eq > 0)
					e.setAttribute(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
			}
			add(e);
		}
	}

	/** Adds a record, replacing the one of the same type and code. */
	public static synchronized void add(PolicyElement e) {
		ensureLoaded();
		List<PolicyElement> list = records.get(e.getType());
		if (list == null) {
			list = new ArrayList<PolicyElement>();
			records.put(e.getType(), list);
		}
		for (int i = 0; i < list.size(); i++) {
			if (eq(list.get(i).getCode(), e.getCode())) {
				list.set(i, e);
				return;
			}
		}
		list.add(e);
	}

	public static synchronized void remove(String type, String code) {
		ensureLoaded();
		List<PolicyElement> list = records.get(type);
		if (list != null) {
			for (int i = list.size() - 1; i >= 0; i--)
				if (eq(list.get(i).getCode(), code))
					list.remove(i);
		}
	}

	/** Copies of the records of a type, in order. */
	public static synchronized List<PolicyElement> list(String type) {
		ensureLoaded();
		List<PolicyElement> out = new ArrayList<PolicyElement>();
		List<PolicyElement> list = records.get(type);
		if (list != null)
			for (PolicyElement e : list)
				out.add((PolicyElement) e.clone());
		return out;
	}

	/** A copy of the record of that type and code, or null. */
	public static synchronized PolicyElement find(String type, String code) {
		ensureLoaded();
		List<PolicyElement> list = records.get(type);
		if (list != null)
			for (PolicyElement e : list)
				if (eq(e.getCode(), code))
					return (PolicyElement) e.clone();
		return null;
	}

	/** Replaces all records of a type by copies of the given ones. */
	public static synchronized void replace(String type, List<? extends PolicyElement> elements) {
		ensureLoaded();
		List<PolicyElement> list = new ArrayList<PolicyElement>();
		for (PolicyElement e : elements)
			list.add((PolicyElement) e.clone());
		records.put(type, list);
	}

	/** Empties the store; it is not filled from the file again. */
	public static synchronized void clear() {
		loaded = true;
		records.clear();
	}

	private static boolean eq(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
