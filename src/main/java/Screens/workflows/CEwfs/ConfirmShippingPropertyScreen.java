/*
 * Sets up the property screen for the Confirm Shipping workflow member by overriding the three
 * drawing hooks of CircPropertyScreen. Each hook adds one inner ScreenBlock to the center area.
 * The behaviors block holds two checkboxes bound to datacodes w1 and w2. The helpers block groups
 * three helper buttons for w3, wa and wb. The defaults block holds one checkbox bound to w4.
 */
package Screens.workflows.CEwfs;

import Screens.workflows.Circwfs.CircPropertyBlock;
import Screens.workflows.Circwfs.CircPropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * The <CODE>ConfirmShippingPropertyScreen</CODE> class displays the screen
 * for configuring Confirm Shipping workflow member.
 */
public class ConfirmShippingPropertyScreen extends CircPropertyScreen
{
	/**
	 * Identification for Show Scheduled Shipping Report button
	 */
	public final static int BUTTON_SCHED_SHIP_REPORT	= 1;
	
	@Override
	protected void drawBehaviors() 
	{
	    addCenterBlock(new BehaviorsScreen());
	}
	
	@Override
	protected void drawHelpers() 
	{
	    addCenterBlock(new HelpersTab());
	}

	@Override
	protected void drawDefaults() 
	{
	    addCenterBlock(new DefaultsTab());
	}
	
	public class DefaultsTab extends ScreenBlock
	{
		protected void drawScreen() 
		{
			CheckBoxUnit keepExchangeOpen = createCheckBox("Y");
			setDatacodeCheckBox(keepExchangeOpen, "w4");
			setLabelCheckBox(keepExchangeOpen, "$<keep_exchange_open>");
			
			addCheckBox(keepExchangeOpen);
		}
	}

	public class HelpersTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			GroupBoxUnit gb = addConfigHelperGroupBox();
			
			addFakeButtonToGroupBox(gb, "$<Exchange_State>", "w3",
				new DisableIfHelper("w3"));
			// Unlike the two fake buttons beside it, this button carries BUTTON_SCHED_SHIP_REPORT
			// as its id. Each DisableIfHelper is keyed on the same datacode as its own button.
			addButtonToGroupBox(gb, "$<schedule_shipping_report>",
				"wa", BUTTON_SCHED_SHIP_REPORT,
				new DisableIfHelper("wa"));
			addFakeButtonToGroupBox(gb, "$<view_finished_shipping_report>",
				"wb", new DisableIfHelper("wb"));
		}
	}

	public class BehaviorsScreen extends ScreenBlock
	{
		protected void drawScreen()
		{
			CheckBoxUnit promptConfirm = createCheckBox("Y");
			setDatacodeCheckBox(promptConfirm, "w1");
			setLabelCheckBox(promptConfirm, "$<ce_confirm_ship_dspShipMsg>");
			addCheckBox(promptConfirm);

			// newline() puts the second checkbox on its own row below the first.
			newline();
			CheckBoxUnit displayReport = createCheckBox("Y");
			setDatacodeCheckBox(displayReport, "w2");
			setLabelCheckBox(displayReport, "$<ce_confirm_ship_dspIncompleteMsg>");
			addCheckBox(displayReport);
		}
	}
}
