// Stand-in for the host platform: a label template policy (type LABL of the store; user=Y marks a user template).
package com.sirsi.hatwrapper.policies;

public class LabelTemplatePolicy extends PolicyElement {
	public LabelTemplatePolicy() {
		super("LABL", null, null);
	}

	public boolean isUserTemplate() {
		return getFlag("user");
	}
}
