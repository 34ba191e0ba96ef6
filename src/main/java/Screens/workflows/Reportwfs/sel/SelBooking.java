/*
 * Draws a selection form for the "selbooking" entry, with one labelled input row for each
 * parameter code the entry carries. The constructor keeps the entry, and drawScreen later reads it
 * twice: first to check the "ox" value, then once per code to decide whether that row appears.
 * Every row is drawn the same way: create a label, anchor it at 13, add it, build a write field
 * with a gadget and optional valid values, tie it to its code, add it, then call newline. The rows
 * appear in a fixed order, p0, p7, p8, p1, p3, p6, p2, p5, pC, pD, pE, pF, p9, pA, pB, which is
 * not sorted by code, so a new row goes wherever its block is placed.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelBooking extends BasicScreen {

	/**
	 * Data list given at construction; drawScreen reads every presence check and field binding
	 * from it, so it must be set before the screen is drawn.
	 */
	private DataList entry;

	/**
	 * Only stores the reference; no fields are created until drawScreen runs.
	 */
	public SelBooking(DataList entry) {
		this.entry = entry;
	}

	@Override
	protected void drawScreen() {
		// Valid-value list for the booking status row only, built once per draw; it holds seven
		// "|"-joined options, each a display token and a value after ";", ending with the same
		// INVALID and EMPTY pair the policy rows use.
		String statusValues = "+$<booking:u>;BOOKING|" +
				"+$<ready:u>;READY|" +
				"+$<charge:u>;CHARGE|" +
				"+$<discharge:u>;DISCHARGE|" +
				"+$<expire:u>;EXPIRE|" +
				"+$<invalid:u>;INVALID|" +
				"+$<none:u>;EMPTY";

		// Nothing is drawn unless the entry's "ox" value matches "selbooking", so a screen given
		// any other entry stays empty.
		if (Clib.strEqual(getEntryData(entry, "ox"),"selbooking")){

			// Each block runs only when its code has data, and its newline is inside the block; an
			// absent code leaves no blank row. For example, an entry with only p0 and p8 gives two
			// rows, library then booking status.
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelField_0 = createLabelField("$<library:3u>");
				setAnchorLabelField(labelField_0, 13);
				addLabelField(labelField_0);
				// The policy-list rows (p0, p7, p9, pA, pB) all use the sizes 20 and 5500; the
				// date rows use 15 and 25 instead.
				WriteFieldUnit writeField_0 = createWriteField(20, 5500);
				setGadgetWriteField(writeField_0, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				// The "*LIBR" item comes before the INVALID and EMPTY options, and the list is
				// passed with "|" and "," as separators, the same pattern the p7 row repeats.
				setValidWriteField(writeField_0, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
				// Binds the field to the same code the presence check tested, so the row shows and
				// edits that entry value.
				setEntryCodeWriteField(writeField_0, entry, "p0");
				addWriteField(writeField_0);
				newline();
			}

			// Uses the same library-policy gadget and valid list as the p0 row, under a different
			// label.
			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit labelField_7 = createLabelField("$<P862:3>");
				setAnchorLabelField(labelField_7, 13);
				addLabelField(labelField_7);
				WriteFieldUnit writeField_7 = createWriteField(20, 5500);
				setGadgetWriteField(writeField_7, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				setValidWriteField(writeField_7, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
				setEntryCodeWriteField(writeField_7, entry, "p7");
				addWriteField(writeField_7);
				newline();
			}

			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit labelField_8 = createLabelField("$<booking_status:3>");
				setAnchorLabelField(labelField_8, 13);
				addLabelField(labelField_8);
				// This is the only row with the sizes 20 and 1000, and its gadget is specific to
				// booking status.
				WriteFieldUnit writeField_8 = createWriteField(20, 1000);
				setGadgetWriteField(writeField_8, "Wizards.workflows.Gadgets.BookingStatus");
				// Reuses statusValues with the same "|" and "," separators as the policy rows.
				setValidWriteField(writeField_8, statusValues, "|",",");
				setEntryCodeWriteField(writeField_8, entry, "p8");
				addWriteField(writeField_8);
				newline();
			}

			// Date rows (p1, p3, p6, p2, p5, pC, pD, pE) share one gadget and one valid list,
			// TODAY, NEVER, NO CHANGE and ANY, passed with SINGLE_STRING rather than two
			// separators.
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField_1 = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelField_1, 13);
				addLabelField(labelField_1);
				WriteFieldUnit writeField_1 = createWriteField(15, 25);
				setGadgetWriteField(writeField_1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_1, entry, "p1");
				addWriteField(writeField_1);
				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit labelField_3 = createLabelField("$<patron_booking_starts:3>");
				setAnchorLabelField(labelField_3, 13);
				addLabelField(labelField_3);
				WriteFieldUnit writeField_3 = createWriteField(15, 25);
				setGadgetWriteField(writeField_3, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_3, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_3, entry, "p3");
				addWriteField(writeField_3);
				newline();
			}

			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit labelField_6 = createLabelField("$<patron_booking_ends:3>");
				setAnchorLabelField(labelField_6, 13);
				addLabelField(labelField_6);
				WriteFieldUnit writeField_6 = createWriteField(15, 25);
				setGadgetWriteField(writeField_6, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_6,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_6, entry, "p6");
				addWriteField(writeField_6);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit labelField_2 = createLabelField("$<ship:3u>");
				setAnchorLabelField(labelField_2, 13);
				addLabelField(labelField_2);
				WriteFieldUnit writeField_2 = createWriteField(15, 25);
				setGadgetWriteField(writeField_2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_2, entry, "p2");
				addWriteField(writeField_2);
				newline();
			}

			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit labelField_5 = createLabelField("$<ship_return_date:3>");
				setAnchorLabelField(labelField_5, 13);
				addLabelField(labelField_5);
				WriteFieldUnit writeField_5 = createWriteField(15, 25);
				setGadgetWriteField(writeField_5, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_5, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_5, entry, "p5");
				addWriteField(writeField_5);
				newline();
			}

			if (isEntryDataPresent(entry, "pC")) {
				LabelFieldUnit labelField_C = createLabelField("$<start_prep:3u>");
				setAnchorLabelField(labelField_C, 13);
				addLabelField(labelField_C);
				WriteFieldUnit writeField_C = createWriteField(15, 25);
				setGadgetWriteField(writeField_C, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_C, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_C, entry, "pC");
				addWriteField(writeField_C);
				newline();
			}

			if (isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit labelField_D = createLabelField("$<cleanup_ends:3u>");
				setAnchorLabelField(labelField_D, 13);
				addLabelField(labelField_D);
				WriteFieldUnit writeField_D = createWriteField(15, 25);
				setGadgetWriteField(writeField_D, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_D, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_D, entry, "pD");
				addWriteField(writeField_D);
				newline();
			}

			if (isEntryDataPresent(entry, "pE")) {
				LabelFieldUnit labelField_E = createLabelField("$<P259:3>");
				setAnchorLabelField(labelField_E, 13);
				addLabelField(labelField_E);
				WriteFieldUnit writeField_E = createWriteField(15, 25);
				setGadgetWriteField(writeField_E, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_E, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_E, entry, "pE");
				addWriteField(writeField_E);
				newline();
			}

			// Number-range row; unlike the other rows it sets no valid-value list, so only the
			// gadget shapes its input.
			if (isEntryDataPresent(entry, "pF")) {
				LabelFieldUnit labelField_F = createLabelField("$<P754:3>");
				setAnchorLabelField(labelField_F, 13);
				addLabelField(labelField_F);
				WriteFieldUnit writeField_F = createWriteField(10, 22);
				setGadgetWriteField(writeField_F, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField_F, entry, "pF");
				addWriteField(writeField_F);
				newline();
			}

			// Same layout as the library rows, but the gadget and the "*BKIN" item in the valid
			// list point to a different policy list.
			if (isEntryDataPresent(entry, "p9")) {
				LabelFieldUnit labelField_9 = createLabelField("$<booking_profile:3>");
				setAnchorLabelField(labelField_9, 13);
				addLabelField(labelField_9);
				WriteFieldUnit writeField_9 = createWriteField(20, 5500);
				setGadgetWriteField(writeField_9, "Wizards.workflows.Gadgets.PolicyList_BKIN");
				setValidWriteField(writeField_9, "*BKIN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
				setEntryCodeWriteField(writeField_9, entry, "p9");
				addWriteField(writeField_9);
				newline();
			}

			// The pA and pB rows share the BKSP gadget and valid list and differ only in label and
			// code.
			if (isEntryDataPresent(entry, "pA")) {
				LabelFieldUnit labelField_A = createLabelField("$<del_ship_policy:3>");
				setAnchorLabelField(labelField_A, 13);
				addLabelField(labelField_A);
				WriteFieldUnit writeField_A = createWriteField(20, 5500);
				setGadgetWriteField(writeField_A, "Wizards.workflows.Gadgets.PolicyList_BKSP");
				setValidWriteField(writeField_A, "*BKSP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
				setEntryCodeWriteField(writeField_A, entry, "pA");
				addWriteField(writeField_A);
				newline();
			}

			if (isEntryDataPresent(entry, "pB")) {
				LabelFieldUnit labelField_B = createLabelField("$<ret_ship_policy:3>");
				setAnchorLabelField(labelField_B, 13);
				addLabelField(labelField_B);
				WriteFieldUnit writeField_B = createWriteField(20, 5500);
				setGadgetWriteField(writeField_B, "Wizards.workflows.Gadgets.PolicyList_BKSP");
				setValidWriteField(writeField_B, "*BKSP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
				setEntryCodeWriteField(writeField_B, entry, "pB");
				addWriteField(writeField_B);
				newline();
			}
		}
	}
}
