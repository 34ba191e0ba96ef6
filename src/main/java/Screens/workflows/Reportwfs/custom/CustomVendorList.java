/*
 * Draws a write field bound to entry code "p0", with a BrowseVendorWizard gadget attached, when
 * the entry's "ox" value is "vendor_list" and "p0" is present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomVendorList extends BasicScreen {
    private DataList entry;

    public CustomVendorList(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "vendor_list") && isEntryDataPresent(this.entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<P1241:3>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // The field is 20 wide and takes up to 1000 characters; its input is not upper-cased.
            WriteFieldUnit write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.BrowseVendorWizard");
            setEntryCodeWriteField(write, this.entry, "p0");
            addWriteField(write);
            newline();
        }
    }
}
