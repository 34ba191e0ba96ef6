/*
 * Draws an edit form for an entry whose "ox" value is "editrestrict"; any other value leaves the
 * screen blank. Only the codes p2 to p9, pA and pB are examined, so p0 and p1 never produce a row.
 * Rows appear in the order of the if blocks, not in code order, which is why p4 comes before p3.
 * Each present code gets an anchored label followed by a write field or a verify field bound to
 * that code. A newline then closes the row.
 */
package Screens.workflows.Reportwfs.edit;

public class EditRestrict extends com.sirsi.platform.screen.BasicScreen {

	/**
	 * Holds the entry whose "ox" value gates the form and whose codes the fields are bound to.
	 */
	private com.sirsi.platform.dataspace.DataList entry;
  
	public EditRestrict(com.sirsi.platform.dataspace.DataList entry) {
		this.entry = entry;
	}
  
	protected void drawScreen() {
		if ( com.sirsi.platform.subroutine.Clib.strEqual(this.getEntryData(this.entry, "ox"), "editrestrict") ) {
			// The codes are checked as p2, p4, p3, p5, so the form shows the pairs
			// date_created/created_by and then date_modified/modified_by. Swapping the blocks
			// would change that order.
			if ( this.isEntryDataPresent(this.entry, "p2") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_created:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Date rows on this form, p2, p3, p8, pA and pB, all use 15 and 25.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p2");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p4") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<created_by:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The rows for p4, p5 and p9 use 13 and 13, an equal pair, unlike the date rows.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(13, 13);
				this.setEntryCodeWriteField(field, this.entry, "p4");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p3") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_modified:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p3");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p5") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<modified_by:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(13, 13);
				this.setEntryCodeWriteField(field, this.entry, "p5");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p6") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P1020:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The two verify fields here check against different lists, "*RSTR" for p6 and
				// "*NDTK" for p7, both with the shared value 10.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*RSTR", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p6");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p7") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P656:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*NDTK", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p7");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p8") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P275:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// From here on, each row is a write field again; the two verify rows are the only
				// list-checked ones on this form.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p8");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p9") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P1002:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(13, 13);
				this.setEntryCodeWriteField(field, this.entry, "p9");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pA") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P261:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "pA");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pB") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P251:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				// The last code examined. Codes after pB are ignored even when present.
				this.setEntryCodeWriteField(field, this.entry, "pB");
				this.addWriteField(field);
				this.newline();
			}
		}
	}
	
}
