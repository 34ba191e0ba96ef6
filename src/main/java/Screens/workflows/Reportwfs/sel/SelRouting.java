/*
 * Draws the routing selection form once the entry's "ox" value is "selrouting". It adds a labelled
 * row for each of p3, p0, p1 and p2 that the entry holds, in that order, and binds each input back
 * to its code. The library row uses a policy list with INVALID and EMPTY keywords, p0 a three-way
 * radio choice, p1 a number range and p2 a date range.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelRouting extends BasicScreen {
    /**
     * Holds the codes that decide which rows appear and receives the values entered in them.
     */
    private DataList entry;

    public SelRouting(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Only draw fields when the entry belongs to this selection screen
        if (Clib.strEqual(getEntryData(entry, "ox"), "selrouting"))
        {
            // p3 is tested first, so the library row heads the form ahead of the lower-numbered
            // codes.
            if (isEntryDataPresent(entry, "p3"))
            {
                LabelFieldUnit u = createLabelField("$<library:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                setValidWriteField(w, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(w, entry, "p3");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit u = createLabelField("$<P1106:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                // The third option's value is empty, so choosing it leaves p0 with neither Y nor
                // N.
                RadioButtonUnit r = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(r, entry, "p0");
                addRadioButton(r);
                newline();
            }
            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit u = createLabelField("$<rank:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(10, 22);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(w, entry, "p1");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p2"))
            {
                LabelFieldUnit u = createLabelField("$<date_created:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(15, 25);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // This is the same keyword list the date rows on the revise screen use: a typed
                // date, or one of TODAY, NEVER, NO CHANGE or ANY.
                setValidWriteField(w, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(w, entry, "p2");
                addWriteField(w);
                newline();
            }
        }
    }
}
