/*
 * Draws one labelled three-way radio choice bound to entry code p0, but only when the entry's "ox"
 * is "ordering" and p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrdering extends BasicScreen {
  private DataList entry;

  public CustomOrdering(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "ordering")
        && isEntryDataPresent(entry, "p0")) {
      LabelFieldUnit labelFieldUnit;
      RadioButtonUnit radioButtonUnit;

      labelFieldUnit = createLabelField("$<P814:3u>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      // Options are written as label;value pairs split by "|", so p0 ends up holding Y, N or SAME,
      // and SAME is also the value passed as the second argument.
      radioButtonUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<same>;SAME", "SAME", true);
      setEntryCodeRadioButton(radioButtonUnit, entry, "p0");
      addRadioButton(radioButtonUnit);
      newline();
    }     
  }
  
} // end of class CustomOrdering
