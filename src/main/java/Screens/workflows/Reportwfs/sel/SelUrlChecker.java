/*
 * Draws the selection controls of a URL-checker report step, but only when the entry's "ox" value
 * is "selurlchk". Each block is drawn only when the shared entry holds its code, and it binds a
 * widget to that code. A collapsible group box holds a radio choice in p3 and a start/end range in
 * p4 and p5. The inner DisableRange class reads p3 from the same entry, so the range labels and
 * fields are enabled only while p3 is "A".
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelUrlChecker extends BasicScreen
{
/**
 * Data list that every widget reads from and writes to, and that DisableRange reads; it is set
 * once by the constructor.
 */
private DataList entry;

public SelUrlChecker(DataList entry)
{
  this.entry = entry;
}

protected void drawScreen()
{
  // Any other "ox" value leaves the screen with no controls at all.
  if(Clib.strEqual(getEntryData(entry,"ox"),"selurlchk")) {
    if (isEntryDataPresent(entry,"p0")) {
      addLabelField(createLabelField("$<urls_to_exclude:1>"));
      WriteFieldUnit unit = createWriteField(30, 2500);
      setGadgetWriteField(unit, "Wizards.workflows.Gadgets.StringList_100");
      // Binding the field to p0 makes the edited list land in the entry under that code; without
      // the binding the input would not be kept.
      setEntryCodeWriteField(unit, entry, "p0");
      addWriteField(unit);
      newline();
    }

    if (isEntryDataPresent(entry,"p1")) {
      CheckBoxUnit unit = createCheckBox("N");
      setLabelCheckBox(unit,"$<urlchecker_include_bib>");
      setGridPositionCheckBox(unit, 1, -1);
      setEntryCodeCheckBox(unit,entry,"p1");
      addCheckBox(unit);
      newline();
    }

    if (isEntryDataPresent(entry,"p2")) {
      CheckBoxUnit unit = createCheckBox("N");
      setLabelCheckBox(unit,"$<urlchecker_include_holding>");
      setGridPositionCheckBox(unit, 1, -1);
      setEntryCodeCheckBox(unit,entry,"p2");
      addCheckBox(unit);
      newline();
    }

    // If any one of the three codes is present, the whole group is drawn: the radio and both range
    // fields, each bound to its own code.
    if (isEntryDataPresent(entry,"p3") ||
        isEntryDataPresent(entry,"p4") ||
        isEntryDataPresent(entry,"p5")) {
      GroupBoxUnit unit = createGroupBox("$<url>",0);
      setGridSizeGroupBox(unit,2,1);
      setExpandableGroupBox(unit);
      addGroupBox(unit);

      addLabelField(createLabelFieldInGroupBox(unit, "$<urls_to_include:1>"));
      // Three choices coded A, M and N are offered, with "A" passed as the starting value, which
      // matches the value DisableRange treats as enabling.
      RadioButtonUnit unit1 = createRadioButtonInGroupBox(unit, "$<alphabetic:u>;A|$<non_alphabetic:u>;M|$<all_cs:u>;N","A", true);
      setGridSizeRadioButton(unit1, 4, 1);
      setEntryCodeRadioButton(unit1, entry, "p3");
      setTransparentRadioButton(unit1);
      addRadioButton(unit1);
      newlineToGroupBox(unit);

      LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<starts_with>");
      setAnchorLabelField(unit2, 13);
      // Each label and field gets its own DisableRange, but all of them read p3, so the four
      // controls switch on and off together.
      setDisableIfLabelField(unit2, new DisableRange());
      addLabelField(unit2);
      WriteFieldUnit unit3 = createWriteFieldInGroupBox(unit, 3, 1);
      setGridPositionWriteField(unit3, 2, -1);
      setDisableIfWriteField(unit3, new DisableRange());
      setEntryCodeWriteField(unit3, entry, "p4");
      addWriteField(unit3);

      LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<through>");
      setAnchorLabelField(unit4, 10);
      setDisableIfLabelField(unit4, new DisableRange());
      addLabelField(unit4);
      WriteFieldUnit unit5 = createWriteFieldInGroupBox(unit, 3, 1);
      setGridPositionWriteField(unit5, 4, -1);
      setDisableIfWriteField(unit5, new DisableRange());
      setEntryCodeWriteField(unit5, entry, "p5");
      addWriteField(unit5);

      // The group is packed only after all its children are added, so its layout covers the radio
      // row and both range rows.
      packGroupBox(unit);
      newlineToGroupBox(unit);
    }
  }
}

// range fields are only enabled when the alphabetic option ("A") is selected
class DisableRange implements DisableComparator
{
  public boolean disable()
  {
    // Returns true, meaning disabled, for every p3 value other than "A": "M" or "N" disables the
    // range, and "A" enables it.
    return ! Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p3"), "A");
  }
}
}
