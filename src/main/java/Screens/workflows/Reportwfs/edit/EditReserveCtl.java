/*
 * Builds the longest of these edit forms, drawn only when the entry's "ox" value selects it.
 * drawScreen walks the codes p0 to p9 and then pA to pE in statement order. For each code the
 * entry carries, it adds one row and ends it with newline. Three kinds of row appear: a label plus
 * a write field, a label plus a verify field, or a checkbox that carries its own label. Display
 * order follows the order of the if blocks, so moving a block moves its row on the form. Absent
 * codes leave no gap.
 */
package Screens.workflows.Reportwfs.edit;

public class EditReserveCtl extends com.sirsi.platform.screen.BasicScreen {

	/**
	 * The entry that both gates drawing through "ox" and holds the values each field is bound to
	 * by its code.
	 */
	private com.sirsi.platform.dataspace.DataList entry;
  
	public EditReserveCtl(com.sirsi.platform.dataspace.DataList entry) {
		this.entry = entry;
	}
  
	protected void drawScreen() {
		// The key "editresctl" differs from the "editrsrvbrws" key used by the browse form, so one
		// entry draws at most one of the two.
		if ( com.sirsi.platform.subroutine.Clib.strEqual(this.getEntryData(this.entry, "ox"), "editresctl") ) {
			if ( this.isEntryDataPresent(this.entry, "p0") ) {
				// Labelled rows here always follow the same sequence: create the label, anchor it
				// with 13, add it, then build, bind and add the field. Keeping one anchor value on
				// every row keeps the rows consistent with each other.
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P688:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p0");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p1") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P780:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p1");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p2") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P560:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p2");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p3") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<date_placed:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The two date rows, p3 and p4, use 15 and 25 instead of the 10 and 22 passed to
				// the other write fields on this form.
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p3");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p4") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<expiration_date:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(15, 25);
				this.setEntryCodeWriteField(field, this.entry, "p4");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p5") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P689:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p5");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p6") ) {
				// This uses the same label token as the p1 row of the browse form, but here the
				// write field gets no gadget.
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P690:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p6");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p7") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P715:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p7");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p8") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<P713:3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				com.sirsi.platform.api.WriteFieldUnit field = this.createWriteField(10, 22);
				this.setEntryCodeWriteField(field, this.entry, "p8");
				this.addWriteField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "p9") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<status:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// Instead of naming a list with "*", this verify field is given four choices
				// inline, separated by "|". The text after each semicolon is DORMANT, RETURN,
				// COLLECT or CURRENT.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("+$<dormant:u>;DORMANT|+$<return:u>;RETURN|+$<collect:u>;COLLECT|+$<current:u>;CURRENT", 10);
				this.setEntryCodeVerifyField(field, this.entry, "p9");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pA") ) {
				// Checkbox rows have no separate label field. The label is set on the box itself,
				// and the box is placed with a grid position of 1, -1 rather than an anchor.
				com.sirsi.platform.api.CheckBoxUnit checkBox = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBox, 1, -1);
				this.setLabelCheckBox(checkBox, "$<keep_at_desk:u>");
				this.setEntryCodeCheckBox(checkBox, this.entry, "pA");
				this.addCheckBox(checkBox);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pB") ) {
				// Built exactly like the pA row; only the label token and the bound code differ.
				com.sirsi.platform.api.CheckBoxUnit checkBox = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBox, 1, -1);
				this.setLabelCheckBox(checkBox, "$<P615>");
				this.setEntryCodeCheckBox(checkBox, this.entry, "pB");
				this.addCheckBox(checkBox);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pC") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<circ_rule:3u>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// pC and pE both verify against the same "*CIRC" list, so a value accepted in one
				// is accepted in the other.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*CIRC", 10);
				this.setEntryCodeVerifyField(field, this.entry, "pC");
				this.addVerifyField(field);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pD") ) {
				// Because this checkbox sits between pC and pE in statement order, it splits the
				// two rule rows on the form.
				com.sirsi.platform.api.CheckBoxUnit checkBox = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBox, 1, -1);
				this.setLabelCheckBox(checkBox, "$<P77>");
				this.setEntryCodeCheckBox(checkBox, this.entry, "pD");
				this.addCheckBox(checkBox);
				this.newline();
			}
			if ( this.isEntryDataPresent(this.entry, "pE") ) {
				com.sirsi.platform.api.LabelFieldUnit label = this.createLabelField("$<alt_circ_rule:u3>");
				this.setAnchorLabelField(label, 13);
				this.addLabelField(label);
				// The last row drawn. Codes past pE are never drawn, even if the entry carries
				// them.
				com.sirsi.platform.api.VerifyFieldUnit field = this.createVerifyField("*CIRC", 10);
				this.setEntryCodeVerifyField(field, this.entry, "pE");
				this.addVerifyField(field);
				this.newline();
			}
		}
	}
	
}
