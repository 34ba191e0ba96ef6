/*
 * Draws up to two labelled fiscal cycle verify fields when the entry's "ox" value is
 * "fiscal_cycle": one bound to "p0" and one bound to "p1". Each row appears only if its key is
 * present in the entry, so zero, one or two rows can result. Both fields take their values from
 * the same BuildFiscalCycleList workflow.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFiscalCycle extends BasicScreen {

    /**
     * Entry data list passed in at construction; drawScreen reads "ox", "p0" and "p1" from it and
     * binds the fields to it.
     */
    private DataList entry = null;

    public CustomFiscalCycle(DataList userEntry) {
        this.entry = userEntry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "fiscal_cycle")) {

            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit unit = createLabelField("$<fiscyc:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);

                VerifyFieldUnit vfu = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
                setEntryCodeVerifyField(vfu, entry, "p0");
                addVerifyField(vfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit unit = createLabelField("$<created_fiscal_cycle:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);

                VerifyFieldUnit vfu = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
                // This p1 field is the only one marked editable; the p0 field above uses the same
                // list but skips this call.
                setEditableVerifyField(vfu);
                setEntryCodeVerifyField(vfu, entry, "p1");
                addVerifyField(vfu);

                newline();
            }

        }
    }

}
