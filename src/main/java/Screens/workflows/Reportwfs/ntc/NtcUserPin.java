/*
 * Builds the option form for an entry whose "ox" code is ntcuserpin: after that check, each
 * present code among p0 to p5 gets its own row, bound back to that same code. Rows come out in the
 * order p1, p5, p4, p3, p0, p2, and the p5 address group reads p1 to decide whether its buttons
 * are disabled.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcUserPin extends BasicScreen {
    /**
     * Entry supplied at construction; drawScreen tests, reads and binds every code through it.
     */
    private DataList entry;

    public NtcUserPin(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // A different "ox" value leaves the screen empty.
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "ntcuserpin")) {
            if (isEntryDataPresent(this.entry, "p1")) {
                CheckBoxUnit checkBox = createCheckBox("N");
                setGridPositionCheckBox(checkBox, 1, -1);
                setLabelCheckBox(checkBox, "$<P576>");
                setEntryCodeCheckBox(checkBox, this.entry, "p1");
                // The p1 check box is transparent, and the p5 group directly below uses p1 in its
                // disable rule.
                setTransparentCheckBox(checkBox);
                addCheckBox(checkBox);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p5")) {
                LabelFieldUnit label = createLabelField("$<P575:3>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // The first option stores an empty string under p5; the others store 1, 2 or 3.
                RadioButtonUnit radioBtn = createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
                setEntryCodeRadioButton(radioBtn, this.entry, "p5");
                // The disable rule is on the buttons alone, so the label added above stays active.
                setDisableIfRadioButton(radioBtn, new DisableIfNoLibraryAddress(this.entry, "p1"));
                addRadioButton(radioBtn);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p4")) {
                CheckBoxUnit checkBox2 = createCheckBox("N");
                setGridPositionCheckBox(checkBox2, 1, -1);
                setLabelCheckBox(checkBox2, "$<P1022>");
                setEntryCodeCheckBox(checkBox2, this.entry, "p4");
                addCheckBox(checkBox2);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p3")) {
                LabelFieldUnit label2 = createLabelField("$<P681:3>");
                setAnchorLabelField(label2, 13);
                addLabelField(label2);
                // The verify field checks against "*RFIL:notices::" with size 20 for p3.
                VerifyFieldUnit verify = createVerifyField("*RFIL:notices::", 20);
                setEntryCodeVerifyField(verify, this.entry, "p3");
                addVerifyField(verify);
                newline();
            }
            // p0 is drawn after p3 because row order follows this code, not key order; p0 and p2
            // use identical 10, 22 write fields.
            if (isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label3 = createLabelField("$<P702:3>");
                setAnchorLabelField(label3, 13);
                addLabelField(label3);
                WriteFieldUnit write = createWriteField(10, 22);
                setEntryCodeWriteField(write, this.entry, "p0");
                addWriteField(write);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label4 = createLabelField("$<P746:3>");
                setAnchorLabelField(label4, 13);
                addLabelField(label4);
                WriteFieldUnit write2 = createWriteField(10, 22);
                setEntryCodeWriteField(write2, this.entry, "p2");
                addWriteField(write2);
                newline();
            }
        }
    }
}
