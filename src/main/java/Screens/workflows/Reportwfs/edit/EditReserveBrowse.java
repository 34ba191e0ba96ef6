/*
 * Builds an edit form from a single entry, and only when that entry's "ox" value selects this
 * screen. The entry given to the constructor is the only state. drawScreen reads "ox" from it,
 * then checks the codes p0 to p3 in turn. For each code the entry carries, it adds a labelled row
 * bound to that code. A missing code leaves no row, so the form holds only what the entry
 * supplies.
 */
package Screens.workflows.Reportwfs.edit;

public class EditReserveBrowse extends com.sirsi.platform.screen.BasicScreen {

	/**
	 * Kept as the reference passed in; drawScreen uses it both to choose whether to draw and as
	 * the store every field is bound to.
	 */
	private com.sirsi.platform.dataspace.DataList entry;
  
	public EditReserveBrowse(com.sirsi.platform.dataspace.DataList entry) {
		this.entry = entry;
	}
  
	protected void drawScreen() {
		// Any other "ox" value draws nothing, so an entry meant for a sibling edit screen leaves
		// this screen empty.
		if ( com.sirsi.platform.subroutine.Clib.strEqual(this.getEntryData(this.entry, "ox"), "editrsrvbrws") ) {
			if ( this.isEntryDataPresent(this.entry, "p0") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P993:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Checked against the "*RSRV" list rather than typed freely; the 10 is the same
				// value the other verify fields on these screens pass.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*RSRV", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p0");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p1") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P690:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				// The gadget is attached before the field is bound and added, so the field is
				// fully configured by the time it joins the screen.
				this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(field, this.entry, "p1");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p2") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P126:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Sized 1 by 1, much smaller than the other write fields here.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(1, 1);
				this.setEntryCodeWriteField(field, this.entry, "p2");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p3") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P127:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The largest write field on this screen, at 20 and 60.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(20, 60);
				this.setEntryCodeWriteField(field, this.entry, "p3");
				this.addWriteField(field);
				this.newline();
			}
		}
	}
	
}
