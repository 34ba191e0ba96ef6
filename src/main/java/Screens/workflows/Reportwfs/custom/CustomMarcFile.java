/*
 * For ox "marc_file", draws up to two rows, each only when its code has data: a verify field for
 * p0 that checks the value through a named verify flow, and a plain write field for p1. Either row
 * can appear without the other.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomMarcFile extends BasicScreen {

  // Field to save entry
  private DataList entry;
  public CustomMarcFile(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor
  
  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    if (Clib.strEqual(getEntryData(entry, "ox"), "marc_file") ) {
          if (isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<P618:3>");
            setAnchorLabelField( labelField, 13 );
            addLabelField( labelField );
            // The first argument is a "FLOW:" reference to a verify workflow class rather than a
            // star code like "*LOCN", and the field is given width 20 where the location screens
            // use 10.
            VerifyFieldUnit verify_marc_pkg = 
              createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_Marc", 20);
            setEntryCodeVerifyField(verify_marc_pkg, entry, "p0");
            addVerifyField(verify_marc_pkg);
            newline();
          }
          
          if (isEntryDataPresent(entry, "p1")) {
            LabelFieldUnit labelField = createLabelField("$<tag:3u>");
            setAnchorLabelField( labelField, 13 );
            addLabelField( labelField );
            // Nothing checks this write field; whatever the user types goes into p1 as entered.
            WriteFieldUnit marc_catalog_entry_ID_Field = createWriteField(10, 22);
            setEntryCodeWriteField(marc_catalog_entry_ID_Field, entry, "p1");
            addWriteField(marc_catalog_entry_ID_Field);
            newline();
          }
    } // End if strEqual
  } // End drawScreen
} // End class CustomMarcFile
