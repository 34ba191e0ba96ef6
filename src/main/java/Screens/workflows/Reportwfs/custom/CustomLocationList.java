package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Describes a simple screen.
 */
public class CustomLocationList extends BasicScreen {

  // Field to save entry
  private DataList entry;

  /**
   * Stores the entry; drawScreen reads ox and p0 from it.
   */
  public CustomLocationList(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor

  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    // Draws a holdable locations list field, only when ox is "locn_list" and p0 is present.
    if (Clib.strEqual(getEntryData(entry, "ox"), "locn_list")) {
      // if there is data for entry code "p0"
      if (isEntryDataPresent(entry, "p0")) {

        LabelFieldUnit label_field = createLabelField("$<holdable_locns:3>");
        setAnchorLabelField( label_field, 13 );
        addLabelField( label_field );

        // The 5500 limit leaves room for a long list of locations in one value.
        WriteFieldUnit write_field_code = createWriteField(20, 5500);
        // The gadget lets the user choose locations from the list instead of typing codes by hand.
        setGadgetWriteField( write_field_code, "Wizards.workflows.Gadgets.PolicyList_HoldableLOCN" );
        setEntryCodeWriteField(write_field_code, entry, "p0");
        addWriteField(write_field_code);

        newline();
      }
    }
  } // End drawScreen
  
} // End class CustomLocationList
