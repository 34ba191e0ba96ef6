/*
 * Draws one labelled check box bound to p0 when "ox" is "printitem". Unlike the sibling screens,
 * it does not first check that p0 is present in the entry.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomPrintItem extends BasicScreen {
  private DataList entry;

  public CustomPrintItem(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (Clib.strEqual(getEntryData(entry, "ox"), "printitem") ){
      CheckBoxUnit checkBoxUnit;

      checkBoxUnit = createCheckBox("N");
      setGridPositionCheckBox(checkBoxUnit, 1, -1);
      setLabelCheckBox(checkBoxUnit, "$<print_results:u>");
      setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
      // No newline follows this check box, unlike the single check box in CustomPrintUser.
      addCheckBox(checkBoxUnit);
    }
  }
  
}
