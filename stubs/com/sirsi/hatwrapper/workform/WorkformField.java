// Stand-in for the host platform: a field of a collection exchange workform (its default, required and visible settings).
package com.sirsi.hatwrapper.workform;

public class WorkformField implements Cloneable {
	private final String name;
	private final String displayName;
	private String defaultValue = "";
	private boolean required;
	private boolean visible = true;

	public WorkformField(String name, String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public String getDefaultValue() { return defaultValue; }
	public void setDefaultValue(String v) { defaultValue = v == null ? "" : v; }
	public boolean isRequired() { return required; }
	public void setRequired(boolean v) { required = v; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toString() {
		return displayName == null ? name : displayName;
	}
}
