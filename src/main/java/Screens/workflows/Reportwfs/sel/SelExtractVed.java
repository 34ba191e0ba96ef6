/*
 * Builds a one-row selection screen. When the entry has data for p0, it adds a date-range field
 * bound to p0 that offers the TODAY, NEVER, NO CHANGE and ANY keywords. There is no "ox" check, so
 * the row is drawn whatever the entry's "ox" value is. Without p0 the screen stays empty.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Description: Define the selection screen for extracting entries by creation date
 */

public class SelExtractVed extends BasicScreen {
	/**
	 * Entry whose p0 value the single date field is bound to; set by the constructor.
	 */
	private DataList entry;

	public SelExtractVed(DataList entry) {
		super();
		this.entry = entry;
	}// SelExtractVed

	/**
	 * Define the screen
	 */
	protected void drawScreen() {
		WriteFieldUnit sld;

		LabelFieldUnit llf;

		if (this.isEntryDataPresent(this.entry, "p0")) {
			llf = this.createLabelField("$<date_created:3u>");
			this.setAnchorLabelField(llf,
					13);
			this.addLabelField(llf);

			sld = this.createWriteField(15, 25);
			this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
			// The keyword list is passed as one "|"-separated string with SINGLE_STRING.
			this.setValidWriteField(sld,
					"+$<today:u>;TODAY|+$<never:u>;NEVER|"
							+ "+$<no_change>;NO CHANGE|"
							+ "+$<any:u>;ANY", 
							SINGLE_STRING );	
			this.setEntryCodeWriteField(sld, this.entry, "p0");
			this.addWriteField(sld);
			this.newline();
		}// date_created

	}// drawScreen

}// SelExtractVed
