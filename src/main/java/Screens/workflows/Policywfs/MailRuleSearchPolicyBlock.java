/*
 * Search header for mail rule lists in which both the search buttons and the library category
 * appear only when _CFG_MULTI is configured to one. The no-argument constructor passes true to the
 * parent constructor.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class MailRuleSearchPolicyBlock extends SearchPolicyBlock {
	public MailRuleSearchPolicyBlock() {
		this(true);
	}

	public MailRuleSearchPolicyBlock(boolean advancedSearchEnabled) {
		super(advancedSearchEnabled);
	}

	protected void drawSearchButtons() {
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			super.drawSearchButtons();
		}
	}

	protected void drawSearchCategory() {
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			// Builds a group box that holds a library label and a verify field whose value is
			// bound to data code "q0".
			GroupBoxUnit group = createGroupBox(null, 3);
			setAnchorGroupBox(group, 18);
			addGroupBox(group);
			LabelFieldUnit castCategory = createLabelFieldInGroupBox(group, "$<library:u1>");
			setAnchorLabelField(castCategory, 13);
			addLabelField(castCategory);
			VerifyFieldUnit partialSearch = createVerifyFieldInGroupBox(group, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
			setDatacodeVerifyField(partialSearch, "q0");
			addVerifyField(partialSearch);
			newlineToGroupBox(group);
		}
	}
}
