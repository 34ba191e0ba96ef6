/*
 * Builds an edit form from a DataList entry. drawScreen draws nothing unless the entry's "ox"
 * value equals "editvendcyc". Otherwise it walks a fixed sequence of keys, p0 through p9 and then
 * pA through pN, and adds one labelled row for each key present in the entry. Each row is an
 * anchored label, then an input tied to that key, then a newline. Most rows use a write field, but
 * pL and pM use verify fields. The entry passed to the constructor is the only state, and
 * drawScreen reads it for both the selector and the row keys.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditVendCyc extends BasicScreen {

	/**
	 * Set once in the constructor. drawScreen reads the "ox" selector and the presence of each row
	 * key from it, and passes it with that key to every setEntryCode call.
	 */
	private DataList entry;

	/**
	 * The reference is stored as given, with no checks, so any problem with the entry only shows
	 * up when drawScreen uses it.
	 */
	public EditVendCyc(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Rows are added in the order the blocks appear, so that order is the display order. A key
	 * missing from the entry skips its label, field and newline together. For example, an entry
	 * holding only p0 and p3 yields two rows: p0 first, then p3.
	 */
	protected void drawScreen() {
		// Clib.strEqual compares the "ox" value with the literal. For any other value, including
		// another screen's name, the method returns having added nothing.
		if (Clib.strEqual(getEntryData(entry, "ox"), "editvendcyc")) {
// Presence is tested before anything is created, so no label or field is built for an absent key.
// The key passed to isEntryDataPresent and to setEntryCodeWriteField must be the same string in
// each block. Otherwise the row's visibility would depend on one key while the field is bound to
// another.
if  (isEntryDataPresent(entry, "p0")){ 
LabelFieldUnit pLabel = createLabelField("$<fiscyc:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p0"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p1")){ 
LabelFieldUnit pLabel = createLabelField("$<P1150:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p1"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p2")){ 
LabelFieldUnit pLabel = createLabelField("$<P608:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p2"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p3")){ 
LabelFieldUnit pLabel = createLabelField("$<P1148:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p3"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p4")){ 
LabelFieldUnit pLabel = createLabelField("$<P50:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p4"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p5")){ 
LabelFieldUnit pLabel = createLabelField("$<P45:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p5"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p6")){ 
LabelFieldUnit pLabel = createLabelField("$<P47:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p6"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p7")){ 
LabelFieldUnit pLabel = createLabelField("$<P1149:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p7"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p8")){ 
LabelFieldUnit pLabel = createLabelField("$<P1146:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p8"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "p9")){ 
LabelFieldUnit pLabel = createLabelField("$<P302:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "p9"); 
addWriteField(pWriteField); 
newline();
}
// After p9 the keys continue with single letters, pA through pN: fourteen lettered keys after the
// ten digit keys, giving twenty-four possible rows in all.
if  (isEntryDataPresent(entry, "pA")){ 
LabelFieldUnit pLabel = createLabelField("$<P739:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pA"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pB")){ 
LabelFieldUnit pLabel = createLabelField("$<P741:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pB"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pC")){ 
LabelFieldUnit pLabel = createLabelField("$<P81:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pC"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pD")){ 
LabelFieldUnit pLabel = createLabelField("$<P182:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pD"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pE")){ 
LabelFieldUnit pLabel = createLabelField("$<P150:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pE"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pF")){ 
LabelFieldUnit pLabel = createLabelField("$<P740:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pF"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pG")){ 
LabelFieldUnit pLabel = createLabelField("$<P734:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pG"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pH")){ 
// Label tokens are passed to createLabelField exactly as written. Some end in ":3u" and others in
// ":3", and this block follows the same pattern as its neighbours.
LabelFieldUnit pLabel = createLabelField("$<total_orders:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pH"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pI")){ 
LabelFieldUnit pLabel = createLabelField("$<P735:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pI"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pJ")){ 
LabelFieldUnit pLabel = createLabelField("$<P700:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pJ"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pK")){ 
LabelFieldUnit pLabel = createLabelField("$<P736:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pK"); 
addWriteField(pWriteField); 
newline();
}
if  (isEntryDataPresent(entry, "pL")){ 
LabelFieldUnit pLabel = createLabelField("$<P313:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// pL uses a verify field instead of a write field. Its choices are a pipe-separated list of three
// items. Each item pairs a $< > label token with the text after its semicolon: MONETARY, QUANTITY
// or NONE. Adding a choice means adding another item in the same label;code shape.
VerifyFieldUnit pVerifyField = createVerifyField("+$<monetary:u>;MONETARY|+$<quantity:u>;QUANTITY|+$<none:u>;NONE", 10); 
 // Binding uses setEntryCodeVerifyField, the verify-field counterpart of the write-field call in
 // the other blocks. Each field kind must be paired with its own setEntryCode and add method.
 setEntryCodeVerifyField(pVerifyField, entry, "pL"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "pM")){ 
LabelFieldUnit pLabel = createLabelField("$<library:3u>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
// pM's verify field takes the single argument "*LIBR" instead of an inline item list. EditVendor's
// library row, p0, is built with the same argument.
VerifyFieldUnit pVerifyField = createVerifyField("*LIBR", 10); 
 setEntryCodeVerifyField(pVerifyField, entry, "pM"); 
addVerifyField(pVerifyField); 
newline();
}
if  (isEntryDataPresent(entry, "pN")){ 
// pN is the last row and uses the same write-field arguments as most rows above it.
LabelFieldUnit pLabel = createLabelField("$<P52:3>"); 
setAnchorLabelField(pLabel, 13); 
addLabelField(pLabel); 
WriteFieldUnit pWriteField = createWriteField(10,22); 
setEntryCodeWriteField(pWriteField, entry, "pN"); 
addWriteField(pWriteField); 
newline();
}
}
}
}
