/*
 * Options panel for the spinepock report. When ox equals "spinepock", drawScreen adds up to ten
 * rows for codes p0 to p9 in order, each only when its code is present and each bound to the
 * shared entry. Rows p0 to p6 repeat MiscSpineNew's rows with the same labels and field sizes; p7
 * to p9 add three more check boxes after the two write fields. No check box here gets a grid
 * position call, so their placement is left to BasicScreen.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscSpinePocket extends BasicScreen {

	private DataList entry;

	public MiscSpinePocket(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {

		// Only the exact value spinepock draws anything. Other values, including spinenew, leave
		// this screen empty even though the codes overlap.
		if (Clib.strEqual(getEntryData(entry, "ox"), "spinepock")) {

			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit spinepockClasN = createCheckBox("N");
				setLabelCheckBox(spinepockClasN, "$<P884>");
				setEntryCodeCheckBox(spinepockClasN, entry, "p0");
				addCheckBox(spinepockClasN);
				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit spinepockRotateN = createCheckBox("N");
				setLabelCheckBox(spinepockRotateN, "$<P899>");
				setEntryCodeCheckBox(spinepockRotateN, entry, "p1");
				addCheckBox(spinepockRotateN);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				CheckBoxUnit spinepockRptAuthN = createCheckBox("N");
				setLabelCheckBox(spinepockRptAuthN, "$<P867>");
				setEntryCodeCheckBox(spinepockRptAuthN, entry, "p2");
				addCheckBox(spinepockRptAuthN);
				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {
				CheckBoxUnit spinepockConcatTitN = createCheckBox("N");
				setLabelCheckBox(spinepockConcatTitN, "$<P898>");
				setEntryCodeCheckBox(spinepockConcatTitN, entry, "p3");
				addCheckBox(spinepockConcatTitN);
				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				CheckBoxUnit spinepockUpShelvN = createCheckBox("N");
				setLabelCheckBox(spinepockUpShelvN, "$<P890>");
				setEntryCodeCheckBox(spinepockUpShelvN, entry, "p4");
				addCheckBox(spinepockUpShelvN);
				newline();
			}

			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit spinepockIncHdrF = createLabelField("$<P593:3>");
				setAnchorLabelField(spinepockIncHdrF, 13);
				addLabelField(spinepockIncHdrF);
				// Sizes 10 and 30, as in MiscSpineNew's p5 and p6 fields.
				WriteFieldUnit spinepockIncHdr = createWriteField(10, 30);
				setEntryCodeWriteField(spinepockIncHdr, entry, "p5");
				addWriteField(spinepockIncHdr);
				newline();
			}

			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit spinepockExcHdrF = createLabelField("$<P597:3>");
				setAnchorLabelField(spinepockExcHdrF, 13);
				addLabelField(spinepockExcHdrF);
				WriteFieldUnit spinepockExcHdr = createWriteField(10, 30);
				setEntryCodeWriteField(spinepockExcHdr, entry, "p6");
				addWriteField(spinepockExcHdr);
				newline();
			}

			// The last three rows, p7 to p9, exist only on this screen; they follow the write
			// fields, so they appear below them when present.
			if (isEntryDataPresent(entry, "p7")) {
				CheckBoxUnit spinepockSepFldsN = createCheckBox("N");
				setLabelCheckBox(spinepockSepFldsN, "$<P866>");
				setEntryCodeCheckBox(spinepockSepFldsN, entry, "p7");
				addCheckBox(spinepockSepFldsN);
				newline();
			}

			if (isEntryDataPresent(entry, "p8")) {
				CheckBoxUnit spinepockBax = createCheckBox("N");
				setLabelCheckBox(spinepockBax, "$<P880>");
				setEntryCodeCheckBox(spinepockBax, entry, "p8");
				addCheckBox(spinepockBax);
				newline();
			}

			// p9 is the bottom row whenever it is present.
			if (isEntryDataPresent(entry, "p9")) {
				CheckBoxUnit spinepockDblSpineN = createCheckBox("N");
				setLabelCheckBox(spinepockDblSpineN, "$<P892>");
				setEntryCodeCheckBox(spinepockDblSpineN, entry, "p9");
				addCheckBox(spinepockDblSpineN);
				newline();
			}

		}
	}
}
