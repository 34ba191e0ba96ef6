package Screens.shared;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;

/**
 * A composite screen holding the Behavior, Defaults, and Helper tabs
 * of a wizards' PropertyScreen.
 * The header drawn is the radiobutton start up options.
 * If none of these tabs is on top, an empty tab is drawn.
 **/
public class PropertyScreen extends CompositeScreen {

    /**
     * When false, the header drops the always choice and lists startup before never.
     */
    protected boolean includeAlwaysOption = true;

    /*
     * Draw the property screen
     */
    protected void drawScreen() {
        // The header is drawn before any tab, and subclasses override drawHeader to suppress it.
        drawHeader();
        // Tabs 1 to 3 map to behaviors, defaults and helpers; any other tab shows the empty
        // placeholder.
        if (isTopTab(1))
            drawBehaviors();
        else if (isTopTab(2))
            drawDefaults();
        else if (isTopTab(3))
            drawHelpers();
            // otherwise "no properties available" is displayed
        else
            drawNoProperty();
        return;
    }

    /**
     * Draws a tab showing "no properties available".
     */
    protected void drawNoProperty(){
        addCenterBlock(new EmptyPropertyTab());
    }

    /*
     * Draw the header for a wizard's PropertyScreen.
     */
    protected void drawHeader() {
        // Overridden with an empty body by screens that must not show the startup options.
        addHeaderBlock(new PropertyHeader());
    }

    /**
     * Draw a wizard's PropertyScreen behaviour tab.
     * This method does nothing.
     */
    protected void drawBehaviors() {
    }

    /**
     * Draw a wizard's PropertyScreen defaults tab.
     * This method does nothing.
     */
    protected void drawDefaults() {
    }


    /**
     * Draw a wizard's PropertyScreen helpers tab.
     * This method does nothing.
     */
    protected void drawHelpers() {
    }

    /**
     * A screen block for the top of a wizard's PropertyScreen.
     * This block holds a group box containing the start up behavior radio buttons.
     */

    public class PropertyHeader extends ScreenBlock {

        protected void drawScreen() {

            GroupBoxUnit gb = createGroupBox(null, 3);
            setExpandableGroupBox(gb);
            addGroupBox(gb);

            RadioButtonUnit behaviorButton;

            if (includeAlwaysOption)
                behaviorButton = new RadioButtonUnit("$<always>;Y|$<never_lc:u>;N|$<wizard_startup>;F", "N", true);
            else
                behaviorButton = new RadioButtonUnit("$<wizard_startup>;F|$<never_lc:u>;N", "N", true);

            addLabeledComponentToGroupBox(gb, "$<display_prop_page:1>", 17,
                    null, "zz", behaviorButton);
            newline();
        }

    }

    public class EmptyPropertyTab extends ScreenBlock{

        protected void drawScreen() {

            LabelFieldUnit label = createLabelField("$<no_properties_available>");
            setAnchorLabelField(label, 10);
            addLabelField(label);
        }

    }

}
