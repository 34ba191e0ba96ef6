// Stand-in for the host platform: an action a screen hands to its wizard state.
package com.sirsi.platform.wizard;

public class WizardActionEvent {
	private final Object action;

	public WizardActionEvent(Object action) {
		this.action = action;
	}

	public WizardActionEvent(Object source, Object action) {
		this(action);
	}

	public Object getAction() {
		return action;
	}
}
