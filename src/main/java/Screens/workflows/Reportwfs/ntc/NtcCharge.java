/*
 * Builds the option screen for the ntccharge report entry and converts two of its stored flags
 * between a saved form and an on-screen form. drawScreen draws nothing unless the entry's ox value
 * is ntccharge. Otherwise it adds one row or group for each entry code present in the shared
 * DataList, in the order of the if blocks, and binds each widget to that code. The stored flags
 * pF, pG and pH are shown through two check box codes, q1 and q2. convertForDisplay derives q1 and
 * q2 from the flags, and convertForSchedule folds them back into the flags and removes them.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;
import Screens.workflows.Reportwfs.DisablePatronLibrary;
import Screens.workflows.Reportwfs.DisableSendFromLibrary;

import Wizards.workflows.Reportwfs.ConvertDataOption;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcCharge extends BasicScreen implements ConvertDataOption {

    /**
     * The DataList given at construction, kept as the same reference rather than a copy. Every
     * widget binds its value to a code in this list, and both convert methods read and write it
     * directly, so the screen and the conversions share one state.
     */
    private DataList entry;

    public NtcCharge(DataList entry){
        this.entry = entry;
    }

    @Override
    protected void drawScreen() {

        // Every widget is created inside this block, so an entry whose ox value is anything other
        // than ntccharge gets an empty screen.
        if (Clib.strEqual(getEntryData(entry, "ox"), "ntccharge")) {

            // Each block below adds its widget only when its code is present in the entry, so an
            // entry lacking a code just omits that row. The newline() after each widget starts the
            // next row, and the order of the blocks is the order on screen.
            if (isEntryDataPresent(entry, "pB")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<P214>");
                setEntryCodeCheckBox(newCheckBox, entry, "pB");
                addCheckBox(newCheckBox);
                newline();
            }

            if (isEntryDataPresent(entry, "pO")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<combine_notices>");
                setEntryCodeCheckBox(newCheckBox, entry, "pO");
                setTransparentCheckBox(newCheckBox);
                addCheckBox(newCheckBox);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<P576>");
                setEntryCodeCheckBox(newCheckBox, entry, "p1");
                setTransparentCheckBox(newCheckBox);
                addCheckBox(newCheckBox);
                newline();
            }

            if (isEntryDataPresent(entry, "pP")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<patron_libr_addr>");
                setEntryCodeCheckBox(newCheckBox, entry, "pP");
                // The disable condition is built from p1 and pO, the codes of the two check boxes
                // drawn just above, which ties this box's enabled state to them. The rule itself
                // belongs to DisablePatronLibrary.
                setDisableIfCheckBox(newCheckBox, new DisablePatronLibrary(entry, "p1", "pO"));
                setTransparentCheckBox(newCheckBox);
                addCheckBox(newCheckBox);
                newline();
            }

            if (isEntryDataPresent(entry, "pN")) {
                LabelFieldUnit newTitleField = createLabelField("$<sent_from_library:3u>");
                setAnchorLabelField(newTitleField, 13);
                // The label and the library field each get their own DisableSendFromLibrary
                // instance over the same codes p1, pP and pO. Both are therefore judged by one
                // rule and switch on or off together.
                setDisableIfLabelField(newTitleField, new DisableSendFromLibrary(entry,"p1","pP","pO"));
                addLabelField(newTitleField);

                VerifyFieldUnit newListField = createVerifyField("*LIBR",10);
                setEntryCodeVerifyField(newListField, entry, "pN" );
                setDisableIfVerifyField(newListField, new DisableSendFromLibrary(entry,"p1","pP","pO"));
                addVerifyField(newListField);
                newline();
            }

            if (isEntryDataPresent(entry, "pM")) {
                LabelFieldUnit label = createLabelField("$<P575:3>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                // Options are separated by | and each has the form label;value. The primary choice
                // stores an empty value, and the three address choices store 1, 2 and 3 in pM.
                RadioButtonUnit radio = createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
                setEntryCodeRadioButton(radio, entry, "pM");
                // Unlike the library field above, the address choice depends on p1 alone.
                setDisableIfRadioButton(radio, new DisableIfNoLibraryAddress(entry, "p1"));
                addRadioButton(radio);
                newline();

            }

            if (isEntryDataPresent(entry, "p0")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<P1022>");
                setEntryCodeCheckBox(newCheckBox, entry, "p0");
                addCheckBox(newCheckBox);
                newline();
            }

            if (isEntryDataPresent(entry, "pJ")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<P1212>");
                setEntryCodeCheckBox(newCheckBox, entry, "pJ");
                addCheckBox(newCheckBox);
                newline();
            }

            if (isEntryDataPresent(entry, "pK")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<groupID_on_notice>");
                setEntryCodeCheckBox(newCheckBox, entry, "pK");
                addCheckBox(newCheckBox);
                newline();
            }

            // Each of p2..p6 gets a group box with a notices field and an optional date range field

            if (isEntryDataPresent(entry, "p2")) {

                // A group box with a null title holds the notice count field and, when present,
                // its date field in one row. Date codes pair with notice codes by position: p2
                // with pa, p3 with pb, p4 with pc, p5 with pd and p6 with pe.
                GroupBoxUnit GBNdays = createGroupBox(null, 3);
                setGridSizeGroupBox(GBNdays, 2, 1);
                setExpandableGroupBox(GBNdays);
                addGroupBox(GBNdays);
                newline();

                LabelFieldUnit title0 = createLabelFieldInGroupBox(GBNdays, "$<P628:3>");
                setAnchorLabelField(title0, 13);
                addLabelField(title0);

                WriteFieldUnit newWriteField = createWriteFieldInGroupBox(GBNdays, 20, 1000);
                // The notice count is edited through the NumberNotices gadget attached to the
                // write field.
                setGadgetWriteField(newWriteField, "Wizards.workflows.Gadgets.NumberNotices");
                setEntryCodeWriteField(newWriteField, entry, "p2");
                addWriteField(newWriteField);

                // The date field is nested under p2's presence, so pa is never shown on its own,
                // even when the entry holds it.
                if (isEntryDataPresent(entry, "pa")) {
                    LabelFieldUnit title = createLabelFieldInGroupBox(GBNdays, "$<date:3u>");
                    addLabelField(title);

                    WriteFieldUnit newWriteField1 = createWriteFieldInGroupBox(GBNdays, 15, 25);
                    setGadgetWriteField(newWriteField1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                    // Each valid entry has the form +label;value, which gives the literal values
                    // TODAY, NEVER, NO CHANGE and ANY besides whatever the date range gadget
                    // produces.
                    setValidWriteField(newWriteField1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                    setEntryCodeWriteField(newWriteField1, entry, "pa");
                    addWriteField(newWriteField1);
                }
                // Ends the row inside the group box rather than on the screen. The screen-level
                // newline was already issued right after the box was added.
                newlineToGroupBox(GBNdays);
            }

            if (isEntryDataPresent(entry, "p3")) {

                // Same layout as the p2 group, with its date field bound to pb.
                GroupBoxUnit GBNdays = createGroupBox(null, 3);
                setGridSizeGroupBox(GBNdays, 2, 1);
                setExpandableGroupBox(GBNdays);
                addGroupBox(GBNdays);
                newline();

                LabelFieldUnit title0 = createLabelFieldInGroupBox(GBNdays, "$<P629:3>");
                setAnchorLabelField(title0, 13);
                addLabelField(title0);

                WriteFieldUnit newWriteField = createWriteFieldInGroupBox(GBNdays, 20, 1000);
                setGadgetWriteField(newWriteField, "Wizards.workflows.Gadgets.NumberNotices");
                setEntryCodeWriteField(newWriteField, entry, "p3");
                addWriteField(newWriteField);

                if (isEntryDataPresent(entry, "pb")) {
                    LabelFieldUnit title = createLabelFieldInGroupBox(GBNdays, "$<date:3u>");
                    addLabelField(title);

                    WriteFieldUnit newWriteField1 = createWriteFieldInGroupBox(GBNdays, 15, 25);
                    setGadgetWriteField(newWriteField1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                    setValidWriteField(newWriteField1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                    setEntryCodeWriteField(newWriteField1, entry, "pb");
                    addWriteField(newWriteField1);
                }
                newlineToGroupBox(GBNdays);
            }

            if (isEntryDataPresent(entry, "p4")) {

                // Same layout as the p2 group, with its date field bound to pc.
                GroupBoxUnit GBNdays = createGroupBox(null, 3);
                setGridSizeGroupBox(GBNdays, 2, 1);
                setExpandableGroupBox(GBNdays);
                addGroupBox(GBNdays);
                newline();

                LabelFieldUnit title0 = createLabelFieldInGroupBox(GBNdays, "$<P630:3>");
                setAnchorLabelField(title0, 13);
                addLabelField(title0);

                WriteFieldUnit newWriteField = createWriteFieldInGroupBox(GBNdays, 20, 1000);
                setGadgetWriteField(newWriteField, "Wizards.workflows.Gadgets.NumberNotices");
                setEntryCodeWriteField(newWriteField, entry, "p4");
                addWriteField(newWriteField);

                if (isEntryDataPresent(entry, "pc")) {
                    LabelFieldUnit title = createLabelFieldInGroupBox(GBNdays, "$<date:3u>");
                    addLabelField(title);

                    WriteFieldUnit newWriteField1 = createWriteFieldInGroupBox(GBNdays, 15, 25);
                    setGadgetWriteField(newWriteField1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                    setValidWriteField(newWriteField1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                    setEntryCodeWriteField(newWriteField1, entry, "pc");
                    addWriteField(newWriteField1);
                }
                newlineToGroupBox(GBNdays);
            }

            if (isEntryDataPresent(entry, "p5")) {

                // Same layout as the p2 group, with its date field bound to pd.
                GroupBoxUnit GBNdays = createGroupBox(null, 3);
                setGridSizeGroupBox(GBNdays, 2, 1);
                setExpandableGroupBox(GBNdays);
                addGroupBox(GBNdays);
                newline();

                LabelFieldUnit title0 = createLabelFieldInGroupBox(GBNdays, "$<P631:3>");
                setAnchorLabelField(title0, 13);
                addLabelField(title0);

                WriteFieldUnit newWriteField = createWriteFieldInGroupBox(GBNdays, 20, 1000);
                setGadgetWriteField(newWriteField, "Wizards.workflows.Gadgets.NumberNotices");
                setEntryCodeWriteField(newWriteField, entry, "p5");
                addWriteField(newWriteField);

                if (isEntryDataPresent(entry, "pd")) {
                    LabelFieldUnit title = createLabelFieldInGroupBox(GBNdays, "$<date:3u>");
                    addLabelField(title);

                    WriteFieldUnit newWriteField1 = createWriteFieldInGroupBox(GBNdays, 15, 25);
                    setGadgetWriteField(newWriteField1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                    setValidWriteField(newWriteField1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                    setEntryCodeWriteField(newWriteField1, entry, "pd");
                    addWriteField(newWriteField1);
                }
                newlineToGroupBox(GBNdays);
            }

            if (isEntryDataPresent(entry, "p6")) {

                // Same layout as the p2 group, with its date field bound to pe.
                GroupBoxUnit GBNdays = createGroupBox(null, 3);
                setGridSizeGroupBox(GBNdays, 2, 1);
                setExpandableGroupBox(GBNdays);
                addGroupBox(GBNdays);
                newline();

                LabelFieldUnit title0 = createLabelFieldInGroupBox(GBNdays, "$<P632:3>");
                setAnchorLabelField(title0, 13);
                addLabelField(title0);

                WriteFieldUnit newWriteField = createWriteFieldInGroupBox(GBNdays, 20, 1000);
                setGadgetWriteField(newWriteField, "Wizards.workflows.Gadgets.NumberNotices");
                setEntryCodeWriteField(newWriteField, entry, "p6");
                addWriteField(newWriteField);

                if (isEntryDataPresent(entry, "pe")) {
                    LabelFieldUnit title = createLabelFieldInGroupBox(GBNdays, "$<date:3u>");
                    addLabelField(title);

                    WriteFieldUnit newWriteField1 = createWriteFieldInGroupBox(GBNdays, 15, 25);
                    setGadgetWriteField(newWriteField1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                    setValidWriteField(newWriteField1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                    setEntryCodeWriteField(newWriteField1, entry, "pe");
                    addWriteField(newWriteField1);
                }
                newlineToGroupBox(GBNdays);
            }

            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit newTitleField = createLabelField("$<P193:3>");
                setAnchorLabelField(newTitleField, 13);
                addLabelField(newTitleField);

                // Uses the same *RFIL:notices:: verify list as the header and footer fields in
                // NtcCirc.
                VerifyFieldUnit newListField = createVerifyField("*RFIL:notices::", 20);
                setEntryCodeVerifyField(newListField, entry, "pA");
                addVerifyField(newListField);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit newTitleField = createLabelField("$<P702:3>");
                setAnchorLabelField(newTitleField, 13);
                addLabelField(newTitleField);

                WriteFieldUnit newWriteField = createWriteField(10,22);
                setEntryCodeWriteField(newWriteField, entry, "p7");
                addWriteField(newWriteField);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit newTitleField = createLabelField("$<P746:3>");
                setAnchorLabelField(newTitleField, 13);
                addLabelField(newTitleField);

                WriteFieldUnit newWriteField = createWriteField(10,22);
                setEntryCodeWriteField(newWriteField, entry, "p8");
                addWriteField(newWriteField);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit newTitleField = createLabelField("$<P682:3>");
                setAnchorLabelField(newTitleField, 13);
                addLabelField(newTitleField);

                // Choosing overdue stores N in p9, and choosing recall stores Y.
                RadioButtonUnit newRadio = createRadioButton("$<overdue:u>;N|$<recall:u>;Y","",true);
                setEntryCodeRadioButton(newRadio, entry, "p9");
                addRadioButton(newRadio);
                newline();
            }

            if (isEntryDataPresent(entry, "pI")) {
                LabelFieldUnit newTitleField = createLabelField("$<P155:3>");
                setAnchorLabelField(newTitleField, 13);
                addLabelField(newTitleField);

                VerifyFieldUnit newListField = createVerifyField("*FORM",10);
                setEntryCodeVerifyField(newListField, entry, "pI");
                addVerifyField(newListField);
                newline();
            }

            //Title Information to Print
            if(isEntryDataPresent(entry,"pC") || isEntryDataPresent(entry,"pD") ||
                    isEntryDataPresent(entry,"pE") || isEntryDataPresent(entry,"pF") ||
                    isEntryDataPresent(entry,"pG") || isEntryDataPresent(entry,"pH")
            ){

                // The block appears when any one of pC through pH is present, and it then adds all
                // four check boxes, bound to pC, pD, q1 and q2. pF, pG and pH have no box of their
                // own and reach the screen only through q1 and q2.
                LabelFieldUnit label = createLabelField("$<title_info_to_print:u3>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                // This box and the q1 box are created with Y, while every other check box in this
                // screen is created with N.
                CheckBoxUnit newCheckBox = createCheckBox("Y");
                setLabelCheckBox(newCheckBox, "$<brief_bib_info:u>");
                setEntryCodeCheckBox(newCheckBox, entry, "pC");
                addCheckBox(newCheckBox);
                newline();

                CheckBoxUnit newCheckBox1 = createCheckBox("N");
                setLabelCheckBox(newCheckBox1, "$<call_num:u>");
                setGridPositionCheckBox(newCheckBox1, 1, -1);
                setEntryCodeCheckBox(newCheckBox1, entry, "pD");
                addCheckBox(newCheckBox1);
                newline();

                //------

                LabelFieldUnit label1 = createLabelField("$<price_fine_info_to_print:u3>");
                setAnchorLabelField(label1, 13);
                addLabelField(label1);

                CheckBoxUnit newCheckBox2 = createCheckBox("Y");
                setLabelCheckBox(newCheckBox2, "$<P21:u>");
                // q1 is not a stored option. convertForDisplay sets it from pG or pF, and
                // convertForSchedule turns it back into those flags and then clears it.
                setEntryCodeCheckBox(newCheckBox2, entry, "q1");
                addCheckBox(newCheckBox2);
                newline();

                CheckBoxUnit newCheckBox3 = createCheckBox("N");
                setLabelCheckBox(newCheckBox3, "$<item_price:u>");
                setGridPositionCheckBox(newCheckBox3, 1, -1);
                // q2 likewise comes from pH or pF and is cleared again on scheduling.
                setEntryCodeCheckBox(newCheckBox3, entry, "q2");
                addCheckBox(newCheckBox3);
                newline();

            }

            //Generate pipe delimited output
            if (isEntryDataPresent(entry, "pQ")) {
                CheckBoxUnit newCheckBox = createCheckBox("N");
                setGridPositionCheckBox(newCheckBox, 1, -1);
                setLabelCheckBox(newCheckBox, "$<generate_pipe_delimited_output>");
                setEntryCodeCheckBox(newCheckBox, entry, "pQ");
                addCheckBox(newCheckBox);
                newline();
            }
        }

    }

    /**
     * Setting both codes to N first means an entry with none of the flags set shows both boxes
     * unchecked. pF stands for both boxes at once, so it sets q1 and q2 together. For example,
     * pF=Y gives q1=Y and q2=Y, pG=Y alone gives q1=Y and q2=N, and pH=Y alone gives q1=N and
     * q2=Y. The q1 and q2 check boxes read these codes, so this must run before they can show the
     * stored choice.
     */
    @Override
    public void convertForDisplay() {
        // Map the stored pF/pG/pH flags onto the q1/q2 check boxes
        //default values
        setEntryData(entry, "q1", "N");
        setEntryData(entry, "q2", "N");

        if(Clib.strEqual(getEntryData(entry, "pG"), "Y") || Clib.strEqual(getEntryData(entry, "pF"), "Y")) {
            setEntryData(entry, "q1", "Y");
        }
        if(Clib.strEqual(getEntryData(entry, "pH"), "Y") || Clib.strEqual(getEntryData(entry, "pF"), "Y")) {
            setEntryData(entry, "q2", "Y");
        }
    }

    /**
     * This is the inverse of convertForDisplay: at most one of pF, pG and pH ends as Y. Both boxes
     * checked gives pF, q1 alone gives pG, q2 alone gives pH, and neither leaves all three at N.
     * Resetting all three first keeps a flag from an earlier save from surviving alongside the new
     * one.
     */
    @Override
    public void convertForSchedule() {
        // Fold the q1/q2 check boxes back into the pF/pG/pH flags
        //default
        setEntryData(entry, "pF", "N");
        setEntryData(entry, "pG", "N");
        setEntryData(entry,"pH", "N");

        // The both-checked case must be tested first; otherwise the q1 branch would catch it and
        // set pG instead of pF.
        if(Clib.strEqual(getEntryData(entry, "q1"), "Y") && Clib.strEqual(getEntryData(entry, "q2"), "Y")) {
            setEntryData(entry, "pF", "Y");
        } else if(Clib.strEqual(getEntryData(entry, "q1"), "Y")) {
            setEntryData(entry, "pG", "Y");
        } else if(Clib.strEqual(getEntryData(entry, "q2"), "Y")) {
            setEntryData(entry, "pH", "Y");
        }

        // q1 and q2 are removed so that only pF, pG and pH remain in the entry. As a round trip
        // example, an entry stored with both pG and pH at Y shows two checked boxes and is saved
        // back as pF=Y, with pG and pH reset to N.
        clearEntryData(entry, "q1");
        clearEntryData(entry, "q2");
    }
}
