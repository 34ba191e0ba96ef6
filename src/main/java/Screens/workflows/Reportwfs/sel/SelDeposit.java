/*
 * Builds the selection screen for deposit reports and draws only when the entry's "ox" value
 * equals "selxdeposit". There are up to three rows in fixed order: a deposit date range on p0, an
 * exchange number range on p1 and an exchange library selector on p2. Each row is drawn only when
 * its key has data in the entry.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Description: Define the selection screen for deposit reports
 */

public class SelDeposit extends BasicScreen {
	/**
	 * Entry supplying "ox" and the p0 to p2 values; set by the constructor.
	 */
	private DataList entry;

	public SelDeposit(DataList entry) {
		super();
		this.entry = entry;
	}// SelDeposit

	/**
	 * Define the screen
	 */
	protected void drawScreen() {
		WriteFieldUnit sld;

		LabelFieldUnit llf;

		// The compared literal is "selxdeposit"; an entry whose "ox" holds "seldeposit" draws
		// nothing.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selxdeposit")) {
		
			if (this.isEntryDataPresent(this.entry, "p0")) {
				llf = this.createLabelField("$<deposit_date:3u>");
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
				this.setEntryCodeWriteField(sld, this.entry, "p0");
				this.addWriteField(sld);
				this.newline();
			}// deposit_date

			if (this.isEntryDataPresent(this.entry, "p1")) {
				llf = this.createLabelField("$<exchange_number:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				// This number-range field uses 15, 25 sizing, the same as the date field above it.
				sld = this.createWriteField(15, 25);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");				
				this.setEntryCodeWriteField(sld, this.entry, "p1");
				this.addWriteField(sld);
				this.newline();
			}// exchange_number

			if (this.isEntryDataPresent(this.entry, "p2")) {
				llf = this.createLabelField("$<exchange_library:3u>");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(20, 1000);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.CEwfs.SelectExchangeLibraries");
				
				// The p2 field is validated through a "FLOW:" reference to
				// ExchangeLibraryVerifyField instead of a fixed list, with "|" and "," as the
				// separators.
				this.setValidWriteField(sld,
						"FLOW:Wizards.workflows.CEwfs.ExchangeLibraryVerifyField",
						"|", ",");
				this.setEntryCodeWriteField(sld, this.entry, "p2");
				this.addWriteField(sld);
				this.newline();			
			}// exchange_library
		


		}// selxdeposit
	}// drawScreen

}// SelDeposit
