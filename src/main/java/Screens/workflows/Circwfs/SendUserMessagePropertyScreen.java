/*
 * A property screen whose only centre block is the inner HelpersTab, added in drawHelpers.
 * HelpersTab puts a lookup button, keyed by id BUTTON_LOOKUPUSER_HELPER, and a display button into
 * a config helper group box. It then adds a "start with lookup" checkbox to a hidden helper group
 * box; the lookup button and the checkbox both get a DisableIfHelper on "wm".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class SendUserMessagePropertyScreen extends CircPropertyScreen {

  protected void drawHelpers() {
    
    addCenterBlock(new HelpersTab());
  }


public static final int BUTTON_LOOKUPUSER_HELPER = 1;

/**
 * helper button to view information about user whose circulation transaction is modified
 */
public static final int BUTTON_DISPLAYUSER_HELPER = 2;


private static final int libraryAction = 32;


public class HelpersTab extends CircPropertyBlock {

    public HelpersTab() {
        // The fixed value 32 in libraryAction is handed to CircPropertyBlock, so every HelpersTab
        // is built with it.
        super(libraryAction);
    }

    protected void drawScreen() {

        GroupBoxUnit g = addConfigHelperGroupBox();
        
        addButtonToGroupBox(g, "$<lookup_user_helper>",    "wm", BUTTON_LOOKUPUSER_HELPER, new DisableIfHelper("wm"));
        addFakeButtonToGroupBox(g, "$<display_user_helper>",    "wd", new DisableIfHelper("wd"));
        newline();
    
        g = addHiddenHelperGroupBox();
            addCheckBoxToGroupBox(g, "$<start_with_lookup>", "zl", true, false, new DisableIfHelper("wm"));        
        }

}
//end inner class HelpersTab

} // end of definition of SendUserMessagePropertyScreen
