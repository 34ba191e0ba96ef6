/*
 * Defines the property tabs for the modify-sets workflow: helper buttons for item lookup, barcode
 * replacement and brief-title creation, and a behaviors tab with one check box. Each tab is
 * attached as the center block by its draw method.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;

public class ModifySetsPropertyScreen extends CircPropertyScreen 
{
	/**
	 * Button identifiers 1 to 3, one for each helper button drawn in HelpersTab.
	 */
	public static final int BUTTON_ITEMLOOKUPH = 1;
	public static final int BUTTON_REPLACEITEMBARCODEH = 2;	
	public static final int BUTTON_ADDTMPTITLEH = 3;
	
	protected void drawBehaviors() 
	{
		addCenterBlock(new BehaviorsTab());
	}

	protected void drawHelpers() 
	{
		addCenterBlock(new HelpersTab());      
	}
	
	public class HelpersTab
		extends CircPropertyBlock
    {
        protected void drawScreen()
        { 
            GroupBoxUnit groupBox = addConfigHelperGroupBox();

			// add Lookup Item button
            addButtonToGroupBox(groupBox, "$<lookup_item_helper>", "wa", BUTTON_ITEMLOOKUPH, new DisableIfHelper("wa"), false);
            
            // add Replace Item Id button
            addButtonToGroupBox(groupBox, "$<change_barcode>", "wb", BUTTON_REPLACEITEMBARCODEH , new DisableIfHelper("wb"), false);
	
			// add Add Brief Title button
            addButtonToGroupBox(groupBox, "$<add_brief_title>", "wc", BUTTON_ADDTMPTITLEH, new DisableIfHelper("wc"), false);
        }
    }
    // add the Behaviors tab checkbox
	public class BehaviorsTab
		extends CircPropertyBlock
	{
		protected void drawScreen()
		{			
			// add Hide current item default check box
			CheckBoxUnit item = createCheckBox("N");
			setLabelCheckBox(item, "$<hide_current_item>");
			setGridSizeCheckBox(item, 2, 1);
			setDatacodeCheckBox(item, "we");
			addCheckBox(item);
			newline();
		}
	}
}
