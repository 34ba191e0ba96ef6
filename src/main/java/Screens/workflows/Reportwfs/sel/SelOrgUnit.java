/*
 * Builds a selection screen for one DataList entry: the constructor keeps the entry, and
 * drawScreen draws fields only when the entry's "ox" value equals "selorgunit". It then checks
 * entry codes p0 to p5 in order and adds one row for each code that is present. A row is an
 * anchored label, then a write field or checkbox bound to the entry under that code, then a
 * newline. Absent codes leave no row, and any other "ox" value leaves the screen empty.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelOrgUnit extends BasicScreen 
{
  /**
   * Entry whose "ox" value selects this screen and whose present p-codes decide which rows appear;
   * every input unit is bound to it through its code.
   */
  private DataList entry;
  
  /**
   * Stores the reference without copying it, so drawScreen works from whatever the entry holds
   * when it runs.
   */
  public SelOrgUnit(DataList entry_element0)
  {
    this.entry=entry_element0;
  }

  protected void drawScreen()
  {
    // Each local is assigned and used only inside the block for its code, so a skipped block
    // leaves its variables untouched and never read.
    LabelFieldUnit labelfield_element0;
    WriteFieldUnit writefield_element0;
    CheckBoxUnit checkbox_element0;
    LabelFieldUnit labelfield_element1;
    WriteFieldUnit writefield_element1;
    LabelFieldUnit labelfield_element2;
    WriteFieldUnit writefield_element2;
    LabelFieldUnit labelfield_element3;
    WriteFieldUnit writefield_element3;
    LabelFieldUnit labelfield_element4;
    WriteFieldUnit writefield_element4;
    
    // Check if this screen applies to this activity
    if (Clib.strEqual(getEntryData(this.entry, "ox"), "selorgunit"))
    {
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "p0")) 
      {
        // <P14:3>
        labelfield_element0 = createLabelField("$<P14:3>");
        setAnchorLabelField(labelfield_element0, 13);
        addLabelField(labelfield_element0);
        // Created with 20 and 1000; unlike the p1 policy field below, no valid-value list is
        // attached to this one.
        writefield_element0 = createWriteField(20, 1000);
        setGadgetWriteField(writefield_element0, "Wizards.workflows.Gadgets.PolicyList_HIER");
        setEntryCodeWriteField(writefield_element0, entry, "p0");
        addWriteField(writefield_element0);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "p1")) 
      {
        // <P817:3>
        labelfield_element1 = createLabelField("$<P817:3>");
        setAnchorLabelField(labelfield_element1, 13);
        addLabelField(labelfield_element1);
        writefield_element1 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element1, "Wizards.workflows.Gadgets.PolicyList_ORGA");
        // Valid values are the ORGA policy list marked with '*', plus INVALID and EMPTY, each
        // written after a '+' label token and a ';'. '|' splits the entries and ',' is passed as
        // the second separator.
        setValidWriteField(writefield_element1, "*ORGA|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element1, entry, "p1");
        addWriteField(writefield_element1);
        newline();
      }
      // If present, print entry field using Y/N Checkbox
      if (isEntryDataPresent(this.entry, "p2")) 
      {
        // <P325>
        checkbox_element0 = createCheckBox("N");
        // The checkbox takes a grid position and carries its own label instead of using an
        // anchored label field, and it is created with "N".
        setGridPositionCheckBox(checkbox_element0, 1, -1);
        setLabelCheckBox(checkbox_element0, "$<P325>");
        setEntryCodeCheckBox(checkbox_element0, entry, "p2");
        addCheckBox(checkbox_element0);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p3")) 
      {
        // <P843:3>
        labelfield_element2 = createLabelField("$<P843:3>");
        setAnchorLabelField(labelfield_element2, 13);
        addLabelField(labelfield_element2);
        // Number range fields are created with 10 and 22, smaller than the policy fields; p3 and
        // p4 share the same wizard and sizes and differ only in label and code.
        writefield_element2 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element2, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element2, entry, "p3");
        addWriteField(writefield_element2);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p4")) 
      {
        // <status:3u>
        labelfield_element3 = createLabelField("$<status:3u>");
        setAnchorLabelField(labelfield_element3, 13);
        addLabelField(labelfield_element3);
        writefield_element3 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element3, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element3, entry, "p4");
        addWriteField(writefield_element3);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "p5")) 
      {
        // <date_created:3u>
        labelfield_element4 = createLabelField("$<date_created:3u>");
        setAnchorLabelField(labelfield_element4, 13);
        addLabelField(labelfield_element4);
        // Date range field created with 15 and 25; TODAY, NEVER, NO CHANGE and ANY are fixed
        // choices passed as one SINGLE_STRING list, not with the two separators the policy field
        // uses.
        writefield_element4 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element4, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element4, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element4, entry, "p5");
        addWriteField(writefield_element4);
        newline();
      }
    }
  }
}
