/*
 * Draws the filter fields of a user-account selection step, but only when the entry's "ox" value
 * is "seluseracnt". Each of the fourteen blocks checks whether the entry holds one code, then adds
 * a label anchored at 13 and a field bound to that code. Fields take one of several shapes: a date
 * range, a number range, a policy list with its valid values, a string list with an operator, or
 * plain text. Blocks are drawn in the order written, not in code order, so p8 comes first and p9
 * last.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelUserAcnt extends BasicScreen
{
/**
 * Entry whose codes decide which rows appear and receive the edited values.
 */
private DataList entry;

public SelUserAcnt(DataList entry)
{
  this.entry = entry;
}

protected void drawScreen()
{
  // With a different "ox" value nothing is drawn, even if codes are present.
  if(Clib.strEqual(getEntryData(entry,"ox"),"seluseracnt")) {
    // A row exists only when its code is present, so removing a code from the entry removes the
    // row without shifting the bindings of the others.
    if  (isEntryDataPresent(entry,"p8")) {
      LabelFieldUnit unit = createLabelField("$<patron_type:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      // Width 20 with a limit of 1000 characters leaves room for a list of several patron types
      // chosen through the gadget.
      WriteFieldUnit unit1 = createWriteField(20, 1000);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PatronType");
      setEntryCodeWriteField(unit1,entry,"p8");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p0")) {
      LabelFieldUnit unit = createLabelField("$<date_created:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(15, 25);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
      // Besides a date range, the field accepts the listed keywords, such as TODAY or NEVER, as
      // single strings.
      setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
      setEntryCodeWriteField(unit1,entry,"p0");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p2")) {
      LabelFieldUnit unit = createLabelField("$<created_by:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 5500);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_UACS");
      // Entries starting with "*" name a policy type whose values are accepted; the "+" entries
      // add the keywords INVALID and EMPTY, with "|" splitting the choices and "," separating
      // several values in the field.
      setValidWriteField(unit1, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
      setEntryCodeWriteField(unit1,entry,"p2");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p1")) {
      LabelFieldUnit unit = createLabelField("$<date_modified:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(15, 25);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
      setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
      setEntryCodeWriteField(unit1,entry,"p1");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p3")) {
      LabelFieldUnit unit = createLabelField("$<modified_by:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 5500);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_UACS");
      setValidWriteField(unit1, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
      setEntryCodeWriteField(unit1,entry,"p3");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"pB")) {
      LabelFieldUnit unit = createLabelField("$<citizenship:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 5500);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_CITZ");
      // The same pattern checked against CITZ policies instead of UACS.
      setValidWriteField(unit1, "*CITZ|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
      setEntryCodeWriteField(unit1,entry,"pB");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"pC")) {
      LabelFieldUnit unit = createLabelField("$<birth_place:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      // This row has no gadget and no valid list, so it takes free text up to 60 characters.
      WriteFieldUnit unit1 = createWriteField(20, 60);
      setEntryCodeWriteField(unit1,entry,"pC");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"pD")) {
      LabelFieldUnit unit = createLabelField("$<D557:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 1000);
      // The two StringListWithOperator gadgets differ only in the number suffix of their name;
      // which one a row uses depends on its code.
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.StringListWithOperator_11");
      setEntryCodeWriteField(unit1,entry,"pD");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p7")) {
      LabelFieldUnit unit = createLabelField("$<clearance_authority:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 1000);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.StringListWithOperator_60");
      setEntryCodeWriteField(unit1,entry,"p7");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p6")) {
      LabelFieldUnit unit = createLabelField("$<P190:3>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 5500);
      // This row reuses the UACS policy list and its valid values, as the created-by and
      // modified-by rows do.
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_UACS");
      setValidWriteField(unit1, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
      setEntryCodeWriteField(unit1,entry,"p6");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p4")) {
      LabelFieldUnit unit = createLabelField("$<clrnc:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(20, 5500);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_CLRN");
      // This row checks against CLRN policies in the same format.
      setValidWriteField(unit1, "*CLRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
      setEntryCodeWriteField(unit1,entry,"p4");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p5")) {
      LabelFieldUnit unit = createLabelField("$<P245:3>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(15, 25);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
      setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
      setEntryCodeWriteField(unit1,entry,"p5");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"pA")) {
      LabelFieldUnit unit = createLabelField("$<P753:3>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      // Number-range rows use width 10 and a limit of 22, which is shorter than the date rows'
      // limit of 25.
      WriteFieldUnit unit1 = createWriteField(10, 22);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
      setEntryCodeWriteField(unit1,entry,"pA");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p9")) {
      LabelFieldUnit unit = createLabelField("$<P768:3>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(10, 22);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
      setEntryCodeWriteField(unit1,entry,"p9");
      addWriteField(unit1);
      newline();
    }
  }
}
}
