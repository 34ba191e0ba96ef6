/*
 * Draws the purge tool's parameter rows, but only when ox equals purge; any other report type
 * leaves the screen empty. Each of the six codes p0 to p5 is checked on its own, so a code absent
 * from the entry list drops just its row while the rest still stack in code order. Codes p0, p1,
 * p2 and p4 become checkboxes created with "N" at the same grid position, while p3 and p5 become
 * label plus write-field pairs created with 15 and 25.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the purge tool.
 */

public class CustomPurge extends BasicScreen {
    /**
     * Entry list given by the caller; ox decides whether anything is drawn, and p0 to p5 decide
     * which rows appear.
     */
    private DataList entry;

    public CustomPurge(DataList entry) {
        this.entry = entry;
    }

    /**
     * Every block keeps one order: create the unit, configure it, bind its entry code, add it,
     * then call newline so the next row starts below.
     */
    protected void drawScreen() {
        // Must be a purge tool report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "purge")) {
            // Invoice
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place checkbox
                CheckBoxUnit invoiceField = this.createCheckBox("N");
                this.setGridPositionCheckBox(invoiceField, 1, -1);
                this.setLabelCheckBox(invoiceField, "$<P938>");
                this.setEntryCodeCheckBox(invoiceField, entry, "p0");
                this.addCheckBox(invoiceField);

                // End
                this.newline();
            }

            // Regular Fines/Fees
            if (this.isEntryDataPresent(entry, "p1")) {
                // Place checkbox
                CheckBoxUnit regularField = this.createCheckBox("N");
                this.setGridPositionCheckBox(regularField, 1, -1);
                this.setLabelCheckBox(regularField, "$<P936>");
                this.setEntryCodeCheckBox(regularField, entry, "p1");
                this.addCheckBox(regularField);

                // End
                this.newline();
            }

            // Refund
            if (this.isEntryDataPresent(entry, "p2")) {
                // Place checkbox
                CheckBoxUnit refundField = this.createCheckBox("N");
                this.setGridPositionCheckBox(refundField, 1, -1);
                this.setLabelCheckBox(refundField, "$<P935>");
                this.setEntryCodeCheckBox(refundField, entry, "p2");
                this.addCheckBox(refundField);

                // End
                this.newline();
            }

            // Date range for the fines/fees
            if (this.isEntryDataPresent(entry, "p3")) {
                // Place label
                LabelFieldUnit labelPlace = this.createLabelField("$<P934:3>");
                // The label is added before its write field, so both go into the row that the
                // newline after them closes.
                this.setAnchorLabelField(labelPlace, 13);
                this.addLabelField(labelPlace);

                // Write field
                WriteFieldUnit regularField = this.createWriteField(15, 25);
                // This regularField is a new write field scoped to the p3 block, separate from the
                // p1 checkbox of the same name; p3 gets no gadget, only a plain write field.
                this.setEntryCodeWriteField(regularField, entry, "p3");
                this.addWriteField(regularField);

                // End
                this.newline();
            }

            // Financial
            if (this.isEntryDataPresent(entry, "p4")) {
                // Place checkbox
                CheckBoxUnit financialField = this.createCheckBox("N");
                this.setGridPositionCheckBox(financialField, 1, -1);
                this.setLabelCheckBox(financialField, "$<P937>");
                this.setEntryCodeCheckBox(financialField, entry, "p4");
                this.addCheckBox(financialField);

                // End
                this.newline();
            }

            // Date range for financial
            if (this.isEntryDataPresent(entry, "p5")) {
                // Place label
                LabelFieldUnit labelPlace = this.createLabelField("$<P933:3>");
                this.setAnchorLabelField(labelPlace, 13);
                this.addLabelField(labelPlace);

                // Write field
                WriteFieldUnit financialField = this.createWriteField(15, 25);
                // A separate write field from the p4 checkbox that shares its name, bound here to
                // p5 with the same 15 and 25 arguments as p3.
                this.setEntryCodeWriteField(financialField, entry, "p5");
                this.addWriteField(financialField);

                // End
                this.newline();
            }
        }
    }

}
