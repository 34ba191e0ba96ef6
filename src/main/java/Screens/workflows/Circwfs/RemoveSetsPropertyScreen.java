package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

/**
 *
 * Property Screen for RemoveSetsWizard
 *
 */
public class RemoveSetsPropertyScreen extends CircPropertyScreen {
    /** Button id for the item lookup helper */
    public static final int BUTTON_ITEMLOOKUPH = 1;

    /**
     * @see com.sirsi.platform.screen.PropertyScreen#drawHelpers()
     */
    protected void drawHelpers() {
        // The Helpers tab is the only property tab this screen overrides; the other tabs come from
        // CircPropertyScreen unchanged.
        addCenterBlock(new HelpersTab());
    }

    /////////////////////////////////////////////////
    //
    //  Property sub-screen definitions
    //
    /////////////////////////////////////////////////

    /**
     * Helpers Tab for RemoveSetsProperty
     */
    public class HelpersTab extends CircPropertyBlock {
        protected void drawScreen() {
            final GroupBoxUnit hg = addConfigHelperGroupBox();
            // The button is bound to data code "wa", and the same code drives its DisableIfHelper,
            // so the button and its disable rule follow one property.
            addButtonToGroupBox(hg, "$<lookup_item_helper>", "wa", BUTTON_ITEMLOOKUPH,
                    new CircPropertyBlock.DisableIfHelper("wa"), false);
        }
    }
}
