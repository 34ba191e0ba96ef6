/*
 * Draws a single date prompt for a report entry whose "ox" value is exactly "ackdate". The prompt
 * appears only when the entry also carries "p0": a label and a 15-by-25 write field bound to "p0",
 * with the platform calendar gadget attached. Any other entry leaves the screen empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAckDate extends BasicScreen {
  private DataList entry;

  public CustomAckDate(DataList inputEntry) {
    this.entry = inputEntry;
  }

  protected void drawScreen() {
    if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "ackdate")) {
      if (this.isEntryDataPresent(this.entry, "p0")) {
        LabelFieldUnit dateLabel = this.createLabelField("$<P234:3u>");
        this.setAnchorLabelField(dateLabel, 13);
        this.addLabelField(dateLabel);
        WriteFieldUnit dateField = this.createWriteField(15, 25);
        this.setGadgetWriteField(dateField, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
        this.setEntryCodeWriteField(dateField, this.entry, "p0");
        this.addWriteField(dateField);
        this.newline();
      }

    }
  }
}
