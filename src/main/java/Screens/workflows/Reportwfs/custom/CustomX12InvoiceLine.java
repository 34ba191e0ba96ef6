/*
 * Draws up to four rows, each guarded by its own entry-code presence test: two "N"-defaulted
 * checkboxes under "p0" and "p2", a fund write field under "p1", and a verify field under "p3".
 * The DisableFundID comparator disables the "p1" row unless "p0" is "Y". The DisableCoverage
 * comparator disables the "p3" row unless "p2" is "Y". Both comparators are inner classes and read
 * this screen's entry.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomX12InvoiceLine extends BasicScreen {
    private DataList entry;

    public CustomX12InvoiceLine(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Both comparators are built on every draw, even when the rows that use them are skipped.
        DisableFundID disableFundID = new DisableFundID();
        DisableCoverage disableCoverage = new DisableCoverage();
        if (isEntryDataPresent(this.entry, "p0")) {
            // The checkbox defaults to "N", so the dependent fund row starts out disabled.
            CheckBoxUnit load_all_invlines = createCheckBox("N");
            // The checkbox spans two grid columns and one row.
            setGridSizeCheckBox(load_all_invlines, 2, 1);
            setLabelCheckBox(load_all_invlines, "$<load_unlinked_invlines:u>");
            setEntryCodeCheckBox(load_all_invlines, this.entry, "p0");
            setTransparentCheckBox(load_all_invlines);
            addCheckBox(load_all_invlines);
            newline();
        }
        // This row's enablement depends on "p0". If "p0" is absent, no checkbox is drawn here to
        // switch it to "Y", and the row stays disabled.
        if (isEntryDataPresent(this.entry, "p1")) {
            LabelFieldUnit label = createLabelField("$<P816:u3>");
            setAnchorLabelField(label, 13);
            setDisableIfLabelField(label, disableFundID);
            addLabelField(label);
            // The field is 20 wide and accepts 20 characters. SingleFundWizard is attached as its
            // gadget.
            WriteFieldUnit fund_write = createWriteField(20, 20);
            setEntryCodeWriteField(fund_write, this.entry, "p1");
            setDisableIfWriteField(fund_write, disableFundID);
            setGadgetWriteField(fund_write, "Wizards.workflows.Gadgets.SingleFundWizard");
            addWriteField(fund_write);
            newline();
        }
        if (isEntryDataPresent(this.entry, "p2")) {
            // Like the first checkbox, this one defaults to "N", which keeps the "p3" row disabled
            // at the start.
            CheckBoxUnit load_all_covy = createCheckBox("N");
            setGridSizeCheckBox(load_all_covy, 2, 1);
            setLabelCheckBox(load_all_covy, "$<load_invline_coverage:u>");
            setEntryCodeCheckBox(load_all_covy, this.entry, "p2");
            setTransparentCheckBox(load_all_covy);
            addCheckBox(load_all_covy);
            newline();
        }
        if (isEntryDataPresent(this.entry, "p3")) {
            LabelFieldUnit label = createLabelField("$<P389:3>");
            setAnchorLabelField(label, 13);
            setDisableIfLabelField(label, disableCoverage);
            addLabelField(label);
            // The label and the verify field share disableCoverage, so they are enabled and
            // disabled together.
            VerifyFieldUnit verify = createVerifyField("*ENID:11:0", 10);
            setDisableIfVerifyField(verify, disableCoverage);
            setEntryCodeVerifyField(verify, this.entry, "p3");
            addVerifyField(verify);
            newline();
        }
    }

    /**
     * Supplies the disable decision for the fund label and field, based on the current "p0" value.
     */
    class DisableFundID implements DisableComparator {
        DisableFundID() {
        }

        public boolean disable() {
            // Only the exact value "Y" enables the row. "N", an empty value or no value all return
            // true, which means disabled.
            if (!Clib.strEqual(StackSpaceAPI.getEntryData(CustomX12InvoiceLine.this.entry, "p0"), "Y")) {
                return true;
            }
            return false;
        }
    }

    /**
     * Supplies the disable decision for the "p3" label and verify field, based on the current "p2"
     * value.
     */
    class DisableCoverage implements DisableComparator {
        DisableCoverage() {
        }

        public boolean disable() {
            // Only the exact value "Y" enables the row. Any other value, null included, disables
            // it.
            if (!Clib.strEqual(StackSpaceAPI.getEntryData(CustomX12InvoiceLine.this.entry, "p2"), "Y")) {
                return true;
            }
            return false;
        }
    }
}
