/*
 * Draws a selection screen for history records when the entry's ox value equals "selhistory". It
 * adds up to three labelled write fields for codes p0, p1 and p2, each only when that code is
 * present in the entry. p0 takes a number-range gadget, while p1 and p2 take policy-list gadgets
 * whose setValidWriteField argument names a FLOW.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelHistory extends BasicScreen {

	// instance variables
	private DataList entry;

	public SelHistory(DataList anEntry) {

		// assign instance variables
		entry = anEntry;
	}

	protected void drawScreen() {

		if (Clib.strEqual(getEntryData(entry, "ox"), "selhistory")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelFields = createLabelField("$<txn_count:3u>");
				setAnchorLabelField(labelFields, 13);
				addLabelField(labelFields);
				// Uses 15 and 25 like the date field in SelFunding, not the 10 and 22 pair that
				// SelFunding's number-range fields use.
				WriteFieldUnit start = createWriteField(15, 25);
				setGadgetWriteField(start, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(start, entry, "p0");
				addWriteField(start);
				newline();

			}
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField_mat_type = createLabelField("$<mat_type:3u>");
				setAnchorLabelField(labelField_mat_type, 13);
				addLabelField(labelField_mat_type);
				// Both policy-list fields here use 20 and 1000 rather than the 5500 used for the
				// policy-list fields in the other screens.
				WriteFieldUnit radSelSews_XExchangeType = createWriteField(20, 1000);
				setGadgetWriteField(radSelSews_XExchangeType,
						"Wizards.workflows.Gadgets.PolicyList_XExchangeType");
				// The validation string is "FLOW:" followed by a class path, with the same "|" and
				// "," extra arguments as SelGroupLink's p8 field.
				setValidWriteField(radSelSews_XExchangeType,
						"FLOW:Wizards.workflows.CEwfs.MatTypeVerify", "|", ",");
				setEntryCodeWriteField(radSelSews_XExchangeType, entry, "p1");
				addWriteField(radSelSews_XExchangeType);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit labelField_coll_cat = createLabelField("$<coll_cat:3u>");
				setAnchorLabelField(labelField_coll_cat, 13);
				addLabelField(labelField_coll_cat);
				WriteFieldUnit radSelSews_XExchangeCat = createWriteField(20, 1000);
				setGadgetWriteField(radSelSews_XExchangeCat,
						"Wizards.workflows.Gadgets.PolicyList_XExchangeCat");
				setValidWriteField(radSelSews_XExchangeCat,
						"FLOW:Wizards.workflows.CEwfs.CollectionCategoryVerify", "|", ",");
				setEntryCodeWriteField(radSelSews_XExchangeCat, entry, "p2");
				addWriteField(radSelSews_XExchangeCat);
				newline();
			}
		}
	}
}
