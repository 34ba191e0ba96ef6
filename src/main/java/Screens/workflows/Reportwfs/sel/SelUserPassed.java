/*
 * Draws the password-related filter rows of a user selection step. The rows are a last-modified
 * date range in p0, a last-failed date range in p1 and a failed-login count range in p2. It acts
 * only when the entry's "ox" value is "seluserpasswd", and each row is drawn only if its code is
 * present.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelUserPassed extends BasicScreen
{
private DataList entry;

public SelUserPassed(DataList entry)
{
  this.entry = entry;
}

protected void drawScreen()
{
  // The tag tested here is "seluserpasswd"; the entry must carry exactly that value, or no rows
  // are drawn.
  if(Clib.strEqual(getEntryData(entry,"ox"),"seluserpasswd")) {
    if  (isEntryDataPresent(entry,"p0")) {
      LabelFieldUnit unit = createLabelField("$<last_modified:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(15, 25);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
      // Both date rows share this valid list, so keywords such as NEVER are accepted in place of a
      // date range.
      setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
      setEntryCodeWriteField(unit1,entry,"p0");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p1")) {
      LabelFieldUnit unit = createLabelField("$<date_last_failed:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(15, 25);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
      setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
      setEntryCodeWriteField(unit1,entry,"p1");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p2")) {
      LabelFieldUnit unit = createLabelField("$<num_failed_logins:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      // The count is entered as a range through the number-range gadget, with a limit of 22
      // characters.
      WriteFieldUnit unit1 = createWriteField(10, 22);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
      setEntryCodeWriteField(unit1,entry,"p2");
      addWriteField(unit1);
      newline();
    }
  }
}
}
