/*
 * When the entry's "ox" value is "vendor", draws a radio choice under "p0" and three dependent
 * rows under "p1", "p2" and "p3". A DisableIfAllVendors comparator reads "p0" and disables every
 * dependent label and field unless the second choice is selected. The comparator is an inner
 * class, so it reads the same entry that the screen holds.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomVendor extends BasicScreen {
    private DataList entry;

    public CustomVendor(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // A single comparator instance is shared by all six dependent labels and fields.
        DisableIfAllVendors disableIfAllVendors = new DisableIfAllVendors();
        // The block runs if any one of "p0", "p1" or "p2" is present, and then draws all four
        // rows. The "p3" row therefore appears even when "p3" has no presence test of its own.
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "vendor") && (isEntryDataPresent(this.entry, "p0") || isEntryDataPresent(this.entry, "p1") || isEntryDataPresent(this.entry, "p2"))) {
            LabelFieldUnit label = createLabelField("$<P1250:3>");
            setAnchorLabelField(label, 12);
            addLabelField(label);
            // Each choice is written as "label;value". The default value "all vendors" is not the
            // value the comparator accepts, so the dependent rows start out disabled.
            RadioButtonUnit vendors = createRadioButton("$<all_vendors>;all vendors|$<list_specified_vendors>;list of specified vendors", "all vendors", false);
            setEntryCodeRadioButton(vendors, this.entry, "p0");
            setTransparentRadioButton(vendors);
            addRadioButton(vendors);
            newline();
            label = createLabelField("$<fiscyc:3u>");
            setAnchorLabelField(label, 13);
            setDisableIfLabelField(label, disableIfAllVendors);
            addLabelField(label);
            // The field is 10 wide and accepts at most 22 characters.
            WriteFieldUnit fiscyc = createWriteField(10, 22);
            setEntryCodeWriteField(fiscyc, this.entry, "p1");
            setDisableIfWriteField(fiscyc, disableIfAllVendors);
            addWriteField(fiscyc);
            newline();
            label = createLabelField("$<library:3u>");
            setAnchorLabelField(label, 13);
            setDisableIfLabelField(label, disableIfAllVendors);
            addLabelField(label);
            VerifyFieldUnit verify = createVerifyField("*LIBR", 10);
            setEntryCodeVerifyField(verify, this.entry, "p2");
            setDisableIfVerifyField(verify, disableIfAllVendors);
            addVerifyField(verify);
            newline();
            label = createLabelField("$<P1241:3>");
            setAnchorLabelField(label, 13);
            setDisableIfLabelField(label, disableIfAllVendors);
            addLabelField(label);
            // The field is 20 wide and accepts up to 1000 characters; it is tied to the same
            // comparator as the rows above.
            WriteFieldUnit write = createWriteField(20, 1000);
            setDisableIfWriteField(write, disableIfAllVendors);
            setEntryCodeWriteField(write, this.entry, "p3");
            addWriteField(write);
            newline();
        }
    }

    /**
     * Gives the disable decision for the dependent vendor rows, based on the current "p0" value of
     * the outer screen's entry.
     */
    class DisableIfAllVendors implements DisableComparator {
        DisableIfAllVendors() {
        }

        public boolean disable() {
            // Returns true for every value except the exact string "list of specified vendors".
            // For example, "all vendors", an empty value or no value all disable the rows.
            if (!Clib.strEqual(StackSpaceAPI.getEntryData(CustomVendor.this.entry, "p0"), "list of specified vendors")) {
                return true;
            }
            return false;
        }
    }
}
