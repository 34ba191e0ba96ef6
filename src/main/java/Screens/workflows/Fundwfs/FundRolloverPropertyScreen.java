/*
 * Builds the rollover property screen, with the always option turned off. The defaults tab stacks
 * the lookup preferences for action 10, the selection defaults and an options box. The helpers tab
 * adds one adjust-options helper button.
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundRolloverPropertyScreen extends PropertyScreen {
  /**
   * Same value as the literal 1 passed as the button ID in the helpers tab.
   */
  public static final int BUTTON_ADJUSTOPTIONSH = 1;
  
  public FundRolloverPropertyScreen() { this.includeAlwaysOption = false; }
  
  protected void drawDefaults() { addCenterBlock(new DefaultsTab()); }
  
  protected void drawHelpers() { addCenterBlock(new HelpersTab()); }
  
  public class HelpersTab extends CircPropertyBlock {
    protected void drawScreen() {
      GroupBoxUnit group = addConfigHelperGroupBox();
      // The button is bound to "wj", and its disable rule is built from that same code.
      addButtonToGroupBox(group, "$<adjust_options_helper:c>", "wj", 1, new CircPropertyBlock.DisableIfHelper("wj"), false);
    }
  }
  
  public class DefaultsTab extends ScreenBlock {
    protected void drawScreen() {
      addScreenBlock(createScreenBlock(new LookupPreferencesBlock(10)));
      newline();
      addScreenBlock(createScreenBlock(new SelectionDefaultsBlock()));
      newline();
      GroupBoxUnit gbox = createGroupBox(" $<options:u> ", 0);
      setExpandableGroupBox(gbox);
      addGroupBox(gbox);
      // The checkbox sits in a nested style-3 box inside the expandable options box, anchored like
      // the box itself.
      GroupBoxUnit invisibleGroupBox = createGroupBoxInGroupBox(gbox, null, 3);
      invisibleGroupBox.setAnchor(17);
      addGroupBox(invisibleGroupBox);
      CheckBoxUnit chk = createCheckBoxInGroupBox(invisibleGroupBox, "N");
      chk.setAnchor(17);
      chk.setLabel(" $<adjust_after_rollover:u>");
      // Adjusting after rollover is saved under "wa" with a starting value of "N".
      setDatacodeCheckBox(chk, "wa");
      addCheckBox(chk);
    }
  }
}
