/*
 * Builds a form of optional selection rows from the entry handed to the constructor, held in the
 * entry field that drawScreen reads. drawScreen draws nothing unless the entry's "ox" value equals
 * "selitemacnt". Otherwise it walks 31 entry codes in a fixed order and adds a row for each code
 * the entry carries. Each row pairs a label with a write field that is bound back to the same
 * code. The field kinds are 11 date-range fields, 8 policy-list fields, 7 string-list fields, 4
 * number-range fields and one patron-type field.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelItemAcnt
  extends BasicScreen
{
  /**
   * The entry set by the constructor is the only state drawScreen reads, both to pick which rows
   * to show and to bind each write field to its code.
   */
  private DataList entry;
  
  /**
   * Stores the given entry without checking or copying it, so rows reflect whatever codes the
   * entry holds when drawScreen runs.
   */
  public SelItemAcnt(DataList entry)
  {
    this.entry = entry;
  }
  
  /**
   * Overrides drawScreen from BasicScreen. The screen content comes only from this entry and the
   * hard-coded row list below.
   */
  protected void drawScreen()
  {
    // The guard compares with Clib.strEqual against "selitemacnt". An entry whose "ox" holds any
    // other value gets no rows at all, even if it carries every p-code.
    if (Clib.strEqual(getEntryData(this.entry, "ox"), "selitemacnt"))
    {
      // lfu and wfu are reused by every block. Each block assigns a freshly created unit before
      // using it, so no row sees a unit left over from an earlier row.
      LabelFieldUnit lfu;
      WriteFieldUnit wfu;
      // Every block follows the same steps: test that the code is present, create the label,
      // anchor it, add it, create the write field, choose its gadget, optionally restrict its
      // values, bind it to the code, add it, and end with newline(). A code that is absent skips
      // the whole block, so no label or field is left behind for it.
      if (isEntryDataPresent(this.entry, "p0"))
      {
        lfu = createLabelField("$<date_created:3u>");
        
        // All 31 rows pass the same anchor value 13. A new row should use the same value to stay
        // consistent with the rest.
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        // The arguments 15 and 25 are the pair used by every date-range row. Only the four
        // number-range rows use different values (10, 22).
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        // The valid list is four "|"-separated alternatives, each written as "+token;WORD", and is
        // passed with the inherited SINGLE_STRING constant. The same string is repeated in all 11
        // date rows, so a change meant for every date row has to be made 11 times.
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        // The code bound here must be the same one tested in the if above. If they differ, the row
        // would appear for one code while editing another.
        setEntryCodeWriteField(wfu, this.entry, "p0");
        addWriteField(wfu);
        newline();
      }
      // Rows are drawn in code order, not key order: p2 comes before p1, and p5 before p4.
      // Reordering the blocks changes the on-screen order.
      if (isEntryDataPresent(this.entry, "p2"))
      {
        lfu = createLabelField("$<created_by:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        // The arguments 20 and 5500 are shared by every policy-list row. String-list rows use 20
        // and 2500.
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        // Unlike the date rows, this valid list starts with a "*UACS" alternative and is followed
        // by two "+" alternatives. It is passed with "|" and "," as explicit separator arguments
        // instead of SINGLE_STRING.
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "p2");
        addWriteField(wfu);
        newline();
      }
      // p1 repeats the p0 date row exactly except for its label and bound code.
      if (isEntryDataPresent(this.entry, "p1"))
      {
        lfu = createLabelField("$<date_modified:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "p1");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p3"))
      {
        lfu = createLabelField("$<modified_by:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "p3");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p5"))
      {
        // Label tokens such as this one are passed through unchanged, like the named tokens in
        // other rows.
        lfu = createLabelField("$<P244:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "p5");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p4"))
      {
        lfu = createLabelField("$<class:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        // p4 is the only row using the CLRN policy gadget. All other policy rows use UACS.
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_CLRN");
        // The valid list matches the UACS rows in shape, with "*CLRN" as its first alternative.
        setValidWriteField(wfu, "*CLRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "p4");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p6"))
      {
        lfu = createLabelField("$<P188:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "p6");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p7"))
      {
        lfu = createLabelField("$<P265:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "p7");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p8"))
      {
        lfu = createLabelField("$<P940:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "p8");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "p9"))
      {
        lfu = createLabelField("$<P854:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "p9");
        addWriteField(wfu);
        newline();
      }
      // Codes continue past p9 with letters. pA sits between p9 and pC, and pB is drawn later,
      // after pC.
      if (isEntryDataPresent(this.entry, "pA"))
      {
        lfu = createLabelField("$<P247:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "pA");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pC"))
      {
        lfu = createLabelField("$<destroyed_by:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "pC");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pB"))
      {
        lfu = createLabelField("$<P162:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        // String-list rows use 20 and 2500, which differ from the policy-list pair.
        wfu = createWriteField(20, 2500);
        // pB and pI use the gadget ending in _20. The other five string-list rows (pR, pT, pS, pU,
        // pH) use the one ending in _60.
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_20");
        // String-list rows call no setValidWriteField, so no fixed alternatives are attached here.
        // What the field accepts is left to its gadget.
        setEntryCodeWriteField(wfu, this.entry, "pB");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pD"))
      {
        lfu = createLabelField("$<P1048:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        // All four number-range rows (pD, pO, pQ, pP) use 10 and 22, and none of them sets a valid
        // list.
        wfu = createWriteField(10, 22);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(wfu, this.entry, "pD");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pE"))
      {
        // This label token has a different suffix form from the other date labels. Keep it as
        // written when editing, since the token is passed through unchanged.
        lfu = createLabelField("$<date_received:u1>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "pE");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pF"))
      {
        lfu = createLabelField("$<received_by:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "pF");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pI"))
      {
        lfu = createLabelField("$<P951:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 2500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_20");
        setEntryCodeWriteField(wfu, this.entry, "pI");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pL"))
      {
        lfu = createLabelField("$<P269:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "pL");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pR"))
      {
        lfu = createLabelField("$<P952:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 2500);
        // pR is the first row using the _60 string-list gadget. Apart from the gadget name, it
        // matches pB and pI.
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_60");
        setEntryCodeWriteField(wfu, this.entry, "pR");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pT"))
      {
        lfu = createLabelField("$<P954:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 2500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_60");
        setEntryCodeWriteField(wfu, this.entry, "pT");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pK"))
      {
        lfu = createLabelField("$<P249:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "pK");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pS"))
      {
        lfu = createLabelField("$<P314:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 2500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_60");
        setEntryCodeWriteField(wfu, this.entry, "pS");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pU"))
      {
        lfu = createLabelField("$<P316:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 2500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_60");
        setEntryCodeWriteField(wfu, this.entry, "pU");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pG"))
      {
        lfu = createLabelField("$<P277:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "pG");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pH"))
      {
        // pH's label token has a "u" suffix, unlike the other P-number string-list labels, and is
        // passed unchanged.
        lfu = createLabelField("$<P207:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 2500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_60");
        setEntryCodeWriteField(wfu, this.entry, "pH");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pJ"))
      {
        lfu = createLabelField("$<date_charged:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(15, 25);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(wfu, this.entry, "pJ");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pM"))
      {
        lfu = createLabelField("$<P166:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(20, 5500);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_UACS");
        // pM is the last UACS policy row. It uses the same valid list and separator arguments as
        // p2.
        setValidWriteField(wfu, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(wfu, this.entry, "pM");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pN"))
      {
        lfu = createLabelField("$<P167:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        // pN is the only patron-type row. It uses 20 and 1000 and sets no valid list.
        wfu = createWriteField(20, 1000);
        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PatronType");
        setEntryCodeWriteField(wfu, this.entry, "pN");
        addWriteField(wfu);
        newline();
      }
      if (isEntryDataPresent(this.entry, "pO"))
      {
        lfu = createLabelField("$<P769:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(10, 22);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(wfu, this.entry, "pO");
        addWriteField(wfu);
        newline();
      }
      // pQ is drawn before pP, again showing that block order, not key order, sets the row
      // sequence.
      if (isEntryDataPresent(this.entry, "pQ"))
      {
        lfu = createLabelField("$<P1010:3>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(10, 22);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(wfu, this.entry, "pQ");
        addWriteField(wfu);
        newline();
      }
      // pP is the final row, so any code added after it appears at the bottom of the screen.
      if (isEntryDataPresent(this.entry, "pP"))
      {
        lfu = createLabelField("$<num_copies:3u>");
        
        setAnchorLabelField(lfu, 13);
        
        addLabelField(lfu);
        wfu = createWriteField(10, 22);
        setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(wfu, this.entry, "pP");
        addWriteField(wfu);
        newline();
      }
    }
  }
}
