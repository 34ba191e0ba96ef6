/*
 * Draws a report-options screen in which each control appears only when its entry code is present
 * in the given list. Unlike PrtUser, there is no "ox" gate and no disable logic. The screen runs
 * in a fixed order: standalone checkboxes, then count fields that each may be followed by a date
 * field, then verify, plain write and radio fields, and finally a grouped set of checkboxes. Each
 * block ends its own row, so an absent code simply drops that row without leaving a gap.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class PrtUserChargeSummary extends BasicScreen {
    /**
     * Source of both the presence tests and the bindings for every widget below.
     */
    private DataList entry;
    
    public PrtUserChargeSummary(DataList entry) {
        super();
        this.entry = entry;
    }
    
    @Override  
    protected void drawScreen() {
        // The order of these blocks is the top-to-bottom order on screen.
        if (isEntryDataPresent(entry, "pB")) {
            CheckBoxUnit patronOnCheckOutChk = createCheckBox("N");
            setLabelCheckBox(patronOnCheckOutChk, "$<P214>");
            setEntryCodeCheckBox(patronOnCheckOutChk, entry, "pB");
            // Each standalone checkbox gets the same grid position before it is added.
            setGridPositionCheckBox(patronOnCheckOutChk, 1, -1);
            addCheckBox(patronOnCheckOutChk);
            newline();
        }
        if (isEntryDataPresent(entry, "p1")) {
            CheckBoxUnit chargeTableChk = createCheckBox("N");
            setLabelCheckBox(chargeTableChk, "$<P576>");
            setEntryCodeCheckBox(chargeTableChk, entry, "p1");
            setGridPositionCheckBox(chargeTableChk, 1, -1);
            addCheckBox(chargeTableChk);
            newline();
        }
        if (isEntryDataPresent(entry, "p0")) {
            CheckBoxUnit chargesWaivedChk = createCheckBox("N");
            setLabelCheckBox(chargesWaivedChk, "$<P1022>");
            setEntryCodeCheckBox(chargesWaivedChk, entry, "p0");
            setGridPositionCheckBox(chargesWaivedChk, 1, -1);
            addCheckBox(chargesWaivedChk);
            newline();
        }
        if (isEntryDataPresent(entry, "pJ")) {
            CheckBoxUnit dueDateOnNoticesChk = createCheckBox("N");
            setLabelCheckBox(dueDateOnNoticesChk, "$<P1212>");
            setEntryCodeCheckBox(dueDateOnNoticesChk, entry, "pJ");
            setGridPositionCheckBox(dueDateOnNoticesChk, 1, -1);
            addCheckBox(dueDateOnNoticesChk);
            newline();
        }
        if (isEntryDataPresent(entry, "pK")) {
            CheckBoxUnit groupIDOnNoticesChk = createCheckBox("N");
            setLabelCheckBox(groupIDOnNoticesChk, "$<groupID_on_notice>");
            setEntryCodeCheckBox(groupIDOnNoticesChk, entry, "pK");
            setGridPositionCheckBox(groupIDOnNoticesChk, 1, -1);
            addCheckBox(groupIDOnNoticesChk);
            newline();
        }
        // Each count field is paired with a date field keyed on the matching lowercase code: "p2"
        // with "pa", "p3" with "pb", "p4" with "pc", "p5" with "pd", and "p6" with "pe". The date
        // test is nested, so "pa" without "p2" gets no widget.
        if (isEntryDataPresent(entry, "p2")) {
            LabelFieldUnit numberNoticesDummyLbl = createLabelField("$<P681:3>");
            setAnchorLabelField(numberNoticesDummyLbl, 13);
            addLabelField(numberNoticesDummyLbl);
            WriteFieldUnit numberNoticesFld = createWriteField(20, 1000);
            setGadgetWriteField(numberNoticesFld, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(numberNoticesFld, entry, "p2");
            addWriteField(numberNoticesFld);
            newline();
            if (isEntryDataPresent(entry, "pa")) {
                LabelFieldUnit dateDummyLbl = createLabelField("$<date:3u>");
                setAnchorLabelField(dateDummyLbl, 13);
                addLabelField(dateDummyLbl);
                WriteFieldUnit dateFld = createWriteField(15, 25);
                setGadgetWriteField(dateFld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // The valid-value list offers the keywords TODAY, NEVER, NO CHANGE and ANY, each
                // written as "+label;VALUE". The same list is repeated for every date field below.
                setValidWriteField(dateFld, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(dateFld, entry, "pa");
                addWriteField(dateFld);
                newline();
            }
        }
        // Uses the same gadget and layout as the "p2" block, bound to "p3" and its date code "pb".
        if (isEntryDataPresent(entry, "p3")) {
            LabelFieldUnit billNoticesDummyLbl = createLabelField("$<P629:3>");
            setAnchorLabelField(billNoticesDummyLbl, 13);
            addLabelField(billNoticesDummyLbl);
            WriteFieldUnit billNoticesFld = createWriteField(20, 1000);
            setGadgetWriteField(billNoticesFld, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(billNoticesFld, entry, "p3");
            addWriteField(billNoticesFld);
            newline();
            if (isEntryDataPresent(entry, "pb")) {
                LabelFieldUnit dateDummyLbl = createLabelField("$<date:3u>");
                setAnchorLabelField(dateDummyLbl, 13);
                addLabelField(dateDummyLbl);
                WriteFieldUnit dateFld = createWriteField(15, 25);
                setGadgetWriteField(dateFld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(dateFld, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(dateFld, entry, "pb");
                addWriteField(dateFld);
                newline();
            }
        }
        // Same pattern as above, for "p4" and "pc".
        if (isEntryDataPresent(entry, "p4")) {
            LabelFieldUnit lostNoticesDummyLbl = createLabelField("$<P630:3>");
            setAnchorLabelField(lostNoticesDummyLbl, 13);
            addLabelField(lostNoticesDummyLbl);
            WriteFieldUnit lostNoticesFld = createWriteField(20, 1000);
            setGadgetWriteField(lostNoticesFld, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(lostNoticesFld, entry, "p4");
            addWriteField(lostNoticesFld);
            newline();
            if (isEntryDataPresent(entry, "pc")) {
                LabelFieldUnit dateDummyLbl = createLabelField("$<date:3u>");
                setAnchorLabelField(dateDummyLbl, 13);
                addLabelField(dateDummyLbl);
                WriteFieldUnit dateFld = createWriteField(15, 25);
                setGadgetWriteField(dateFld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(dateFld, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(dateFld, entry, "pc");
                addWriteField(dateFld);
                newline();
            }
        }
        // Same pattern as above, for "p5" and "pd".
        if (isEntryDataPresent(entry, "p5")) {
            LabelFieldUnit itemDropsDummyLbl = createLabelField("$<P631:3>");
            setAnchorLabelField(itemDropsDummyLbl, 13);
            addLabelField(itemDropsDummyLbl);
            WriteFieldUnit itemDropsFld = createWriteField(20, 1000);
            setGadgetWriteField(itemDropsFld, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(itemDropsFld, entry, "p5");
            addWriteField(itemDropsFld);
            newline();
            if (isEntryDataPresent(entry, "pd")) {
                LabelFieldUnit dateDummyLbl = createLabelField("$<date:3u>");
                setAnchorLabelField(dateDummyLbl, 13);
                addLabelField(dateDummyLbl);
                WriteFieldUnit dateFld = createWriteField(15, 25);
                setGadgetWriteField(dateFld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(dateFld, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(dateFld, entry, "pd");
                addWriteField(dateFld);
                newline();
            }
        }
        // Same pattern as above, for "p6" and "pe", and the last of the count-and-date pairs.
        if (isEntryDataPresent(entry, "p6")) {
            LabelFieldUnit creditsDummyLbl = createLabelField("$<P632:3>");
            setAnchorLabelField(creditsDummyLbl, 13);
            addLabelField(creditsDummyLbl);
            WriteFieldUnit creditsFld = createWriteField(20, 1000);
            setGadgetWriteField(creditsFld, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(creditsFld, entry, "p6");
            addWriteField(creditsFld);
            newline();
            if (isEntryDataPresent(entry, "pe")) {
                LabelFieldUnit dateDummyLbl = createLabelField("$<date:3u>");
                setAnchorLabelField(dateDummyLbl, 13);
                addLabelField(dateDummyLbl);
                WriteFieldUnit dateFld = createWriteField(15, 25);
                setGadgetWriteField(dateFld, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(dateFld, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(dateFld, entry, "pe");
                addWriteField(dateFld);
                newline();
            }
        }
        if (isEntryDataPresent(entry, "pA")) {
            LabelFieldUnit specialNoticesDummyLbl = createLabelField("$<P193:3>");
            setAnchorLabelField(specialNoticesDummyLbl, 13);
            addLabelField(specialNoticesDummyLbl);
            // A verify field instead of a gadget-backed write field. Its first argument names what
            // the entry is checked against.
            VerifyFieldUnit specialNoticesFld = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(specialNoticesFld, entry, "pA");
            addVerifyField(specialNoticesFld);
            newline();
        }
        if (isEntryDataPresent(entry, "p7")) {
            LabelFieldUnit effectiveLbl = createLabelField("$<P702:3>");
            setAnchorLabelField(effectiveLbl, 13);
            addLabelField(effectiveLbl);
            // No gadget or valid-value list is attached, unlike the count fields above. The same
            // applies to the "p8" field below.
            WriteFieldUnit effectiveFld = createWriteField(10, 10);
            setEntryCodeWriteField(effectiveFld, entry, "p7");
            addWriteField(effectiveFld);
            newline();
        }
        if (isEntryDataPresent(entry, "p8")) {
            LabelFieldUnit separationFeeLbl = createLabelField("$<P746:3>");
            setAnchorLabelField(separationFeeLbl, 13);
            addLabelField(separationFeeLbl);
            WriteFieldUnit separationFeeFld = createWriteField(10, 10);
            setEntryCodeWriteField(separationFeeFld, entry, "p8");
            addWriteField(separationFeeFld);
            newline();
        }
        if (isEntryDataPresent(entry, "p9")) {
            LabelFieldUnit noticeTypeLbl = createLabelField("$<P682:3>");
            setAnchorLabelField(noticeTypeLbl, 13);
            addLabelField(noticeTypeLbl);
            // The first option stores "N" and the second "Y". This is the only radio button in
            // this screen marked transparent.
            RadioButtonUnit noticeTypeRdo = createRadioButton("$<overdue:u>;N|$<recall:u>;Y", "Y", true);
            setEntryCodeRadioButton(noticeTypeRdo, entry, "p9");
            setTransparentRadioButton(noticeTypeRdo);
            addRadioButton(noticeTypeRdo);
            newline();
        }
        if (isEntryDataPresent(entry, "pI")) {
            LabelFieldUnit formatLbl = createLabelField("$<P155:3>");
            setAnchorLabelField(formatLbl, 13);
            addLabelField(formatLbl);
            // A verify field, like the "pA" one, but built with a different first argument.
            VerifyFieldUnit formatFld = createVerifyField("*FORM", 20);
            setEntryCodeVerifyField(formatFld, entry, "pI");
            addVerifyField(formatFld);
            newline();
        }
        // The group is drawn if any listed code is present. Its checkboxes are then created even
        // for codes that are absent, and the group is neither set expandable nor followed by
        // newline().
        if (isEntryDataPresent(entry, "pC") || isEntryDataPresent(entry, "pD") || isEntryDataPresent(entry, "pE") || isEntryDataPresent(entry, "pF") || isEntryDataPresent(entry, "pG") || isEntryDataPresent(entry, "pH")) {
            GroupBoxUnit notePatronGrp = createGroupBox("$<P871>", 0);
            setGridSizeGroupBox(notePatronGrp, 2, 1);
            addGroupBox(notePatronGrp);
            CheckBoxUnit notePrintedReceiptsChk = createCheckBoxInGroupBox(notePatronGrp, "N");
            setLabelCheckBox(notePrintedReceiptsChk, "$<P125>");
            setEntryCodeCheckBox(notePrintedReceiptsChk, entry, "pC");
            addCheckBox(notePrintedReceiptsChk);
            CheckBoxUnit noteGroupNoticesChk = createCheckBoxInGroupBox(notePatronGrp, "N");
            setLabelCheckBox(noteGroupNoticesChk, "$<P870>");
            // Placed second in the first row although bound to "pH". On-screen order does not
            // follow code order here.
            setEntryCodeCheckBox(noteGroupNoticesChk, entry, "pH");
            addCheckBox(noteGroupNoticesChk);
            CheckBoxUnit noteLostNoticesChk = createCheckBoxInGroupBox(notePatronGrp, "N");
            setLabelCheckBox(noteLostNoticesChk, "$<P134>");
            setEntryCodeCheckBox(noteLostNoticesChk, entry, "pD");
            addCheckBox(noteLostNoticesChk);
            newlineToGroupBox(notePatronGrp);
            // The second row holds the checkboxes for "pF" and "pG".
            CheckBoxUnit noteMediaChk = createCheckBoxInGroupBox(notePatronGrp, "N");
            setLabelCheckBox(noteMediaChk, "$<P872>");
            setEntryCodeCheckBox(noteMediaChk, entry, "pF");
            addCheckBox(noteMediaChk);
            CheckBoxUnit noteUserGroupChk = createCheckBoxInGroupBox(notePatronGrp, "N");
            setLabelCheckBox(noteUserGroupChk, "$<P422:u>");
            setEntryCodeCheckBox(noteUserGroupChk, entry, "pG");
            addCheckBox(noteUserGroupChk);
        }
    }
}
