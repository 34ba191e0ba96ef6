/*
 * Draws the description and then, each only if its code is present, two rows. The first is a
 * library verify field bound to ue and checked against *LIBR. The second is a fill-order write
 * field bound to uf and edited through a policy-selection gadget.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayOrderHoldFill extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			{
				LabelFieldUnit lfld = createLabelField("$<P862:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				VerifyFieldUnit vfy = createVerifyField("*LIBR", 20);
				setDatacodeVerifyField(vfy, "ue");
				addVerifyField(vfy);
			}
			newline();
		}
		// The two sections are independent, so either, both or neither may appear.
		if (isSimpleDataPresent("uf")) {
			{
				LabelFieldUnit lfld = createLabelField("$<fill_order:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(40, 1683);
				setGadgetWriteField(wfld, "Wizards.workflows.Gadgets.SelectPolicies_LIBG");
				setDatacodeWriteField(wfld, "uf");
				addWriteField(wfld);
			}
			newline();
		}
	}
}
