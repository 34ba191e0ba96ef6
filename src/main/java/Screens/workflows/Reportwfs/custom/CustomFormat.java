/*
 * Draws four rows when the entry's "ox" value is "format": two date fields with calendar gadgets
 * bound to "p0" and "p1", an address choice radio group bound to "p2", and a long free-text field
 * bound to "p3". No row checks whether its key is present, so all four are drawn together whenever
 * "ox" matches.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFormat extends BasicScreen {

    private DataList entry = null;

    public CustomFormat(DataList userEntry) {
        this.entry = userEntry;
    }

    protected void drawScreen() {

        if (Clib.strEqual(getEntryData(entry, "ox"), "format")) {

            LabelFieldUnit unit0 = createLabelField("$<P279:1u>");
            setAnchorLabelField(unit0, 13);
            addLabelField(unit0);

            // Both date rows are created the same way; only the bound key differs ("p0" here, "p1"
            // below).
            WriteFieldUnit unit1 = createWriteField(15, 15);
            setEntryCodeWriteField(unit1, entry, "p0");
            setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
            addWriteField(unit1);

            newline();

            LabelFieldUnit unit2 = createLabelField("$<N21:1u>");
            setAnchorLabelField(unit2, 13);
            addLabelField(unit2);

            WriteFieldUnit unit3 = createWriteField(15, 15);
            setEntryCodeWriteField(unit3, entry, "p1");
            setGadgetWriteField(unit3, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
            addWriteField(unit3);

            newline();

            LabelFieldUnit lf1 = createLabelField("$<P575:1>");
            setAnchorLabelField(lf1, 13);
            addLabelField(lf1);

            // Each option in the pattern is a label and a value joined by ";" and separated by
            // "|". The options carry the values 1, 2 and 3, and the last option has nothing after
            // its semicolon.
            RadioButtonUnit rb1 = createRadioButton("$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3|$<all:u>;", "", true);
            setEntryCodeRadioButton(rb1, entry, "p2");
            addRadioButton(rb1);

            newline();

            LabelFieldUnit lf2 = createLabelField("$<P579:1>");
            setAnchorLabelField(lf2, 13);
            addLabelField(lf2);

            // Unlike the other rows, this field has no gadget and is not followed by newline(), so
            // it is the last item on the screen.
            WriteFieldUnit wu2 = createWriteField(20, 2500);
            setEntryCodeWriteField(wu2, entry, "p3");
            addWriteField(wu2);

        }
    }

}
