/*
 * Draws the blanket-hold selection screen from the DataList given to the constructor, only when
 * entry code ox equals selholdblanket. Up to three rows follow, each added only if its code is
 * present in the entry: p0 as a variable-length number range, p1 as a number-range write field,
 * and p2 as an expiration date range with keyword options.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelHoldBlanket extends BasicScreen {

    /* ---- Fields ------ */

    private DataList entry;

    /* ---- Constructor ---- */

    public SelHoldBlanket(DataList entry) {
        this.entry = entry;
    }

    /* ---- Overridden Methods ---- */

    protected void drawScreen() {
        // For any ox value other than selholdblanket, the method returns before any field is
        // added.
        if (!Clib.strEqual(getEntryData(entry, "ox"), "selholdblanket")) return;
        {
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit field = createLabelField("$<copies_needed:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // p0 is the only variable-length field. It needs the Varlen create, gadget, link
                // and add calls, because those take a VarlenFieldUnit rather than a
                // WriteFieldUnit.
                VarlenFieldUnit varlenField029 = createVarlenField(22, 22);
                setGadgetVarlenField(varlenField029,
                        "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeVarlenField(varlenField029, entry, "p0");
                addVarlenField(varlenField029);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit field = createLabelField("$<D145:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // This field has the same 22 and 22 sizes and the same gadget as p0, but it is a
                // plain write field.
                WriteFieldUnit writeField030 = createWriteField(22, 22);
                setGadgetWriteField(writeField030,
                        "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeField030, entry, "p1");
                addWriteField(writeField030);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit field = createLabelField("$<expiration_date:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // This expiration date allows 25 characters, as on the SelHold screen, so
                // date-range text fits.
                WriteFieldUnit writeField031 = createWriteField(15, 25);
                setGadgetWriteField(writeField031,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // These are the same four keyword options and the same SINGLE_STRING form used by
                // the date rows on SelHold.
                setValidWriteField(writeField031,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField031, entry, "p2");
                addWriteField(writeField031);
                newline();
            }
        }
    }
}
