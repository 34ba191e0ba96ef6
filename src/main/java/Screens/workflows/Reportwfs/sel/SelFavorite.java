/*
 * Builds the selection screen for favorite reports and draws only when the entry's "ox" value
 * equals "selfavorite". Up to eight rows follow in key order p0 to p7, each only if the entry has
 * data for that key. p0 is a number range, and p1, p2, p3 and p5 are date ranges sharing one
 * keyword list. p4, p6 and p7 are three-way radio groups. Label tokens here carry a trailing ":"
 * as literal text instead of the ":3" suffix form.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Description: Define the selection screen for favorite reports
 */

public class SelFavorite extends BasicScreen {
	/**
	 * Entry supplying "ox" and the p0 to p7 values; set by the constructor and read throughout
	 * drawScreen.
	 */
	private DataList entry;

	public SelFavorite(DataList entry) {
		super();
		this.entry = entry;
	}// SelFavorite

	/**
	 * Define the screen
	 */
	protected void drawScreen() {
		LabelFieldUnit llf;
		WriteFieldUnit sld;
		
		// Holds the number-range gadget class name; only the p0 field uses it, and every other
		// gadget name is written out in full.
		String num = "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard";
		
		
		// An exact match is required; any other "ox" value leaves the screen blank.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selfavorite")) {
			if (this.isEntryDataPresent(this.entry, "p0")) {
				llf = this.createLabelField("$<P780>:");
				this.setAnchorLabelField( llf, 13 );
				this.addLabelField( llf );

				// This is the only number-range field here, with 10, 22 sizing.
				sld = this.createWriteField( 10, 22 );
				this.setGadgetWriteField( sld, num );

				this.setEntryCodeWriteField( sld, this.entry, "p0" );
				this.addWriteField( sld );
				this.newline();
			}// p0
			
			if (this.isEntryDataPresent(this.entry, "p1")) {
				llf = this.createLabelField("$<date_created:u>:");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(15, 25);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// p1, p2, p3 and p5 all use this same four-keyword list with SINGLE_STRING, so a
				// change to one should be repeated in the others.
				this.setValidWriteField(sld,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|"
								+ "+$<no_change>;NO CHANGE|"
								+ "+$<any:u>;ANY", 
								SINGLE_STRING );	
				this.setEntryCodeWriteField(sld, this.entry, "p1");
				this.addWriteField(sld);
				this.newline();
			}// p1 date_created
			
			if (this.isEntryDataPresent(this.entry, "p2")) {
				llf = this.createLabelField("$<date_modified:u>:");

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
				this.setEntryCodeWriteField(sld, this.entry, "p2");
				this.addWriteField(sld);
				this.newline();
			}// p2 date_modified

			if (this.isEntryDataPresent(this.entry, "p3")) {
				llf = this.createLabelField("$<P254:u>:");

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
				this.setEntryCodeWriteField(sld, this.entry, "p3");
				this.addWriteField(sld);
				this.newline();
			}// p3
			
			if (this.isEntryDataPresent(this.entry, "p4")) {
				llf = this.createLabelField("$<tell_me_when_favorite:3u>");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				// The options are "|"-separated label;value pairs: Y, N, and a "both" entry whose
				// value after ";" is empty.
				RadioButtonUnit rbux =  this.createRadioButton(
							"$<yes:u>;Y|" 
							+ "$<no:u>;N|"
							+ "$<both:u>;", "", true );				
				this.setEntryCodeRadioButton(rbux, this.entry, "p4");
				this.addRadioButton(rbux);
				this.newline();
			}// p4 tell_me_when_favorite
			
			if (this.isEntryDataPresent(this.entry, "p5")) {
				llf = this.createLabelField("$<date_last_charged:u>:");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);


				sld = this.createWriteField(15, 25);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// BasicScreen.SINGLE_STRING is the same inherited constant the other blocks use
				// unqualified.
				this.setValidWriteField(sld, 
						"+$<today:u>;TODAY|+$<never:u>;NEVER|"
						+ "+$<no_change>;NO CHANGE|"
						+ "+$<any:u>;ANY",
						BasicScreen.SINGLE_STRING);
				this.setEntryCodeWriteField(sld, this.entry, "p5");
				this.addWriteField(sld);
				this.newline();
			}// p5 date_last_charged
			
			if (this.isEntryDataPresent(this.entry, "p6")) {
				llf = this.createLabelField("$<origin:u>:");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);


				// rxsel is declared separately inside the p6 and p7 blocks, so each group has its
				// own block-scoped variable.
				RadioButtonUnit rxsel = this.createRadioButton(
							"$<favorite_origin_auto:u>;AUTO|" 
							+ "$<favorite_origin_manual:u>;MANUAL|"
							+ "$<both:u>;", "", true );				
				
				this.setEntryCodeRadioButton(rxsel, this.entry, "p6");
				this.addRadioButton(rxsel);
				this.newline();
			}// p6 favorite_origin
			if (this.isEntryDataPresent(this.entry, "p7")) {
				llf = this.createLabelField("$<type:u>:");

				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);


				// p7 follows the same three-option pattern, with AUTHOR and SUBJECT values and an
				// empty value for the "both" choice.
				RadioButtonUnit rxsel = this.createRadioButton(
							"$<author:u>;AUTHOR|" 
							+ "$<subject:u>;SUBJECT|"
							+ "$<both:u>;", "", true );				
				
				this.setEntryCodeRadioButton(rxsel, this.entry, "p7");
				this.addRadioButton(rxsel);
				this.newline();
			}// p7 favorite_type
			
		}// selfavorite
	}// drawScreen

}// SelFavorite
