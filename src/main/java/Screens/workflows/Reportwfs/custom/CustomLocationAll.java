package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Draws a location label and verify field for p0, only when ox is "locn_all" and p0 is present.
 */
public class CustomLocationAll extends BasicScreen {

  // Field to save entry
  private DataList entry;
  public CustomLocationAll(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor
  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getEntryData(entry, "ox"), "locn_all")) {
      // if there is data for entry code "p0"
      if (isEntryDataPresent(entry, "p0")) {
        LabelFieldUnit labelField = createLabelField("$<P668:3c>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );
        // Plain "*LOCN" spec, unlike the ":1" variant used when ox is "location".
        VerifyFieldUnit verify_location = createVerifyField("*LOCN", 10);
        setEntryCodeVerifyField(verify_location, entry, "p0");
        addVerifyField(verify_location);
        newline();
      }
    }
  } // End drawScreen
} // End class CustomLocationAll
