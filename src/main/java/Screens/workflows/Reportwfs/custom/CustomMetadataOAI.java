/*
 * Adds one labelled write field bound to p0, only when ox is "oai" and p0 has data. Both
 * conditions are tested together, so any other ox value or an empty p0 leaves the screen blank.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomMetadataOAI extends BasicScreen {

  // Field to save entry
  private DataList entry;

  public CustomMetadataOAI(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    if ( Clib.strEqual(getEntryData(entry, "ox"), "oai") &&
        isEntryDataPresent(entry, "p0") ) {
      LabelFieldUnit labelField = createLabelField("$<OAI_collection_dir:3>");
      setAnchorLabelField( labelField, 13 );
      addLabelField( labelField );
      // No gadget is attached, unlike the list fields in CustomMarc, so p0 is typed directly.
      WriteFieldUnit write_field_code1 = createWriteField(20, 1000);
      setEntryCodeWriteField(write_field_code1, entry, "p0");
      addWriteField(write_field_code1);
      newline();
    }
  } // end drawScreen
}
