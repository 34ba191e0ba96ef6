/*
 * Builds a short edit form for an invoice link. When the entry's "ox" value is "editinvlink",
 * drawScreen adds up to three rows, for p0, p1 and p2, each only if the entry carries that key.
 * Every row uses the label-anchored-at-13 layout and ends with newline(). The entry given to the
 * constructor is both read for presence and bound to each input.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditInvoiceLink extends BasicScreen {
   
   private DataList entry;

   public EditInvoiceLink(DataList entry) {
      this.entry = entry;
   }

   protected void drawScreen() {
   
      // Only this "ox" value builds the form. Any other value, including the "editinvlin" that
      // EditInvoiceLine checks for, leaves the screen empty.
      if (Clib.strEqual(getEntryData(entry, "ox"),"editinvlink")) {
      
         if (isEntryDataPresent(entry, "p0")) {
               LabelFieldUnit label = createLabelField("$<num_copies:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p0");
               addWriteField(write);
               newline();
            }
          if (isEntryDataPresent(entry, "p1")) {
               LabelFieldUnit label = createLabelField("$<P1147:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p1");
               addWriteField(write);
               newline();
            }
          if (isEntryDataPresent(entry, "p2")) {
               LabelFieldUnit label = createLabelField("$<library:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Library is checked through the "*LIBR" verify spec, the same as p0 in
               // EditInvoiceLine, but here it is bound to p2.
               VerifyFieldUnit verify = createVerifyField("*LIBR", 10);
               setEntryCodeVerifyField(verify, entry, "p2");
               addVerifyField(verify);
               newline();
            }
                        
      }
}
}
