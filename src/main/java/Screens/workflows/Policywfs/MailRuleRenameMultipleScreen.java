/*
 * Extends the multiple-policy rename screen for mail policies. When _CFG_MULTI is configured to
 * one, drawHeader adds a library label and drawPolicyFields adds a read field showing the policy's
 * "ue" entry code.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.ConfigLib;

public class MailRuleRenameMultipleScreen extends RenameMultiplePoliciesScreen {
	public MailRuleRenameMultipleScreen(DataList mailPolicies, String policyPrefix, boolean zanyCharAllowed) {
		super(mailPolicies, policyPrefix, zanyCharAllowed);
	}

	protected void drawHeader() {
		super.drawHeader();
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			LabelFieldUnit library = createLabelField("$<library:u>");
			setAnchorLabelField(library, 17);
			addLabelField(library);
		}
	}

	protected void drawPolicyFields(DataList policy) {
		// A policy without "ue" data gets no field.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI") && isEntryDataPresent(policy, "ue")) {
			ReadFieldUnit libr = createReadField(10);
			setEntryCodeReadField(libr, policy, "ue");
			addReadField(libr);
		}
	}

}
