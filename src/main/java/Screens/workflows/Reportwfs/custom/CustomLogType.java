/*
 * Draws a label and one radio-button group bound to entry code p0, only when ox is "log_type" and
 * p0 holds data; the whole screen is that single row.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomLogType extends BasicScreen {

  // Field to save entry
  private DataList entry;
  public CustomLogType(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor
  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getEntryData(entry, "ox"), "log_type")) {
      if (isEntryDataPresent(entry, "p0")) {
        // log_type label
        LabelFieldUnit labelField = createLabelField("$<P612:3>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );
        // add different values
        RadioButtonUnit rb = createRadioButton( "$<history:u>;hist|$<print:u>;prnt|$<statistics:u>;stat|$<system:u>;sys|$<all:u>;",
            "", true);
        // Binding the group to p0 makes the selected option's value, the text after each semicolon
        // (hist, prnt, stat, sys, or empty for the last option), what p0 receives, just as
        // CustomMarc's p2 holds d, r or s.
        setEntryCodeRadioButton(rb, entry, "p0");
        addRadioButton(rb);
        
        newline();
      }
    }
  } // End drawScreen
  
} // End class CustomLogType
