/*
 * Draws the delinquency filter rows of a user-status selection step when the entry's "ox" value is
 * "seluserstatus". The status and type rows use their own gadgets, and the estimated-fines row
 * uses an amount range. Each row is bound to its code in the shared entry and appears only when
 * that code is present.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelUserStatus extends BasicScreen
{
private DataList entry;

public SelUserStatus(DataList entry)
{
  this.entry = entry;
}

protected void drawScreen()
{
  // Any other "ox" value draws nothing.
  if(Clib.strEqual(getEntryData(entry,"ox"),"seluserstatus")) {
    // The codes pJ, pi and pg differ in letter case from those of the other screens and are
    // matched exactly as written.
    if  (isEntryDataPresent(entry,"pJ")) {
      LabelFieldUnit unit = createLabelField("$<delinquency_status:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      // Status and type fields are 30 wide with a limit of 100 characters, enough for a list of
      // values picked through their gadgets.
      WriteFieldUnit unit1 = createWriteField(30, 100);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.UserStatus");
      setEntryCodeWriteField(unit1,entry,"pJ");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"pi")) {
      LabelFieldUnit unit = createLabelField("$<delinquency_type:3u>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(30, 100);
      setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.UserStatusType");
      setEntryCodeWriteField(unit1,entry,"pi");
      addWriteField(unit1);
      newline();
    }

    if  (isEntryDataPresent(entry,"pg")) {
      LabelFieldUnit unit = createLabelField("$<estimated_fines:3>");
      setAnchorLabelField(unit,13);
      addLabelField(unit);
      WriteFieldUnit unit1 = createWriteField(10, 22);
      // The amount gadget fills the field with a range of amounts rather than a single value,
      // within the 22-character limit.
      setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
      setEntryCodeWriteField(unit1,entry,"pg");
      addWriteField(unit1);
      newline();
    }
  }
}
}
