/*
 * Draws one prompt for a report entry whose "ox" value is "actreserve" and that carries "p0". The
 * prompt is a label plus a verify field bound to "p0", offering three fixed status choices with
 * codes INACTIVE, PREPARE and ACTIVE. Any other entry leaves the screen empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomActReserve extends BasicScreen {
  private DataList entry;

  public CustomActReserve(DataList inputEntry) {
    this.entry = inputEntry;
  }

  protected void drawScreen() {
    if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "actreserve") && this.isEntryDataPresent(this.entry, "p0")) {
      LabelFieldUnit statusLabel = this.createLabelField("$<new_status:u3>");
      this.setAnchorLabelField(statusLabel, 13);
      this.addLabelField(statusLabel);
      VerifyFieldUnit statusField = this.createVerifyField("+$<inactive:u>;INACTIVE|+$<prepare:u>;PREPARE|+$<active:u>;ACTIVE", 10, 10, false);
      this.setEntryCodeVerifyField(statusField, this.entry, "p0");
      this.addVerifyField(statusField);
      this.newline();
    }

  }
}
