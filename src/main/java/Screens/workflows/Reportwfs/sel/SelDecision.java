/*
 * Builds the selection screen for decision reports and draws only when the entry's "ox" value
 * equals "seldecision". Up to ten rows follow, each drawn only if the entry has data for its key,
 * always in key order p0 to p9. p0 and p1 are date ranges that share one keyword list, and p2 to
 * p5 are identical number ranges. p6 is a policy list with its own valid-value list, p7 and p8 are
 * operator string lists on the same gadget, and p9 is an extended-info list. Each row is a label,
 * then a field bound to its key, then a newline, so skipping a key removes exactly one row.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Description: Define the selection screen for decision reports
 */

public class SelDecision extends BasicScreen {
	/**
	 * Entry holding the "ox" selector and the p0 to p9 values; stored by the constructor and read
	 * on every check in drawScreen.
	 */
	private DataList entry;

	public SelDecision(DataList entry) {
		super();
		this.entry = entry;
	}// SelDecision

	/**
	 * Define the screen
	 */
	protected void drawScreen() {
		// Both locals are reassigned in every block before use, so the blocks stay independent
		// whatever mix of keys is present.
		WriteFieldUnit sld;

		LabelFieldUnit llf;

		// The comparison is exact; an entry with any other "ox" value gets a blank screen.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "seldecision")) {
		
			if (this.isEntryDataPresent(this.entry, "p0")) { 
				llf = this.createLabelField("$<date_created:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				sld = this.createWriteField(15, 25);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// The list has four "|"-separated entries, each with a label token before ";" and
				// a keyword after it (TODAY, NEVER, NO CHANGE, ANY), and is passed with
				// SINGLE_STRING.
				this.setValidWriteField(sld,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|"
						+ "+$<no_change>;NO CHANGE|"
						+"+$<any:u>;ANY", 
						SINGLE_STRING );	
				this.setEntryCodeWriteField(sld, this.entry, "p0");
				this.addWriteField(sld);
				this.newline();
			}// date_created

			if (this.isEntryDataPresent(this.entry, "p1")) {
				llf = this.createLabelField("$<date_modified:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(15, 25);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// This is the same keyword list as p0, so both date criteria offer the same
				// choices; a change to one list has to be repeated in the other.
				this.setValidWriteField(sld,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|"
								+ "+$<no_change>;NO CHANGE|"
								+ "+$<any:u>;ANY", 
								SINGLE_STRING );				
				this.setEntryCodeWriteField(sld, this.entry, "p1");
				this.addWriteField(sld);
				this.newline();
			}// date_modified

			if (this.isEntryDataPresent(this.entry, "p2")) {
				llf = this.createLabelField("$<quantity:3>");			
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				// p2 to p5 are built the same way with 22, 22 sizing and the number-range gadget;
				// only the label token and the key change between these four blocks.
				sld = this.createWriteField(22, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p2");
				this.addWriteField(sld);
				this.newline();
			}// quantity
			
			if (this.isEntryDataPresent(this.entry, "p3")) {
				llf = this.createLabelField("$<P402:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(22, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p3");
				this.addWriteField(sld);				
				this.newline();
			}
			
			if (this.isEntryDataPresent(this.entry, "p4")) {
				llf = this.createLabelField("$<P771:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(22, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p4");
				this.addWriteField(sld);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p5")) {
				llf = this.createLabelField("$<P1040:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(22, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p5");
				this.addWriteField(sld);
				this.newline();
			}

            if (this.isEntryDataPresent(this.entry, "p6")) {
				llf = this.createLabelField("$<datacode_F4:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(20, 5500 );
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.PolicyList_PDEC");
				// The policy list for p6 also gets a valid-value list, passed with "|" and "," as
				// its separators.
				this.setValidWriteField(sld, "*PDEC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				this.setEntryCodeWriteField(sld, this.entry, "p6");
				this.addWriteField(sld);
				this.newline();
			}// PDEC policy
			
			if (this.isEntryDataPresent(this.entry, "p7")) {
				llf = this.createLabelField("$<created_by:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				// p7 and p8 share the StringListWithOperator_10 gadget and the 20, 2500 sizing,
				// and differ only in label and key.
				sld = this.createWriteField(20, 2500);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.StringListWithOperator_10");		
				this.setEntryCodeWriteField(sld, this.entry, "p7");
				this.addWriteField(sld);
				this.newline();
			}//created_by:u
			
			if (this.isEntryDataPresent(this.entry, "p8")) {
				llf = this.createLabelField("$<modified_by:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				sld = this.createWriteField(20, 2500);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.StringListWithOperator_10");		
				this.setEntryCodeWriteField(sld, this.entry, "p8");
				this.addWriteField(sld);
				this.newline();
			}//modified_by:u
			// p9 is the last row and has no validation list, like the other extended-info field.
			if (this.isEntryDataPresent(this.entry, "p9")) {
				llf = this.createLabelField("$<ext_info_s:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				sld = this.createWriteField(20, 2500);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.VEDList_DecisionExtInfo");
				this.setEntryCodeWriteField(sld, this.entry, "p9");
				this.addWriteField(sld);
				this.newline();
			}//ext_info_s:u
			
		}// seldecision
	}// drawScreen

}// SelDecision
