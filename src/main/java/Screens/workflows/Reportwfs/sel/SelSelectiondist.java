/*
 * Draws the selection-distribution form, but only when the entry's "ox" value is
 * "selselectiondist". It adds a row for each code from p0 to p5 present in the entry. Each row is
 * a label anchored at 13, an input bound to that code and a newline. Holding code and shipping use
 * policy lists with INVALID and EMPTY keywords. Type and library use gadgets with no validation
 * list, and p2 and p3 use the number-range wizard.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSelectiondist extends BasicScreen {
    /**
     * Supplies the codes tested for presence and receives each field's value under its code.
     */
    private DataList entry;

    public SelSelectiondist(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Only draw fields when the entry belongs to this selection screen
        if (Clib.strEqual(getEntryData(entry, "ox"), "selselectiondist"))
        {
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit u = createLabelField("$<type:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                // This field is created with (20, 1000) rather than the (20, 5500) of the
                // policy-list rows, and no setValidWriteField follows, so what it accepts is left
                // to the type gadget.
                WriteFieldUnit w = createWriteField(20, 1000);
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.SelectionDistributionType");
                setEntryCodeWriteField(w, entry, "p0");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit u = createLabelField("$<holding_code:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                // The holding-code field is the only one on this screen that calls upperCase.
                w.upperCase();
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_HLDC");
                setValidWriteField(w, "*HLDC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(w, entry, "p1");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p2"))
            {
                LabelFieldUnit u = createLabelField("$<userkey:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(10, 22);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(w, entry, "p2");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p3"))
            {
                LabelFieldUnit u = createLabelField("$<quantity:3>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(10, 22);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(w, entry, "p3");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p4"))
            {
                // The label token is used exactly as written; the row binds the "*SHIP" policy
                // list to p4.
                LabelFieldUnit u = createLabelField("$<P1064:3>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_SHIP");
                setValidWriteField(w, "*SHIP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(w, entry, "p4");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p5"))
            {
                LabelFieldUnit u = createLabelField("$<library:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                // This row uses the AcqLIBR list with no setValidWriteField call, unlike the
                // routing screen's library row, which uses LIBR with INVALID and EMPTY keywords.
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                setEntryCodeWriteField(w, entry, "p5");
                addWriteField(w);
                newline();
            }
        }
    }
}
