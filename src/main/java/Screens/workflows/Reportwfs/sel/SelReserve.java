/*
 * Draws the reserve selection screen, but only when the entry's ox value is selreserve. It then
 * adds one labelled input row for each of five codes the entry contains. Rows follow the block
 * order p0, p1, p3, p4, p2: a policy list checked against *RSRV, a date range, a number range, a
 * stage gadget, then a second date range. Every input is tied back to the same entry under its own
 * code.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelReserve extends BasicScreen {
    /**
     * The single piece of state; the constructor stores it and drawScreen only reads it.
     */
    private DataList entry;

    public SelReserve(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Any other ox value leaves the screen without rows, whatever codes the entry holds.
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selreserve")) {
            // Declared once and reassigned by each block before use.
            WriteFieldUnit field;
            if (this.isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label = this.createLabelField("$<P993:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 5500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_RSRV");
                // RSRV appears both as the gadget suffix and after the * in the validation string.
                // This matches the pairing used by the other policy-list rows.
                this.setValidWriteField(field, "*RSRV|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "p0");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p1")) {
                LabelFieldUnit label = this.createLabelField("$<date_placed:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(15, 25);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                this.setEntryCodeWriteField(field, this.entry, "p1");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p3")) {
                LabelFieldUnit label = this.createLabelField("$<P780:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                // Number-range row: size 10, 22, with no validation string.
                field = this.createWriteField(10, 22);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(field, this.entry, "p3");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p4")) {
                LabelFieldUnit label = this.createLabelField("$<stage:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                // The stage row uses its own size pair, 20, 1000, and sets no validation string.
                field = this.createWriteField(20, 1000);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.ReserveStage");
                this.setEntryCodeWriteField(field, this.entry, "p4");
                this.addWriteField(field);
                this.newline();
            }

            // p2 is drawn last although its code sorts before p3 and p4, because rows follow block
            // order.
            if (this.isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label = this.createLabelField("$<expiration_date:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(15, 25);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                this.setEntryCodeWriteField(field, this.entry, "p2");
                this.addWriteField(field);
                this.newline();
            }
        }

    }
}
