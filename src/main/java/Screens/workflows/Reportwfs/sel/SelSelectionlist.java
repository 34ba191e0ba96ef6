/*
 * Builds a report-selection form from one DataList. drawScreen adds nothing unless the entry's
 * "ox" value is "selselectionlist"; when it matches, it walks fifteen optional keys, p0 through p9
 * and pA through pE, in a fixed order and adds one labelled input row for each key the entry
 * holds. Each row follows the same steps: create a label, anchor it at 13 and add it; create an
 * input field and attach a gadget; on some rows, restrict the values; bind the field to the entry
 * key, add it, then call newline. The only shared state is the entry passed to the constructor,
 * which decides which rows appear and is the list every field is bound to.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSelectionlist extends BasicScreen {

	/**
	 * drawScreen reads this list for the "ox" check, for every presence test and for every field
	 * binding; it is set once, in the constructor.
	 */
	private DataList entry;
	
	public SelSelectionlist(DataList entry) {
		super();
		this.entry = entry;
	}
	
	protected void drawScreen() {
		
		// This check gates the whole screen: for any other "ox" value no row is added and the
		// screen stays empty. For example, an entry whose ox is "selserclaim" draws nothing here
		// even if it holds every key from p0 to pE.
		if (Clib.strEqual(this.getEntryData(entry, "ox"), "selselectionlist")) {
			
			/* Status */
			if (this.isEntryDataPresent(entry, "p0")) {
				// Rows stack in block order because each block ends with newline. An entry holding
				// only p0 and p4 yields two rows, status first and date created second, and the
				// keys it lacks add nothing.
				com.sirsi.platform.api.LabelFieldUnit statusLabel = this.createLabelField("$<status:3u>");
		        this.setAnchorLabelField(statusLabel, 13);
		        this.addLabelField(statusLabel);
		        com.sirsi.platform.api.WriteFieldUnit statusField = this.createWriteField(20, 5500);
		        setGadgetWriteField(statusField,"Wizards.workflows.Gadgets.PolicyList_LSTS");
		        // The valid-value list has three options split on "|", and both "|" and "," are
		        // passed as the separator arguments. The first option names the same LSTS policy
		        // list as the gadget above.
		        this.setValidWriteField(statusField,"*LSTS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(statusField, entry, "p0");
		        this.addWriteField(statusField);
		        this.newline();
			}
			
			/* Alert Count*/
			if (this.isEntryDataPresent(entry, "p1")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<alert_count:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
				
				// The count row attaches the number-range gadget with sizes 10 and 22. Unlike the
				// status row, it makes no setValidWriteField call.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p1");
				this.addWriteField(field);
				this.newline();	
			}
			
			/* Library */ 
			if (this.isEntryDataPresent(entry, "p2")) {
				com.sirsi.platform.api.LabelFieldUnit libraryLabel = this.createLabelField("$<library:3u>");
		        this.setAnchorLabelField(libraryLabel, 13);
		        this.addLabelField(libraryLabel);
		        com.sirsi.platform.api.WriteFieldUnit libraryField = this.createWriteField(20, 5500);
		        // The library row uses the same sizes as the status row, 20 and 5500, but sets no
		        // valid-value list, so only the AcqLIBR gadget is attached before the field is
		        // bound to p2.
		        setGadgetWriteField(libraryField,"Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
		        setEntryCodeWriteField(libraryField, entry, "p2");
		        this.addWriteField(libraryField);
		        this.newline();	
			}
			
			/* Fiscal Year */
			if (this.isEntryDataPresent(entry, "p3")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<fiscyc:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
		        setEntryCodeWriteField(field, entry, "p3");
		        this.addWriteField(field);
		        this.newline();	
			}
			
			/* Date Created*/
			if (this.isEntryDataPresent(entry, "p4")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_created:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        // Date rows p4, p5, p6 and p7 share one pattern: sizes 15 and 25, the date-range
		        // gadget, and the same four named values joined into one string with
		        // SINGLE_STRING. The policy rows pass separator strings instead.
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        // The options are concatenated into one "|"-separated string: today, never,
		        // no_change and any, each followed by ";" and an upper-case code.
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "p4");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Date Modified*/
			if (this.isEntryDataPresent(entry, "p5")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_modified:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "p5");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Cutoff Date*/
			if (this.isEntryDataPresent(entry, "p6")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<cutoff_date:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "p6");
		        this.addWriteField(field);
		        this.newline();
			}
			
			/* Alert Date */
			if (this.isEntryDataPresent(entry, "p7")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<alert_date:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "p7");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Selection list Cat1 */
			if (this.isEntryDataPresent(entry, "p8")) {
				com.sirsi.platform.api.LabelFieldUnit libraryLabel = this.createLabelField("$<selectlist_cat1:3u>");
		        this.setAnchorLabelField(libraryLabel, 13);
		        this.addLabelField(libraryLabel);
		        // Category rows p8 and p9 mirror the status row, using their own policy names,
		        // LST1 and LST2. Each name appears both in the gadget name and in the "*" entry of
		        // the valid-value list.
		        com.sirsi.platform.api.WriteFieldUnit libraryField = this.createWriteField(20, 5500);
		        setGadgetWriteField(libraryField,"Wizards.workflows.Gadgets.PolicyList_LST1");
		        setValidWriteField(libraryField,"*LST1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(libraryField, entry, "p8");
		        this.addWriteField(libraryField);
		        this.newline();	
			}
			
			/* Selection list Cat2 */
			if (this.isEntryDataPresent(entry, "p9")) {
				com.sirsi.platform.api.LabelFieldUnit libraryLabel = this.createLabelField("$<selectlist_cat2:3u>");
		        this.setAnchorLabelField(libraryLabel, 13);
		        this.addLabelField(libraryLabel);
		        com.sirsi.platform.api.WriteFieldUnit libraryField = this.createWriteField(20, 5500);
		        setGadgetWriteField(libraryField,"Wizards.workflows.Gadgets.PolicyList_LST2");
		        setValidWriteField(libraryField,"*LST2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(libraryField, entry, "p9");
		        this.addWriteField(libraryField);
		        this.newline();	
			}
			
			/* Created by*/
			if (this.isEntryDataPresent(entry, "pA")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<created_by:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        // The created-by and modified-by rows use sizes 20 and 2500 with the
		        // StringListWithOperator_10 gadget and no valid-value list.
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(20, 2500);
		        setGadgetWriteField(field,"Wizards.workflows.Gadgets.StringListWithOperator_10");
		        setEntryCodeWriteField(field, entry, "pA");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* modified by*/
			if (this.isEntryDataPresent(entry, "pB")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<modified_by:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(20, 2500);
		        setGadgetWriteField(field,"Wizards.workflows.Gadgets.StringListWithOperator_10");
		        setEntryCodeWriteField(field, entry, "pB");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Selection list Name */
			if (this.isEntryDataPresent(entry, "pC")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<selectlist_name:3u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(20, 2500);
		        // The name row differs from the created-by and modified-by rows only in its
		        // gadget, StringListWithOperator_60 instead of _10.
		        setGadgetWriteField(field,"Wizards.workflows.Gadgets.StringListWithOperator_60");
		        setEntryCodeWriteField(field, entry, "pC");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			// The pD block has no section comment, and its label key is P402 with suffix :3
			// instead of :3u. It uses the number-range gadget with both size arguments set to 22,
			// where the other number rows use 10 and 22. It is also the only block that uses the
			// imported short type names instead of fully qualified ones.
			if (this.isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit needDate = this.createLabelField("$<P402:3>");
				this.setAnchorLabelField(needDate, 13);
				this.addLabelField(needDate);
				WriteFieldUnit needDateField = this.createWriteField(22, 22);
				setGadgetWriteField(needDateField,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
			    setEntryCodeWriteField(needDateField, entry, "pD");
			    this.addWriteField(needDateField);
			    this.newline();	
			}
			
			/* Ext Info */  
			if (this.isEntryDataPresent(entry, "pE")) {
				com.sirsi.platform.api.LabelFieldUnit libraryLabel = this.createLabelField("$<ext_info_s:3u>");
		        this.setAnchorLabelField(libraryLabel, 13);
		        this.addLabelField(libraryLabel);
		        // The extended-info row uses the text-row sizes 20 and 2500, attaches the
		        // VEDList_SelectionlistExtInfo gadget with no valid-value list, and binds to pE as
		        // the final row.
		        com.sirsi.platform.api.WriteFieldUnit libraryField = this.createWriteField(20, 2500);
		        setGadgetWriteField(libraryField,"Wizards.workflows.Gadgets.VEDList_SelectionlistExtInfo");
		        setEntryCodeWriteField(libraryField, entry, "pE");
		        this.addWriteField(libraryField);
		        this.newline();	
			}
		}
	}
}
