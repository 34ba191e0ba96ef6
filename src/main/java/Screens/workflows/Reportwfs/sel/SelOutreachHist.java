/*
 * Draws a selection screen for one DataList entry, but only when the entry's "ox" value is
 * "selorchhist"; any other value leaves it blank. drawScreen walks ten entry codes in a fixed
 * order: p2, p7, p8, p5, p9, p6, p3, p4, p0, p1. For each code that is present it adds an anchored
 * label, an input unit bound to the entry under that code, and a newline. Row order follows this
 * walk, not the code numbers, so moving a block moves its row. The inputs are one status gadget,
 * four date range wizards, four number range wizards and one yes/no/both radio group.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelOutreachHist extends BasicScreen 
{
  /**
   * Entry whose "ox" value selects this screen and whose present codes decide which of the ten
   * rows are drawn.
   */
  private DataList entry;
  
  /**
   * Keeps the reference as passed, so later changes to the entry are what drawScreen reads.
   */
  public SelOutreachHist(DataList entry_element0)
  {
    this.entry=entry_element0;
  }

  protected void drawScreen()
  {
    // Locals are declared up front but assigned only in the block that uses them, so absent codes
    // leave them unused.
    LabelFieldUnit labelfield_element0;
    WriteFieldUnit writefield_element0;
    LabelFieldUnit labelfield_element1;
    WriteFieldUnit writefield_element1;
    LabelFieldUnit labelfield_element2;
    WriteFieldUnit writefield_element2;
    LabelFieldUnit labelfield_element3;
    WriteFieldUnit writefield_element3;
    LabelFieldUnit labelfield_element4;
    WriteFieldUnit writefield_element4;
    LabelFieldUnit labelfield_element5;
    RadioButtonUnit radiobutton_element0;
    LabelFieldUnit labelfield_element6;
    WriteFieldUnit writefield_element5;
    LabelFieldUnit labelfield_element7;
    WriteFieldUnit writefield_element6;
    LabelFieldUnit labelfield_element8;
    WriteFieldUnit writefield_element7;
    LabelFieldUnit labelfield_element9;
    WriteFieldUnit writefield_element8;
    
    // Check if this screen applies to this activity
    if (Clib.strEqual(getEntryData(this.entry, "ox"), "selorchhist"))
    {
      // If present, print entry field using Outreach Status list
      if (isEntryDataPresent(this.entry, "p2")) 
      {
        // <status:3u>
        labelfield_element0 = createLabelField("$<status:3u>");
        setAnchorLabelField(labelfield_element0, 13);
        addLabelField(labelfield_element0);
        // Status gadget created with 20 and 1000; unlike the date rows that follow, no valid-value
        // list is set for p2.
        writefield_element0 = createWriteField(20, 1000);
        setGadgetWriteField(writefield_element0, "Wizards.workflows.Gadgets.OutreachStatus");
        setEntryCodeWriteField(writefield_element0, entry, "p2");
        addWriteField(writefield_element0);
        newline();
      }
      
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "p7")) 
      {
        // <date_created:3u>
        labelfield_element1 = createLabelField("$<date_created:3u>");
        setAnchorLabelField(labelfield_element1, 13);
        addLabelField(labelfield_element1);
        // First of four date range rows (p7, p8, p5, p9) that match apart from label and code.
        // Each is created with 15 and 25 and offers TODAY, NEVER, NO CHANGE and ANY as fixed
        // values in one SINGLE_STRING list.
        writefield_element1 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element1, entry, "p7");
        addWriteField(writefield_element1);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "p8")) 
      {
        // <date_modified:3u>
        labelfield_element2 = createLabelField("$<date_modified:3u>");
        setAnchorLabelField(labelfield_element2, 13);
        addLabelField(labelfield_element2);
        // Each date block passes its own copy of the fixed-value string, so a change to those
        // choices must be made in all four blocks.
        writefield_element2 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element2, entry, "p8");
        addWriteField(writefield_element2);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "p5")) 
      {
        // <date_charged:3u>
        labelfield_element3 = createLabelField("$<date_charged:3u>");
        setAnchorLabelField(labelfield_element3, 13);
        addLabelField(labelfield_element3);
        // p5 is drawn after p7 and p8, so the date rows do not appear in code order.
        writefield_element3 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element3, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element3, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element3, entry, "p5");
        addWriteField(writefield_element3);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "p9")) 
      {
        // <ship:3u>
        labelfield_element4 = createLabelField("$<ship:3u>");
        setAnchorLabelField(labelfield_element4, 13);
        addLabelField(labelfield_element4);
        // Last date row; it uses the same sizes and choices as the three before it.
        writefield_element4 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element4, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element4, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element4, entry, "p9");
        addWriteField(writefield_element4);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p6")) 
      {
        // <P1137:3>
        labelfield_element5 = createLabelField("$<P1137:3>");
        setAnchorLabelField(labelfield_element5, 13);
        addLabelField(labelfield_element5);
        // Number range rows here and for p4, p0 and p1 are all created with 10 and 22 and differ
        // only in label and code.
        writefield_element5 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element5, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element5, entry, "p6");
        addWriteField(writefield_element5);
        newline();
      }
      // If present, print entry field using Y/N Radiobutton
      if (isEntryDataPresent(this.entry, "p3")) 
      {
        // <repeat:3u>
        labelfield_element6 = createLabelField("$<repeat:3u>");
        setAnchorLabelField(labelfield_element6, 13);
        addLabelField(labelfield_element6);
        // A radio group takes the place of a write field in this row. Each option pairs a label
        // token with a code after ';': yes gives Y, no gives N, and both has an empty code.
        radiobutton_element0 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
        setEntryCodeRadioButton(radiobutton_element0, entry, "p3");
        addRadioButton(radiobutton_element0);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p4")) 
      {
        // <interval_days:3u>
        labelfield_element7 = createLabelField("$<interval_days:3u>");
        setAnchorLabelField(labelfield_element7, 13);
        addLabelField(labelfield_element7);
        // Number range row for p4, drawn after the radio row even though its code comes next to
        // p3.
        writefield_element6 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element6, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element6, entry, "p4");
        addWriteField(writefield_element6);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p0")) 
      {
        // <callseq:3u>
        labelfield_element8 = createLabelField("$<callseq:3u>");
        setAnchorLabelField(labelfield_element8, 13);
        addLabelField(labelfield_element8);
        // p0 is drawn near the end, after every higher code except p1.
        writefield_element7 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element7, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element7, entry, "p0");
        addWriteField(writefield_element7);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p1")) 
      {
        // <copy_number:3u>
        labelfield_element9 = createLabelField("$<copy_number:3u>");
        setAnchorLabelField(labelfield_element9, 13);
        addLabelField(labelfield_element9);
        // Last row of the screen; when p1 is absent, the p0 row or whichever earlier code is
        // present ends the screen.
        writefield_element8 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element8, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element8, entry, "p1");
        addWriteField(writefield_element8);
        newline();
      }
    }
  }
}
