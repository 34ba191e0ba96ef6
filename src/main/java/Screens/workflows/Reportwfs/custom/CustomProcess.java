/*
 * Draws one row holding a label and a numeric write field with a MinMax gadget, tied to entry code
 * p0, and only when the entry list holds p0; unlike the report screens beside it, it makes no
 * check of ox first.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Dialog where the user can specify the parameters to run the process object.
 */

public class CustomProcess extends BasicScreen {
    /**
     * Caller's entry list; drawScreen reads p0's presence from it and ties the write field to that
     * code.
     */
    private DataList entry;

    public CustomProcess(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Number of processes
        if (this.isEntryDataPresent(entry, "p0")) {
            // Place label
            LabelFieldUnit labelPlace = this.createLabelField("$<multiprocess_option:3>");
            this.setAnchorLabelField(labelPlace, 13);
            this.addLabelField(labelPlace);

            // Write field
            WriteFieldUnit numberField = this.createWriteField(20, 1000);
            this.setGadgetWriteField(numberField, new MinMax(1, 10, 1));
            this.setEntryCodeWriteField(numberField, entry, "p0");
            this.addWriteField(numberField);

            // End
            this.newline();
        }
    }

}
