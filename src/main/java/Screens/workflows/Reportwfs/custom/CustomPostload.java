/*
 * Builds the "postload" option screen as two expandable group boxes, each wrapping an inner box
 * that holds the controls. The first holds a p0 check box, a location field bound to p4 and a
 * radio bound to p3; the field and the radio are disabled unless p0 is "Y". The second holds a
 * three-way radio bound to p1 and a library verify field bound to p2, which is disabled unless p1
 * is "TRANS". Both comparators read the entry whenever asked, so enablement tracks the current
 * values.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomPostload extends BasicScreen {
  private DataList entry;

  public CustomPostload(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    // Drawing starts if any of p0, p1 or p2 is present, but then every control, including those
    // for p3 and p4, is created whichever codes exist.
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "postload")
        && (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2"))
        ) {

      GroupBoxUnit groupBoxUnit;

      groupBoxUnit = createGroupBox("$<transit_holds_proc>", 0);
      setGridSizeGroupBox(groupBoxUnit, 3, 1);
      setExpandableGroupBox(groupBoxUnit);
      addGroupBox(groupBoxUnit);

      // Controls go into this inner box rather than the outer one, and rows inside it are ended
      // with newlineToGroupBox.
      GroupBoxUnit groupBoxUnit1 = createGroupBoxInGroupBox(groupBoxUnit, "", 3);
      setAnchorGroupBox(groupBoxUnit1, 17);
      addGroupBox(groupBoxUnit1);

      CheckBoxUnit checkBoxUnit;

      checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit1, "N");
      setGridSizeCheckBox(checkBoxUnit, 2, 1);
      setLabelCheckBox(checkBoxUnit, "$<identify_items_hlds>");
      setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
      setTransparentCheckBox(checkBoxUnit);
      addCheckBox(checkBoxUnit);
      newlineToGroupBox(groupBoxUnit1);

      // A single comparator instance is shared by the p4 field and the p3 radio, so the two are
      // always enabled or disabled together.
      DisableComparator disableListhold = new DisableListhold();
      
      LabelFieldUnit labelFieldUnit = createLabelFieldInGroupBox(groupBoxUnit1, "$<holdable_locns:3>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      WriteFieldUnit writeFieldUnit = createWriteFieldInGroupBox(groupBoxUnit1, 20, 1000);
      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_HoldableLOCN");
      setEntryCodeWriteField(writeFieldUnit, entry, "p4");
      setDisableIfWriteField(writeFieldUnit,disableListhold);
      addWriteField(writeFieldUnit);
      newlineToGroupBox(groupBoxUnit1);

      LabelFieldUnit labelFieldUnit1 = createLabelFieldInGroupBox(groupBoxUnit1, "$<P1075:3>");
      setAnchorLabelField(labelFieldUnit1, 13);
      addLabelField(labelFieldUnit1);
      newlineToGroupBox(groupBoxUnit1);

      RadioButtonUnit p3;

      // When _CFG_MULTI is configured to one, the same radio offers two extra options. Both
      // variants pass "C" as the second argument.
      if( ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
        // multi-libraries
        p3 = createRadioButtonInGroupBox(groupBoxUnit1, "$<title_author>;TA|$<call_num:u>;C|$<owning_libr_title_author>;TA|$<owning_libr_callnum>;LC", "C", false);
      } else {
        p3 = createRadioButtonInGroupBox(groupBoxUnit1, "$<title_author>;TA|$<call_num:u>;C", "C", false);
      } // end if

      setEntryCodeRadioButton(p3, entry, "p3");
      setDisableIfRadioButton(p3, disableListhold);
      addRadioButton(p3);
      newlineToGroupBox(groupBoxUnit1);
      newline();

      groupBoxUnit = createGroupBox("$<item_availability>", 0);
      setGridSizeGroupBox(groupBoxUnit, 3, 1);
      setExpandableGroupBox(groupBoxUnit);
      addGroupBox(groupBoxUnit);

      GroupBoxUnit groupBoxUnit2 = createGroupBoxInGroupBox(groupBoxUnit, "", 3);
      setAnchorGroupBox(groupBoxUnit2, 17);
      addGroupBox(groupBoxUnit2);

      RadioButtonUnit p0Unit;

      // The variable is named p0Unit but is bound to p1; its stored values are HOME, TRANS and
      // AVAIL.
      p0Unit = createRadioButtonInGroupBox(groupBoxUnit2, "$<new_items_avail_at_home_loc>;HOME|$<new_items_transit_from>;TRANS|$<new_items_available_soon>;AVAIL", "", false);
      setEntryCodeRadioButton(p0Unit, entry, "p1");
      setTransparentRadioButton(p0Unit);
      addRadioButton(p0Unit);

      VerifyFieldUnit p1VerifyFieldUnit;

      // This verify field is checked against *LIBR, bound to p2, and enabled only while p1 is
      // "TRANS".
      p1VerifyFieldUnit = createVerifyFieldInGroupBox(groupBoxUnit2, "*LIBR", 10);
      setEntryCodeVerifyField(p1VerifyFieldUnit, entry, "p2");
      setDisableIfVerifyField(p1VerifyFieldUnit, new DisableTransit());
      setAnchorVerifyField(p1VerifyFieldUnit, 13);
      addVerifyField(p1VerifyFieldUnit);
      newlineToGroupBox(groupBoxUnit2);
      newline();
    } // end if
  }

  /**
   * Returns true, which disables the field, for any p1 other than "TRANS", including an empty one.
   */
  private class DisableTransit implements DisableComparator {
    public boolean disable() {
      return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "TRANS");
    } // end of disable
  }
  
  
  /**
   * Disables the p4 field and the p3 radio unless the p0 check box value is exactly "Y".
   */
  private class DisableListhold implements DisableComparator {
    public boolean disable() {
      return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "Y");
    } //disable
  }
} // end of class CustomPostload
