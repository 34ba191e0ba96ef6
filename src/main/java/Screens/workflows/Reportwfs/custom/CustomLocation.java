/*
 * Draws a labelled verify field bound to entry code p0, but only when the entry's ox value is
 * "location" and p0 already has data; any other ox value, or an empty p0, leaves the screen with
 * nothing drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomLocation extends BasicScreen{

  // Field to save entry
  private DataList entry;

  public CustomLocation(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor

  
  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getEntryData(entry, "ox"), "location")) {
      if (isEntryDataPresent(entry, "p0")) {
        LabelFieldUnit labelField = createLabelField("$<P668:3u>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );
        // The verify field is bound to p0 on the next line, so a value the user picks is written
        // back into the same entry that drawScreen tested.
        VerifyFieldUnit verify_location = createVerifyField("*LOCN:1", 10);
        setEntryCodeVerifyField(verify_location, entry, "p0");
        addVerifyField(verify_location);
        newline();
      }
    }
  } // End drawScreen
  
}
