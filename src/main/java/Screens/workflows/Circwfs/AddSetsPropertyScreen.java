package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Property screen for adding sets, with defaults, behaviors and
 * helper button tabs.
 */
public class AddSetsPropertyScreen extends CircPropertyScreen
{
	/**
	 * Button IDs for the helper buttons.
	 */
	public static final int BUTTON_ITEMLOOKUPH = 1;
	/**
	 * These IDs are passed to addButtonToGroupBox. They should stay distinct from each other.
	 */
	public static final int BUTTON_REPLACEITEMBARCODEH = 2;
	public static final int BUTTON_ADDTMPTITLEH = 3;
	/**
	 * BUTTON_SETSEARCHH is not among the buttons added by HelpersTab here.
	 */
	public static final int BUTTON_SETSEARCHH = 4;


    /**
     * Adds Behaviors tab to the property screen
     */
    protected void drawBehaviors()
    {
        addCenterBlock( new BehaviorsTab() );
    }

    /**
     * Adds Defaults tab to the property screen
     */
    protected void drawDefaults()
    {
        addCenterBlock( new DefaultsTab() );
    }

	/**
	 * Adds Helper Buttons tab to the property screen
	 */
    protected void drawHelpers()
    {
    	addCenterBlock( new HelpersTab() );
    }

    /**
	 * This panel is used to configure whether governed helper buttons are displayed
	 * in the screens that use them.
	 */
	public class HelpersTab extends CircPropertyBlock
	{
		/**
		 * Creates the tab layout for the helpers tab
		 */
		protected void drawScreen()
		{
			GroupBoxUnit groupBox_c = addConfigHelperGroupBox();

			// Each button is bound to its own datacode, and the same code drives its
			// DisableIfHelper, so the two arguments must stay in step.
			addButtonToGroupBox(groupBox_c,
					       "$<lookup_item_helper>",
					       "wa", BUTTON_ITEMLOOKUPH, new DisableIfHelper("wa"), false);

			addButtonToGroupBox(groupBox_c,
			    "$<change_barcode>",
			    "wb", BUTTON_REPLACEITEMBARCODEH, new DisableIfHelper("wb"), false);

			addButtonToGroupBox(groupBox_c,
					       "$<add_brief_title>",
					       "wc", BUTTON_ADDTMPTITLEH, new DisableIfHelper("wc"), false);

		}
	}

    /**
     * Represents the defaults tab. Adds the circulate as group, parental,
     * category and library fields in a hidden helper group box.
     */
    public class DefaultsTab extends CircPropertyBlock
    {
        /**
         * Draws the defaults fields
         */
        protected void drawScreen()
        {
            GroupBoxUnit groupBox_hidden = addHiddenHelperGroupBox();

            // Add circulate as group
            addCheckBoxToGroupBox(groupBox_hidden, " $<circulate_as_group:u>", "YO", false);

            newlineToGroupBox(groupBox_hidden);

            // Add parental flag
            addCheckBoxToGroupBox(groupBox_hidden, " $<parental:u>", "BC", false);

            newlineToGroupBox(groupBox_hidden);

            // Add category
            VerifyFieldUnit verifyCategory = new VerifyFieldUnit( stack, "*IGCT", 15);
            addLabeledComponentToGroupBox( groupBox_hidden, "$<category:u>", GridBagConstraints.WEST, null, "YW", verifyCategory);

            newlineToGroupBox(groupBox_hidden);

            // Library
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
            {
                VerifyFieldUnit verifyLibrary = new VerifyFieldUnit( stack, "*LIBR", 15);
                addLabeledComponentToGroupBox( groupBox_hidden, "$<library:1u>", GridBagConstraints.WEST, null, "YV", verifyLibrary);
            }
        }
    }

    /**
     * Represents the behavior preferences.
     */
    public class BehaviorsTab extends CircPropertyBlock
    {

        /**
         * Draws the screen for the Behaviors Tab.
         */
        protected void drawScreen()
        {
            // Add "hide current item" checkbox
            CheckBoxUnit hideItem = createCheckBox("N");
            // The checkbox is created with "N", so "hide current item" starts unchecked.
            setLabelCheckBox(hideItem, "$<hide_current_item>");
            // It spans two grid columns so the label is not clipped by a single cell.
            setGridSizeCheckBox(hideItem,2,1);
            setDatacodeCheckBox(hideItem, "we");
            addCheckBox(hideItem);
            newline();
        }
    }
}
