/*
 * Builds an edit form for an invoice line from one DataList entry. drawScreen first checks the
 * entry's "ox" value. Only when it matches does it add one row for each optional key from p0
 * through pC that the entry carries. A row is a label with a verify field, a label with a write
 * field, or a standalone checkbox, and each input is tied back to the key it was tested on. The
 * only state is the entry passed to the constructor, which drawScreen both reads and binds inputs
 * to. Rows follow the order of the blocks, and keys the entry lacks leave no empty row.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditInvoiceLine extends BasicScreen {
   
   /**
    * Reference to the caller's DataList, stored as passed. drawScreen tests its keys and hands it
    * to every setEntryCode call, so the inputs and the presence checks always work on this same
    * list.
    */
   private DataList entry;

   public EditInvoiceLine(DataList entry) {
      this.entry = entry;
   }

   /**
    * Adds widgets only: an entry whose "ox" value differs from "editinvlin" gets a screen with no
    * fields. Each block repeats the same steps: label anchored at 13, input created, bound to its
    * key, added, then newline() so the next field starts a new row. Leaving out the newline()
    * would put two fields on one row.
    */
   protected void drawScreen() {
   
      // The whole form hangs on this one check. Missing or other "ox" values skip every block
      // below, even if p0 to pC are present.
      if (Clib.strEqual(getEntryData(entry, "ox"),"editinvlin")) {
         if (isEntryDataPresent(entry, "p0")) {
               LabelFieldUnit label = createLabelField("$<library:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Library is a verify field built from the "*LIBR" spec rather than free text,
               // bound to p0.
               VerifyFieldUnit verify = createVerifyField("*LIBR", 10);
               setEntryCodeVerifyField(verify, entry, "p0");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p1")) {
               LabelFieldUnit label = createLabelField("$<type:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Unlike the star spec above, the type field is given its choices inline. The
               // '|'-separated list has six entries, each ending in a code such as STANDARD or
               // ADJUST. The width here is 15, where the library field uses 10.
               VerifyFieldUnit verify = createVerifyField("+$<standard:u>;STANDARD|+$<fund:u>;FUND|+COPY_PRORA|+LINE_PRORA|+PRICE_PROR|+$<adjust:u>;ADJUST", 15);
               setEntryCodeVerifyField(verify, entry, "p1");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p2")) {
               LabelFieldUnit label = createLabelField("$<status:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Most write fields on this screen share the sizes 10 and 22; only the date-paid
               // row (pB) uses 15 and 25.
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p2");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p3")) {
               LabelFieldUnit label = createLabelField("$<num_copies:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p3");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p4")) {
               LabelFieldUnit label = createLabelField("$<P421:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p4");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p5")) {
               LabelFieldUnit label = createLabelField("$<P394:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p5");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p6")) {
               // The checkbox gets no separate label field or anchor. It is placed by grid
               // position and carries its own label text, so its row lines up differently from the
               // label-and-field rows.
               CheckBoxUnit checkbox = createCheckBox("N");
               setGridPositionCheckBox(checkbox, 1, -1);
               setLabelCheckBox(checkbox, "$<P395>");
               setEntryCodeCheckBox(checkbox, entry, "p6");
               addCheckBox(checkbox);
               newline();
            }
         
           if (isEntryDataPresent(entry, "p7")) {
               LabelFieldUnit label = createLabelField("$<P652:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p7");
               addWriteField(write);
               newline();
           }
           if (isEntryDataPresent(entry, "p8")) {
               LabelFieldUnit label = createLabelField("$<P748:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p8");
               addWriteField(write);
               newline();
           }
           if (isEntryDataPresent(entry, "p9")) {
               LabelFieldUnit label = createLabelField("$<P711:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p9");
               addWriteField(write);
               newline();
           }
           if (isEntryDataPresent(entry, "pA")) {
               LabelFieldUnit label = createLabelField("$<P49:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pA");
               addWriteField(write);
               newline();
           }
           
            if (isEntryDataPresent(entry, "pB")) {
               LabelFieldUnit label = createLabelField("$<date_paid:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Same steps as the other write rows but with the larger 15/25 sizes, matching the
               // date rows in EditItem.
               WriteFieldUnit write = createWriteField(15, 25);
               setEntryCodeWriteField(write, entry, "pB");
               addWriteField(write);
               newline();
           }
            if (isEntryDataPresent(entry, "pC")) {
               LabelFieldUnit label = createLabelField("$<P28:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pC");
               addWriteField(write);
               newline();
           }
         
      }
}
}
