/*
 * Draws one labelled check box bound to p0 when "ox" is "override" and p0 is present; otherwise
 * the screen stays empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOverride extends BasicScreen {
  private DataList entry;

  public CustomOverride(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "override")
        && isEntryDataPresent(entry, "p0")) {
      CheckBoxUnit checkBoxUnit;

      checkBoxUnit = createCheckBox("N");
      // Grid position 1, -1 is the same placement used by the single check boxes in
      // CustomPrintItem and CustomPrintUser.
      setGridPositionCheckBox(checkBoxUnit, 1, -1);
      setLabelCheckBox(checkBoxUnit, "$<P1194>");
      setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
      addCheckBox(checkBoxUnit);
      newline();
    }
  }
  
} // end of class CustomOverride
