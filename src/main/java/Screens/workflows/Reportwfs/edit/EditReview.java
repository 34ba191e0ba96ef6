/*
 * Draws a five-row edit form when the entry's "ox" value is "editreview", and nothing otherwise.
 * Codes p0 to p4 are checked in order, and each present code adds a labelled row bound to it. The
 * rows mix two verify fields, a radio button group and two write fields.
 */
package Screens.workflows.Reportwfs.edit;

public class EditReview extends com.sirsi.platform.screen.BasicScreen {

	/**
	 * The entry both selects this form through "ox" and supplies the codes its rows are bound to.
	 */
	private com.sirsi.platform.dataspace.DataList entry;
  
	public EditReview(com.sirsi.platform.dataspace.DataList entry) {
		this.entry = entry;
	}
  
	protected void drawScreen() {
		if ( com.sirsi.platform.subroutine.Clib.strEqual(this.getEntryData(this.entry, "ox"), "editreview") ) {
			if ( this.isEntryDataPresent(this.entry, "p0") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<status:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// p0 and p1 are verified against separate lists, "*RVST" and "*LIBR".
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*RVST", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p0");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p1") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<D96:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*LIBR", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p1");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p2") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P512:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The radio group offers two choices separated by "|"; the text after the
				// semicolons is F and M. It is passed an empty string and true alongside the
				// choices, and bound to p2 like any other field.
				com.sirsi.platform.api.RadioButtonUnit field = this.createRadioButton("$<flat:U>;F|$<MARC>;M", "", true);
				this.setEntryCodeRadioButton(field, this.entry, "p2");
				this.addRadioButton(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p3") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<D330:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Sized 14 and 14, unlike the 15 and 25 used by the date row that follows.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(14, 14);
				this.setEntryCodeWriteField(field, this.entry, "p3");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p4") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_modified:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p4");
				this.addWriteField(field);
				this.newline();
			}
		}
	}
	
}
