/*
 * Draws an invoice selection form from one DataList, and only when the entry's "ox" value equals
 * "selinvoice". The constructor stores the list and drawScreen reads it. drawScreen then walks a
 * fixed series of entry codes, each checked on its own. For each code that has data it adds a
 * label, one input tied to that same code, and a newline. The inputs are picker fields backed by
 * gadget classes named in strings (policy lists, number, date and amount ranges), yes/no/both
 * radio buttons and one plain field. Rows appear in the order the checks are written, and absent
 * codes leave no gap.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * A screen whose only state is the DataList handed to its constructor; everything it shows is
 * decided inside drawScreen from that list's contents.
 */
public class SelInvoice extends BasicScreen {
    /**
     * This list is both the source of the presence checks and the target every input is bound to,
     * so the codes tested and the codes bound must stay the same string in each block.
     */
    private DataList entry;
    
    /**
     * Keeps the caller's reference rather than a copy, so entry data the caller changes in this
     * list before drawScreen runs decides which rows appear.
     */
    public SelInvoice( DataList entry) {
    	this.entry = entry;
    }
    
    /**
     * Builds the whole form in one pass: a single gate on "ox", then independent if-blocks that
     * never depend on each other. Moving a block changes only where its row sits. Deleting one
     * hides that code's input even when the entry carries data for it. Example: with "ox" set to
     * "selinvoice" and data only under "p1" and "pF", exactly two rows are drawn, the date-range
     * field first and the radio buttons second.
     */
    protected void drawScreen(){
    	// Strings are compared with Clib.strEqual rather than ==, so the gate checks content and
    	// not identity. If "ox" holds anything other than "selinvoice", no label or field is added
    	// at all, even when every other code is present.
    	if ( Clib.strEqual( getEntryData( entry, "ox"), "selinvoice" ) ) {
	        // Every block after this gate follows the same pattern: test presence, create a label,
	        // anchor it with the same value 13, add it, create and configure the input, bind it to
	        // the code, add it and call newline(). Keeping that order means each row's label is
	        // added before its input.
	        if ( isEntryDataPresent( entry, "p0" ) ) {
	            // The label text is a "$<...>" token, not literal text; keep the token format as
	            // written, since the meaning of its suffix is not defined here.
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<library:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            // The two arguments to createWriteField differ by kind of field across this
	            // method. Policy-list fields here use 20 and 5500, and the other kinds use their
	            // own pairs, so copy the pair from a block of the same kind when adding one.
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 5500);
	            // Gadgets are named by fully qualified class-name strings, which the compiler
	            // never checks. Renaming or moving a gadget class needs this string updated by
	            // hand, or the field loses its picker at run time rather than failing at build
	            // time.
	            setGadgetWriteField( fieldUnitWrite, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
	            // Binds the field to "p0" in the same list the presence check used. A copy-pasted
	            // block that keeps the old code here would edit the wrong entry while showing the
	            // new label.
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p0" );
	            addWriteField( fieldUnitWrite );
	            // Ends the row so the next present code starts its own line; without it,
	            // consecutive labels and fields would follow each other on one line.
	            newline();
	        }
	
	        // A number-range field with the same first argument as the policy fields but 2500 as
	        // its second. Unlike the later number-range rows, it is not paired with 10 and 22.
	        if ( isEntryDataPresent( entry, "pJ" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<created_fiscal_cycle:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 2500);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pJ" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // The first policy-list field that also restricts input with setValidWriteField. The
	        // gadget and the valid list both name the same policy type, so changing one without
	        // the other lets the picker offer values the list rejects.
	        if ( isEntryDataPresent( entry, "po" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<datacode_B1:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 5500);
	            setGadgetWriteField( fieldUnitWrite, "Wizards.workflows.Gadgets.PolicyList_UACS");
	            // The valid string is split on "|" into items, with "," given as the second
	            // separator. Its first item starts with "*" and names a policy type. Each later
	            // item starts with "+" and pairs a label token with a literal value after ";",
	            // here INVALID and EMPTY. Keep both separators out of the values themselves.
	            setValidWriteField( fieldUnitWrite, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," );
	            setEntryCodeWriteField( fieldUnitWrite, entry, "po" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Same policy type, gadget, valid list and size as the "po" block above; only the
	        // label token and the bound code differ.
	        if ( isEntryDataPresent( entry, "pp" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<datacode_B2:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 5500);
	            setGadgetWriteField( fieldUnitWrite, "Wizards.workflows.Gadgets.PolicyList_UACS");
	            setValidWriteField( fieldUnitWrite, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," );
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pp" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Date-range fields use 15 and 25 for createWriteField and the DateRangeWizard gadget.
	        // The five date rows ("p1", "p2", "p3", "pq", "pr") differ only in label and code.
	        if ( isEntryDataPresent( entry, "p1" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<date_created:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 15, 25);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
	            // Date fields pass SINGLE_STRING instead of two separators. The list itself still
	            // uses "|" between items and ";" between each label token and its literal value:
	            // TODAY, NEVER, NO CHANGE and ANY.
	            setValidWriteField( fieldUnitWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p1" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Configured exactly as the "p1" date row; only the label token and the bound code
	        // change.
	        if ( isEntryDataPresent( entry, "p2" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<date_modified:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 15, 25);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
	            setValidWriteField( fieldUnitWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p2" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Another date-range row identical to "p1" except for label and code; keep the valid
	        // list in step with the other date rows when editing one.
	        if ( isEntryDataPresent( entry, "p3" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P253:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 15, 25);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
	            setValidWriteField( fieldUnitWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p3" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Date-range row bound to "pq"; same gadget, sizes and valid list as the rows above
	        // it.
	        if ( isEntryDataPresent( entry, "pq" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P267:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 15, 25);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
	            setValidWriteField( fieldUnitWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pq" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Last of the date-range rows; after it the form switches to number-range fields.
	        if ( isEntryDataPresent( entry, "pr" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<date_locked:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 15, 25);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
	            setValidWriteField( fieldUnitWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pr" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Number-range rows from here on use 10 and 22 for createWriteField, unlike the "pJ"
	        // row above, and carry no valid list, so only the gadget shapes their input.
	        if ( isEntryDataPresent( entry, "pC" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P744:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pC" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // This label token ends in ":3" with no "u", unlike most labels here; keep each token
	        // exactly as written when copying a block.
	        if ( isEntryDataPresent( entry, "pD" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P761:3>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pD" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Number-range row bound to "p7"; same sizes and gadget as "pC" and "pD".
	        if ( isEntryDataPresent( entry, "p7" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P747:3>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p7" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Number-range row bound to "p5"; configured the same as its neighbours.
	        if ( isEntryDataPresent( entry, "p5" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<num_copies:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p5" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Number-range row bound to "p6"; the radio-button row follows it.
	        if ( isEntryDataPresent( entry, "p6" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P717:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p6" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // A radio-button row instead of a write field: it uses createRadioButton,
	        // setEntryCodeRadioButton and addRadioButton. Mixing those with the write-field calls
	        // would not bind the buttons to "pF".
	        if ( isEntryDataPresent( entry, "pF" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P659:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            // The options string lists three choices split by "|". The first two pair a label
	            // token with Y and N after ";", and the third has nothing after its semicolon. The
	            // same string and arguments recur in the "pl" and "pm" rows.
	            RadioButtonUnit radioButtonUnit = createRadioButton( "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
	            setEntryCodeRadioButton( radioButtonUnit, entry, "pF" );
	            addRadioButton( radioButtonUnit );
	            newline();
	        }
	
	        // A number-range row placed between radio rows; its position here is what sets its
	        // place on the screen.
	        if ( isEntryDataPresent( entry, "pk" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<auto_tax_line_type:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pk" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Radio row for "pl" with the same three options and arguments as "pF".
	        if ( isEntryDataPresent( entry, "pl" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<tax_calc:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            RadioButtonUnit radioButtonUnit = createRadioButton( "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
	            setEntryCodeRadioButton( radioButtonUnit, entry, "pl" );
	            addRadioButton( radioButtonUnit );
	            newline();
	        }
	
	        // Radio row for "pm", identical in setup to "pF" and "pl".
	        if ( isEntryDataPresent( entry, "pm" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<paid_to_vendor:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            RadioButtonUnit radioButtonUnit = createRadioButton( "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
	            setEntryCodeRadioButton( radioButtonUnit, entry, "pm" );
	            addRadioButton( radioButtonUnit );
	            newline();
	        }
	
	        if ( isEntryDataPresent( entry, "pn" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<tax_structure:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 5500);
	            setGadgetWriteField( fieldUnitWrite, "Wizards.workflows.Gadgets.PolicyList_TMAP");
	            // The first item, "*TMAP", names the same policy type as the gadget string above,
	            // following the pairing rule used by every policy row with a valid list.
	            setValidWriteField( fieldUnitWrite, "*TMAP|+$<invalid:u>;INVALID|+$<empty:u>;EMPTY", "|", "," );
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pn" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Uses a different gadget family with 20 and 2500 for createWriteField and no valid
	        // list, so any restriction on "pI" input comes only from that gadget.
	        if ( isEntryDataPresent( entry, "pI" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<ext_info_s:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 2500);
	            setGadgetWriteField( fieldUnitWrite, "Wizards.workflows.Gadgets.VEDList_InvoiceExtInfo");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pI" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Policy-list row for "p4" whose valid list, like the "po" and "pp" rows, offers
	        // INVALID and EMPTY after the named policy type.
	        if ( isEntryDataPresent( entry, "p4" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<currency:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 20, 5500);
	            setGadgetWriteField( fieldUnitWrite, "Wizards.workflows.Gadgets.PolicyList_CURR");
	            setValidWriteField( fieldUnitWrite, "*CURR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," );
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p4" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount-range rows start here, all using AmountRangeWizard and no valid list. This
	        // one passes 10 and 32, as do "p9" and "pA"; the other amount rows pass 10 and 22.
	        if ( isEntryDataPresent( entry, "p8" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P1144:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 32);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p8" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "p9" with 10 and 32; its label token ends in ":3" without "u".
	        if ( isEntryDataPresent( entry, "p9" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P1248:3>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 32);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "p9" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pB" using 10 and 22, unlike the 10 and 32 of the rows on either
	        // side.
	        if ( isEntryDataPresent( entry, "pB" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P1149:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pB" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pH" with 10 and 22.
	        if ( isEntryDataPresent( entry, "pH" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vend_total_amt_pd:3>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pH" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pA", back to 10 and 32.
	        if ( isEntryDataPresent( entry, "pA" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P1147:3>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 32);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pA" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // From here the amount rows run in groups that share label stems and differ in their
	        // suffixes. Each is its own block, so any one can be removed or reordered without
	        // touching the rest.
	        if ( isEntryDataPresent( entry, "pK" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_subtotal:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pK" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pL", configured like "pK".
	        if ( isEntryDataPresent( entry, "pL" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_subtotal_amt_linked:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pL" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pM", configured like "pK".
	        if ( isEntryDataPresent( entry, "pM" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_subtotal_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pM" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pN"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pN" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_subtotal:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pN" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pO"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pO" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_subtotal_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pO" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pQ"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pQ" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pQ" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pR"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pR" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax_total_amt_linked:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pR" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pS"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pS" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pS" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pT"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pT" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax1_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pT" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pU"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pU" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax1_total_amt_linked:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pU" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pV"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pV" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax1_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pV" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pW"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pW" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax2_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pW" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pX"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pX" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax2_total_amt_linked:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pX" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pY"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pY" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax2_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pY" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pZ"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pZ" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax3_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pZ" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pa". Codes here differ only by letter case from others ("pa" versus
	        // "pA"), so take care that the presence check and the binding use the same case.
	        if ( isEntryDataPresent( entry, "pa" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax3_total_amt_linked:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pa" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pb"; distinct from "pB" above only by case.
	        if ( isEntryDataPresent( entry, "pb" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<native_tax3_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pb" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pc"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pc" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pc" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pd"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pd" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pd" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pe"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pe" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax1_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pe" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pf"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pf" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax1_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pf" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pg"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pg" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax2_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pg" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "ph"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "ph" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax2_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "ph" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Amount row for "pi"; same gadget and sizes.
	        if ( isEntryDataPresent( entry, "pi" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax3_total:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pi" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // Last amount row, for "pj"; only the plain field for "pG" follows.
	        if ( isEntryDataPresent( entry, "pj" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<vendor_tax3_total_amt_paid:3u>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            WriteFieldUnit fieldUnitWrite = createWriteField( 10, 22);
	            setGadgetWriteField( fieldUnitWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pj" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
	
	        // The only write field with neither a gadget nor a valid list, so nothing but the
	        // field itself governs what is typed for "pG". As the final block, its row is always
	        // the last one drawn whenever it is present.
	        if ( isEntryDataPresent( entry, "pG" ) ) {
	            LabelFieldUnit fieldUnitLabel = createLabelField( "$<P402:3>");
	            setAnchorLabelField( fieldUnitLabel, 13);
	            addLabelField( fieldUnitLabel );
	            // Passes the same value, 22, for both arguments, a pair no other field in this
	            // method uses.
	            WriteFieldUnit fieldUnitWrite = createWriteField( 22, 22);
	            setEntryCodeWriteField( fieldUnitWrite, entry, "pG" );
	            addWriteField( fieldUnitWrite );
	            newline();
	        }
    	}
    }
}
