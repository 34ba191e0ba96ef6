/*
 * When "ox" is "packinglist" and p0 is present, draws a labelled text field bound to p0 with a
 * browse gadget attached. For any other option nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomPackingList extends BasicScreen {
  private DataList entry;

  public CustomPackingList(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "packinglist")
        && isEntryDataPresent(entry, "p0")
        ) {
      LabelFieldUnit labelFieldUnit;
      WriteFieldUnit writeFieldUnit;

      labelFieldUnit = createLabelField("$<packlist:u3>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      writeFieldUnit = createWriteField(20, 1000);
      // The gadget is given as a fully qualified class name in a string, so renaming that class
      // means updating this literal by hand.
      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.BrowseDistributionWizard");
      setEntryCodeWriteField(writeFieldUnit, entry, "p0");
      addWriteField(writeFieldUnit);
      newline();
    }     
  }
  
}
