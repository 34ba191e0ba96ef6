/*
 * Draws the options of a report entry whose ox value is "rem_locn". There are two expandable group
 * boxes: one holds the move-to-new-location field (p0), and the other holds the removal check
 * boxes (p1, p2) and the radio buttons for copying title information (p3). Each control is bound
 * to its own entry code. Both group boxes are added even when none of their codes are present, so
 * a group can show empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomRemoveLocation extends BasicScreen
{
  private DataList entry;


  public CustomRemoveLocation(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  protected void drawScreen()
  {
    // Nothing is drawn unless ox equals "rem_locn".
    if (Clib.strEqual(getEntryData (entry, "ox"), "rem_locn"))
    {
      /**** P0 ******/
      GroupBoxUnit locnGrp = createGroupBox("$<options_changing_location>", 0);
      setExpandableGroupBox(locnGrp);
      addGroupBox(locnGrp);
      if (isEntryDataPresent(entry, "p0")) 
      {
        LabelFieldUnit lab = createLabelFieldInGroupBox(locnGrp, "$<move_items_to_new_location:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        // The new location is checked against the LOCN list and stored in p0.
        VerifyFieldUnit newlocn = createVerifyFieldInGroupBox(locnGrp, "*LOCN", 10);
        setEntryCodeVerifyField(newlocn, entry, "p0");
        addVerifyField(newlocn); 
        newlineToGroupBox(locnGrp);

        // The note sits on its own row inside the group, with a deeper anchor of 17 and a width of
        // two columns, and is shown only together with the p0 field.
        LabelFieldUnit note = createLabelFieldInGroupBox(locnGrp, "($<move_items_new_locn_note>)");
        setAnchorLabelField(note, 17);
        setGridSizeLabelField(note, 2, 1);
        addLabelField(note);
        newlineToGroupBox(locnGrp);
      }
      // The screen-level newline keeps the removal group below the location group.
      newline();
      GroupBoxUnit delGrp = createGroupBox("$<options_removing_items>", 0);
      setExpandableGroupBox(delGrp);
      addGroupBox(delGrp);

      /**** P1 ******/
      if (isEntryDataPresent(entry, "p1"))
      {
        CheckBoxUnit bylocn = createCheckBoxInGroupBox(delGrp, "N");
        setLabelCheckBox(bylocn, "$<remove_items_by_location>");
        setEntryCodeCheckBox(bylocn, entry, "p1");
        addCheckBox(bylocn);
        newlineToGroupBox(delGrp);        
      }
      /**** P2 ******/
      if (isEntryDataPresent(entry, "p2"))
      {
        CheckBoxUnit delete = createCheckBoxInGroupBox(delGrp, "N");
        setLabelCheckBox(delete, "$<remove_title_when_removing_last_copy_or_volume>");
        setEntryCodeCheckBox(delete, entry, "p2");
        addCheckBox(delete);
        newlineToGroupBox(delGrp);
      }    
      /**** P3 *****/
      drawLineInGroupBox(delGrp, false);
      // The separator line above is drawn even when p3 is absent.
      if (isEntryDataPresent(entry, "p3"))
      {
        LabelFieldUnit lab = createLabelFieldInGroupBox(delGrp, "$<copy_title_info_to_report_when_removing:3>");
        setAnchorLabelField(lab, 17);
        addLabelField(lab);
        newlineToGroupBox(delGrp);
        // The label takes its own row and the buttons go on the row below. Choosing a button
        // stores ALL, LAST_COPY or NONE in p3.
        RadioButtonUnit copy_all_f982 = createRadioButtonInGroupBox(delGrp, "$<info_for_each_discard>;ALL|$<info_only_for_title_with_last_copy_removed>;LAST_COPY|$<no_copy_title_info>;NONE", "", false);
        setEntryCodeRadioButton(copy_all_f982, entry, "p3");
        addRadioButton(copy_all_f982);
        newlineToGroupBox(delGrp);
      }    
    }// remove items from location
  }// DrawScreen
}// CustomRemoveLocation
