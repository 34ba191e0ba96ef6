/*
 * Policy screen with an overrides list (uf), edited through a gadget, and a user-access verify
 * field (ug). Each is shown only when its data code is present. The class also replaces the
 * inherited name row with a 10-character upper-case field. The data code that field writes to
 * depends on whether the screen is creating a policy.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class DisplayOperator extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("uf")) {
			{
				LabelFieldUnit lfld = createLabelField("$<overrides:1>");
				setAnchorLabelField(lfld, 12);
				addLabelField(lfld);
			}
			{
				VarlenFieldUnit vfld = createVarlenField(40, 10000);
				setGadgetVarlenField(vfld, "Wizards.workflows.Gadgets.OverrideList");
				setDatacodeVarlenField(vfld, "uf");
				addVarlenField(vfld);
			}
			newline();
		}
		if (isSimpleDataPresent("ug")) {
			{
				LabelFieldUnit lfld = createLabelField("$<user_access:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				VerifyFieldUnit vfy = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyUACS", 20);
				setDatacodeVerifyField(vfy, "ug");
				addVerifyField(vfy);
			}
			newline();
		}
	}

	@Override
	protected void drawPolicyName() {
		// The whole name row is skipped when uc is absent, even when a policy is being created.
		if (isSimpleDataPresent("uc")){
			{
				LabelFieldUnit lfld = createLabelField("$<name:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(10, 10);
				setExcludeCharsWriteField(wfld, getExcludeString());
				String pname = getSimpleData("wc");
				// When wc holds the create label, the typed name is stored under WP. Otherwise the
				// field edits the existing name in uc.
				if (Clib.strEqual(pname, "$<create:u>"))
					setDatacodeWriteField(wfld, "WP");
				else
					setDatacodeWriteField(wfld, "uc");
				upperCaseWriteField(wfld);
				addWriteField(wfld);
			}
			newline();
		}
	}
}
