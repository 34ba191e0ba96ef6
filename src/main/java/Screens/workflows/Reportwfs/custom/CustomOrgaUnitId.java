/*
 * Lets the user say whether an organisational unit is given by alternate ID or by name, then
 * validates that choice. When "ox" is "orgunit_id" and any of p0, p1 or p2 is present, drawScreen
 * draws a two-option radio on p0 and two text fields, p1 and p2. Each text field is disabled
 * unless p0 holds its matching value. errorChecking later reads p0 and requires the field that
 * matches it. The inner comparators read p0 from the entry each time they are asked, so their
 * result follows the current choice.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrgaUnitId extends BasicScreen implements ReportErrorChecking {
  private DataList entry;

  public CustomOrgaUnitId(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    DisableIfName disableIfName;
    DisableIfID disableIfID;

    disableIfName = new DisableIfName();
    disableIfID = new DisableIfID();

    if (
        Clib.strEqual(getEntryData(entry, "ox"), "orgunit_id")
        && (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2"))
        ) {

      LabelFieldUnit labelFieldUnit;
      RadioButtonUnit radioButtonUnit;
      WriteFieldUnit writeFieldUnit;

      labelFieldUnit = createLabelField("$<access_type:u1>");
      setAnchorLabelField(labelFieldUnit, 12);
      addLabelField(labelFieldUnit);

      // The stored values "orgunit alt ID" and "orgunit name" are the exact strings compared in
      // errorChecking and in both comparators, so a change here must be made in all three places.
      radioButtonUnit = createRadioButton("$<P824:u>;orgunit alt ID|$<P825:u>;orgunit name", "", false);
      setGridSizeRadioButton(radioButtonUnit, 1, 2);
      setEntryCodeRadioButton(radioButtonUnit, entry, "p0");
      setTransparentRadioButton(radioButtonUnit);
      addRadioButton(radioButtonUnit);

      // p1 shares the radio's row and is enabled only while p0 equals "orgunit alt ID"; p2 below
      // uses the name comparator.
      writeFieldUnit = createWriteField(20, 1000);
      setGridPositionWriteField(writeFieldUnit, 2, -1);
      setEntryCodeWriteField(writeFieldUnit, entry, "p1");
      setDisableIfWriteField(writeFieldUnit, disableIfID);
      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.BrowseOrgunitAltID");
      addWriteField(writeFieldUnit);
      newline();

      writeFieldUnit = createWriteField(20, 1000);
      setEntryCodeWriteField(writeFieldUnit, entry, "p2");
      setGridPositionWriteField(writeFieldUnit, 2, -1);
      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.BrowseOrgunitName");
      setDisableIfWriteField(writeFieldUnit, disableIfName);
      addWriteField(writeFieldUnit);
      newline();
    } // end if 
  }

  /**
   * Returns 0 when valid, otherwise 22 with the message text stored under "MA". Example: p0 =
   * "orgunit name" with p2 empty gives 22 and a message naming the name option. An empty or
   * unrecognised p0 gives 22 whatever p1 and p2 hold.
   */
  public int errorChecking() {
    int errno = 0;

    setEntryDataEdited(entry, "p0");
    if (Clib.strEqual(getEntryData(entry, "p0"), "orgunit alt ID")) {
      if (missingRequiredEntryData(entry, "p1")) {
        errno = 22;
        setSimpleData("MA", "$(22) : $<P824:u>");
      }
    } else if (Clib.strEqual(getEntryData(entry, "p0"), "orgunit name")) {
      if (missingRequiredEntryData(entry, "p2")) {
        errno = 22;
        setSimpleData("MA", "$(22) : $<P825:u>");
      }
    } else {
      errno = 22;
      setSimpleData("MA", "$(22) $<access_type:u>");
    }

    return errno;
  } // end of errorChecking

  /**
   * Attached to the p2 field: it disables that field unless p0 is exactly "orgunit name",
   * including when p0 is empty.
   */
  class DisableIfName implements DisableComparator {
    public boolean disable() {
      return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "orgunit name");
    } // end of disable
  }
  
  
  class DisableIfID implements DisableComparator {
    public boolean disable() {
      return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "orgunit alt ID");
    } // end of disable
  }
} // end of class CustomOrgaUnitId
