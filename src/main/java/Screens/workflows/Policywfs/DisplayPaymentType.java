/*
 * Draws the payment type policy screen: name and description, then a type field validated against
 * PTYP_LIST and stored in "ue".
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DisplayPaymentType extends DisplayPolicy 
{
	protected void drawScreen() {
		drawDescription();

		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit lf0;
			lf0 = createLabelField("$<type:1u>");
			setAnchorLabelField(lf0, 13);
			addLabelField(lf0);

			VerifyFieldUnit vu0;
			vu0 = createVerifyField("*PTYP_LIST", 20, 20, false);
			setDatacodeVerifyField(vu0, "ue");
			addVerifyField(vu0);
			// Two line breaks leave a blank row under the type field.
			newline();
			newline();
		}
	}
}
