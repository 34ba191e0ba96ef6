/*
 * Builds an edit form for an item from one DataList entry. When the entry's "ox" value is
 * "edititem", drawScreen walks a fixed run of blocks keyed p0 through pU and adds a row only for
 * the keys the entry carries. Rows combine a label with a verify field, a write field or a radio
 * button; one row is a standalone checkbox. Each input is bound back to its own key in the same
 * entry. The order of the blocks, not the order of the key letters, decides the order of rows on
 * screen.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditItem extends BasicScreen {
   
   /**
    * The caller's DataList, kept as passed; every presence test and every setEntryCode binding
    * below uses this one object.
    */
   private DataList entry;

   public EditItem(DataList entry) {
      this.entry = entry;
   }

   /**
    * Adds nothing unless the entry is tagged "edititem". Otherwise each present key yields exactly
    * one row, closed by newline(). Dropping a newline() would merge two fields into one row.
    */
   protected void drawScreen() {
   
      // Single gate for the whole form: no key from p0 to pU is looked at when "ox" holds any
      // other value.
      if (Clib.strEqual(getEntryData(entry, "ox"),"edititem")) {
         if (isEntryDataPresent(entry, "p0")) {
               LabelFieldUnit label = createLabelField("$<library:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Verify fields take a star-prefixed spec, here "*LIBR". p1 and p2 both use
               // "*LOCN", so the two location rows check against the same list but store into
               // separate keys.
               VerifyFieldUnit verify = createVerifyField("*LIBR", 10);
               setEntryCodeVerifyField(verify, entry, "p0");
               addVerifyField(verify);
               newline();
            }
         
         if (isEntryDataPresent(entry, "p1")) {
               LabelFieldUnit label = createLabelField("$<home_locn:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               VerifyFieldUnit verify = createVerifyField("*LOCN", 10);
               setEntryCodeVerifyField(verify, entry, "p1");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p2")) {
               LabelFieldUnit label = createLabelField("$<curr_locn:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               VerifyFieldUnit verify = createVerifyField("*LOCN", 10);
               setEntryCodeVerifyField(verify, entry, "p2");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p3")) {
               LabelFieldUnit label = createLabelField("$<P549:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Rows whose labels name dates (p3, p4, pI, pL) and p3 itself use write sizes 15
               // and 25. The other write rows use 10 and 22.
               WriteFieldUnit write = createWriteField(15, 25);
               setEntryCodeWriteField(write, entry, "p3");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p4")) {
               LabelFieldUnit label = createLabelField("$<date_created:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(15, 25);
               setEntryCodeWriteField(write, entry, "p4");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p5")) {
               LabelFieldUnit label = createLabelField("$<item_type:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               VerifyFieldUnit verify = createVerifyField("*ITYP", 10);
               setEntryCodeVerifyField(verify, entry, "p5");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p6")) {
               LabelFieldUnit label = createLabelField("$<P997:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Row p6 verifies against "*CIRC", and p5 uses "*ITYP". Each row gets its own spec
               // string even though they share width 10.
               VerifyFieldUnit verify = createVerifyField("*CIRC", 10);
               setEntryCodeVerifyField(verify, entry, "p6");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p7")) {
               LabelFieldUnit label = createLabelField("$<P723:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p7");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p8")) {
               LabelFieldUnit label = createLabelField("$<num_bills:u3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p8");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "p9")) {
               LabelFieldUnit label = createLabelField("$<P697:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "p9");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pA")) {
               LabelFieldUnit label = createLabelField("$<P780:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pA");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pB")) {
               LabelFieldUnit label = createLabelField("$<price:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pB");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pC")) {
               LabelFieldUnit label = createLabelField("$<P530:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // pC and pD are two separate rows with separate specs, "*ICT1" and "*ICT2". A value
               // is checked only against the list for its own key.
               VerifyFieldUnit verify = createVerifyField("*ICT1", 10);
               setEntryCodeVerifyField(verify, entry, "pC");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pD")) {
               LabelFieldUnit label = createLabelField("$<P531:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               VerifyFieldUnit verify = createVerifyField("*ICT2", 10);
               setEntryCodeVerifyField(verify, entry, "pD");
               addVerifyField(verify);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pE")) {
               LabelFieldUnit label = createLabelField("$<P730:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pE");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pF")) {
               LabelFieldUnit label = createLabelField("$<comments:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pF");
               addWriteField(write);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pG")) {
               // The only checkbox on this form. It has no label field or anchor, is placed by
               // grid position, and carries its own label text. Its layout therefore differs from
               // the label-and-input rows around it.
               CheckBoxUnit checkbox = createCheckBox("N");
               setGridPositionCheckBox(checkbox, 1, -1);
               setLabelCheckBox(checkbox, "$<permanent:u>");
               setEntryCodeCheckBox(checkbox, entry, "pG");
               addCheckBox(checkbox);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pH")) {
               LabelFieldUnit label = createLabelField("$<D117:3u>");
               // This label is anchored at 12, one less than the 13 used by every other label
               // here, so the radio row does not line up with its neighbours.
               setAnchorLabelField(label, 12);
               addLabelField(label);
               // Three choices separated by '|', each with its code after the semicolon: Y, M and
               // N. Unlike pU below, this radio button is created with false as its last argument.
               RadioButtonUnit radiobutton = createRadioButton("$<yes:u>;Y|$<currently_checkedout>;M|$<no:u>;N","", false);
               setEntryCodeRadioButton(radiobutton, entry, "pH");
               addRadioButton(radiobutton);
               newline();
            }
            
            if (isEntryDataPresent(entry, "pI")) {
               LabelFieldUnit label = createLabelField("$<P252:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(15, 25);
               setEntryCodeWriteField(write, entry, "pI");
               addWriteField(write);
               newline();
            }
            // The pL block sits before pJ, so when both keys are present the last-charged date row
            // shows above the pJ row. No block tests pK, so a pK value in the entry gets no row on
            // this screen.
            if (isEntryDataPresent(entry, "pL")) {
               LabelFieldUnit label = createLabelField("$<date_last_charged:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(15, 25);
               setEntryCodeWriteField(write, entry, "pL");
               addWriteField(write);
               newline();
            }
            // Follows pL in the sequence even though its key letter comes first; moving this block
            // changes the row order the user sees.
            if (isEntryDataPresent(entry, "pJ")) {
               LabelFieldUnit label = createLabelField("$<P775:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pJ");
               addWriteField(write);
               newline();
            }
            if (isEntryDataPresent(entry, "pM")) {
               LabelFieldUnit label = createLabelField("$<distkey:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pM");
               addWriteField(write);
               newline();
            }
            if (isEntryDataPresent(entry, "pN")) {
               LabelFieldUnit label = createLabelField("$<P79:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pN");
               addWriteField(write);
               newline();
            }
            if (isEntryDataPresent(entry, "pO")) {
               LabelFieldUnit label = createLabelField("$<P506:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pO");
               addWriteField(write);
               newline();
            }
            if (isEntryDataPresent(entry, "pP")) {
               LabelFieldUnit label = createLabelField("$<P19:3>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pP");
               addWriteField(write);
               newline();
            }
            if (isEntryDataPresent(entry, "pQ")) {
               LabelFieldUnit label = createLabelField("$<num_pieces:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               WriteFieldUnit write = createWriteField(10, 22);
               setEntryCodeWriteField(write, entry, "pQ");
               addWriteField(write);
               newline();
            }
            if (isEntryDataPresent(entry, "pR")) {
               LabelFieldUnit label = createLabelField("$<rsv_status:3u>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Reserve status takes its five choices inline rather than from a star spec. Each
               // entry ends in the code that is stored, from NOT_ON_RES to ON_RESERVE. Width 15
               // matches the other inline choice lists.
               VerifyFieldUnit verify = createVerifyField("+$<not_on_reserve:u>;NOT_ON_RES|+$<rsv_item_flagged:u>;FLAGGED|+$<rsv_item_keep_desk:u>;KEEP_DESK|+$<rsv_item_pickup:u>;PICKUP|+$<on_reserve:u>;ON_RESERVE", 15);
               setEntryCodeVerifyField(verify, entry, "pR");
               addVerifyField(verify);
               newline();
            }
            if (isEntryDataPresent(entry, "pS")) {
               LabelFieldUnit label = createLabelField("$<set_exchg_type:3c>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Here the verify spec is a "FLOW:" string naming a workflow class path instead of
               // a star-prefixed list. pT below follows the same form with a different class.
               VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyExchangeMatType", 10);
               setEntryCodeVerifyField(verify, entry, "pS");
               addVerifyField(verify);
               newline();
            }
            if (isEntryDataPresent(entry, "pT")) {
               LabelFieldUnit label = createLabelField("$<set_exchg_cat:3c>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               VerifyFieldUnit verify = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyExchangeCategory", 10);
               setEntryCodeVerifyField(verify, entry, "pT");
               addVerifyField(verify);
               newline();
            }
            if (isEntryDataPresent(entry, "pU")) {
               LabelFieldUnit label = createLabelField("$<set_exchange_flag:3c>");
               setAnchorLabelField(label, 13);
               addLabelField(label);
               // Second radio row. It uses anchor 13 like most labels and true as its last
               // argument where pH passes false, so the two radio buttons are not built the same
               // way.
               RadioButtonUnit radiobutton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<preserve_status:c>;","", true);
               setEntryCodeRadioButton(radiobutton, entry, "pU");
               addRadioButton(radiobutton);
               newline();
            }
            
      }
}
}
