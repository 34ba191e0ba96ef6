/*
 * Builds the vendor edit form from a DataList entry. drawScreen draws nothing unless the entry's
 * "ox" value equals "editvendor". It then checks keys p0 through p9 and pA through pK in order,
 * adding a row for each one present. Rows mix four input kinds: verify fields, write fields with
 * three different argument pairs, radio buttons and check boxes. Each input is tied to its key
 * through the setEntryCode call matching its kind. The constructor's entry is the only state, and
 * an absent key leaves no row behind.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditVendor extends BasicScreen {

	/**
	 * Set once in the constructor. drawScreen reads the "ox" selector and each row key's presence
	 * from it.
	 */
	private DataList entry;

	public EditVendor(DataList entry) {
		this.entry = entry;
	}

	/**
	 * The block order is the display order. Skipping a key omits its whole row, newline included,
	 * so the next present key's row follows directly.
	 */
	protected void drawScreen() {
		// For any "ox" value other than this literal, the form is left empty.
		if (Clib.strEqual(getEntryData(entry, "ox"), "editvendor")) {
if  (isEntryDataPresent(entry, "p0")){ 
LabelFieldUnit pLabel = createLabelField("$<library:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// Same "*LIBR" verify argument as the library row in EditVendCyc.
VerifyFieldUnit pVerifyField = createVerifyField("*LIBR", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "p0"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "p1")){ 
LabelFieldUnit pLabel = createLabelField("$<P1245:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// Only p1 builds its write field with 20,70, unlike the 10,22 used by most rows here. The two
// values are passed straight to createWriteField.
WriteFieldUnit pWriteField = createWriteField(20,70); 
setEntryCodeWriteField(pWriteField, entry, "p1"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p2")){ 
LabelFieldUnit pLabel = createLabelField("$<P20:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// p2, p3 and p4 each build the same option string: three items, each a $< > label token followed
// by 1, 2 or 3 after the semicolon, plus "" and true. The string appears separately in each block,
// so changing the options means editing all three.
RadioButtonUnit pRadioButton  = createRadioButton("$<addr_num_1>;1|$<addr_num_2>;2|$<addr_num_3>;3", "", true); 
setEntryCodeRadioButton(pRadioButton, entry, "p2"); 
addRadioButton(pRadioButton); 
newline();
}
if  (isEntryDataPresent(entry, "p3")){ 
LabelFieldUnit pLabel = createLabelField("$<P1051:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
RadioButtonUnit pRadioButton  = createRadioButton("$<addr_num_1>;1|$<addr_num_2>;2|$<addr_num_3>;3", "", true); 
setEntryCodeRadioButton(pRadioButton, entry, "p3"); 
addRadioButton(pRadioButton); 
newline();
}
if  (isEntryDataPresent(entry, "p4")){ 
LabelFieldUnit pLabel = createLabelField("$<P800:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
RadioButtonUnit pRadioButton  = createRadioButton("$<addr_num_1>;1|$<addr_num_2>;2|$<addr_num_3>;3", "", true); 
setEntryCodeRadioButton(pRadioButton, entry, "p4"); 
addRadioButton(pRadioButton); 
newline();
}
if  (isEntryDataPresent(entry, "p5")){ 
LabelFieldUnit pLabel = createLabelField("$<P31:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p5"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p6")){ 
LabelFieldUnit pLabel = createLabelField("$<P32:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p6"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p7")){ 
LabelFieldUnit pLabel = createLabelField("$<P33:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p7"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p8")){ 
LabelFieldUnit pLabel = createLabelField("$<P480:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// p8, p9 and pA get verify fields with distinct arguments, *VGR1, *VGR2 and *VGR3 in that key
// order. Reordering the blocks without their arguments would mismatch them.
VerifyFieldUnit pVerifyField = createVerifyField("*VGR1", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "p8"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "p9")){ 
LabelFieldUnit pLabel = createLabelField("$<P481:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
VerifyFieldUnit pVerifyField = createVerifyField("*VGR2", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "p9"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "pA")){ 
LabelFieldUnit pLabel = createLabelField("$<P482:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
VerifyFieldUnit pVerifyField = createVerifyField("*VGR3", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "pA"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "pB")){ 
LabelFieldUnit pLabel = createLabelField("$<P224:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// pB is the one write field created with 20,20.
WriteFieldUnit pWriteField = createWriteField(20,20); 
setEntryCodeWriteField(pWriteField, entry, "pB"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pC")){ 
LabelFieldUnit pLabel = createLabelField("$<P28:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pC"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pD")){ 
LabelFieldUnit pLabel = createLabelField("$<electronic_pol:u3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
VerifyFieldUnit pVerifyField = createVerifyField("*ESUB", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "pD"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "pE")){ 
LabelFieldUnit pLabel = createLabelField("$<currency:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
VerifyFieldUnit pVerifyField = createVerifyField("*CURR", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "pE"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "pF")){ 
LabelFieldUnit pLabel = createLabelField("$<P210:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pF"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pG")){ 
LabelFieldUnit pLabel = createLabelField("$<P48:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pG"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pH")){ 
LabelFieldUnit pLabel = createLabelField("$<P731:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pH"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pI")){ 
// Check box rows add no separate LabelFieldUnit; the label token is set on the box itself. The box
// is created with "N" and positioned with setGridPositionCheckBox(1, -1) before being bound to pI
// and added.
CheckBoxUnit pCheckBox = createCheckBox("N");
 setGridPositionCheckBox(pCheckBox, 1, -1);
 setLabelCheckBox(pCheckBox,"$<P813>");
setEntryCodeCheckBox(pCheckBox, entry, "pI"); 
addCheckBox(pCheckBox); 
newline();
}
if  (isEntryDataPresent(entry, "pJ")){ 
// pJ repeats the pI check box pattern with its own label token.
CheckBoxUnit pCheckBox = createCheckBox("N");
 setGridPositionCheckBox(pCheckBox, 1, -1);
 setLabelCheckBox(pCheckBox,"$<P847>");
setEntryCodeCheckBox(pCheckBox, entry, "pJ"); 
addCheckBox(pCheckBox); 
newline();
}
if  (isEntryDataPresent(entry, "pK")){ 
// pK is the last row and uses the common 10,22 write field.
LabelFieldUnit pLabel = createLabelField("$<P725:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pK"); 
addWriteField(pWriteField); 
newline();
}
}
}
}
