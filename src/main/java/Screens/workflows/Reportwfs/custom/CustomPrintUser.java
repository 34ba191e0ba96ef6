/*
 * Draws a single labelled check box bound to p0 and ends the row, but only when "ox" is
 * "printuser" and p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomPrintUser extends BasicScreen {
  private DataList entry;

  public CustomPrintUser(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "printuser")
        && isEntryDataPresent(entry, "p0")
        ) {
      CheckBoxUnit checkBoxUnit;

      // Like every check box in these screens it is created with "N", and it uses the 1, -1 grid
      // position.
      checkBoxUnit = createCheckBox("N");
      setGridPositionCheckBox(checkBoxUnit, 1, -1);
      setLabelCheckBox(checkBoxUnit, "$<print_user_name_and_id>");
      setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
      addCheckBox(checkBoxUnit);
      newline();
    }     
  }
  
}
