/*
 * Builds the credit rule screen. After the inherited description, it adds verify rows for the
 * library and override privilege, two bill reason rows using a policy selection gadget, and a
 * maximum credit amount row; each appears only when its code has data.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;

public class DisplayCreditRule extends DisplayPolicy{
	@Override
	protected void drawScreen(){
		drawDescription();

		// F0 UE - CRLB - library + VerifyField
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit lf = createLabelField("$<library:1u>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);
			// Library and privilege use the IncludeAll variants of their verify flows, unlike the
			// plain VerifyLPRD flow on the circulation screen.
			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
			setDatacodeVerifyField(vf, "ue");
			addVerifyField(vf);

			newline();
		}

		// F1 UF - CRPR - user privilege required for override + VerifyField
		if (isSimpleDataPresent("uf")){
			LabelFieldUnit lbf = createLabelField("$<user_uprf:1u>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
			setDatacodeVerifyField(vf, "uf");
			addVerifyField(vf);
			newline();
		}

		// F2 UG - AUTOPAID - Circ BSRN - Bill auto-paid from credit account
		if (isSimpleDataPresent("ug")){
			LabelFieldUnit lbf = createLabelField("$<bill_reason_autopaid_from_credit_account:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
			// Both bill reason rows share the SelectPolicies_BRSN gadget and the (40, 1683) field
			// sizes; only their codes, ug and uh, differ.
			WriteFieldUnit wf = createWriteField(40, 1683);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.SelectPolicies_BRSN");
			setDatacodeWriteField(wf, "ug");
			addWriteField(wf);
			newline();
		}

		// F3 UH - PAID - Circ BSRN - Bill paid from credit account
		if (isSimpleDataPresent("uh")){
			LabelFieldUnit lbf = createLabelField("$<bill_reason_paid_from_credit_account:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
			WriteFieldUnit wf = createWriteField(40, 1683);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.SelectPolicies_BRSN");
			setDatacodeWriteField(wf, "uh");
			addWriteField(wf);
			newline();
		}

		// F4 UI - MAXCR - Max Credit amount + ComponentUnit
		if (isSimpleDataPresent("ui")){
			LabelFieldUnit lbf = createLabelField("$<maximum_credit_amount:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			// The amount is the only row built from a platform component: a CurrencyNumberField
			// created with 0.0 and 1.0E7, bound to ui like the other fields.
			ComponentUnit cu = createComponent(new CurrencyNumberField(0.0, 1.0E7));
			setDatacodeComponent(cu, "ui");
			addComponent(cu);

			newline();
		}
	}
}
