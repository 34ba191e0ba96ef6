/*
 * For the "prtnovend" option, draws a two-way format choice on p0, then indented detail rows: a
 * two-way radio on p1 and check boxes on p2 and p3. Each row appears only when its own code is
 * present. One DisableCompact comparator is shared by the three detail rows, so they are enabled
 * only while p0 is "D". Because the comparator reads p0 whenever asked, the detail rows follow the
 * current format choice.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomPrintNoVendor extends BasicScreen {
  private DataList entry;

  public CustomPrintNoVendor(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    DisableCompact disableCompact;

    // Created once per draw and shared by the p1, p2 and p3 rows, so all three obey the same rule.
    disableCompact = new DisableCompact();

    if (Clib.strEqual(getEntryData(entry, "ox"), "prtnovend")) {
      if (isEntryDataPresent(entry, "p0")) {
        RadioButtonUnit radioButtonUnit;
  
        // The stored values are C and D; only D enables the rows below.
        radioButtonUnit = createRadioButton("$<compact_format:3u>;C|$<detailed_format:3u>;D", "", false);
        setGridSizeRadioButton(radioButtonUnit, 2, 1);
        setEntryCodeRadioButton(radioButtonUnit, entry, "p0");
        setTransparentRadioButton(radioButtonUnit);
        addRadioButton(radioButtonUnit);
        newline();
      }
      if (isEntryDataPresent(entry, "p1")) {
        LabelFieldUnit labelFieldUnit;
        RadioButtonUnit radioButtonUnit;
  
        // A three-space label with anchor 17 is placed before each dependent row as an indent.
        labelFieldUnit = createLabelField("   ");
        setAnchorLabelField(labelFieldUnit, 17);
        addLabelField(labelFieldUnit);
  
        // Stores S or L in p1, and is disabled whenever p0 is not D.
        radioButtonUnit = createRadioButton("$<short_version_title:3u>;S|$<long_version_title:3u>;L", "", false);
        setGridSizeRadioButton(radioButtonUnit, 2, 1);
        setDisableIfRadioButton(radioButtonUnit, disableCompact);
        setEntryCodeRadioButton(radioButtonUnit, entry, "p1");
        setTransparentRadioButton(radioButtonUnit);
        addRadioButton(radioButtonUnit);
        newline();
      }
      if (isEntryDataPresent(entry, "p2")) {
        LabelFieldUnit labelFieldUnit;
        CheckBoxUnit checkBoxUnit;
  
        labelFieldUnit = createLabelField("   ");
        setAnchorLabelField(labelFieldUnit, 17);
        addLabelField(labelFieldUnit);
  
        // The p2 and p3 rows repeat the same indent and check box pattern, differing only in label
        // and entry code.
        checkBoxUnit = createCheckBox("N");
        setGridPositionCheckBox(checkBoxUnit, 1, -1);
        setLabelCheckBox(checkBoxUnit, "$<print_total_open_claims:u>");
        setEntryCodeCheckBox(checkBoxUnit, entry, "p2");
        setDisableIfCheckBox(checkBoxUnit, disableCompact);
        addCheckBox(checkBoxUnit);
        newline();
      }
      if (isEntryDataPresent(entry, "p3")) {
        LabelFieldUnit labelFieldUnit;
        CheckBoxUnit checkBoxUnit;
  
        labelFieldUnit = createLabelField("   ");
        setAnchorLabelField(labelFieldUnit, 17);
        addLabelField(labelFieldUnit);
  
        checkBoxUnit = createCheckBox("N");
        setGridPositionCheckBox(checkBoxUnit, 1, -1);
        setLabelCheckBox(checkBoxUnit, "$<print_claim_records:u>");
        setEntryCodeCheckBox(checkBoxUnit, entry, "p3");
        setDisableIfCheckBox(checkBoxUnit, disableCompact);
        addCheckBox(checkBoxUnit);
        newline();
      }
    }    
  } // end of drawScreen

  /**
   * Returns true, which disables the row, whenever p0 is anything but "D", whether C or empty.
   */
  class DisableCompact implements DisableComparator {
    public boolean disable() {
      return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "D");
    } // end of disable
  }
}
