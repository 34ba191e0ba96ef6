/*
 * Builds an edit form from one DataList entry for the codes p0 to p9, drawn only when the entry's
 * "ox" value matches "editorchhist" under Clib.strEqual. The constructor stores the entry, and
 * drawScreen adds one row per present code in that fixed order, each closed by newline(), so
 * absent codes leave no gap. Most rows pair an anchored label with a write field; p2 is a verify
 * field with an inline list of choices and p3 is a checkbox.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Holds no state but the entry, so the rows reflect the entry's contents at the moment drawScreen
 * runs.
 */
public class EditOutreachHist extends BasicScreen {
   /**
    * A reference to the caller's list, not a copy; every field binds to codes of this entry.
    */
   private DataList entry;

   public EditOutreachHist(DataList entry) {
      this.entry = entry;
   }

   protected void drawScreen() {
      LabelFieldUnit label;
      WriteFieldUnit writeField;
      // If this test fails the method adds nothing, leaving the screen without rows.
      if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "editorchhist")) {
         // The guard and the bind call must name the same code; a mismatch would show one code's
         // row while editing another.
         if (this.isEntryDataPresent(this.entry, "p0")) {
            label = this.createLabelField("$<callseq:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // Write sizes are (10, 22) for p0, p1, p4 and p6, and (15, 25) for p5, p7, p8 and p9.
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "p0");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p1")) {
            label = this.createLabelField("$<copy_number:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "p1");
            this.addWriteField(writeField);
            this.newline();
         }

         // Unlike the other screen, the verify field here receives its choices inline rather than
         // a single name such as "*CURR".
         VerifyFieldUnit verifyField;
         if (this.isEntryDataPresent(this.entry, "p2")) {
            label = this.createLabelField("$<status:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // The choices are separated by "|", each pairing a "$<...>" text with an upper-case
            // word such as SELECT or SHIP; the second argument, 10, matches the verify fields
            // elsewhere.
            verifyField = this.createVerifyField("+$<select:u>;SELECT|+$<reject:u>;REJECT|+$<unselect:u>;UNSELECT|++$<charge:u>;CHARGE|+$<discharge:u>;DISCHARGE|+$<ship:u>;SHIP",
                  10);
            this.setEntryCodeVerifyField(verifyField, this.entry, "p2");
            this.addVerifyField(verifyField);
            this.newline();
         }

         CheckBoxUnit checkBox;
         // The only checkbox row: its text is set on the box with setLabelCheckBox and it is
         // placed at grid position (1, -1) instead of being anchored.
         if (this.isEntryDataPresent(this.entry, "p3")) {
            checkBox = this.createCheckBox("N");
            this.setGridPositionCheckBox(checkBox, 1, -1);
            this.setLabelCheckBox(checkBox, "$<repeat:u>");
            this.setEntryCodeCheckBox(checkBox, this.entry, "p3");
            this.addCheckBox(checkBox);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p4")) {
            label = this.createLabelField("$<interval_days:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "p4");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p5")) {
            label = this.createLabelField("$<date_charged:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "p5");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p6")) {
            label = this.createLabelField("$<number_of_times:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "p6");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p7")) {
            label = this.createLabelField("$<date_created:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "p7");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p8")) {
            label = this.createLabelField("$<date_modified:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "p8");
            this.addWriteField(writeField);
            this.newline();
         }

         // p9 is the last code tested; codes past it in the entry are never drawn.
         if (this.isEntryDataPresent(this.entry, "p9")) {
            label = this.createLabelField("$<ship:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "p9");
            this.addWriteField(writeField);
            this.newline();
         }
      }

   }
}
