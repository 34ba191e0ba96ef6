/*
 * Draws two filter rows of a user-group selection step when the entry's "ox" value is
 * "selusergroup": a creation-date range in p0 and a number range in p1. Each row appears only if
 * its code is present in the entry.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelUserGroup extends BasicScreen
{
private DataList entry;

public SelUserGroup(DataList entry)
{
  this.entry = entry;
}

protected void drawScreen()
{
  // Any other "ox" value leaves the screen empty.
  if(Clib.strEqual(getEntryData(entry,"ox"),"selusergroup")) {
    if  (isEntryDataPresent(entry,"p0")) {
      LabelFieldUnit unit = createLabelField("$<date_created:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(15, 25);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
      // As well as a date range, the field accepts the keywords TODAY, NEVER, NO CHANGE and ANY as
      // single strings.
      setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
      setEntryCodeWriteField(unit1,entry,"p0");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"p1")) {
      LabelFieldUnit unit = createLabelField("$<number_users:3>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      // Width 10 with a 22-character limit, filled through the number-range gadget.
      WriteFieldUnit unit1 = createWriteField(10, 22);
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
      setEntryCodeWriteField(unit1,entry,"p1");
      addWriteField(unit1);
      newline();
    }
  }
}
}
