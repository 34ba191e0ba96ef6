/*
 * Shows a labelled text field bound to p0 when "ox" is "orgattrib" and p0 is present. The field
 * has the gadget class named by its full path attached; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrgAttribute extends BasicScreen {
  private DataList entry;

  public CustomOrgAttribute(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "orgattrib")
        && isEntryDataPresent(entry, "p0")
        ) {
      LabelFieldUnit labelFieldUnit;
      WriteFieldUnit writeFieldUnit;

      labelFieldUnit = createLabelField("$<P817:3>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      // The same 20, 1000 arguments are used by most of the sibling write fields, which keeps
      // these screens consistent; the gadget is referenced only by this string literal.
      writeFieldUnit = createWriteField(20, 1000);
      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.PolicyList_ORGA");
      setEntryCodeWriteField(writeFieldUnit, entry, "p0");
      addWriteField(writeFieldUnit);
      newline();
    }     
  }
  
}
