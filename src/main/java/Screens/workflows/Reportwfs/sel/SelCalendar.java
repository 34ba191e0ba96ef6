/*
 * Draws a selection form for the "selcalendar" entry. The first rows are a library policy row and
 * two date rows, followed by five number-range rows. drawScreen checks the entry's "ox" value and
 * then, in order p0, p1, p2, p3, p5, p4, p6, p7, p8, adds a label and a bound write field for each
 * code that has data, with a newline after each row. Codes with no data are skipped without
 * leaving a gap.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelCalendar extends BasicScreen {

	/**
	 * Stored by the constructor and read only during drawScreen, for the "ox" match, the presence
	 * checks and binding each row to its code.
	 */
	private DataList entry;

	public SelCalendar(DataList entry) {
		this.entry = entry;

	}

	@Override
	protected void drawScreen() {

		// The whole form depends on this match; with a different "ox" value no rows are added at
		// all.
		if (Clib.strEqual(getEntryData(entry, "ox"), "selcalendar")) {

			// For example, an entry with p0 and p3 present gives a library row followed directly
			// by the piece-count row, because the p1 and p2 blocks add nothing.
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelField_0 = createLabelField("$<library:3u>");
				setAnchorLabelField(labelField_0, 13);
				addLabelField(labelField_0);
				WriteFieldUnit writeField_0 = createWriteField(20, 5500);
				setGadgetWriteField(writeField_0, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				setValidWriteField(writeField_0, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeField_0, entry, "p0");
				addWriteField(writeField_0);
				newline();
			}

			// The p1 and p2 rows share the date-range gadget, the sizes 15 and 25, and the same
			// four-option valid list passed as SINGLE_STRING.
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField_1 = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelField_1, 13);
				addLabelField(labelField_1);
				WriteFieldUnit writeField_1 = createWriteField(15, 25);
				setGadgetWriteField(writeField_1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_1,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField_1, entry, "p1");
				addWriteField(writeField_1);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit labelField_2 = createLabelField("$<date_last_charged:3u>");
				setAnchorLabelField(labelField_2, 13);
				addLabelField(labelField_2);
				WriteFieldUnit writeField_2 = createWriteField(15, 25);
				setGadgetWriteField(writeField_2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_2,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField_2, entry, "p2");
				addWriteField(writeField_2);
				newline();
			}

			// The number-range rows (p3, p5, p4, p6, p7, p8) all use the sizes 10 and 22 and set
			// no valid-value list.
			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit labelField_3 = createLabelField("$<num_pieces:3u>");
				setAnchorLabelField(labelField_3, 13);
				addLabelField(labelField_3);
				WriteFieldUnit writeField_3 = createWriteField(10, 22);
				setGadgetWriteField(writeField_3, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_3, entry, "p3");
				addWriteField(writeField_3);
				newline();
			}

			// p5 is drawn before p4, so the rows do not follow code order; keep this in mind when
			// inserting a new block.
			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit labelField_5 = createLabelField("$<P550:3>");
				setAnchorLabelField(labelField_5, 13);
				addLabelField(labelField_5);
				WriteFieldUnit writeField_5 = createWriteField(10, 22);
				setGadgetWriteField(writeField_5, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_5, entry, "p5");
				addWriteField(writeField_5);
				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit labelField_4 = createLabelField("$<P724:3>");
				setAnchorLabelField(labelField_4, 13);
				addLabelField(labelField_4);
				WriteFieldUnit writeField_4 = createWriteField(10, 22);
				setGadgetWriteField(writeField_4, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_4, entry, "p4");
				addWriteField(writeField_4);
				newline();
			}

			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit labelField_6 = createLabelField("$<P779:3>");
				setAnchorLabelField(labelField_6, 13);
				addLabelField(labelField_6);
				WriteFieldUnit writeField_6 = createWriteField(10, 22);
				setGadgetWriteField(writeField_6, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_6, entry, "p6");
				addWriteField(writeField_6);
				newline();
			}

			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit labelField_7 = createLabelField("$<P1086:3>");
				setAnchorLabelField(labelField_7, 13);
				addLabelField(labelField_7);
				WriteFieldUnit writeField_7 = createWriteField(10, 22);
				setGadgetWriteField(writeField_7, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_7, entry, "p7");
				addWriteField(writeField_7);
				newline();
			}

			// This is the last row. Its newline ends the form, and any block added after it
			// appears below.
			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit labelField_8 = createLabelField("$<P1087:3>");
				setAnchorLabelField(labelField_8, 13);
				addLabelField(labelField_8);
				WriteFieldUnit writeField_8 = createWriteField(10, 22);
				setGadgetWriteField(writeField_8, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_8, entry, "p8");
				addWriteField(writeField_8);
				newline();
			}
		}
	}

}
