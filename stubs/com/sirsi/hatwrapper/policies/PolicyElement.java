// Stand-in for the host platform: one policy record of the store (type, code, description and named values).
package com.sirsi.hatwrapper.policies;

import java.util.LinkedHashMap;
import java.util.Map;

import com.sirsi.hatwrapper.ICodeValuePair;

public class PolicyElement implements Cloneable, ICodeValuePair {
	protected String type;
	protected String code;
	protected String description;
	protected LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();

	public PolicyElement() {
	}

	public PolicyElement(String type, String code, String description) {
		this.type = type;
		this.code = code;
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/** The policy name, which is its code. */
	public String getName() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String attribute(String name) {
		return values.get(name);
	}

	public void setAttribute(String name, String value) {
		if (value == null)
			values.remove(name);
		else
			values.put(name, value);
	}

	public Map<String, String> getValues() {
		return values;
	}

	protected int getInt(String name) {
		try {
			return Integer.parseInt(values.get(name).trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	protected void setInt(String name, int value) {
		values.put(name, Integer.toString(value));
	}

	protected boolean getFlag(String name) {
		String v = values.get(name);
		return "Y".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v);
	}

	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			PolicyElement copy = (PolicyElement) super.clone();
			copy.values = (LinkedHashMap<String, String>) values.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;
		PolicyElement e = (PolicyElement) o;
		return eq(type, e.type) && eq(code, e.code) && eq(description, e.description) && values.equals(e.values);
	}

	public int hashCode() {
		return code == null ? 0 : code.hashCode();
	}

	private static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public String toString() {
		return description != null && description.length() > 0 ? description : (code == null ? "" : code);
	}
}
