/*
 * Extends the common hold property tabs for placing holds. Each tab calls the parent's drawScreen
 * first and then appends its own controls. When _CFG_BOOKS_BY_MAIL is configured as "1", a
 * delivery-service group box is added to both the Defaults and Behaviors tabs.
 * DisableIfDelivCheckBox ties the shipping-costs checkbox to the delivery-service checkbox.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class PlaceHoldPropertyScreen extends CommonHoldPropertyScreen
{
	protected void drawBehaviors()
	{
		addCenterBlock(new PlaceHoldBehaviorsTab());
	}
	
	protected void drawDefaults()
	{
		addCenterBlock(new PlaceHoldDefaultsTab());
	}

	protected void drawHelpers()
	{
		addCenterBlock(new PlaceHoldHelpersTab());
	}
	public class PlaceHoldHelpersTab extends CommonHoldPropertyScreen.HelpersTab
	{
		protected void drawScreen()
		{
			// The parent layout runs first; the added buttons then go into configBox, which comes
			// from the parent tab.
			super.drawScreen();
			
			addFakeButtonToGroupBox(configBox, "$<user_lost_card_helper>", "wy", new DisableIfHelper("wy"));
			addButtonToGroupBox(configBox, "$<change_item_barcode_helper>", "wb", 10, new DisableIfHelper("wb"));
			newline();
				
			GroupBoxUnit	od_box1 = addHiddenHelperGroupBox();
			
			// This checkbox stores "zl", but its disabled state is driven by DisableIfHelper on
			// "wm".
			addCheckBoxToGroupBox(od_box1, "$<start_with_lookup>", "zl", true, false, new DisableIfHelper("wm"));
		}
	}
	
	public class PlaceHoldDefaultsTab extends CommonHoldPropertyScreen.DefaultsTab
	{
		protected void drawScreen()
		{
			super.drawScreen();
			newline();			 

			// The mailing service field "bq" appears only when books-by-mail is configured as "1".
			if (ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1"))
			{
			    GroupBoxUnit od_box2 = addHelperGroupBox(" $<default_deliv_service:c> ");
				newlineToGroupBox(od_box2);
				addLabeledComponentToGroupBox(od_box2, "$<mailing_service:3u>", 17, null, "bq",
											   new VerifyFieldUnit(stack, "*MSRV", 15, true));
				newlineToGroupBox(od_box2);
			}
		}
	}
	
	public class PlaceHoldBehaviorsTab extends CommonHoldPropertyScreen.BehaviorsTab
	{
		protected void drawScreen()
		{
			super.drawScreen();
			newlineToGroupBox(configureBox);
			addCheckBoxToGroupBox(configureBox, "    $<display_first_queue>", "wj", true, true);
			newline();
			
			if (ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1"))
			{
				GroupBoxUnit od_box3 =addHelperGroupBox(" $<default_deliv_service:c> ");
				newlineToGroupBox(od_box3);
				
				addCheckBoxToGroupBox(od_box3, "$<dsp_mail_flag>", "w1", true, true);
				addCheckBoxToGroupBox(od_box3, "$<dsp_delivery_srv>", "w2", true, true);
				// For example, if "w2" is "Y" the shipping-costs box is enabled; if it is "N" or
				// empty, the box is disabled.
				addCheckBoxToGroupBox(od_box3, "$<dsp_shipping_costs>", "w3",	true, false,
						new DisableIfDelivCheckBox());
				
				newlineToGroupBox(od_box3);
			}
		}
	}

	/**
	 * Disables the shipping costs checkbox unless the delivery service checkbox is set.
	 */
	public class DisableIfDelivCheckBox implements DisableComparator
	{
		/**
		 * Returns false only when "w2" is exactly "Y". Every other value, including an empty one,
		 * disables the box.
		 */
		public boolean disable()
		{
			boolean disabled = true;
			if (Clib.strEqual(getSimpleData("w2"), "Y"))
				disabled= false;
			return disabled;
		}
	}
}
