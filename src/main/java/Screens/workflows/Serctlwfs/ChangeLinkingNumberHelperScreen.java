/*
 * Draws an upper-cased linking number field for data code tO and, after a blank row, a masked
 * upper-cased override field for OJ.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Helper screen for the Change Linking Number function.
 */

public class ChangeLinkingNumberHelperScreen extends BasicScreen {

	/** Draws the items on a helper screen. */

	protected void drawScreen() {
		WriteFieldUnit linkingNumberField;
		PasswordFieldUnit overrideField;

		// Without a tO value the method returns before adding anything, so the override field is
		// not drawn either.
		if (missingRequiredSimpleData("tO")) {
			return;
		} else {
			linkingNumberField = new WriteFieldUnit(5, 5);
			addLabeledComponent("$<current_853863_linking_number:3u>", 17, null, "tO", linkingNumberField);
			linkingNumberField.upperCase();
		}

		addLabelField(createLabelField("   "));

		overrideField = new PasswordFieldUnit(12, 10);
		addLabeledComponent("$<override:3u>", 17, null, "OJ", overrideField);
		overrideField.upperCase();
	}
}
