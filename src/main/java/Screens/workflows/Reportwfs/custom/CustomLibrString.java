package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Draws a label and free-text field for entry code p0, but only when the entry's ox value is
 * "libstring" and p0 is present.
 */
public class CustomLibrString extends BasicScreen {

  // Field to save entry
  private DataList entry;

  /**
   * The constructor saves the entry.
   */
  public CustomLibrString(DataList entry) {
    this.entry = entry;
  }

  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    // if there is data for entry code "p0"
    if (Clib.strEqual(getEntryData(entry, "ox"), "libstring")) {
      // Without p0 in the entry nothing is drawn, so the screen stays empty rather than binding a
      // field to absent data.
      if (isEntryDataPresent(entry, "p0")) {
        // draw label field containing message "$<library>"
        LabelFieldUnit labelField = createLabelField("$<library:3u>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );

        // draw write field for entry code "p0"
        WriteFieldUnit writeField = createWriteField(20,20);
        // Binding to p0 makes the typed text the value stored back in the entry.
        setEntryCodeWriteField(writeField, entry, "p0");
        addWriteField(writeField);

        // next entry code will be on New line
        newline();
      }
    }
  }
} // End class CustomLibrString
