/*
 * Builds the property screen for removing a fund, with the always option turned off. Its only tab
 * holds the lookup preferences for action 11, followed by an expandable group of remove defaults.
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundRemovePropertyScreen extends PropertyScreen {
  public FundRemovePropertyScreen() { this.includeAlwaysOption = false; }
  
  protected void drawDefaults() { addCenterBlock(new DefaultsTab()); }
  
  public class DefaultsTab extends ScreenBlock {
    protected void drawScreen() {
      addScreenBlock(createScreenBlock(new LookupPreferencesBlock(11)));
      newline();
      drawRemoveDefaults();
    }
    
    private void drawRemoveDefaults() {
      GroupBoxUnit gbox = createGroupBox("$<remove_defaults:c>", 0);
      setExpandableGroupBox(gbox);
      addGroupBox(gbox);
      // Value A removes the fund and all its cycles, and value S removes only the selected cycles.
      // The starting choice comes from the PROP_FUNDREMOVE_ALL_SEL_RBD property, and the answer is
      // saved under "wo".
      RadioButtonUnit radio = createRadioButtonInGroupBox(gbox, "$<remove_fund_and_all_cycles>;A|$<remove_selected_cycles>;S", getProperty("PROP_FUNDREMOVE_ALL_SEL_RBD"), true);
      setDatacodeRadioButton(radio, "wo");
      radio.setAnchor(17);
      setTransparentRadioButton(radio);
      addRadioButton(radio);
    }
  }
}
