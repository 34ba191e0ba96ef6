package Wizards.workflows.CEwfs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The collection exchange records the wizards read and write in the server's store.
 * <ul>
 * <li>XLIB: an exchange location (code = key); activation adds active=Y, priority=, date=
 * (yyyy-MM-dd, next exchange) and returnRequired=Y.</li>
 * <li>ITEM: an item (code = item ID, description = title) with callnum=, xlib= (location holding
 * it), material= (CMTY), category= (CCAT), new=Y, from= (location it came from), deposited=, set=
 * (set name) and pending= (location it waits to be shipped to).</li>
 * <li>XRUL: an exchange rule, code location:kind:material:category, values allowed= and quantity=.</li>
 * <li>XGRP: an exchange group, code = name, values within=Y and locations= (keys, comma separated).</li>
 * </ul>
 */
public final class ExchangeRecords {
	/** The date format of the date= value of an XLIB record. */
	public static SimpleDateFormat dateFormat() {
		// A new instance each call, as SimpleDateFormat keeps state and is not synchronized.
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	public static Date parseDate(String s) {
		// Null, empty or blank gives null, as does an unparseable date.
		if (s == null || s.trim().length() == 0)
			return null;
		try {
			return dateFormat().parse(s.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public static int number(String s, int dflt) {
		try {
			// Leading and trailing spaces are allowed: " 12 " gives 12. Null throws inside the
			// try, so it gives dflt like any non-number.
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	public static ExchangeLibraryHeading heading(PolicyElement xlib) {
		// A code that is not a number gives key -1.
		return new ExchangeLibraryHeading(number(xlib.getCode(), -1), xlib.getDescription());
	}

	/** The XLIB records of the active locations, in priority order. */
	public static List<PolicyElement> activeRecords() {
		List<PolicyElement> out = new ArrayList<PolicyElement>();
		for (PolicyElement e : PolicyStore.list("XLIB"))
			if ("Y".equals(e.attribute("active")) && number(e.getCode(), -1) >= 0)
				out.add(e);
		Collections.sort(out, new Comparator<PolicyElement>() {
			public int compare(PolicyElement a, PolicyElement b) {
				// A missing or unreadable priority counts as Integer.MAX_VALUE; Collections.sort
				// is stable, so equal priorities keep the store's order.
				return number(a.attribute("priority"), Integer.MAX_VALUE) - number(b.attribute("priority"), Integer.MAX_VALUE);
			}
		});
		return out;
	}

	public static ExchangeLibraryHeading[] activeLocations() {
		List<PolicyElement> recs = activeRecords();
		ExchangeLibraryHeading[] out = new ExchangeLibraryHeading[recs.size()];
		for (int i = 0; i < out.length; i++)
			out[i] = heading(recs.get(i));
		return out;
	}

	/** The name of the location of that key, or the key itself when the store has none. */
	public static String locationName(int key) {
		PolicyElement e = PolicyStore.find("XLIB", Integer.toString(key));
		return e == null ? Integer.toString(key) : e.getDescription();
	}

	/** The description of a policy, or its code when the store has none. */
	public static String policyName(String type, String code) {
		if (code == null)
			return "";
		PolicyElement e = PolicyStore.find(type, code);
		// A found policy is shown by its toString, not its description.
		return e == null ? code : e.toString();
	}

	/** Sets (or with null removes) a value of a record of the store. */
	public static void setValue(String type, String code, String name, String value) {
		PolicyElement e = PolicyStore.find(type, code);
		// A record absent from the store is not created; the call then does nothing.
		if (e != null) {
			e.setAttribute(name, value);
			PolicyStore.add(e);
		}
	}

	/** The items of the store whose value name equals value. */
	public static List<PolicyElement> items(String name, String value) {
		List<PolicyElement> out = new ArrayList<PolicyElement>();
		for (PolicyElement e : PolicyStore.list("ITEM"))
			if (value != null && value.equals(e.attribute(name)))
				out.add(e);
		return out;
	}
}
