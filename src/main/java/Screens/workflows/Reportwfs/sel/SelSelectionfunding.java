/*
 * Draws the selection-funding form when the entry's "ox" value is "selselectionfunding". It adds a
 * row for each code from p0 to p4 present in the entry: a radio choice for p0, number-range fields
 * for p1, p2 and p3, and a library policy list for p4. Each input is bound back to its code, so
 * the value chosen lands in the same entry that controlled whether the row was drawn.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSelectionfunding extends BasicScreen {
    /**
     * Decides which rows appear and holds the values chosen in them.
     */
    private DataList entry;

    public SelSelectionfunding(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Only draw fields when the entry belongs to this selection screen
        if (Clib.strEqual(getEntryData(entry, "ox"), "selselectionfunding"))
        {
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit u = createLabelField("$<type:3u>");
                // This label is anchored at 12, while every other row on these screens uses 13.
                setAnchorLabelField(u, 12);
                addLabelField(u);
                // The options store 0, 1 and 3, with no 2, and the last option has an empty value
                // after its semicolon. The third argument here is false, where the other radio
                // rows pass true.
                RadioButtonUnit r = createRadioButton("$<single_funding>;0|$<multiple_funding>;1|$<percent_split>;3|$<all_of_above:u>;", "", false);
                setEntryCodeRadioButton(r, entry, "p0");
                addRadioButton(r);
                newline();
            }
            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit u = createLabelField("$<fundkey:3u>");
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
                LabelFieldUnit u = createLabelField("$<datacode_IZ:3u>");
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
                LabelFieldUnit u = createLabelField("$<percent:3>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                // The percent row uses the same range wizard and (10, 22) field as the key rows,
                // so a range of values can be entered for p3 just as for p1 and p2.
                WriteFieldUnit w = createWriteField(10, 22);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(w, entry, "p3");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p4"))
            {
                LabelFieldUnit u = createLabelField("$<library:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                // The same AcqLIBR list as the distribution screen's library row, with no
                // validation list set, so both screens accept library values the same way.
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                setEntryCodeWriteField(w, entry, "p4");
                addWriteField(w);
                newline();
            }
        }
    }

}
