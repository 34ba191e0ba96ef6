/*
 * Property screen with behaviors, defaults and helpers tabs, each drawn by adding one
 * CircPropertyBlock subclass as the center block. libraryAction is 18 unless the constructor sets
 * it. It reaches DefaultsTab through that tab's constructor and HelpersTab through the outer
 * instance; BehaviorsTab uses the no-argument constructor.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class LookupUserHelperPropertyScreen extends HelperPropertyScreen {

  public static final int BUTTON_DISPLAYUSER_HELPER = 1;

  private int libraryAction = 18;

  public LookupUserHelperPropertyScreen() {
  }

  /*
   * Uses the provided action for default values.
   */
  public LookupUserHelperPropertyScreen(int libraryAction) {
    this.libraryAction = libraryAction;
  }

  protected void drawBehaviors() {
    addCenterBlock(new BehaviorsTab());
  }

  protected void drawDefaults() {
    addCenterBlock(new DefaultsTab(libraryAction));
  }

  protected void drawHelpers() {
    addCenterBlock(new HelpersTab());
  }

  public class HelpersTab extends CircPropertyBlock {
    public HelpersTab() {
      super(LookupUserHelperPropertyScreen.this.libraryAction);
    }
    protected void drawScreen() {
      GroupBoxUnit groupBoxUnit = addConfigHelperGroupBox();

      // Helper option stored under yo and disabled by DisableIfHelper for that same code.
      addFakeButtonToGroupBox(groupBoxUnit, "$<display_user_helper>", "yo", new DisableIfHelper("yo"));
    }
  }

  public class DefaultsTab extends CircPropertyBlock {
    public DefaultsTab(int libraryAction) {
      super(libraryAction);
    }
    protected void drawScreen() {
      // Identify-user defaults bound to ye, yd and cP.
      addIdentifyUserDefaultGroupBox(null, "ye", "yd", "cP");
    }
  }
  
  public class BehaviorsTab extends CircPropertyBlock {
    protected void drawScreen() {  
      GroupBoxUnit groupBoxUnit = addHiddenHelperGroupBox();
      addLabelField(createLabelFieldInGroupBox(groupBoxUnit, "$<for_list_of_users_show> "));
      // Two selectors, bound to yz and yy, both offer the user-lookup search criteria.
      VerifyFieldUnit vu = createVerifyFieldInGroupBox(groupBoxUnit, "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria", 20);
      setDatacodeVerifyField(vu, "yz");

      addVerifyField(vu);
      vu = createVerifyFieldInGroupBox(groupBoxUnit, "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria", 20);
      setDatacodeVerifyField(vu, "yy");

      addVerifyField(vu);  
    }
  }
}
