/*
 * Outreach property screen that fills the helpers, defaults and behaviors pages of PropertyScreen
 * with inner tab blocks. Each draw hook first copies the state's class name into currentState, and
 * the inner classes read that outer field to decide which groups to draw. The create state shows
 * general preferences and the register-new-user helper, while display and modify show the behavior
 * check box and the lost-card helper. Helper controls are tied to check boxes through
 * DisableHelperButtonIf, which disables a control until its data code holds "Y".
 */
package Screens.workflows.Outreachwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class OutreachPropertyScreen extends PropertyScreen
{
  // Current State
  public String currentState = null;

  /**
   * Button id passed to createButtonInGroupBox for the register-new-user helper.
   */
  public final static int REGISTER_NEW_USER_BUTTON    = 1;

  /**
   * Valid-values string shared by the three date fields, passed with SINGLE_STRING.
   */
  private final static String never_today = "+$<never>;NEVER|+$<today_uc>;TODAY";

  public OutreachPropertyScreen()
  {
    includeAlwaysOption = false;
  }

  @Override
  protected void drawHelpers() {
    // Set before the tab is added, because the tab's drawScreen reads currentState from this outer
    // instance. The other two hooks follow the same order.
    currentState = state.getClass().getName();
    addCenterBlock(new HelpersTab());
  }

  @Override
  protected void drawDefaults() {
    currentState = state.getClass().getName();
    addCenterBlock(new DefaultsTab());
  }

  @Override
  protected void drawBehaviors() {
    currentState = state.getClass().getName();
    addCenterBlock(new BehaviorsTab());
  }


  /**
   * Lookup preferences are always drawn. The library row appears only when _CFG_MULTI is
   * configured to one, and the general preferences group appears only in CreateOutreachProperty.
   */
  public class DefaultsTab extends ScreenBlock
  {
    protected void drawScreen()
    {
      GroupBoxUnit group = null;
      GroupBoxUnit innerGroup = null;

      // Lookup preferences group
      group = createGroupBox("$<lookup_pref_cs:u3>", 0);
      setExpandableGroupBox(group);
      addGroupBox(group);

      innerGroup = null;
      innerGroup = createGroupBoxInGroupBox(group, "", 3);
      setAnchorGroupBox(innerGroup, 17);
      addGroupBox(innerGroup);

      VerifyFieldUnit vfs = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria", 20, false);
      addLabeledComponentToGroupBox(innerGroup, "$<default_search:u3>", 17, null, "cn", vfs);
      vfs.setFill(2); // stretch across the cell width

      if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
        addLabeledComponentToGroupBox(innerGroup, "$<library:u3>", 17, null, "ws",
            new VerifyFieldUnit(stack, "FLOW:Wizards.shared.LookupLibraryUserModifyAll", 24, false)
        );
        newlineToGroupBox(innerGroup);
      }

      if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateOutreachProperty"))
      {
        newline();

        // General preferences group
        group = null;
        group = createGroupBox("$<general_preferences>", 0);
        setExpandableGroupBox(group);
        addGroupBox(group);

        innerGroup = null;
        innerGroup = createGroupBoxInGroupBox(group, null, 3);
        setAnchorGroupBox(innerGroup, 17);
        addGroupBox(innerGroup);

        // Display the Route Name
        addLabeledComponentToGroupBox(innerGroup, "$<route:u3>", 17, null, "wa",
            new VerifyFieldUnit(stack, "*ORRT", 20, false));

        // Total Items Requested
        WriteFieldUnit wfi = new WriteFieldUnit(4, 4);
        addLabeledComponentToGroupBox(innerGroup, "$<total_items_requested:3>", 17, null, "wb", wfi);
        upperCaseWriteField(wfi);
        newlineToGroupBox(innerGroup);

        // Each of the three date fields gets the never_today valid values, upper-casing and its
        // own CalendarWithNever gadget instance.
        WriteFieldUnit wfd = new WriteFieldUnit(10, 12);
        setValidWriteField(wfd, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(innerGroup, "$<last_delivery_date:3>", 17, null, "wc", wfd);
        upperCaseWriteField(wfd);
        setGadgetWriteField(wfd, new CalendarWithNever());

        wfd = new WriteFieldUnit(10, 12);
        setValidWriteField(wfd, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(innerGroup, "$<start_skip_date:3>", 17, null, "we", wfd);
        upperCaseWriteField(wfd);
        setGadgetWriteField(wfd, new CalendarWithNever());
        newlineToGroupBox(innerGroup);

        // Display Skip Date Range
        LabelFieldUnit ldr = createLabelFieldInGroupBox(innerGroup, "              ");
        setAnchorLabelField(ldr, 17);
        addLabelField(ldr);

        ldr = createLabelFieldInGroupBox(innerGroup, "              ");
        setAnchorLabelField(ldr, 17);
        addLabelField(ldr);
        wfd = new WriteFieldUnit(10, 12);
        setValidWriteField(wfd, never_today, SINGLE_STRING);
        addLabeledComponentToGroupBox(innerGroup, "$<end_skip_date:3>", 17, null, "wf", wfd);
        upperCaseWriteField(wfd);
        setGadgetWriteField(wfd, new CalendarWithNever());
        newlineToGroupBox(innerGroup);

        // Display Active Status
        CheckBoxUnit cb = null;
        cb = createCheckBoxInGroupBox(innerGroup, "N");
        setLabelCheckBox(cb, "$<active_status:U>");
        // Binds to wg, the same code the BehaviorsTab check box uses. The two are drawn in
        // different states, so only one appears at a time.
        setDatacodeCheckBox(cb, "wg");
        addCheckBox(cb);
      }
    }


  }

  /**
   * Draws only in DisplayOutreachProperty or ModifyOutreachProperty. In any other state the page
   * is empty.
   */
  public class BehaviorsTab extends ScreenBlock
  {
    protected void drawScreen()
    {
      GroupBoxUnit group = null;
      GroupBoxUnit innerGroup = null;
      CheckBoxUnit cb = null;

      if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DisplayOutreachProperty") ||
          Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.ModifyOutreachProperty")) {

        group = null;
        group = createGroupBox("$<miscellaneous_behavior>", 0);
        setExpandableGroupBox(group);
        addGroupBox(group);

        innerGroup = null;
        innerGroup = createGroupBoxInGroupBox(group, null, 3);
        setAnchorGroupBox(innerGroup, 17);
        addGroupBox(innerGroup);

        cb = null;
        // Created with "Y", where the DefaultsTab check box on the same code wg uses "N".
        cb = createCheckBoxInGroupBox(innerGroup, "Y");
        setLabelCheckBox(cb, "$<create_outreach_information:U>");
        setDatacodeCheckBox(cb, "wg");
        addCheckBox(cb);
      }
    }
  }

  /**
   * Draws one helper row: a check box paired with a control whose enabled state follows that check
   * box's data code.
   */
  public class HelpersTab extends ScreenBlock
  {
    protected GroupBoxUnit configBox;

    protected void drawScreen()
    {
      GroupBoxUnit group        = null;
      GroupBoxUnit innerGroup   = null;
      CheckBoxUnit checkbox     = null;
      LabelFieldUnit lf         = null;
      ButtonUnit btn            = null;

      group = null;
      group = createGroupBox("$<allow:u>    $<config_properties:c>", 0);
      setExpandableGroupBox(group);
      addGroupBox(group);


      lf = createLabelFieldInGroupBox(group, "  ");
      setAnchorLabelField(lf, 17);
      addLabelField(lf);


      innerGroup = null;
      innerGroup = createGroupBoxInGroupBox(group, "", 3);
      addGroupBox(innerGroup);


      // This test and the one below are complements, so exactly one helper row is drawn.
      if(Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateOutreachProperty"))
      {
        checkbox = createCheckBoxInGroupBox(innerGroup, "N");
        setLabelCheckBox(checkbox, "");
        setDatacodeCheckBox(checkbox, "wz");
        setTransparentCheckBox(checkbox);
        addCheckBox(checkbox);
        btn = createButtonInGroupBox(innerGroup, REGISTER_NEW_USER_BUTTON, "$<reg_new_user_helper>");
        setExpandableButton(btn);
        // The button stays disabled until the wz check box's data equals "Y".
        setDisableIfButton(btn, new DisableHelperButtonIf("wz"));
        addButton(btn);
        newlineToGroupBox(innerGroup);
      }


      if (!Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateOutreachProperty"))
      {
         checkbox = createCheckBoxInGroupBox(innerGroup, "N");
         setLabelCheckBox(checkbox, "");
         setDatacodeCheckBox(checkbox, "wy");
         setTransparentCheckBox(checkbox);
         addCheckBox(checkbox);

         lf = createLabelFieldInGroupBox(innerGroup, "$<user_lost_card_helper>");
         setAnchorLabelField(lf, 10);
         // The lost-card label likewise follows the wy check box.
         setDisableIfLabelField(lf, new DisableHelperButtonIf("wy"));
         addLabelField(lf);

      }



    }

    /**
     * Disable rule tied to one data code. It reads getSimpleData of the enclosing HelpersTab each
     * time it is asked, so it reflects the current check box value.
     */
    protected class DisableHelperButtonIf implements DisableComparator
    {
      private String dataCode = null;
      public DisableHelperButtonIf(String dc)
      {
        dataCode = dc;
      }

      /**
       * Determines if the component should be disabled or not
       *
       * @return True or False, True disables the component
       */
      public boolean disable()
      {
        // A null data code never disables. Otherwise any value that Clib.strEqual does not match
        // to "Y" disables: "N" returns true and "Y" returns false.
        boolean bRet = false;
        if(null != dataCode)
        {
          if (!Clib.strEqual(getSimpleData(dataCode), "Y") ) {
           bRet = true;
          }
        }

        return bRet;
      }
    }
  }

}
