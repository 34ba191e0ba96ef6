// Stand-in for the host platform: a field of the default workform; an always-visible field cannot be hidden.
package com.sirsi.hatwrapper.workform;

public class DefaultWorkformField extends WorkformField {
	private final boolean alwaysVisible;
	private boolean alwaysRequired;

	public DefaultWorkformField(String name, String displayName, boolean alwaysVisible) {
		super(name, displayName);
		this.alwaysVisible = alwaysVisible;
	}

	public boolean isAlwaysVisible() {
		return alwaysVisible;
	}

	/** True if the field cannot be made optional (value alwaysRequired=Y of its record). */
	public boolean isAlwaysRequired() {
		return alwaysRequired;
	}

	public void setAlwaysRequired(boolean alwaysRequired) {
		this.alwaysRequired = alwaysRequired;
	}
}
