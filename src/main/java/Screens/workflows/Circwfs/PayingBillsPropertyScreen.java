package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * PayingBills Property Screen
 */

public class PayingBillsPropertyScreen extends CircPropertyScreen
{
	/**
	 * <code>BUTTON_USERLOOKUPH</code>: id of button that launches the patron lookup helper
	 */
	public static final int BUTTON_USERLOOKUPH = 1;

	/**
	 * <code>BUTTON_USERDISPLAYH</code>: id of button that launches the display patron helper
	 */
	public static final int BUTTON_USERDISPLAYH = 2;
	
	/**
	 * <code>BUTTON_PAYMENT_SLIPS</code>: id of button that prints a payment receipt.
	 */
	public static final int BUTTON_PAYMENT_SLIPS = 4;

	/**
	 * <code>BUTTON_RENEWPRIVH</code>: id of button that launches the renew priv helper
	 */
	public static final int BUTTON_RENEWPRIVH = 5;

	protected void drawBehaviors()
	{
		addCenterBlock(new BehaviorsTab());
	}
	
	protected void drawDefaults()
	{
		addCenterBlock(new DefaultsTab());
	}

	protected void drawHelpers()
	{
		addCenterBlock(new HelpersTab());
	}
	
	/**
	 * The Helpers tab.
	 * Includes the following:
	 * - Launch patron lookup helper button
	 * - Display patron helper
	 * - Renew privilege helper button
	 * - Pay user group bills (family card only)
	 */
	public class HelpersTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			GroupBoxUnit gtr_box = addConfigHelperGroupBox();
			addButtonToGroupBox(gtr_box, "$<lookup_user_helper:c>", "wn", BUTTON_USERLOOKUPH, new DisableIfHelper("wn"));
			addFakeButtonToGroupBox(gtr_box, "$<display_user_helper>", "ww", new DisableIfHelper("ww"));
			addButtonToGroupBox(gtr_box, "$<renew_priv_helper>", "wx", BUTTON_RENEWPRIVH, new DisableIfHelper("wx"));
			// The user group bills button is shown only when the family card config is set to 1.
			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) addFakeButtonToGroupBox(gtr_box, "$<pay_ugrp_bills>", "wm", new DisableIfHelper("wm"));
		}    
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
			GroupBoxUnit gtr_box = addConfigHelperGroupBox();
			String verifyDfp = "*PTYP";
			// When forgive/cancel is off ("wr" is N), the payment type field uses the flow that
			// rejects cancel and forgive types. Otherwise any PTYP value is accepted.
			if (Clib.strEqual(getSimpleData("wr"), "N"))
			{
				verifyDfp = "FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";
			}
			addLabeledComponentToGroupBox(gtr_box,
										  "$<payment_type:3u>",
										  17,
										  null,
										  "wo",
										  new VerifyFieldUnit(stack, verifyDfp,
															  15, false));
			// The credit reason goes into its own autopay defaults group box, unlike the helper
			// screen, which keeps both fields in one hidden box.
			newline();
			gtr_box = addHelperGroupBox("$<autopay_defaults:c>");
			addLabeledComponentToGroupBox(gtr_box,
										  "$<credit_reason:3u>",
										  17,
										  null,
										  "wp",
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
			// "wr" must match the datacode read by DefaultsTab, or the payment type check will not
			// follow this checkbox.
			setDatacodeCheckBox(chk_box, "wr");
			setTransparentCheckBox(chk_box);
			addCheckBox(chk_box);
			newline();
			
			GroupBoxUnit gtr_box = addConfigHelperGroupBox();
			addButtonToGroupBox(gtr_box, "$<print_slip_showing_payments:u>", "wq", BUTTON_PAYMENT_SLIPS, new DisableIfHelper("wq"), false);

		}
	}
}
