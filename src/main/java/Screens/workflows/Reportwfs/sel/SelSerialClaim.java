/*
 * Builds a serial-claim selection form from one DataList. drawScreen draws nothing unless the
 * entry's "ox" value is "selserclaim"; when it matches, it checks thirteen keys in order and adds
 * a label and input row for each key present. By gadget, the rows fall into four kinds: date-range
 * fields sharing the same four named values, number-range counts, free-text string lists, and
 * policy lists whose valid-value list names the same policy as the gadget. The entry passed to the
 * constructor is the only state: it chooses the rows and is the list each field is bound to by
 * key.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSerialClaim extends BasicScreen {
	/**
	 * drawScreen reads this list for every presence test and binds every field to one of its keys.
	 */
	private DataList entry;
	
	public SelSerialClaim(DataList entry) {
		super();
		this.entry = entry;
		
	}
	
	protected void drawScreen() {
		
		// This gate covers the whole screen: any other "ox" value leaves the screen without rows,
		// even when the entry holds claim keys.
		if (Clib.strEqual(this.getEntryData(entry, "ox"), "selserclaim")) {
			
			/* Date claimed*/
			if (this.isEntryDataPresent(entry, "p0")) {
				// Labels in this file use the :1 suffix up to p9 and :1u on the rows from pA on,
				// unlike the :3u labels of the selection-list screen.
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_claimed:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        // Every date row in this file uses sizes 15 and 25 with the date-range gadget. The
		        // p1, p7, pA and pC blocks repeat this block with only the label and key changed.
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        // The four named values are passed as one "|"-joined string with SINGLE_STRING
		        // instead of separate separator arguments.
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        // As in every row, the field is bound after the gadget and valid list are set and
		        // before addWriteField adds it.
		        setEntryCodeWriteField(field, entry, "p0");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Date to send claim*/
			if (this.isEntryDataPresent(entry, "p1")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_to_send_claim:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "p1");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Claim Comment*/
			if (this.isEntryDataPresent(entry, "p2")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<claim_comment:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        // Comment text uses the StringList_80 gadget with sizes 20 and 2500 and no
		        // valid-value list. The response-comment row for p9 repeats this setup.
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(20, 2500);
		        setGadgetWriteField(field,"Wizards.workflows.Gadgets.StringList_80");
		        setEntryCodeWriteField(field, entry, "p2");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* num Copy claim*/
			if (this.isEntryDataPresent(entry, "p3")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<num_copy_claimed:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
				
				// The copy count p3 and the claim count p4 use the number-range gadget with sizes
				// 10 and 22 and no valid-value list.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p3");
				this.addWriteField(field);
				this.newline();	
			}
			
			/* num Times claimed*/
			if (this.isEntryDataPresent(entry, "p4")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<num_time_claimed:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
				
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p4");
				this.addWriteField(field);
				this.newline();	
			}
			
			/* Claim Reason*/
			if (this.isEntryDataPresent(entry, "p5")) {
				com.sirsi.platform.api.LabelFieldUnit statusLabel = this.createLabelField("$<claim_reason:1>");
		        this.setAnchorLabelField(statusLabel, 13);
		        this.addLabelField(statusLabel);
		        com.sirsi.platform.api.WriteFieldUnit statusField = this.createWriteField(20, 5500);
		        setGadgetWriteField(statusField,"Wizards.workflows.Gadgets.PolicyList_SCRN");
		        // The reason and response rows each name one policy list twice, in the gadget and
		        // in the "*" entry of the valid list: SCRN here and SCLR for p6. Each list splits
		        // on "|" and also passes ",".
		        this.setValidWriteField(statusField,"*SCRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(statusField, entry, "p5");
		        this.addWriteField(statusField);
		        this.newline();
			}
			
			/* Claim Response*/
			if (this.isEntryDataPresent(entry, "p6")) {
				com.sirsi.platform.api.LabelFieldUnit statusLabel = this.createLabelField("$<claim_response:1>");
		        this.setAnchorLabelField(statusLabel, 13);
		        this.addLabelField(statusLabel);
		        com.sirsi.platform.api.WriteFieldUnit statusField = this.createWriteField(20, 5500);
		        setGadgetWriteField(statusField,"Wizards.workflows.Gadgets.PolicyList_SCLR");
		        this.setValidWriteField(statusField,"*SCLR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(statusField, entry, "p6");
		        this.addWriteField(statusField);
		        this.newline();
			}
			
			/* Date Responded*/
			if (this.isEntryDataPresent(entry, "p7")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_responded:1>");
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
			
			/* Response Comment*/
			if (this.isEntryDataPresent(entry, "p9")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<response_comment:1>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(20, 2500);
		        setGadgetWriteField(field,"Wizards.workflows.Gadgets.StringList_80");
		        setEntryCodeWriteField(field, entry, "p9");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Date Created*/
			if (this.isEntryDataPresent(entry, "pA")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_created:1u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "pA");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Created By*/
			if (this.isEntryDataPresent(entry, "pB")) {
				com.sirsi.platform.api.LabelFieldUnit statusLabel = this.createLabelField("$<created_by:1u>");
		        this.setAnchorLabelField(statusLabel, 13);
		        this.addLabelField(statusLabel);
		        com.sirsi.platform.api.WriteFieldUnit statusField = this.createWriteField(20, 5500);
		        // The created-by and modified-by rows both use the UACS policy list, so the pB and
		        // pD rows have identical gadget and valid-value settings and differ only in label
		        // and key.
		        setGadgetWriteField(statusField,"Wizards.workflows.Gadgets.PolicyList_UACS");
		        this.setValidWriteField(statusField,"*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(statusField, entry, "pB");
		        this.addWriteField(statusField);
		        this.newline();
			}
			
			/* Date Modified*/
			if (this.isEntryDataPresent(entry, "pC")) {
				com.sirsi.platform.api.LabelFieldUnit labelField = this.createLabelField("$<date_modified:1u>");
				this.setAnchorLabelField(labelField, 13);
				this.addLabelField(labelField);
		        
		        com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
		        setGadgetWriteField(field,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
		        this.setValidWriteField(field, "+$<today:u>;TODAY" +
		                        "|+$<never:u>;NEVER" +
		                        "|+$<no_change>;NO CHANGE" +
		                        "|+$<any:u>;ANY", SINGLE_STRING);
		        setEntryCodeWriteField(field, entry, "pC");
		        this.addWriteField(field);
		        this.newline();		
			}
			
			/* Modified By*/
			if (this.isEntryDataPresent(entry, "pD")) {
				com.sirsi.platform.api.LabelFieldUnit statusLabel = this.createLabelField("$<modified_by:1u>");
		        this.setAnchorLabelField(statusLabel, 13);
		        this.addLabelField(statusLabel);
		        com.sirsi.platform.api.WriteFieldUnit statusField = this.createWriteField(20, 5500);
		        setGadgetWriteField(statusField,"Wizards.workflows.Gadgets.PolicyList_UACS");
		        this.setValidWriteField(statusField,"*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
		        setEntryCodeWriteField(statusField, entry, "pD");
		        this.addWriteField(statusField);
		        this.newline();
			}
		}
	}
}
