/*
 * When the entry's "ox" value is "vend_libr", draws up to two rows: a single-vendor write field
 * under "p0" and a "*LIBR" verify field under "p1". Each row appears only if its own entry code is
 * present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomVendorLibr extends BasicScreen {
    private DataList entry;

    public CustomVendorLibr(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "vend_libr")) {
            // The two rows are independent, so either one can appear without the other.
            if (isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label = createLabelField("$<P1240:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // The limit of 30 characters is far below the 1000 used by the list fields, which
                // suits a single value picked through SingleVendorWizard.
                WriteFieldUnit write = createWriteField(20, 30);
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.SingleVendorWizard");
                setEntryCodeWriteField(write, this.entry, "p0");
                addWriteField(write);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p1")) {
                LabelFieldUnit label = createLabelField("$<P1243:3>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // The "*LIBR" list supplies the choices; the field is 10 wide and stores its value
                // under "p1".
                VerifyFieldUnit verify = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verify, this.entry, "p1");
                addVerifyField(verify);
                newline();
            }
        }
    }
}
