/*
 * Builds the property screen for modifying a fund, with the always option turned off. The defaults
 * tab reuses the lookup preferences for action 7. The behaviors tab has one checkbox that allows
 * budget modification, saved under "wp" with a starting value of "N".
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundModifyPropertyScreen extends PropertyScreen {
  public FundModifyPropertyScreen() { this.includeAlwaysOption = false; }
  
  protected void drawBehaviors() { addCenterBlock(new BehaviorsTab()); }
  
  protected void drawDefaults() { addCenterBlock(new DefaultsTab()); }
  
  public class DefaultsTab extends ScreenBlock {
    protected void drawScreen() { addScreenBlock(createScreenBlock(new LookupPreferencesBlock(7))); }
  }
  
  public class BehaviorsTab extends ScreenBlock {
    protected void drawScreen() {
      GroupBoxUnit gbox = createGroupBox(null, 3);
      addGroupBox(gbox);
      CheckBoxUnit chk = createCheckBoxInGroupBox(gbox, "N");
      setLabelCheckBox(chk, " $<allow_budget_modification>");
      setDatacodeCheckBox(chk, "wp");
      addCheckBox(chk);
      setTransparentCheckBox(chk);
    }
  }
}
