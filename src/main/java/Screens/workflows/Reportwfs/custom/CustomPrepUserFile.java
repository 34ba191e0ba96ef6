/*
 * For the "prepuser_file" option, draws up to two labelled rows. The first is a verify field for
 * p0 and the second a plain text field for p1, and each row appears only when its code is present
 * in the entry.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomPrepUserFile extends BasicScreen {
  private DataList entry;

  public CustomPrepUserFile(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (Clib.strEqual(getEntryData(entry, "ox"), "prepuser_file")) {

      if (isEntryDataPresent(entry, "p0")) {
        LabelFieldUnit labelFieldUnit;
        VerifyFieldUnit verifyFieldUnit;

        labelFieldUnit = createLabelField("$<P415:3>");
        setAnchorLabelField(labelFieldUnit, 13);
        addLabelField(labelFieldUnit);

        // p0 goes through a verify field built from the *RFIL:xferdir:: string, whereas p1 below
        // is a free text field with no check.
        verifyFieldUnit = createVerifyField("*RFIL:xferdir::", 20);
        setEntryCodeVerifyField(verifyFieldUnit, entry, "p0");
        addVerifyField(verifyFieldUnit);
        newline();
      }
      // This block is independent of the p0 block, so the p1 row can appear on its own.
      if (isEntryDataPresent(entry, "p1")) {
        LabelFieldUnit labelFieldUnit;
        WriteFieldUnit writeFieldUnit;
  
        labelFieldUnit = createLabelField("$<P826:3>");
        setAnchorLabelField(labelFieldUnit, 13);
        addLabelField(labelFieldUnit);
  
        // The second argument, 2500, is larger than the 1000 used by most write fields in these
        // screens.
        writeFieldUnit = createWriteField(20, 2500);
        setEntryCodeWriteField(writeFieldUnit, entry, "p1");
        addWriteField(writeFieldUnit);
        newline();
      }      
    }
  }
  
}
