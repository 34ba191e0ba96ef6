// Stand-in for the host platform: an action a screen hands to its wizard state.
package com.sirsi.platform.wizard;

public class WizardActionEvent {
	private final Object source;
	private final Object action;

	public WizardActionEvent(Object action) {
		this(null, action);
	}

	public WizardActionEvent(Object source, Object action) {
		this.source = source;
		this.action = action;
	}

	public Object getSource() {
		return source;
	}

	public Object getAction() {
		return action;
	}
}
