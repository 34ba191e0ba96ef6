/*
 * When the entry's "ox" value is "select_mhld", draws up to three write fields, under "p0", "p1"
 * and "p2", each with its own gadget. Each row appears only if its entry code is present. The "p1"
 * and "p2" fields also carry a valid-value list, so they accept policy names plus the extra
 * INVALID and EMPTY choices.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelMarcHolding extends BasicScreen {
    private DataList entry;

    public SelMarcHolding(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // The three presence tests are independent, so any subset of the rows can appear, always
        // in this order.
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "select_mhld")) {
            if (isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label = createLabelField("$<record_type:>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // The field is 20 wide and takes up to 1000 characters. The MarcListRecType gadget
                // gives a way to pick the record types.
                WriteFieldUnit write = createWriteField(20, 1000);
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.MarcListRecType");
                setEntryCodeWriteField(write, this.entry, "p0");
                addWriteField(write);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p1")) {
                LabelFieldUnit label = createLabelField("$<library:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // The limit of 5500 characters leaves room for long lists of libraries.
                WriteFieldUnit write = createWriteField(20, 5500);
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                // The valid list is "*LIBR" followed by two "+label;value" choices, INVALID and
                // EMPTY, joined by "|". The "|" argument matches that joiner, and "," is passed as
                // the second separator.
                setValidWriteField(write, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(write, this.entry, "p1");
                addWriteField(write);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label = createLabelField("$<location_policy:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // Same size as the library field: 20 wide with up to 5500 characters.
                WriteFieldUnit write = createWriteField(20, 5500);
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.PolicyList_LOCN");
                // Built like the library list, except that "*LOCN" supplies the base choices and
                // the same INVALID and EMPTY extras are added.
                setValidWriteField(write, "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(write, this.entry, "p2");
                addWriteField(write);
                newline();
            }
        }
    }
}
