/*
 * Builds the option form for one report entry whose "ox" code is ntcpcredit, adding one row only
 * for each entry code the entry actually carries. drawScreen checks the "ox" value first and then
 * walks a fixed sequence of codes. Each code that is present gets a check box, a labelled verify
 * or write field, or a labelled radio group, and that widget is bound back to the same code in the
 * entry. Rows appear in the order of the code below, not in key order, and absent codes leave no
 * gap. The p7 and p8 rows share a disable rule that reads entry code p1.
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

public class NtcPcredit extends BasicScreen {
    /**
     * Report entry held for the life of the screen; drawScreen reads every code from it and binds
     * every widget back into it, so it must be set before the screen draws.
     */
    private DataList entry;

    public NtcPcredit(DataList entry) {
        // Keeps the caller's DataList reference itself, so drawScreen and the disable rules see
        // whatever that list holds when they run.
        this.entry = entry;
    }

    protected void drawScreen() {
        // Every row sits inside this test, so any other "ox" value leaves the screen with no
        // widgets at all.
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "ntcpcredit")) {
            if (isEntryDataPresent(this.entry, "p0")) {
                // Each block follows the same steps: create, place, label, bind to one entry code,
                // add, then call newline so that the next present code starts on a new row.
                CheckBoxUnit checkBox = createCheckBox("N");
                setGridPositionCheckBox(checkBox, 1, -1);
                setLabelCheckBox(checkBox, "$<P1022>");
                setEntryCodeCheckBox(checkBox, this.entry, "p0");
                addCheckBox(checkBox);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p1")) {
                CheckBoxUnit checkBox2 = createCheckBox("N");
                setGridPositionCheckBox(checkBox2, 1, -1);
                setLabelCheckBox(checkBox2, "$<P576>");
                setEntryCodeCheckBox(checkBox2, this.entry, "p1");
                // This p1 check box is marked transparent, and the p7 and p8 rows further down
                // pass entry code p1 to their disable rule.
                setTransparentCheckBox(checkBox2);
                addCheckBox(checkBox2);
                newline();
            }
            if (isEntryDataPresent(this.entry, "pB")) {
                CheckBoxUnit checkBox3 = createCheckBox("N");
                setGridPositionCheckBox(checkBox3, 1, -1);
                setLabelCheckBox(checkBox3, "$<print_empty_statements>");
                setEntryCodeCheckBox(checkBox3, this.entry, "pB");
                setTransparentCheckBox(checkBox3);
                addCheckBox(checkBox3);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label = createLabelField("$<P681:3>");
                // Every label on this screen is given anchor 13, so labelled rows line up the same
                // way.
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // The verify field checks input against "*RFIL:notices::" and is created with 20;
                // the p5 row below uses the same settings for its own code.
                VerifyFieldUnit verify = createVerifyField("*RFIL:notices::", 20);
                setEntryCodeVerifyField(verify, this.entry, "p2");
                addVerifyField(verify);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p3")) {
                LabelFieldUnit label2 = createLabelField("$<P702:3>");
                setAnchorLabelField(label2, 13);
                addLabelField(label2);
                WriteFieldUnit write = createWriteField(10, 22);
                setEntryCodeWriteField(write, this.entry, "p3");
                addWriteField(write);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p4")) {
                LabelFieldUnit label3 = createLabelField("$<P746:3>");
                setAnchorLabelField(label3, 13);
                addLabelField(label3);
                WriteFieldUnit write2 = createWriteField(10, 22);
                setEntryCodeWriteField(write2, this.entry, "p4");
                addWriteField(write2);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p5")) {
                LabelFieldUnit label4 = createLabelField("$<P193:3>");
                setAnchorLabelField(label4, 13);
                addLabelField(label4);
                VerifyFieldUnit verify2 = createVerifyField("*RFIL:notices::", 20);
                setEntryCodeVerifyField(verify2, this.entry, "p5");
                addVerifyField(verify2);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p6")) {
                LabelFieldUnit label5 = createLabelField("$<P1332:3>");
                setAnchorLabelField(label5, 13);
                addLabelField(label5);
                // Options are pipe-separated label;value pairs, so p6 stores M, 1, 2 or 3
                // depending on the button chosen.
                RadioButtonUnit radioBtn = createRadioButton("$<mailing_address>;M|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
                setEntryCodeRadioButton(radioBtn, this.entry, "p6");
                addRadioButton(radioBtn);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p7")) {
                LabelFieldUnit label6 = createLabelField("$<P575:3>");
                setAnchorLabelField(label6, 13);
                // The label and the radio group each get their own DisableIfNoLibraryAddress, and
                // both read p1, so the whole row is governed by the same code.
                setDisableIfLabelField(label6, new DisableIfNoLibraryAddress(this.entry, "p1"));
                addLabelField(label6);
                // Unlike the p6 group, the first option here has an empty value, so choosing it
                // stores an empty string under p7.
                RadioButtonUnit radioBtn2 = createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
                setEntryCodeRadioButton(radioBtn2, this.entry, "p7");
                setDisableIfRadioButton(radioBtn2, new DisableIfNoLibraryAddress(this.entry, "p1"));
                addRadioButton(radioBtn2);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p8")) {
                LabelFieldUnit label7 = createLabelField("$<sent_from_library:3u>");
                setAnchorLabelField(label7, 13);
                setDisableIfLabelField(label7, new DisableIfNoLibraryAddress(this.entry, "p1"));
                addLabelField(label7);
                // The p8 verify field checks against "*LIBR" with size 10, and both its label and
                // the field carry the p1-based disable rule.
                VerifyFieldUnit verify3 = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verify3, this.entry, "p8");
                setDisableIfVerifyField(verify3, new DisableIfNoLibraryAddress(this.entry, "p1"));
                addVerifyField(verify3);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p9")) {
                CheckBoxUnit checkBox4 = createCheckBox("N");
                setGridPositionCheckBox(checkBox4, 1, -1);
                setLabelCheckBox(checkBox4, "$<generate_pipe_delimited_output>");
                setEntryCodeCheckBox(checkBox4, this.entry, "p9");
                addCheckBox(checkBox4);
                newline();
            }
            if (isEntryDataPresent(this.entry, "pA")) {
                LabelFieldUnit label8 = createLabelField("$<P1156:3u>");
                setAnchorLabelField(label8, 13);
                addLabelField(label8);
                // pA gets a wider write field than p3 and p4 (15, 25) plus a date range gadget.
                WriteFieldUnit write3 = createWriteField(15, 25);
                setGadgetWriteField(write3, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // The valid list offers TODAY, NEVER, NO CHANGE and ANY as keyword values, each
                // written as + label ; value and separated by pipes, and it is applied in
                // SINGLE_STRING mode.
                setValidWriteField(write3, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(write3, this.entry, "pA");
                addWriteField(write3);
                newline();
            }
        }
    }
}
