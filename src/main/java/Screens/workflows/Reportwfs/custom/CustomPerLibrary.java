/*
 * Draws a labelled text field bound to p0 whenever p0 is present, with a policy selection gadget
 * attached.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class CustomPerLibrary extends BasicScreen {
  private DataList entry;

  public CustomPerLibrary(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    // Unlike its sibling screens it does not test "ox", so the field appears for any option whose
    // entry carries p0.
    if (isEntryDataPresent(entry, "p0")) {
      LabelFieldUnit labelFieldUnit;
      WriteFieldUnit writeFieldUnit;

      labelFieldUnit = createLabelField("$<library:u3>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      // Uses larger arguments, 30 and 3000, than the 20, 1000 pair used by the other write fields.
      writeFieldUnit = createWriteField(30, 3000);
      setEntryCodeWriteField(writeFieldUnit, entry, "p0");
      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
      addWriteField(writeFieldUnit);
      newline();
    } // end if
  }
  
}
