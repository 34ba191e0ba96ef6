/*
 * Builds the selection screen for exchange profile records, with no input checking of its own.
 * drawScreen runs only when the entry's "ox" value equals "selxprofile". It then adds a labelled
 * row for each of p0 to p5 that is present, in that order. The first three rows are numeric-range
 * inputs; the last three are list inputs, each with a gadget and a FLOW validation.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Select screen for Exchange Profile records.
 **/

public class SelXProfile extends BasicScreen {

    /**
     * drawScreen reads from this list both which codes to show and the code each field is bound
     * to.
     */
    private DataList entry;

    public SelXProfile(DataList inputentry) {
        entry = inputentry;
    }

    protected void drawScreen() {
        // For any other "ox" value the screen stays empty.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selxprofile")) {

            // Each block adds a label anchored with 13, the input, then newline, so block order is
            // row order and an absent code leaves no gap.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit label = createLabelField("$<Target_Count:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(15, 25);
                // p0, p1 and p2 share the same 15/25 field size and number-range gadget and carry
                // no validation spec.
                setGadgetWriteField(field,
                                    "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(field, entry, "p0");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit label = createLabelField("$<percent_desired:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(15, 25);
                setGadgetWriteField(field,
                                    "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(field, entry, "p1");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit label = createLabelField("$<adjustment:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(15, 25);
                setGadgetWriteField(field,
                                    "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(field, entry, "p2");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit label = createLabelField("$<mat_type:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(20, 1000);
                setGadgetWriteField(field,
                                    "Wizards.workflows.Gadgets.PolicyList_XExchangeType");
                // Validation is delegated to a FLOW entry, with "|" and "," passed as separators,
                // the same pair used for the other list fields on this screen.
                setValidWriteField(field,
                                   "FLOW:Wizards.workflows.CEwfs.MatTypeVerify",
                                   "|", ",");
                setEntryCodeWriteField(field, entry, "p3");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit label = createLabelField("$<coll_cat:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(20, 1000);
                setGadgetWriteField(field,
                                    "Wizards.workflows.Gadgets.PolicyList_XExchangeCat");
                setValidWriteField(field,
                                   "FLOW:Wizards.workflows.CEwfs.CollectionCategoryVerify",
                                   "|", ",");
                setEntryCodeWriteField(field, entry, "p4");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit label = createLabelField("$<exchange_library:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(20, 1000);
                // The gadget and validation for this row are both named for library names rather
                // than the numeric library ids used on the library screen.
                setGadgetWriteField(field,
                                    "Wizards.workflows.CEwfs.SelectExchangeLibraryNames");
                setValidWriteField(field,
                                   "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryNameVerifyField",
                                   "|", ",");
                setEntryCodeWriteField(field, entry, "p5");
                addWriteField(field);
                newline();
            }
        }
    }
}
