/*
 * Draws the vendor info report's selection rows on a BasicScreen when the constructor's DataList
 * has "ox" equal to "selvendorinfo". Each of p0 to p3 present in the list gets an anchored label
 * and a plain write field tied to that code, ending with newline; none of them use gadgets or
 * valid-value lists.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * 
 * Report Vendors Selection Worksheet for Vendor Info Report
 * 
 */
public class SelVendorInfo extends BasicScreen {
	private DataList entry;

	public SelVendorInfo(DataList entryCode) {
		entry = entryCode;
	}

	protected void drawScreen() {
		// Any other "ox" value leaves the screen empty, as in SelVendor with its own string.
		if (Clib.strEqual(getEntryData(this.entry, "ox"), "selvendorinfo")) {
			if (isEntryDataPresent(this.entry, "p0")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<name:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 70);
				setEntryCodeWriteField(writeFldUnit, entry, "p0");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p1")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P1240_cs:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 20);
				setEntryCodeWriteField(writeFldUnit, entry, "p1");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p2")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P224:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 20);
				setEntryCodeWriteField(writeFldUnit, entry, "p2");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p3")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<transaction_id:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				// p3 uses the 10, 30 pair, unlike the 20, 70 name row and the 20, 20 rows above.
				WriteFieldUnit writeFldUnit = createWriteField(10, 30);
				setEntryCodeWriteField(writeFldUnit, entry, "p3");
				addWriteField(writeFldUnit);
				newline();
			}
		}
	}
}
