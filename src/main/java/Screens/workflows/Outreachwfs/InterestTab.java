/*
 * Builds the outreach interest screen block, choosing among three layouts from the workflow state
 * and two flags fixed at construction. drawScreen records the state's class name in currentState,
 * then either shows a hit-list table, with an optional select-all check box and check-box column,
 * or a field form. displayInterest lays out read-only fields sized by getFieldLength from the
 * current data, while editInterest lays out write, check-box and verify fields for the same data
 * codes. currentState must be set by drawScreen before editInterest runs, because editInterest
 * reads it to hide the date rows when creating an interest.
 */
package Screens.workflows.Outreachwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class InterestTab extends ScreenBlock {

  // Local working Data
  protected String currentState = null;
  /**
   * Set at construction and consulted only for DisplayInterestState, where true swaps the
   * read-only layout for the editable one.
   */
  protected boolean editMode = false;
  /**
   * When true, drawScreen shows a hit list instead of a form, whatever the state.
   */
  protected boolean showHitList = false;

  public InterestTab(boolean edit, boolean showHits) {
    editMode = edit;
    showHitList = showHits;
  }

  /**
   * Draws the screen for the current state
   */
  protected void drawScreen() {
    // Full class name of the state object. Every branch below compares it to fully qualified
    // names, so a state class that is renamed or moved falls through and draws nothing.
    currentState = state.getClass().getName();

    // Display a Hit List
    if (showHitList) {
      // InterestHitList takes priority. TemplateHitList is shown only when InterestHitList is
      // empty, always with check boxes and select-all code "wy". If both lists are empty the block
      // stays blank.
      if(!isListEmpty("InterestHitList"))
      {
        // Draw the hit list selection option
        if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteInterestState")) {
          // display the hit list with check boxes
          displayHitList("$<list_of_interests>", "InterestHitList", true, "wx");
        } else {
          // display the hit list as a list only
          displayHitList("$<list_of_interests>", "InterestHitList", false, "wx");
        }
      }
      else if(!isListEmpty("TemplateHitList"))
      {
        // Draw the hit list selection option
        displayHitList("$<list_of_interest_templates>", "TemplateHitList", true, "wy");

      }


    }
    else {
      // Create and Modify always get the editable form and Delete the read-only one. Display
      // depends on editMode, and any other state leaves the block empty.
      if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateInterestState")) {
        editInterest();
      } else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DisplayInterestState")) {
        if (editMode) {
          editInterest();
        } else {
          displayInterest();
        }

      } else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.ModifyInterestState")) {
        editInterest();
      } else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteInterestState")) {
        displayInterest();
      }
    }
  }// End of drawScreen()


  /**
   * Read-only layout: an expandable outer group holding one three-column inner group. Each field
   * is a ReadFieldUnit whose size argument comes from getFieldLength, so it follows the length of
   * the current value up to 70.
   */
  private void displayInterest() {
    GroupBoxUnit group = null;
    // Main Group

    GroupBoxUnit mainGroup = createGroupBox(null, 3);
    setExpandableGroupBox(mainGroup);
    addGroupBox(mainGroup);
    newlineToGroupBox(mainGroup);


    // Main Fields - Interests
    GroupBoxUnit interestGroup = null;
    interestGroup = createGroupBoxInGroupBox(mainGroup, null, 3);
    interestGroup.setAnchor(18);
    addGroupBox(interestGroup);

    // Row 1.
    addLabeledComponentToGroupBox(interestGroup, "$<interest:3u>", 17, null, "vc", new ReadFieldUnit(getFieldLength("vc")));
    newlineToGroupBox(interestGroup);

    // Row 2
    addLabeledComponentToGroupBox(interestGroup, "$<search_string_cs:3u>", 17, null, "vp", new ReadFieldUnit(getFieldLength("vp")));
    newlineToGroupBox(interestGroup);

    // Row 3
    addLabeledComponentToGroupBox(interestGroup, "$<rank:3u>", 17, null, "vb", new ReadFieldUnit(getFieldLength("vb")));
    addLabeledComponentToGroupBox(interestGroup, "$<items_requested:3u>", 17, null, "vg", new ReadFieldUnit(getFieldLength("vg")));
    newlineToGroupBox(interestGroup);

    // Row 4
    addLabeledComponentToGroupBox(interestGroup, "$<active_status:3u>", 17, null, "ve", new ReadFieldUnit(getFieldLength("ve")));
    newlineToGroupBox(interestGroup);

    // Row 5
    addLabeledComponentToGroupBox(interestGroup, "$<repeat:3u>", 17, null, "vi", new ReadFieldUnit(getFieldLength("vi")));
    addLabeledComponentToGroupBox(interestGroup, "$<interval_days:3u>", 17, null, "vj", new ReadFieldUnit(getFieldLength("vj")));
    newlineToGroupBox(interestGroup);

    // Row 6
    addLabeledComponentToGroupBox(interestGroup, "$<language:3u>", 17, null, "Ib", new ReadFieldUnit(getFieldLength("Ib")));
    addLabeledComponentToGroupBox(interestGroup, "$<format:3u>", 17, null, "IK", new ReadFieldUnit(getFieldLength("IK")));
    newlineToGroupBox(interestGroup);

    // Row 7
    addLabeledComponentToGroupBox(interestGroup, "$<item_type:3u>", 17, null, "IG", new ReadFieldUnit(getFieldLength("IG")));
    addLabeledComponentToGroupBox(interestGroup, "$<locn:3u>", 17, null, "IN", new ReadFieldUnit(getFieldLength("IN")));
    newlineToGroupBox(interestGroup);

    // Row 8
    addLabeledComponentToGroupBox(interestGroup, "$<P530:3u>", 17, null, "NX", new ReadFieldUnit(getFieldLength("NX")));
    addLabeledComponentToGroupBox(interestGroup, "$<P531:3u>", 17, null, "NY", new ReadFieldUnit(getFieldLength("NY")));
    newlineToGroupBox(interestGroup);

    // Row 9
    addLabeledComponentToGroupBox(interestGroup, "$<keyword_index:3u>", 17, null, "cs", new ReadFieldUnit(getFieldLength("cs")));
    addLabeledComponentToGroupBox(interestGroup, "$<sort_rule:3u>", 17, null, "vd", new ReadFieldUnit(getFieldLength("vd")));
    newlineToGroupBox(interestGroup);

    // Row 10
    if (Clib.strEqual(ConfigLib.getSystem("usepubyear_global"), "Y")) {
      // The publication year row appears only when the usepubyear_global system setting equals
      // "Y". editInterest applies the same test.
      addLabeledComponentToGroupBox(interestGroup, "$<pub_year:3u>", 17, null, "IF", new ReadFieldUnit(getFieldLength("IF")));
      newlineToGroupBox(interestGroup);
    }

    // Row 11
    addLabeledComponentToGroupBox(interestGroup, "$<date_created:3u>", 17, null, "vl", new ReadFieldUnit(getFieldLength("vl")));
    addLabeledComponentToGroupBox(interestGroup, "$<date_modified:3u>", 17, null, "vm", new ReadFieldUnit(getFieldLength("vm")));
    newlineToGroupBox(interestGroup);

    // Row 12
    addLabeledComponentToGroupBox(interestGroup, "$<date_inactive:3u>", 17, null, "vf", new ReadFieldUnit(getFieldLength("vf")));

  }

  /**
   * Editable layout split into two inner groups of one outer group. The first holds vc and vp, and
   * the second holds the remaining codes. Each verify field is upper-cased through
   * upperCaseVerifyField after it is placed.
   */
  private void editInterest() {
    int i = 1;

    GroupBoxUnit mainGroup = null;

    // Main Group
    TableUnit table = null;
    GroupBoxUnit group = null;

    // Main Group

    mainGroup = createGroupBox(null, 3);
    setExpandableGroupBox(mainGroup);
    addGroupBox(mainGroup);
    newlineToGroupBox(mainGroup);

    // Main Fields - Interests
    group = null;
    group = createGroupBoxInGroupBox(mainGroup, null, 3);
    group.setAnchor(18);
    addGroupBox(group);

    // Row 1.
    WriteFieldUnit wf = new WriteFieldUnit(60, 60);
    wf.upperCase();
    addLabeledComponentToGroupBox(group, "$<interest:3u>", 17, null, "vc", wf);
    newlineToGroupBox(group);

    // Row 2
    wf = new WriteFieldUnit(60, 100);
    wf.upperCase();
    addLabeledComponentToGroupBox(group, "$<search_string_cs:3u>", 17, null, "vp", wf);

    // The newline goes on the outer group, not the inner one, so the second inner group starts on
    // a new row below the first.
    newlineToGroupBox(mainGroup);

    // Sub Group Main Field Detail - Outreach
    group = null;
    group = createGroupBoxInGroupBox(mainGroup, null, 3);
    group.setAnchor(18);
    addGroupBox(group);

    // Row 1
    addLabeledComponentToGroupBox(group, "$<rank:3u>", 17, null, "vb", new WriteFieldUnit(10, 10));
    addLabeledComponentToGroupBox(group, "$<items_requested:3u>", 17, null, "vg", new WriteFieldUnit(10, 10));
    newlineToGroupBox(group);

    // Row 2
    addLabeledComponentToGroupBox(group, "$<active_status:3u>", 17, null, "ve", new CheckBoxUnit("N"));
    newlineToGroupBox(group);

    // Row 3
    addLabeledComponentToGroupBox(group, "$<repeat:3u>", 17, null, "vi", new CheckBoxUnit("N"));
    addLabeledComponentToGroupBox(group, "$<interval_days:3u>", 17, null, "vj", new WriteFieldUnit(5, 5));
    newlineToGroupBox(group);

    // Row 4
    VerifyFieldUnit vf = new VerifyFieldUnit(stack, "*LANG", 16, true);
    addLabeledComponentToGroupBox(group, "$<language:3u>", 17, null, "Ib", vf);
    upperCaseVerifyField(vf);

    vf = new VerifyFieldUnit(stack, "*FORM:7:0|*FORM:41:0", 16, true);
    addLabeledComponentToGroupBox(group, "$<format:3u>", 17, null, "IK", vf);
    upperCaseVerifyField(vf);
    newlineToGroupBox(group);

    // Row 5
    vf = new VerifyFieldUnit(stack, "*ITYP", 16, true);
    addLabeledComponentToGroupBox(group, "$<item_type:3u>", 17, null, "IG", vf);
    upperCaseVerifyField(vf);

    vf = new VerifyFieldUnit(stack, "*LOCN", 16, true);
    addLabeledComponentToGroupBox(group, "$<locn:3u>", 17, null, "IN", vf);
    upperCaseVerifyField(vf);
    newlineToGroupBox(group);

    // Row 6
    vf = new VerifyFieldUnit(stack, "*ICT1", 16, true);
    addLabeledComponentToGroupBox(group, "$<D295:3u>", 17, null, "NX", vf);
    upperCaseVerifyField(vf);

    vf = new VerifyFieldUnit(stack, "*ICT2", 16, true);
    addLabeledComponentToGroupBox(group, "$<D296:3u>", 17, null, "NY", vf);
    upperCaseVerifyField(vf);
    newlineToGroupBox(group);


    // Row 7
    vf = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Outreachwfs.BuildOutreachIndexList", 16, true);
    addLabeledComponentToGroupBox(group, "$<keyword_index:3u>", 17, null, "cs", vf);
    upperCaseVerifyField(vf);

    vf = new VerifyFieldUnit(stack, "+-PBYR|+AU|+PBYR|+SU|+TI", 16, true);
    addLabeledComponentToGroupBox(group, "$<sort_rule:3u>", 17, null, "vd", vf);
    upperCaseVerifyField(vf);
    // Among the verify fields here, only the sort rule field is also passed to
    // setEditableVerifyField.
    setEditableVerifyField(vf);
    newlineToGroupBox(group);

    // Row 8
    if (Clib.strEqual(ConfigLib.getSystem("usepubyear_global"), "Y")) {
      WriteFieldUnit wt = new WriteFieldUnit(10, 60);
      // The gadget for publication year is named by a class-name string rather than an instance,
      // unlike the date gadgets in OutreachPropertyScreen.
      setGadgetWriteField(wt, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
      addLabeledComponentToGroupBox(group, "$<pub_year:3u>", 17, null, "IF", wt);
      newlineToGroupBox(group);
    }

    // Row 9 Display if not creating a new interest
    if (!Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateInterestState")) {
      // Display the Date when Created
      int fieldLen = getFieldLength("vl");
      // Dates stay read-only even in edit mode and are skipped while currentState is
      // CreateInterestState. This depends on drawScreen having set currentState before the call.
      addLabeledComponentToGroupBox(group, "$<date_created:3u>", 17, null, "vl", new ReadFieldUnit(fieldLen));

      fieldLen = getFieldLength("vm");
      addLabeledComponentToGroupBox(group, "$<date_modified:3u>", 17, null, "vm", new ReadFieldUnit(fieldLen));
      newlineToGroupBox(group);

      // Row 10
      fieldLen = getFieldLength("vf");
      addLabeledComponentToGroupBox(group, "$<date_inactive:3u>", 17, null, "vf", new ReadFieldUnit(fieldLen));

    }
  }

  /**
   * Creates the table if the hit list is populated.
   *
   * @param leadIn    Display label for the table
   * @param hitlist   Name of the hit list
   * @param selection If false then display as a list. If true the display with the first column being a check box.
   */

  private void displayHitList(String leadIn, String hitlist, boolean selection, String selectDataCode) {
    // In selection mode a select-all check box is bound to selectDataCode ("wx" for interests,
    // "wy" for templates) and a leading check-box column on "ws" is added. Otherwise only the
    // plain columns appear.
    GroupBoxUnit mainGroup = null;
    // Main Group
    TableUnit table = null;
    GroupBoxUnit group = null;

    mainGroup = createGroupBox(null, 3);
    setExpandableGroupBox(mainGroup);
    addGroupBox(mainGroup);
    newlineToGroupBox(mainGroup);

    group = null;
    // The inner group carries the leadIn label, so the label token passed by drawScreen titles the
    // table.
    group = createGroupBoxInGroupBox(mainGroup, leadIn, 0);
    setAnchorGroupBox(group, 17);
    setExpandableGroupBox(group);
    addGroupBox(group);

    if (selection) {
      // If the user is needing to select from the list add a Select all check box
      GroupBoxUnit cbg = null;
      cbg = createGroupBoxInGroupBox(group, "", 2);
      addGroupBox(cbg);
      CheckBoxUnit cb = null;
      cb = createCheckBoxInGroupBox(cbg, "N");
      setLabelCheckBox(cb, "$<select_all:u>");
      setDatacodeCheckBox(cb, selectDataCode);
      setTransparentCheckBox(cb);
      addCheckBox(cb);
      // Select-all is enabled only while the named hit list has entries.
      if (!isListEmpty(hitlist)) {
        cb.setEnabled(true);
      } else {
        cb.setEnabled(false);
      }
      // Draw a new line to move to the next row
      newlineToGroupBox(group);
    }


    table = null;
    // The table reads its rows from the hit list named by hitlist, the same name tested with
    // isListEmpty in drawScreen.
    table = createTableInGroupBox(group, hitlist, 0);
    sortTable(table, true, -1);
    setExpandableTable(table);
    table.retainFocus(true);


    // The check-box column is added before the others, so when present it is the first column.
    if (selection) {
      addColumnTable(table, "ws", "$<selected:c>", 1, true);
    }
    addColumnTable(table, "vb", "$<rank:u>", 0, false);
    addColumnTable(table, "vc", "$<interest:u>", 0, false);
    addColumnTable(table, "vp", "$<search_string_cs>", 0, false);
    addColumnTable(table, "IG", "$<item_type>", 0, false);
    addColumnTable(table, "NX", "$<P530>", 0, false);
    addColumnTable(table, "NY", "$<P531>", 0, false);
    addColumnTable(table, "IN", "$<locn>", 0, false);
    addColumnTable(table, "ve", "$<Status>", 0, false);

    addTable(table);
    table.addListSelectionListener(listener);

  }

  /**
   * Returns 1 when missingRequiredSimpleData reports the code as missing. Otherwise it returns the
   * current value's length plus two, capped at 70. Example: "SMITH" gives 5+2=7, an empty but
   * present value gives 2, and a 75-character value gives 77, cut to 70.
   */
  protected int getFieldLength(String DataCode) {

    int fieldLen = 1;

    // getSimpleData is read only for codes not reported missing, so a missing code keeps the
    // default of 1.
    if (!missingRequiredSimpleData(DataCode)) {
      fieldLen = getSimpleData(DataCode).length();
      fieldLen++;
      fieldLen++;
    }

    // The cap keeps long values from widening read fields past 70.
    if (fieldLen > 70) {
      fieldLen = 70;
    }

    return fieldLen;
  }

}
