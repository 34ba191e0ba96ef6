/*
 * Draws a write field bound to entry code "p0", with a LibraryVendorWizard gadget attached, when
 * the entry's "ox" value is "vendor_ids" and "p0" is present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomVendorIds extends BasicScreen {
    private DataList entry;

    public CustomVendorIds(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "vendor_ids") && isEntryDataPresent(this.entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<P1241:3>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // At 40 this field is twice as wide as the other list fields here, and it still takes
            // up to 1000 characters.
            WriteFieldUnit write = createWriteField(40, 1000);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.LibraryVendorWizard");
            setEntryCodeWriteField(write, this.entry, "p0");
            addWriteField(write);
            newline();
        }
    }
}
