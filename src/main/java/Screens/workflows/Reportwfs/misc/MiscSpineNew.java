/*
 * Options panel for the spinenew report. When ox equals "spinenew", drawScreen adds five check
 * boxes for p0 to p4 and then two write fields for p5 and p6. Each row appears only when its code
 * is present and is bound to the shared entry. These rows match MiscSpinePocket's first seven in
 * codes, labels and sizes, so keeping the screens alike means changing both.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscSpineNew extends BasicScreen {

	private DataList entry;

	public MiscSpineNew(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {

		if (Clib.strEqual(getEntryData(entry, "ox"), "spinenew")) {

			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit spinenewClasN = createCheckBox("N");
				// Grid position 1, -1 is set on each check box here, which MiscSpinePocket's boxes
				// do not have.
				setGridPositionCheckBox(spinenewClasN, 1, -1);
				setLabelCheckBox(spinenewClasN, "$<P884>");
				setEntryCodeCheckBox(spinenewClasN, entry, "p0");
				addCheckBox(spinenewClasN);
				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit spinenewRotateN = createCheckBox("N");
				setGridPositionCheckBox(spinenewRotateN, 1, -1);
				setLabelCheckBox(spinenewRotateN, "$<P899>");
				setEntryCodeCheckBox(spinenewRotateN, entry, "p1");
				addCheckBox(spinenewRotateN);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				CheckBoxUnit spinenewRptAuthN = createCheckBox("N");
				setGridPositionCheckBox(spinenewRptAuthN, 1, -1);
				setLabelCheckBox(spinenewRptAuthN, "$<P867>");
				setEntryCodeCheckBox(spinenewRptAuthN, entry, "p2");
				addCheckBox(spinenewRptAuthN);
				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {
				CheckBoxUnit spinenewConcatTitN = createCheckBox("N");
				setGridPositionCheckBox(spinenewConcatTitN, 1, -1);
				setLabelCheckBox(spinenewConcatTitN, "$<P898>");
				setEntryCodeCheckBox(spinenewConcatTitN, entry, "p3");
				addCheckBox(spinenewConcatTitN);
				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				CheckBoxUnit spinenewUpShelvN = createCheckBox("N");
				setGridPositionCheckBox(spinenewUpShelvN, 1, -1);
				setLabelCheckBox(spinenewUpShelvN, "$<P890>");
				setEntryCodeCheckBox(spinenewUpShelvN, entry, "p4");
				addCheckBox(spinenewUpShelvN);
				newline();
			}

			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit spinenewIncHdrF = createLabelField("$<P593:3>");
				setAnchorLabelField(spinenewIncHdrF, 13);
				addLabelField(spinenewIncHdrF);
				// Both write fields take the size arguments 10 and 30 and have no gadget, unlike
				// the print options field in MiscMailerCirc.
				WriteFieldUnit spinenewIncHdr = createWriteField(10, 30);
				setEntryCodeWriteField(spinenewIncHdr, entry, "p5");
				addWriteField(spinenewIncHdr);
				newline();
			}

			// Built exactly like p5 apart from its label and code.
			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit spinenewExcHdrF = createLabelField("$<P597:3>");
				setAnchorLabelField(spinenewExcHdrF, 13);
				addLabelField(spinenewExcHdrF);
				WriteFieldUnit spinenewExcHdr = createWriteField(10, 30);
				setEntryCodeWriteField(spinenewExcHdr, entry, "p6");
				addWriteField(spinenewExcHdr);
				newline();
			}

		}
	}
}
