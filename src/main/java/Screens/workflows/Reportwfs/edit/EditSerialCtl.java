/*
 * Draws an edit form when the entry's "ox" value is "editserctl", and nothing otherwise. Only the
 * codes p0, p5, p6, p8, pA, pF, pK, pL, pS and pR are examined. Any other code the entry carries
 * produces no row. Each present code adds a labelled write field or verify field bound to it,
 * followed by a newline. Row order follows the statements, so pS is drawn before pR.
 */
package Screens.workflows.Reportwfs.edit;

public class EditSerialCtl extends com.sirsi.platform.screen.BasicScreen {

	/**
	 * The entry whose "ox" value gates drawing and whose codes back each field.
	 */
	private com.sirsi.platform.dataspace.DataList entry;
  
	public EditSerialCtl(com.sirsi.platform.dataspace.DataList entry) {
		this.entry = entry;
	}
  
	protected void drawScreen() {
		if ( com.sirsi.platform.subroutine.Clib.strEqual(this.getEntryData(this.entry, "ox"), "editserctl") ) {
			if ( this.isEntryDataPresent(this.entry, "p0") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<library:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Verified against the "*LIBR" list, the same list the review form uses for its p1
				// row.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*LIBR", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p0");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p5") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_created:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p5");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p6") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P721:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p6");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p8") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P950:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p8");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pA") ) {
				// Unlike the other labels here, which use a "3" format, this label token has a
				// "1L" format, but it is anchored the same way.
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_expected:1L>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "pA");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pF") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<comments:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "pF");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pK") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P281:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "pK");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pL") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P280:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "pL");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pS") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<D126:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// pS is checked against the "*CLAS" list. Its block comes before pR's, so it
				// appears above pR even though R precedes S.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*CLAS", 10);
				this.setEntryCodeVerifyField(field, this.entry, "pS");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pR") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P645:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The only verify field here that passes 15 instead of 10. Its inline choices,
				// separated by "|", carry NAME and NUMERATION after the semicolons.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("+$<name:u>;NAME|+$<D381:u>;NUMERATION", 15);
				this.setEntryCodeVerifyField(field, this.entry, "pR");
				this.addVerifyField(field);
				this.newline();
			}
		}
	}
	
}
