/*
 * Supplies the defaults tab of a helper property screen for manual withdrawal credits:
 * drawDefaults places a DefaultsTab in the center, and that tab's group box holds two verify
 * fields.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * PatronCreditManualWithdrawalHelperPropertyScreen -- allows maintenance of
 * manual withdrawal credits
 */

public class PatronCreditManualWithdrawalHelperPropertyScreen extends HelperPropertyScreen {

	protected void drawDefaults(){
		addCenterBlock(new DefaultsTab());
	}

	public class DefaultsTab extends CircPropertyBlock {
		protected void drawScreen(){
			GroupBoxUnit refundGroupBox = createGroupBox("$<manual_withdrawal_defaults:c>",0);
			addGroupBox(refundGroupBox);

			// draw the fields for the payment type on this fee/fine
			addLabeledComponentToGroupBox(refundGroupBox,"$<payment_type:3u>",17,null,"ya", new VerifyFieldUnit(stack,"FLOW:Wizards.workflows.Verifywfs.VerifyLibraryRefundPTYP",15,false));
			newlineToGroupBox(refundGroupBox);
			// Payment type (ya) and credit reason (yb) each get a 15-wide verify field driven by
			// the same verify flows the withdrawal screen uses for z1 and z2.
			addLabeledComponentToGroupBox(refundGroupBox,"$<credit_reason:3u>",17,null,"yb", new VerifyFieldUnit(stack,"FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN",15,false));
		}
	}
}//class
