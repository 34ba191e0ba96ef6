package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Draws one checkbox for p0, only when ox is "loaded" and p0 is present.
 */
public class CustomLoaded extends BasicScreen {

  // Field to save entry
  private DataList entry;

  /**
   * The constructor saves the entry.
   */
  public CustomLoaded(DataList entry) {
    this.entry = entry;
  }

  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getEntryData(entry, "ox"), "loaded")) {
      // if there is data for entry code "p0"
      if (isEntryDataPresent(entry, "p0")) {

        // Draw the checkbox 
        CheckBoxUnit loaded = createCheckBox("N");
        // Column 1 places the box under the field column so it lines up with the labelled rows.
        setGridPositionCheckBox(loaded, 1, -1);
        setLabelCheckBox(loaded, "$<P896>");
        setEntryCodeCheckBox(loaded, entry, "p0");
        addCheckBox(loaded);

        // next entry code will be on a new line
        newline();
      }
    }
  }
} // End class CustomLoaded
