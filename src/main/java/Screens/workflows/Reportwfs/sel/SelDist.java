/*
 * Builds the selection screen for distribution reports and draws only when the entry's "ox" value
 * equals "seldist". Up to eight optional rows are drawn, but in block order rather than key order:
 * p7, p0, p1, p3, p2, p5, p6, p4. The rows are a library policy list, an operator string list, a
 * distribution type, a copy-count range, two date ranges, and holding-code and shipping policy
 * lists. Each row is drawn only when its key has data, and moving a block changes where its row
 * appears on screen.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Description: Define the selection screen for distribution reports
 */

public class SelDist extends BasicScreen {
	/**
	 * Entry supplying "ox" and the p0 to p7 values; set once by the constructor.
	 */
	private DataList entry;

	public SelDist(DataList entry) {
		super();
		this.entry = entry;
	}// SelDist

	/**
	 * Define the screen
	 */
	protected void drawScreen() {
		WriteFieldUnit sld;
		LabelFieldUnit llf;
		
		// Exact match on "ox"; any other value skips all eight blocks.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "seldist")) {

			// The library row comes first even though its key is p7.
			if (this.isEntryDataPresent(this.entry, "p7")) {
				llf = this.createLabelField("$<library:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				// Unlike the p6 and p4 policy lists further down, this field gets no valid-value
				// list.
				sld = this.createWriteField(20, 5500);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
				
				this.setEntryCodeWriteField(sld, this.entry, "p7");
				this.addWriteField(sld);
				this.newline();
			}// library


			// StringListWithOperator_40
			if (this.isEntryDataPresent(this.entry, "p0")) {
				llf = this.createLabelField("$<P845:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(20, 2500);

				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.StringListWithOperator_40");
				this.setEntryCodeWriteField(sld, this.entry, "p0");
				this.addWriteField(sld);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p1")) {
				llf = this.createLabelField("$<type:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				// The distribution type field uses its own gadget with 20, 1000 sizing and no
				// validation list.
				sld = this.createWriteField(20, 1000);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.DistributionType");
				this.setEntryCodeWriteField(sld, this.entry, "p1");
				this.addWriteField(sld);
				this.newline();
			}// type:u
			
			if (this.isEntryDataPresent(this.entry, "p3")) {
				llf = this.createLabelField("$<num_copies:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				sld = this.createWriteField(10, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p3");
				this.addWriteField(sld);
				this.newline();
			}//num_copies:u

			if (this.isEntryDataPresent(this.entry, "p2")) {
				llf = this.createLabelField("$<date_received:1L>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(15, 25);
				// p2 and p5 get the same date-range gadget and the same four-keyword list; keep
				// the two in step.
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				this.setValidWriteField(sld,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|"
								+ "+$<no_change>;NO CHANGE|"
								+ "+$<any:u>;ANY", 
								SINGLE_STRING );	
				this.setEntryCodeWriteField(sld, this.entry, "p2");
				this.addWriteField(sld);
				this.newline();
			}// date_received:l
			
			if (this.isEntryDataPresent(this.entry, "p5")) {
				llf = this.createLabelField("$<P256:3>");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(15, 25);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				this.setValidWriteField(sld,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|"
								+ "+$<no_change>;NO CHANGE|"
								+ "+$<any:u>;ANY", 
								SINGLE_STRING );	
				this.setEntryCodeWriteField(sld, this.entry, "p5");
				this.addWriteField(sld);
				this.newline();
			}
			

			if (this.isEntryDataPresent(this.entry, "p6")) {
				llf = this.createLabelField("$<holding_code:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(20, 5500);
				// upperCase is called on this field before its gadget and valid list are set, and
				// p6 is the only field on this screen that gets it.
				sld.upperCase();
				this.setGadgetWriteField(sld,
						 "Wizards.workflows.Gadgets.PolicyList_HLDC");
				this.setValidWriteField(sld, "*HLDC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				this.setEntryCodeWriteField(sld, this.entry, "p6");
				this.addWriteField(sld);
				this.newline();
			}// holding_code

			if (this.isEntryDataPresent(this.entry, "p4")) {
				llf = this.createLabelField("$<P1064:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);


				// p4 is drawn last and is validated against a SHIP list built the same way as the
				// HLDC list for p6.
				sld = this.createWriteField(20, 5500);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.PolicyList_SHIP");
				this.setValidWriteField(sld, "*SHIP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				this.setEntryCodeWriteField(sld, this.entry, "p4");
				this.addWriteField(sld);
				this.newline();
			}// shipping_code

			
		}// seldist
	}// drawScreen

}// SelDist
