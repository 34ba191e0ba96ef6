/*
 * Draws a selection screen for one DataList entry when its "ox" value is "selorchint", and draws
 * nothing otherwise. drawScreen checks twenty entry codes in a fixed order: p1 and pK, the letter
 * codes pC to pH, then pA, p9, p2, p0 and p5 to p8, and finally pI, pJ, p3 and p4. Each code that
 * is present gets one row: an anchored label, an input unit bound to the entry under that code,
 * and a newline. The inputs are string-with-operator gadgets, seven policy lists that also accept
 * INVALID and EMPTY, number and date range wizards, and two yes/no/both radio groups.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelOutreachInt extends BasicScreen 
{
  /**
   * Entry whose "ox" value selects this screen and whose present codes decide which of the twenty
   * rows are drawn.
   */
  private DataList entry;
  
  /**
   * Stores the entry reference for drawScreen; nothing is read from it until drawing.
   */
  public SelOutreachInt(DataList entry_element0)
  {
    this.entry=entry_element0;
  }

  protected void drawScreen()
  {
    // Locals are declared once and assigned only within the block for their code; the numbering of
    // labels and write fields drifts apart because the radio rows have no write field.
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
    WriteFieldUnit writefield_element5;
    LabelFieldUnit labelfield_element6;
    WriteFieldUnit writefield_element6;
    LabelFieldUnit labelfield_element7;
    WriteFieldUnit writefield_element7;
    LabelFieldUnit labelfield_element8;
    WriteFieldUnit writefield_element8;
    LabelFieldUnit labelfield_element9;
    WriteFieldUnit writefield_element9;
    LabelFieldUnit labelfield_element10;
    WriteFieldUnit writefield_element10;
    LabelFieldUnit labelfield_element11;
    WriteFieldUnit writefield_element11;
    LabelFieldUnit labelfield_element12;
    WriteFieldUnit writefield_element12;
    LabelFieldUnit labelfield_element13;
    WriteFieldUnit writefield_element13;
    LabelFieldUnit labelfield_element14;
    WriteFieldUnit writefield_element14;
    LabelFieldUnit labelfield_element15;
    WriteFieldUnit writefield_element15;
    LabelFieldUnit labelfield_element16;
    WriteFieldUnit writefield_element16;
    LabelFieldUnit labelfield_element17;
    WriteFieldUnit writefield_element17;
    LabelFieldUnit labelfield_element18;
    LabelFieldUnit labelfield_element19;
    // One radio variable serves both radio rows, p7 and p3. This works because each block adds its
    // unit before a later block reassigns the variable.
    RadioButtonUnit radiobutton_element0;
    
    // Check if this screen applies to this activity
    if (Clib.strEqual(getEntryData(this.entry, "ox"), "selorchint"))
    {
      // If present, print entry field using String with operators select:100
      if (isEntryDataPresent(this.entry, "p1")) 
      {
        // <P1034:3>
        labelfield_element0 = createLabelField("$<P1034:3>");
        setAnchorLabelField(labelfield_element0, 13);
        addLabelField(labelfield_element0);
        // String-with-operator field created with 20 and 2500, the same sizes as the pK and p2
        // rows.
        writefield_element0 = createWriteField(20, 2500);
        setGadgetWriteField(writefield_element0, "Wizards.workflows.Gadgets.StringListWithOperator_100");
        setEntryCodeWriteField(writefield_element0, entry, "p1");
        addWriteField(writefield_element0);
        newline();
      }
      // If present, print entry field using String with operators select:100
      if (isEntryDataPresent(this.entry, "pK")) 
      {
        // <search_string_cs:3u>
        labelfield_element1 = createLabelField("$<search_string_cs:3u>");
        setAnchorLabelField(labelfield_element1, 13);
        addLabelField(labelfield_element1);
        // Same gadget and sizes as p1; the only difference in this block is the uppercase call
        // below.
        writefield_element1 = createWriteField(20, 2500);
        setGadgetWriteField(writefield_element1, "Wizards.workflows.Gadgets.StringListWithOperator_100");
        setEntryCodeWriteField(writefield_element1, entry, "pK");
        // Only pK is set to upper case on this screen; p1 uses the same gadget with no such call.
        upperCaseWriteField(writefield_element1);
        addWriteField(writefield_element1);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "pC")) 
      {
        // <item_type:3u>
        labelfield_element2 = createLabelField("$<item_type:3u>");
        setAnchorLabelField(labelfield_element2, 13);
        addLabelField(labelfield_element2);
        // First of seven policy-list rows (pC to pH, then p9). Each row is created with 20 and
        // 5500 and pairs a gadget with a valid list of the form '*' plus the policy name, then
        // INVALID and EMPTY, split by '|' with ',' as the second separator.
        writefield_element2 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element2, "Wizards.workflows.Gadgets.PolicyList_ITYP");
        setValidWriteField(writefield_element2, "*ITYP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element2, entry, "pC");
        addWriteField(writefield_element2);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "pD")) 
      {
        // <locn>
        labelfield_element3 = createLabelField("$<locn:3u>");
        setAnchorLabelField(labelfield_element3, 13);
        addLabelField(labelfield_element3);
        // Same pattern as pC, with the LOCN list in both the gadget and the valid-value string.
        writefield_element3 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element3, "Wizards.workflows.Gadgets.PolicyList_LOCN");
        setValidWriteField(writefield_element3, "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element3, entry, "pD");
        addWriteField(writefield_element3);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "pE")) 
      {
        // <P530:3>
        labelfield_element4 = createLabelField("$<P530:3>");
        setAnchorLabelField(labelfield_element4, 13);
        addLabelField(labelfield_element4);
        // ICT1 policy row; the gadget suffix and the '*' entry in the valid string name the same
        // list, and both must change together.
        writefield_element4 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element4, "Wizards.workflows.Gadgets.PolicyList_ICT1");
        setValidWriteField(writefield_element4, "*ICT1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element4, entry, "pE");
        addWriteField(writefield_element4);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "pF")) 
      {
        // <P531:3>
        labelfield_element5 = createLabelField("$<P531:3>");
        setAnchorLabelField(labelfield_element5, 13);
        addLabelField(labelfield_element5);
        // ICT2 policy row, built the same way as ICT1 directly above.
        writefield_element5 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element5, "Wizards.workflows.Gadgets.PolicyList_ICT2");
        setValidWriteField(writefield_element5, "*ICT2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element5, entry, "pF");
        addWriteField(writefield_element5);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "pG")) 
      {
        // <format:3u>
        labelfield_element6 = createLabelField("$<format:3u>");
        setAnchorLabelField(labelfield_element6, 13);
        addLabelField(labelfield_element6);
        // FORM policy row, with the same sizes and INVALID and EMPTY extras as the other policy
        // rows.
        writefield_element6 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element6, "Wizards.workflows.Gadgets.PolicyList_FORM");
        setValidWriteField(writefield_element6, "*FORM|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element6, entry, "pG");
        addWriteField(writefield_element6);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "pH")) 
      {
        // <language:3u>
        labelfield_element7 = createLabelField("$<language:3u>");
        setAnchorLabelField(labelfield_element7, 13);
        addLabelField(labelfield_element7);
        // LANG policy row, the last letter-code policy row before the pA string field.
        writefield_element7 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element7, "Wizards.workflows.Gadgets.PolicyList_LANG");
        setValidWriteField(writefield_element7, "*LANG|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element7, entry, "pH");
        addWriteField(writefield_element7);
        newline();
      }
      // If present, print entry field using String with operators select:60
      if (isEntryDataPresent(this.entry, "pA")) 
      {
        // <pub_year:3u>
        labelfield_element8 = createLabelField("$<pub_year:3u>");
        setAnchorLabelField(labelfield_element8, 13);
        addLabelField(labelfield_element8);
        // Uses the _60 string-with-operator gadget but is created with 10 and 22, the number range
        // sizes, not the 20 and 2500 of the other string gadgets.
        writefield_element8 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element8, "Wizards.workflows.Gadgets.StringListWithOperator_60");
        setEntryCodeWriteField(writefield_element8, entry, "pA");
        addWriteField(writefield_element8);
        newline();
      }
      // If present, print entry field using SYSTEM PolicyList
      if (isEntryDataPresent(this.entry, "p9")) 
      {
        // <keyword_index:3u>
        labelfield_element9 = createLabelField("$<keyword_index:3u>");
        setAnchorLabelField(labelfield_element9, 13);
        addLabelField(labelfield_element9);
        // KIND policy row. It is drawn after the letter codes pC to pH and pA, so policy rows are
        // not contiguous on screen.
        writefield_element9 = createWriteField(20, 5500);
        setGadgetWriteField(writefield_element9, "Wizards.workflows.Gadgets.PolicyList_KIND");
        setValidWriteField(writefield_element9, "*KIND|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(writefield_element9, entry, "p9");
        addWriteField(writefield_element9);
        newline();
      }
      // If present, print entry field using String with operators select:20
      if (isEntryDataPresent(this.entry, "p2")) 
      {
        // <sort_rule:3u>
        labelfield_element10 = createLabelField("$<sort_rule:3u>");
        setAnchorLabelField(labelfield_element10, 13);
        addLabelField(labelfield_element10);
        // Uses the _20 string-with-operator gadget with the same 20 and 2500 sizes as the _100
        // rows at the top.
        writefield_element10 = createWriteField(20, 2500);
        setGadgetWriteField(writefield_element10, "Wizards.workflows.Gadgets.StringListWithOperator_20");
        setEntryCodeWriteField(writefield_element10, entry, "p2");
        addWriteField(writefield_element10);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p0")) 
      {
        // <rank:3u>
        labelfield_element11 = createLabelField("$<rank:3u>");
        setAnchorLabelField(labelfield_element11, 13);
        addLabelField(labelfield_element11);
        // First of four number range rows (p0, p5, p6, p8). Each is created with 10 and 22 and has
        // no valid-value list.
        writefield_element11 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element11, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element11, entry, "p0");
        addWriteField(writefield_element11);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p5")) 
      {
        // <P785:3>
        labelfield_element12 = createLabelField("$<P785:3>");
        setAnchorLabelField(labelfield_element12, 13);
        addLabelField(labelfield_element12);
        // Number range row for p5, drawn directly after p0 and before p6.
        writefield_element12 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element12, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element12, entry, "p5");
        addWriteField(writefield_element12);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p6")) 
      {
        // <P786:3>
        labelfield_element13 = createLabelField("$<P786:3>");
        setAnchorLabelField(labelfield_element13, 13);
        addLabelField(labelfield_element13);
        // Number range row for p6; the p7 radio row follows before the last number range row, p8.
        writefield_element13 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element13, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element13, entry, "p6");
        addWriteField(writefield_element13);
        newline();
      }
      // If present, print entry field using Y/N Radiobutton
      if (isEntryDataPresent(this.entry, "p7")) 
      {
        // <repeat:3u>
        labelfield_element14 = createLabelField("$<repeat:3u>");
        setAnchorLabelField(labelfield_element14, 13);
        addLabelField(labelfield_element14);
        // Yes/no/both radio group: yes gives Y, no gives N, and both has an empty code. The "" and
        // true arguments match the p3 radio row further down.
        radiobutton_element0 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
        setEntryCodeRadioButton(radiobutton_element0, entry, "p7");
        addRadioButton(radiobutton_element0);
        newline();
      }
      // If present, print entry field using Number range Wizard
      if (isEntryDataPresent(this.entry, "p8")) 
      {
        // <interval_days:3u>
        labelfield_element15 = createLabelField("$<interval_days:3u>");
        setAnchorLabelField(labelfield_element15, 13);
        addLabelField(labelfield_element15);
        // Last number range row; it follows the radio row, not the other number ranges.
        writefield_element14 = createWriteField(10, 22);
        setGadgetWriteField(writefield_element14, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(writefield_element14, entry, "p8");
        addWriteField(writefield_element14);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "pI")) 
      {
        // <date_created:3u>
        labelfield_element16 = createLabelField("$<date_created:3u>");
        setAnchorLabelField(labelfield_element16, 13);
        addLabelField(labelfield_element16);
        // First of three date range rows (pI, pJ, p4). Each is created with 15 and 25 and offers
        // TODAY, NEVER, NO CHANGE and ANY in one SINGLE_STRING list.
        writefield_element15 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element15, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element15, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element15, entry, "pI");
        addWriteField(writefield_element15);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "pJ")) 
      {
        // <date_modified:3u>
        labelfield_element17 = createLabelField("$<date_modified:3u>");
        setAnchorLabelField(labelfield_element17, 13);
        addLabelField(labelfield_element17);
        // pJ date row, identical to pI apart from label and code.
        writefield_element16 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element16, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element16, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element16, entry, "pJ");
        addWriteField(writefield_element16);
        newline();
      }
      // If present, print entry field using Y/N Radiobutton
      if (isEntryDataPresent(this.entry, "p3")) 
      {
        // <active_status:3u>
        labelfield_element18 = createLabelField("$<active_status:3u>");
        setAnchorLabelField(labelfield_element18, 13);
        addLabelField(labelfield_element18);
        // Reassigns the shared radio variable. The p7 unit was already added, so this second group
        // is a separate unit bound to p3.
        radiobutton_element0 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
        setEntryCodeRadioButton(radiobutton_element0, entry, "p3");
        addRadioButton(radiobutton_element0);
        newline();
      }
      // If present, print entry field using Date range Wizard
      if (isEntryDataPresent(this.entry, "p4")) 
      {
        // <date_inactive:3u>
        labelfield_element19 = createLabelField("$<date_inactive:3u>");
        setAnchorLabelField(labelfield_element19, 13);
        addLabelField(labelfield_element19);
        // Final row: a date range on p4 with the same fixed choices as pI and pJ. When p4 is
        // absent, the last present row above ends the screen.
        writefield_element17 = createWriteField(15, 25);
        setGadgetWriteField(writefield_element17, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(writefield_element17, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(writefield_element17, entry, "p4");
        addWriteField(writefield_element17);
        newline();
      }
    }
  }
}
