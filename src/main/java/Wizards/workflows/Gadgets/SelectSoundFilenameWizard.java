package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a sound file field (its screen is Screens.workflows.Gadgets.SelectSoundFilenameScreen):
 * picks the sound file an alert plays.
 */
public class SelectSoundFilenameWizard extends StateObject {
	/**
	 * No arguments; the alert's sound file is picked on the gadget's screen.
	 */
	public SelectSoundFilenameWizard() {
	}
}
