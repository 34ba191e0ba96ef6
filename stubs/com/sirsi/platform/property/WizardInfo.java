// Stand-in for the host platform: what the toolbar knows of a wizard (its class and its property and session wizards).
package com.sirsi.platform.property;

public class WizardInfo {
	private final String wizard;
	private final String propertyWizard;
	private final String sessionWizard;

	public WizardInfo(String wizard, String propertyWizard, String sessionWizard) {
		this.wizard = wizard;
		this.propertyWizard = propertyWizard;
		this.sessionWizard = sessionWizard;
	}

	public String getWizard() {
		return wizard;
	}

	public String getPropertyWizard() {
		return propertyWizard;
	}

	public String getSessionWizard() {
		return sessionWizard;
	}
}
