/*
 * Draws up to two check boxes for the "orderloaded" report option, bound to entry codes p0 and p1.
 * Each box appears only when the entry carries its code; any other "ox" value leaves the screen
 * empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrderLoaded extends BasicScreen {
  private DataList entry;

  public CustomOrderLoaded(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    // The two inner blocks are independent, so either box, both or neither may be shown, each on
    // its own row.
    if (Clib.strEqual(getEntryData(entry,"ox"), "orderloaded")) {
      if (isEntryDataPresent(entry, "p0")) {
        CheckBoxUnit checkBoxUnit;

        checkBoxUnit = createCheckBox("N");
        setLabelCheckBox(checkBoxUnit, "$<P896>");
        setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
        addCheckBox(checkBoxUnit);
        newline();
      } // end if

      if (isEntryDataPresent(entry, "p1")) {
        CheckBoxUnit checkBoxUnit;

        checkBoxUnit = createCheckBox("N");
        setLabelCheckBox(checkBoxUnit, "$<print_flat_orders:c>");
        setEntryCodeCheckBox(checkBoxUnit, entry, "p1");
        addCheckBox(checkBoxUnit);
        newline();
      } // end if
    }
    
  }
  
}
