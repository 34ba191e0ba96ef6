/*
 * Draws a report-options screen from the given entry list, and only when that list's "ox" value
 * equals "prtuser". Each block of widgets is built only when at least one of its entry codes is
 * present, and every widget is bound to a single entry code. The three inner comparators read
 * codes "p0", "p1" and "pI" from the same entry each time they are asked, so the fields they
 * govern follow those checkboxes; each checkbox that drives a comparator is marked transparent.
 * The accountability block also needs the "_CFG_ACCOUNTABILITY" setting configured to one.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class PrtUser extends BasicScreen {
    /**
     * Holds the codes that drawScreen tests and binds widgets to. The inner comparators reach it
     * through the enclosing instance on each disable() call, so they always see its current values
     * rather than a copy taken at construction.
     */
    private DataList entry;
    
    public PrtUser(DataList entry) {
        super();
        this.entry = entry;
    }
    
    @Override
    protected void drawScreen() {
        // The comparators are created before any widget so they can be passed to the setDisableIf
        // calls below. Each is an inner-class instance tied to this screen's entry.
        DisableComparator addr = new DisableAddress();
        DisableComparator extinfo = new DisableExtendedInfo();
        DisableComparator gen = new DisableGeneral();
        // Every block sits inside this test, so an "ox" that is absent or has any other value
        // leaves the screen with no widgets.
        if (Clib.strEqual(getEntryData(entry, "ox"), "prtuser")) {
            // The general group appears if any one of its eight codes is present. Its widgets for
            // codes that are absent are still created and bound to those codes.
            if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2") || isEntryDataPresent(entry, "p3") || isEntryDataPresent(entry, "p4") || isEntryDataPresent(entry, "p5") || isEntryDataPresent(entry, "pA") || isEntryDataPresent(entry, "pI")) {
                GroupBoxUnit generalGrp = createGroupBox("$<P1214:c>", 0);
                setGridSizeGroupBox(generalGrp, 2, 1);
                setExpandableGroupBox(generalGrp);
                addGroupBox(generalGrp);
                // This checkbox drives DisableAddress. It starts at "N", and while "p0" is not "Y"
                // the label and field below stay disabled. Trace: p0 = "Y" makes strEqual true,
                // the negation false, so both are enabled.
                CheckBoxUnit addressChk = createCheckBoxInGroupBox(generalGrp, "N");
                setLabelCheckBox(addressChk, "$<addr:u>");
                setEntryCodeCheckBox(addressChk, entry, "p0");
                setTransparentCheckBox(addressChk);
                addCheckBox(addressChk);
                LabelFieldUnit addressDummyLbl = createLabelFieldInGroupBox(generalGrp, "$<P30:3>");
                setAnchorLabelField(addressDummyLbl, 13);
                setDisableIfLabelField(addressDummyLbl, addr);
                addLabelField(addressDummyLbl);
                WriteFieldUnit addressFld = createWriteFieldInGroupBox(generalGrp, 20, 1000);
                setGadgetWriteField(addressFld, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_13_0");
                setDisableIfWriteField(addressFld, addr);
                // The field bound to "p5" can only be edited while the "p0" checkbox above is set.
                setEntryCodeWriteField(addressFld, entry, "p5");
                addWriteField(addressFld);
                newlineToGroupBox(generalGrp);
                // These two checkboxes have no comparator and are always enabled.
                CheckBoxUnit feesChk = createCheckBoxInGroupBox(generalGrp, "N");
                setLabelCheckBox(feesChk, "$<P178>");
                setEntryCodeCheckBox(feesChk, entry, "p2");
                addCheckBox(feesChk);
                CheckBoxUnit blsChk = createCheckBoxInGroupBox(generalGrp, "N");
                setLabelCheckBox(blsChk, "$<P301>");
                setEntryCodeCheckBox(blsChk, entry, "p3");
                addCheckBox(blsChk);
                newlineToGroupBox(generalGrp);
                // Same pattern as the row above: "p1" drives DisableExtendedInfo, which governs
                // the label and the field bound to "pA".
                CheckBoxUnit extInfoChk = createCheckBoxInGroupBox(generalGrp, "N");
                setLabelCheckBox(extInfoChk, "$<extended_information:u>");
                setEntryCodeCheckBox(extInfoChk, entry, "p1");
                setTransparentCheckBox(extInfoChk);
                addCheckBox(extInfoChk);
                LabelFieldUnit extPolicyDummyLbl = createLabelFieldInGroupBox(generalGrp, "$<P401:3>");
                setAnchorLabelField(extPolicyDummyLbl, 13);
                setDisableIfLabelField(extPolicyDummyLbl, extinfo);
                addLabelField(extPolicyDummyLbl);
                WriteFieldUnit extPolicyFld = createWriteFieldInGroupBox(generalGrp, 20, 1000);
                setDisableIfWriteField(extPolicyFld, extinfo);
                setGadgetWriteField(extPolicyFld, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_2_0");
                setEntryCodeWriteField(extPolicyFld, entry, "pA");
                addWriteField(extPolicyFld);
                newlineToGroupBox(generalGrp);
                // Transparent for the same reason: the categories checkbox depends on "pI".
                CheckBoxUnit specialChk = createCheckBoxInGroupBox(generalGrp, "N");
                setLabelCheckBox(specialChk, "$<P1333>");
                setEntryCodeCheckBox(specialChk, entry, "pI");
                setTransparentCheckBox(specialChk);
                addCheckBox(specialChk);
                // This checkbox defaults to "Y" and is disabled while "pI" is "Y".
                CheckBoxUnit categoriesChk = createCheckBoxInGroupBox(generalGrp, "Y");
                setLabelCheckBox(categoriesChk, "$<P473>");
                setDisableIfCheckBox(categoriesChk, gen);
                setEntryCodeCheckBox(categoriesChk, entry, "p4");
                addCheckBox(categoriesChk);
                // newline() advances the screen layout past the group, while newlineToGroupBox
                // only starts a new row inside the group.
                newline();
            }
            // The bill group needs "p6" or "p7". Each radio button stores the value after the
            // semicolon of the option chosen.
            if (isEntryDataPresent(entry, "p6") || isEntryDataPresent(entry, "p7")) {
                GroupBoxUnit billGrp = createGroupBox("$<P101:c>", 0);
                setGridSizeGroupBox(billGrp, 2, 1);
                setExpandableGroupBox(billGrp);
                addGroupBox(billGrp);
                LabelFieldUnit billDummyLbl = createLabelFieldInGroupBox(billGrp, "$<bills:3u>");
                setAnchorLabelField(billDummyLbl, 13);
                addLabelField(billDummyLbl);
                // Options are "|"-separated label;value pairs storing "a", "p" or "u". The last
                // option has nothing after its semicolon, so it stores an empty value.
                RadioButtonUnit billRdo = createRadioButtonInGroupBox(billGrp, "$<all:u>;a|$<paid:u>;p|$<unpaid>;u|$<none:u>;", "", true);
                setEntryCodeRadioButton(billRdo, entry, "p6");
                addRadioButton(billRdo);
                newlineToGroupBox(billGrp);
                LabelFieldUnit formatDummyLbl = createLabelFieldInGroupBox(billGrp, "$<format:3u>");
                setAnchorLabelField(formatDummyLbl, 13);
                addLabelField(formatDummyLbl);
                // Here too the last option stores an empty value.
                RadioButtonUnit formatRdo = createRadioButtonInGroupBox(billGrp, "$<brief:u>;b|$<full:u>;f|$<no_bill_info>;", "", true);
                setEntryCodeRadioButton(formatRdo, entry, "p7");
                addRadioButton(formatRdo);
                newline();
            }
            // The charges group follows the same layout as the bill group, keyed on "p8" and "p9".
            if (isEntryDataPresent(entry, "p8") || isEntryDataPresent(entry, "p9")) {
                GroupBoxUnit chargeGrp = createGroupBox("$<P163:c>", 0);
                setGridSizeGroupBox(chargeGrp, 2, 1);
                setExpandableGroupBox(chargeGrp);
                addGroupBox(chargeGrp);
                LabelFieldUnit chargeDummyLbl = createLabelFieldInGroupBox(chargeGrp, "$<charges:3u>");
                setAnchorLabelField(chargeDummyLbl, 13);
                addLabelField(chargeDummyLbl);
                RadioButtonUnit chargeRdo = createRadioButtonInGroupBox(chargeGrp, "$<all:u>;a|$<overdue:u>;o|$<none:u>;", "", true);
                setEntryCodeRadioButton(chargeRdo, entry, "p8");
                addRadioButton(chargeRdo);
                newlineToGroupBox(chargeGrp);
                LabelFieldUnit formatDummyLbl = createLabelFieldInGroupBox(chargeGrp, "$<format:3u>");
                setAnchorLabelField(formatDummyLbl, 13);
                addLabelField(formatDummyLbl);
                RadioButtonUnit formatRdo = createRadioButtonInGroupBox(chargeGrp, "$<brief:u>;b|$<full:u>;f|$<no_charge_info>;", "", true);
                setEntryCodeRadioButton(formatRdo, entry, "p9");
                addRadioButton(formatRdo);
                // Unlike the bill group, this group ends its last row with newlineToGroupBox
                // before the screen-level newline.
                newlineToGroupBox(chargeGrp);
                newline();
            }
            // The holds group is keyed on "pB" and "pC".
            if (isEntryDataPresent(entry, "pB") || isEntryDataPresent(entry, "pC")) {
                GroupBoxUnit holdGrp = createGroupBox("$<P497:c>", 0);
                setGridSizeGroupBox(holdGrp, 2, 1);
                setExpandableGroupBox(holdGrp);
                addGroupBox(holdGrp);
                LabelFieldUnit holdDummyLbl = createLabelFieldInGroupBox(holdGrp, "$<holds:3u>");
                setAnchorLabelField(holdDummyLbl, 13);
                addLabelField(holdDummyLbl);
                // The first two options store "a" and "A", which differ only in case.
                RadioButtonUnit holdRdo = createRadioButtonInGroupBox(holdGrp, "$<all:u>;a|$<available:u>;A|$<none:u>;", "", true);
                setEntryCodeRadioButton(holdRdo, entry, "pB");
                addRadioButton(holdRdo);
                newlineToGroupBox(holdGrp);
                LabelFieldUnit formatDummyLbl = createLabelFieldInGroupBox(holdGrp, "$<format:3u>");
                setAnchorLabelField(formatDummyLbl, 13);
                addLabelField(formatDummyLbl);
                RadioButtonUnit formatRdo = createRadioButtonInGroupBox(holdGrp, "$<brief:u>;b|$<full:u>;f|$<no_hold_info>;", "", true);
                setEntryCodeRadioButton(formatRdo, entry, "pC");
                addRadioButton(formatRdo);
                newlineToGroupBox(holdGrp);
                newline();
            }
            // With the setting not configured to one, "pD" to "pG" get no widgets even when
            // present in the entry.
            if (ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY")) {
                if (isEntryDataPresent(entry, "pD") || isEntryDataPresent(entry, "pE") || isEntryDataPresent(entry, "pF") || isEntryDataPresent(entry, "pG")) {
                    GroupBoxUnit accountGrp = createGroupBox("$<user_accountability_info:c>", 0);
                    setGridSizeGroupBox(accountGrp, 2, 1);
                    setExpandableGroupBox(accountGrp);
                    addGroupBox(accountGrp);
                    // The on-screen order pairs "pE" with "pD", then "pG" with "pF". This differs
                    // from their code order.
                    CheckBoxUnit clrChk = createCheckBoxInGroupBox(accountGrp, "N");
                    setLabelCheckBox(clrChk, "$<clrnc:u>");
                    setEntryCodeCheckBox(clrChk, entry, "pE");
                    addCheckBox(clrChk);
                    CheckBoxUnit accChk = createCheckBoxInGroupBox(accountGrp, "N");
                    setLabelCheckBox(accChk, "$<P219>");
                    setEntryCodeCheckBox(accChk, entry, "pD");
                    addCheckBox(accChk);
                    newlineToGroupBox(accountGrp);
                    CheckBoxUnit userGrpChk = createCheckBoxInGroupBox(accountGrp, "N");
                    setLabelCheckBox(userGrpChk, "$<P636>");
                    setEntryCodeCheckBox(userGrpChk, entry, "pG");
                    addCheckBox(userGrpChk);
                    CheckBoxUnit libChk = createCheckBoxInGroupBox(accountGrp, "N");
                    setLabelCheckBox(libChk, "$<P1003>");
                    setEntryCodeCheckBox(libChk, entry, "pF");
                    addCheckBox(libChk);
                    newline();
                }
            }
            // The "pH" checkbox sits outside any group and is placed by grid position instead.
            if (isEntryDataPresent(entry, "pH")) {
                CheckBoxUnit dispatchChk = createCheckBox("N");
                setGridPositionCheckBox(dispatchChk, 1, -1);
                setLabelCheckBox(dispatchChk, "$<P959>");
                setEntryCodeCheckBox(dispatchChk, entry, "pH");
                addCheckBox(dispatchChk);
                newline();
            }
        }
    }
    
    /**
     * Used only by the checkbox bound to "p4".
     */
    class DisableGeneral implements DisableComparator {
        
        @Override
        public boolean disable() {
            // Disables the field when "pI" is "Y". A missing or other value leaves it enabled.
            return(Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pI"), "Y"));
        }
    }
    
    /**
     * Returns true unless "p1" is exactly "Y". A missing "p1" therefore disables the label and the
     * field bound to "pA".
     */
    class DisableExtendedInfo implements DisableComparator {
        
        @Override
        public boolean disable() {
            return(!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "Y"));
        }
    }
    
    /**
     * Returns true unless "p0" is exactly "Y", which governs the label and the field bound to
     * "p5". Example: p0 = "N" gives strEqual false, negated to true, so both are disabled.
     */
    class DisableAddress implements DisableComparator {
        
        @Override
        public boolean disable() {
            return(!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "Y"));
        }
    }
}
