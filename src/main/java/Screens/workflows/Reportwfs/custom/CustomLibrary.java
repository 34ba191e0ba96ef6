package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Draws a library label and a verify field for p0, only when ox is "library" and p0 is present.
 */
public class CustomLibrary extends BasicScreen {

  // Field to save entry
  private DataList entry;
  public CustomLibrary(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor
  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getEntryData(entry, "ox"), "library")) {
      // if there is data for entry code "p0"
      if (isEntryDataPresent(entry, "p0")) {
        LabelFieldUnit labelField = createLabelField("$<library:3u>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );
        // The verify field checks the typed value against the "*LIBR" list rather than accepting
        // free text.
        VerifyFieldUnit verify_library = createVerifyField("*LIBR", 10);
        setEntryCodeVerifyField(verify_library, entry, "p0");
        addVerifyField(verify_library);
        // Ends the row so any later field starts on its own line.
        newline();
      }
    }
  } // End drawScreen
  
} // End class CustomLibrary
