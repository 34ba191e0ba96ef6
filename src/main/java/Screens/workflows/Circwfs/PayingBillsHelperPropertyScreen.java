/*
 * Builds the helper version of the paying-bills property screen, which has a Defaults tab and a
 * Behaviors tab. The Behaviors checkbox stores its value under "yr" with a default of "N". The
 * Defaults tab reads "yr" back to choose how the payment type in "yo" is verified. Both default
 * fields, payment type and credit reason ("yp"), sit in a hidden helper group box.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * PayingBills Helper Property Screen
 */

public class PayingBillsHelperPropertyScreen extends HelperPropertyScreen
{
	/**
	 * <code>BUTTON_PAYMENT_SLIPS</code>: id of button that prints a payment receipt.
	 */
	public static final int BUTTON_PAYMENT_SLIPS = 1;

	protected void drawDefaults()
	{
		addCenterBlock(new DefaultsTab());
	}
	
	protected void drawBehaviors()
	{
		addCenterBlock(new BehaviorsTab());
	}
	
	/**
	 * The Defaults tab.
	 * Includes the following:
	 * - Payment type
	 * - Credit reason (for forgiven amount)
	 */
	public class DefaultsTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{

			GroupBoxUnit gtr_box = addHiddenHelperGroupBox();
			String verifyDfp = "*PTYP";
			// For example, if "yr" is "N" because forgive/cancel is not allowed, the flow verifier
			// replaces the plain *PTYP check. Any other value keeps *PTYP.
			if (Clib.strEqual(getSimpleData("yr"), "N"))
			{
				verifyDfp = "FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";
			}
			addLabeledComponentToGroupBox(gtr_box,
										  "$<payment_type:3u>",
										  17,
										  null,
										  "yo",
										  new VerifyFieldUnit(stack, verifyDfp,
															  15, false));
			newlineToGroupBox(gtr_box);
			addLabeledComponentToGroupBox(gtr_box,
										  "$<credit_reason:3u>",
										  17,
										  null,
										  "yp",
										  new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 
												  			  15, false));
			
		}		    
	}

	/**
	 * The Behaviors tab.
	 * Includes the following:
	 * - Allow forgive/cancel bills
	 * - Print slip
	 */
	public class BehaviorsTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			CheckBoxUnit chk_box = createCheckBox("N");
			
			setLabelCheckBox(chk_box, "$<allow_forgive_cancel_bills>");
			setDatacodeCheckBox(chk_box, "yr");
			setTransparentCheckBox(chk_box);
			addCheckBox(chk_box);
			newline();
			
			GroupBoxUnit gtr_box = addConfigHelperGroupBox();
			// Uses button id 1, which differs from the non-helper screen's id of 4. The button is
			// disabled through DisableIfHelper on "yq".
			addButtonToGroupBox(gtr_box, "$<print_slip_showing_payments:u>", "yq", BUTTON_PAYMENT_SLIPS, new DisableIfHelper("yq"), false);

		}
	}
}
