package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the report track circulation by receipt object.
 */

public class CustomReceiptNumber extends BasicScreen {
    private DataList entry;

    public CustomReceiptNumber(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Must be a track by receipt number report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "receipt_num")) {
            // Receipt number
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place label
                LabelFieldUnit labelPlace = this.createLabelField("$<P951:3>");
                this.setAnchorLabelField(labelPlace, 13);
                this.addLabelField(labelPlace);

                // Write field
                WriteFieldUnit numberField = this.createWriteField(20, 2500);
                // The StringList_20 gadget helps the user enter several receipt numbers.
                this.setGadgetWriteField(numberField, "Wizards.workflows.Gadgets.StringList_20");
                this.setEntryCodeWriteField(numberField, entry, "p0");
                this.addWriteField(numberField);

                // End
                this.newline();
            }
        }
    }

}
