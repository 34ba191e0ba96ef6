/*
 * Draws the reserve browse selection screen when the entry's ox value is selrsrvbrws, adding a
 * labelled row for each of five codes present. p0 is set up exactly like p0 in the reserve screen,
 * and p2 is a number range. p3, p4 and p1 use string-list-with-operator gadgets in 20, 2500
 * fields, with p3 on the _1 gadget and the other two on _60.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelReserveBrowse extends BasicScreen {
    /**
     * Set by the constructor and read by drawScreen for the guard, the presence checks and the
     * code bindings.
     */
    private DataList entry;

    public SelReserveBrowse(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // The guard value here is selrsrvbrws, not selreserve, so this screen and the reserve
        // screen never both draw rows for the same entry.
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selrsrvbrws")) {
            WriteFieldUnit field;
            if (this.isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label = this.createLabelField("$<P993:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 5500);
                // Same gadget, validation string and size pair as p0 in the reserve screen;
                // changing one without the other makes the two screens differ.
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_RSRV");
                this.setValidWriteField(field, "*RSRV|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "p0");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label = this.createLabelField("$<P766:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(10, 22);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(field, this.entry, "p2");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p3")) {
                LabelFieldUnit label = this.createLabelField("$<P126:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 2500);
                // p3 alone uses the _1 gadget. p4 and p1 below both use _60 and differ only in
                // label and code.
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.StringListWithOperator_1");
                this.setEntryCodeWriteField(field, this.entry, "p3");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p4")) {
                LabelFieldUnit label = this.createLabelField("$<P127:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 2500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.StringListWithOperator_60");
                this.setEntryCodeWriteField(field, this.entry, "p4");
                this.addWriteField(field);
                this.newline();
            }

            // p1 is drawn last, after p4, because rows follow block order rather than code order.
            if (this.isEntryDataPresent(this.entry, "p1")) {
                LabelFieldUnit label = this.createLabelField("$<P128:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 2500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.StringListWithOperator_60");
                this.setEntryCodeWriteField(field, this.entry, "p1");
                this.addWriteField(field);
                this.newline();
            }
        }

    }
}
