/*
 * Fills the helpers area of a CircPropertyScreen with one tab whose config group box holds two
 * buttons. Each button is tied to a helper code and gets a DisableIfHelper built on that same
 * code.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class ItemUsePropertyScreen extends CircPropertyScreen
{
  /**
   * These ids are passed to addButtonToGroupBox to tell the two helper buttons apart.
   */
  public static final int BUTTON_LOOKUPITEM_H = 2;
  public static final int BUTTON_BARCODE_H = 3;
  
	@Override
	protected void drawHelpers()
	{
		this.addCenterBlock(new HelpersTab());
	}
	
	public class HelpersTab extends CircPropertyBlock
	{
		public HelpersTab()
		{
			super(13);
		}
		
		protected void drawScreen()
		{
			GroupBoxUnit config_ids_and_labels = this.addConfigHelperGroupBox();

      // The helper code ("wn" or "wp") appears both as the button's code and as the
      // DisableIfHelper argument, so the two must be changed together.
      addButtonToGroupBox(config_ids_and_labels, "$<lookup_item_helper>", "wn", BUTTON_LOOKUPITEM_H, new DisableIfHelper("wn"), false);
      addButtonToGroupBox(config_ids_and_labels, "$<change_item_barcode_helper>", "wp", BUTTON_BARCODE_H, new DisableIfHelper("wp"), false);
    }
	}
}
