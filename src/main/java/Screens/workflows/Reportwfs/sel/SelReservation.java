/*
 * Draws the reservation selection screen, one labelled row per entry code present, checked in the
 * order p1, p3, p6, p8, p9, pG. Unlike the other selection screens here it checks no ox value
 * first, so the rows depend only on which codes the entry contains. The first three codes are date
 * ranges, p8 and p9 are policy lists, and pG is a list gadget in a 20, 2500 field.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class SelReservation extends BasicScreen {
    /**
     * Read by every presence check and each setEntryCodeWriteField call; set only by the
     * constructor.
     */
    private DataList entry;

    public SelReservation(DataList entry) {
        this.entry = entry;
    }

    /**
     * Each block declares its own local field, so blocks can be reordered or removed on their own.
     * An entry holding none of the six codes produces no rows.
     */
    protected void drawScreen() {
        if (this.isEntryDataPresent(this.entry, "p1")) {
            LabelFieldUnit label = this.createLabelField("$<date_created:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            WriteFieldUnit field = this.createWriteField(15, 25);
            this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            // The same DateRangeWizard setup, size 15, 25 and SINGLE_STRING validation is repeated
            // for p1, p3 and p6. Only the label and the code differ.
            this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
            this.setEntryCodeWriteField(field, this.entry, "p1");
            this.addWriteField(field);
            this.newline();
        }

        if (this.isEntryDataPresent(this.entry, "p3")) {
            LabelFieldUnit label = this.createLabelField("$<patron_reservation_starts:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            WriteFieldUnit field = this.createWriteField(15, 25);
            this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
            this.setEntryCodeWriteField(field, this.entry, "p3");
            this.addWriteField(field);
            this.newline();
        }

        if (this.isEntryDataPresent(this.entry, "p6")) {
            LabelFieldUnit label = this.createLabelField("$<patron_reservation_ends:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            WriteFieldUnit field = this.createWriteField(15, 25);
            this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
            this.setEntryCodeWriteField(field, this.entry, "p6");
            this.addWriteField(field);
            this.newline();
        }

        if (this.isEntryDataPresent(this.entry, "p8")) {
            LabelFieldUnit label = this.createLabelField("$<reservation_status:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // p8 attaches its policy-list gadget without calling setValidWriteField, while p9
            // below checks against a *RPRF list with | and , separators.
            WriteFieldUnit field = this.createWriteField(20, 5500);
            this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_BKST_TYPE");
            this.setEntryCodeWriteField(field, this.entry, "p8");
            this.addWriteField(field);
            this.newline();
        }

        if (this.isEntryDataPresent(this.entry, "p9")) {
            LabelFieldUnit label = this.createLabelField("$<reservation_profile:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            WriteFieldUnit field = this.createWriteField(20, 5500);
            this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_RPRF");
            this.setValidWriteField(field, "*RPRF|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
            this.setEntryCodeWriteField(field, this.entry, "p9");
            this.addWriteField(field);
            this.newline();
        }

        // pG is the last row and, unlike the others, is not followed by newline.
        if (this.isEntryDataPresent(this.entry, "pG")) {
            LabelFieldUnit label = this.createLabelField("$<ext_info_s:3u>");
            this.setAnchorLabelField(label, 13);
            this.addLabelField(label);
            // The 20, 2500 size pair differs from the 20, 5500 used by the policy-list rows above.
            WriteFieldUnit field = this.createWriteField(20, 2500);
            this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.VEDList_BookingExtInfo");
            this.setEntryCodeWriteField(field, this.entry, "pG");
            this.addWriteField(field);
        }

    }
}
