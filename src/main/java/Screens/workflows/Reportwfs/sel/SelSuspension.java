/*
 * Draws suspension selection rows for a report entry when its "ox" value is "selsuspension", and
 * it implements ConvertDataOption to adjust the same entry's stored values. drawScreen adds a row
 * for each present key among pJ, ph, pi, pj, pk, pl and pm, each made of an anchored label and an
 * input bound to that key. convertForSchedule turns a pm value of "2" into an empty value, while
 * convertForDisplay leaves the entry unchanged. All three methods work on the single entry passed
 * to the constructor.
 */
package Screens.workflows.Reportwfs.sel;

import Wizards.workflows.Reportwfs.ConvertDataOption;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSuspension extends BasicScreen implements ConvertDataOption
{
  /**
   * This entry is shared by drawing and both convert methods, so a value cleared by
   * convertForSchedule is what later reads of pm see.
   */
  private DataList entry;

  public SelSuspension(DataList entry)
  {
    this.entry = entry;
  }

  protected void drawScreen()
  {
    if (Clib.strEqual(getEntryData(entry, "ox"), "selsuspension"))
    {
      // Key case matters: pJ, the library row, and pj, the circulation-rule row, are separate keys
      // and separate rows.
      if (isEntryDataPresent(entry, "pJ"))
      {
        LabelFieldUnit unit = createLabelField("$<library:3u>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        WriteFieldUnit unit1 = createWriteField(20, 5500);
        // This row uses a SelectPolicies gadget, where pi, pj and pk use PolicyList gadgets, but
        // its valid string has the same shape.
        setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
        setValidWriteField(unit1, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
        setEntryCodeWriteField(unit1, entry, "pJ");
        addWriteField(unit1);
        newline();
      }
      if (isEntryDataPresent(entry, "ph"))
      {
        LabelFieldUnit unit = createLabelField("$<date_suspended:3u>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        // This date row is sized 20, 2500 like the list rows, not 15, 25 as the date rows on the
        // sibling screens are.
        WriteFieldUnit unit1 = createWriteField(20, 2500);
        setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(unit1, entry, "ph");
        addWriteField(unit1);
        newline();
      }
      if (isEntryDataPresent(entry, "pi"))
      {
        LabelFieldUnit unit = createLabelField("$<reason:u3>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        WriteFieldUnit unit1 = createWriteField(20, 5500);
        setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_BRSN");
        setValidWriteField(unit1, "*BRSN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(unit1, entry, "pi");
        addWriteField(unit1);
        newline();
      }
      if (isEntryDataPresent(entry, "pj"))
      {
        LabelFieldUnit unit = createLabelField("$<circ_rule:u3>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        WriteFieldUnit unit1 = createWriteField(20, 5500);
        setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_CIRC");
        setValidWriteField(unit1, "*CIRC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(unit1, entry, "pj");
        addWriteField(unit1);
        newline();
      }
      if (isEntryDataPresent(entry, "pk"))
      {
        LabelFieldUnit unit = createLabelField("$<unsuspension_reason:u3>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        WriteFieldUnit unit1 = createWriteField(20, 5500);
        setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_USUS");
        setValidWriteField(unit1, "*USUS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
        setEntryCodeWriteField(unit1, entry, "pk");
        addWriteField(unit1);
        newline();
      }


     if (isEntryDataPresent(entry, "pl"))
      {
        LabelFieldUnit unit = createLabelField("$<linked_susp_key:3u>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        WriteFieldUnit unit1 = createWriteField(10, 22);
        setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
        setEntryCodeWriteField(unit1, entry, "pl");
        addWriteField(unit1);
        newline();
      }

     if (isEntryDataPresent(entry, "pm"))
      {
        LabelFieldUnit unit = createLabelField("$<type_cs:3u>");
        setAnchorLabelField(unit, 13);
        addLabelField(unit);
        // The three choices store 0, 1 and 2. Unlike the other radio rows, the second argument
        // here is "0" rather than empty. Value 2, the "both" choice, is the one convertForSchedule
        // clears.
        RadioButtonUnit unit1 = createRadioButton("$<suspension:u>;0|$<unsuspension:u>;1|$<both:u>;2", "0", true);
        setEntryCodeRadioButton(unit1, entry, "pm");
        addRadioButton(unit1);
        newline();
      }



    }
  }

  public void convertForDisplay()
  {
  }

  /**
   * Example: a pm value of "2" becomes "", while "0" or "1" stays as it is. So a scheduled entry
   * never carries "2" in pm after this runs.
   */
  public void convertForSchedule()
  {
    if (Clib.strEqual(getEntryData(entry, "pm"), "2"))
      setEntryData(entry, "pm", "");
  }
}
