/*
 * Draws an edit form when the entry's "ox" value is "editrevise", and leaves the screen empty for
 * any other value. The codes p2 to p7 are examined, so p0 and p1 are never shown. Rows appear in
 * statement order, p2, p3, p5, p4, p6, p7. As a result, each date row is followed by the matching
 * user row rather than by the next code. Each present code yields a labelled radio group or write
 * field, bound to that code and closed with a newline.
 */
package Screens.workflows.Reportwfs.edit;

public class EditRevise extends com.sirsi.platform.screen.BasicScreen {

	/**
	 * Reference to the entry used both as the "ox" gate and as the store behind every field.
	 */
	private com.sirsi.platform.dataspace.DataList entry;
  
	public EditRevise(com.sirsi.platform.dataspace.DataList entry) {
		this.entry = entry;
	}
  
	protected void drawScreen() {
		if ( com.sirsi.platform.subroutine.Clib.strEqual(this.getEntryData(this.entry, "ox"), "editrevise") ) {
			if ( this.isEntryDataPresent(this.entry, "p2") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P1009:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Two choices separated by "|", with 0 and 1 after the semicolons, so the bound
				// code p2 takes one of those two values.
				com.sirsi.platform.api.RadioButtonUnit field = this.createRadioButton("$<cannibalization>;0|$<revision>;1", "", true);
				this.setEntryCodeRadioButton(field, this.entry, "p2");
				this.addRadioButton(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p3") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_created:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The date rows, p3 and p4, use 15 and 25, while the user rows, p5 and p6, use 13
				// and 13.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p3");
				this.addWriteField(field);
				this.newline();
			}
			// p5 is drawn before p4, pairing date_created with created_by. Reordering these blocks
			// would split the pair.
			if ( this.isEntryDataPresent(this.entry, "p5") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<created_by:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(13, 13);
				this.setEntryCodeWriteField(field, this.entry, "p5");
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
			if ( this.isEntryDataPresent(this.entry, "p6") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<modified_by:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(13, 13);
				this.setEntryCodeWriteField(field, this.entry, "p6");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p7") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<comments:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The comments row uses the same 10 and 22 as the comments row of the serial form.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p7");
				this.addWriteField(field);
				this.newline();
			}
		}
	}
	
}
