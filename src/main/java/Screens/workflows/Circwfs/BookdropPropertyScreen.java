/*
 * Builds a circulation property screen with two tabs: a helpers tab holding one lookup-item helper
 * button, and a behaviors tab with a column of option checkboxes followed by a slip-print block.
 * drawBehaviors and drawHelpers each add one tab block to the center area.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class BookdropPropertyScreen extends CircPropertyScreen
{
	/**
	 * Button keys for this screen; only BUTTON_LOOKUPITEM_H is passed to a button in this file.
	 */
	public static final int BUTTON_LOOKUPITEM_H = 1;
	public static final int BUTTON_PAYBILLSH = 2;
	public static final int BUTTON_BARCODE_H = 3;

	protected void drawBehaviors()
	{
		addCenterBlock(new BehaviorsTab());
	}

	protected void drawHelpers()
	{
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			// The button and its DisableIfHelper both refer to data code "wp", so the button's
			// enabled state depends on the same code it is bound to.
			addButtonToGroupBox(
				addConfigHelperGroupBox(), "$<lookup_item_helper:c>", "wp", BUTTON_LOOKUPITEM_H, new DisableIfHelper("wp"),
				false);
		}
	}

	public class BehaviorsTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			// Every behavior checkbox goes into this single hidden-helper group box, each bound to
			// its own data code.
			GroupBoxUnit bg = addHiddenHelperGroupBox();
			addCheckBoxToGroupBox(bg, " $<display_instructions>", "yh",
				false);
			addCheckBoxToGroupBox(bg, " $<warning_if_user_billed_u>", "wo",
				true);
			addCheckBoxToGroupBox(bg, " $<display_hold_instructions>", "yn",
				false);
			addCheckBoxToGroupBox(bg,
				" $<display_in_transit_instructions>", "yo", true);
			addCheckBoxToGroupBox(bg, " $<allow_future_dates>", "yp",
				false);
			
			addCheckBoxToGroupBox(bg, " $<display_user_info>", "wt",
				true);
			addCheckBoxToGroupBox(bg, " $<dialog_not_charged>", "wd",
				false);
			
			addCheckBoxToGroupBox(bg, " $<display_circulation_note>", "zb",
					false);
			// The newline starts a new row, so the slip-print block sits below the checkboxes.
			newline();
			addScreenBlock(createScreenBlock(new SlipPrintBlock()));
		}
	}
}
