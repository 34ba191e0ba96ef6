/*
 * Builds an edit form from one DataList entry, adding a row only for each code the entry actually
 * holds. The constructor keeps the entry, and drawScreen reads it twice per row: once to test
 * whether a code is present, and once to bind the new field to that code. Nothing is drawn unless
 * the entry's "ox" value matches "editorderlin" under Clib.strEqual. Rows come out in the fixed
 * order of the if blocks, p4 through pb, each closed by newline(), so an entry holding only p4 and
 * pA yields exactly two rows: the p4 write field above the pA verify field.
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
 * The class keeps no state besides the entry, and presence is tested inside drawScreen, so which
 * rows appear depends on what the entry holds when drawScreen runs, not when the constructor ran.
 */
public class EditOrderline extends BasicScreen {
   /**
    * Holds a reference to the caller's list rather than a copy; the same list is passed to every
    * setEntryCode call, so all fields on this screen are bound to codes of this one entry.
    */
   private DataList entry;

   /**
    * The entry is stored as given, with no check; it is first read when drawScreen runs.
    */
   public EditOrderline(DataList entry) {
      this.entry = entry;
   }

   protected void drawScreen() {
      // One label variable serves every label row; each block assigns a fresh createLabelField
      // result before using it, so nothing carries over from one row to the next.
      LabelFieldUnit label;
      // When this test fails the method adds no units at all, so the screen has no rows; every row
      // below depends on it.
      if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "editorderlin")) {
         // Reused like label: each write row creates its own unit before configuring and adding
         // it.
         WriteFieldUnit writeField;
         // Each guard tests the same code that the bind call inside it uses; when copying a block
         // for a new code, both strings must change together, or the row would be shown for one
         // code while editing another.
         if (this.isEntryDataPresent(this.entry, "p4")) {
            label = this.createLabelField("$<P698:3>");
            // All label rows in this screen use the same anchor value, 13, so changing it for one
            // row makes that row differ from the rest.
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // The two size arguments vary by code: (10, 22) for most rows, (13, 13) for p6, (15,
            // 25) for p7, pV and pa, and (20, 40) for pQ; keep these pairs when reordering blocks.
            writeField = this.createWriteField(10, 22);
            // Binding ties the field to code p4 of this entry; the field is only added to the
            // screen after this call, so each unit is fully set up before addWriteField.
            this.setEntryCodeWriteField(writeField, this.entry, "p4");
            this.addWriteField(writeField);
            // newline() sits inside the guard, so an absent code leaves no blank line behind and
            // the next present code moves up.
            this.newline();
         }

         // Checkbox rows have no separate label field: their text is set on the box itself with
         // setLabelCheckBox, and they are placed with setGridPositionCheckBox(1, -1) instead of an
         // anchor. Only p5, pC and pR are drawn this way.
         CheckBoxUnit checkBox;
         if (this.isEntryDataPresent(this.entry, "p5")) {
            // Every checkbox row in this screen is created with the same "N" argument.
            checkBox = this.createCheckBox("N");
            this.setGridPositionCheckBox(checkBox, 1, -1);
            this.setLabelCheckBox(checkBox, "$<P644>");
            this.setEntryCodeCheckBox(checkBox, this.entry, "p5");
            this.addCheckBox(checkBox);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p6")) {
            label = this.createLabelField("$<P844:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // p6 is the only code given the (13, 13) sizes.
            writeField = this.createWriteField(13, 13);
            this.setEntryCodeWriteField(writeField, this.entry, "p6");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p7")) {
            label = this.createLabelField("$<P263:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // p7 takes (15, 25), the same sizes as pV and pa further down.
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "p7");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p8")) {
            label = this.createLabelField("$<P1168:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "p8");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "p9")) {
            label = this.createLabelField("$<P1225:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "p9");
            this.addWriteField(writeField);
            this.newline();
         }

         // Verify rows swap the write field for createVerifyField, whose first argument differs
         // per code ("*CURR" here, "*LIBR" for pY) while the second is 10 in both; only pA and pY
         // use this form.
         VerifyFieldUnit verifyField;
         if (this.isEntryDataPresent(this.entry, "pA")) {
            label = this.createLabelField("$<currency:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            verifyField = this.createVerifyField("*CURR", 10);
            // Bound through setEntryCodeVerifyField rather than the write-field setter, matching
            // the unit type created just above.
            this.setEntryCodeVerifyField(verifyField, this.entry, "pA");
            this.addVerifyField(verifyField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pB")) {
            label = this.createLabelField("$<P396:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pB");
            this.addWriteField(writeField);
            this.newline();
         }

         // Same checkbox form as p5, with its own label text and code pC.
         if (this.isEntryDataPresent(this.entry, "pC")) {
            checkBox = this.createCheckBox("N");
            this.setGridPositionCheckBox(checkBox, 1, -1);
            this.setLabelCheckBox(checkBox, "$<P395>");
            this.setEntryCodeCheckBox(checkBox, this.entry, "pC");
            this.addCheckBox(checkBox);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pD")) {
            label = this.createLabelField("$<discount:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pD");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pE")) {
            label = this.createLabelField("$<num_copies:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pE");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pF")) {
            label = this.createLabelField("$<P405:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pF");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pG")) {
            label = this.createLabelField("$<P1224:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pG");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pH")) {
            label = this.createLabelField("$<P655:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pH");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pI")) {
            label = this.createLabelField("$<P44:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pI");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pJ")) {
            label = this.createLabelField("$<P47:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pJ");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pK")) {
            label = this.createLabelField("$<P1149:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pK");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pL")) {
            label = this.createLabelField("$<num_copy_received:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pL");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pM")) {
            label = this.createLabelField("$<P710:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pM");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pN")) {
            label = this.createLabelField("$<P717:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pN");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pO")) {
            label = this.createLabelField("$<P707:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pO");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pP")) {
            label = this.createLabelField("$<P712:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pP");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pQ")) {
            label = this.createLabelField("$<elist:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // pQ is the only code given the (20, 40) sizes, the largest pair in this screen.
            writeField = this.createWriteField(20, 40);
            this.setEntryCodeWriteField(writeField, this.entry, "pQ");
            this.addWriteField(writeField);
            this.newline();
         }

         // Last of the three checkbox rows, same grid position (1, -1) as p5 and pC.
         if (this.isEntryDataPresent(this.entry, "pR")) {
            checkBox = this.createCheckBox("N");
            this.setGridPositionCheckBox(checkBox, 1, -1);
            this.setLabelCheckBox(checkBox, "$<P311>");
            this.setEntryCodeCheckBox(checkBox, this.entry, "pR");
            this.addCheckBox(checkBox);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pS")) {
            label = this.createLabelField("$<P404:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pS");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pT")) {
            label = this.createLabelField("$<P771:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pT");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pU")) {
            label = this.createLabelField("$<P1042:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pU");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pV")) {
            label = this.createLabelField("$<P284:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // pV uses (15, 25), like p7 and pa.
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "pV");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pW")) {
            label = this.createLabelField("$<P970:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pW");
            this.addWriteField(writeField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pX")) {
            label = this.createLabelField("$<P703:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pX");
            this.addWriteField(writeField);
            this.newline();
         }

         // Second and last verify row; it follows the same label, create, bind, add, newline steps
         // as pA.
         if (this.isEntryDataPresent(this.entry, "pY")) {
            label = this.createLabelField("$<library:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            verifyField = this.createVerifyField("*LIBR", 10);
            this.setEntryCodeVerifyField(verifyField, this.entry, "pY");
            this.addVerifyField(verifyField);
            this.newline();
         }

         if (this.isEntryDataPresent(this.entry, "pZ")) {
            // The label text for pZ is written in a different pattern from the other "$<...:3>"
            // labels and is passed to createLabelField exactly as written.
            label = this.createLabelField("$<P708>.:");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pZ");
            this.addWriteField(writeField);
            this.newline();
         }

         // pa uses (15, 25), like p7 and pV.
         if (this.isEntryDataPresent(this.entry, "pa")) {
            label = this.createLabelField("$<P257:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(15, 25);
            this.setEntryCodeWriteField(writeField, this.entry, "pa");
            this.addWriteField(writeField);
            this.newline();
         }

         // pb is the last code tested; any code the entry holds that no block tests for, such as
         // p0 to p3 here, is never drawn.
         if (this.isEntryDataPresent(this.entry, "pb")) {
            label = this.createLabelField("$<P705:3>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            writeField = this.createWriteField(10, 22);
            this.setEntryCodeWriteField(writeField, this.entry, "pb");
            this.addWriteField(writeField);
            this.newline();
         }
      }

   }
}
