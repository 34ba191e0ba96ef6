/*
 * Draws a report selection screen of labelled input rows, one for each optional parameter key
 * present in the supplied entry list. The only method, drawScreen, runs when the entry's "ox"
 * value is "selfundcyc"; for any other value it adds nothing. It then adds one row per present
 * key, in a fixed order. Row types include list fields with policy gadgets, number, amount and
 * date range fields, a verify field and yes/no/both radio buttons. The pH row also needs a
 * configuration setting, so the same entry can show different rows on different setups.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelFundCyc extends BasicScreen {

    /**
     * The entry list given to the constructor. drawScreen reads the selector and every parameter
     * key from it, and each row's field is bound back to it under the key that was tested.
     */
    private DataList entry;

    public SelFundCyc(DataList entry) {
        this.entry = entry;
    }

    /**
     * Display order differs from key order: pE and pH come first, then p0 to p4, then p6 to pA,
     * then p5, pB, pC, pD, pF, pG and pI to pM. For example, an entry holding "ox" = "selfundcyc",
     * p5 and p0 shows the p0 number range above the p5 amount range. Absent keys leave no row and
     * no blank line.
     */
    protected void drawScreen() {
        // Draws only for this screen's own selector value. Any other "ox" value leaves the screen
        // empty, even if parameter keys are present.
        if(Clib.strEqual(getEntryData(entry, "ox"),"selfundcyc")){

                                if (isEntryDataPresent(entry, "pE")) {
                                    LabelFieldUnit labell = createLabelField("$<library:3u>");
                                    // All labels share anchor 13, as in SelFund, so every label
                                    // and field lines up in one column.
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pETitleText = createWriteField(20, 5500);
                                    // Uses the same gadget and size arguments as the p0 row of
                                    // SelFund.
                                    setGadgetWriteField(pETitleText, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                                    setEntryCodeWriteField(pETitleText, entry, "pE");
                                    addWriteField(pETitleText);
                                    newline();
                                }
                                // Both conditions must hold. Because of &&, the configuration
                                // lookup only runs when pH is present. If "_CFG_MULTI" is not
                                // configured to one, this row is left out even though pH is in the
                                // entry, and the rows below move up.
                                if (isEntryDataPresent(entry, "pH")&&ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                                    LabelFieldUnit labell = createLabelField("$<library_auth:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    // This row uses a verify field built from "*FLIB" and 15,
                                    // unlike the write fields in the other rows. Its settings
                                    // below are all applied before addVerifyField, as every block
                                    // here finishes its settings before the add call.
                                    VerifyFieldUnit libauth = createVerifyField("*FLIB", 15);
                                    libauth.upperCase();
                                    setEditableVerifyField(libauth);
                                    // The field is bound to pH, the key checked in the condition
                                    // above.
                                    setEntryCodeVerifyField(libauth, entry, "pH");
                                    addVerifyField(libauth);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p0")) {
                                    LabelFieldUnit labell = createLabelField("$<fiscyc:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    // Uses the number-range gadget with arguments 10 and 22. p6,
                                    // p7, p8, p9, pA and pB use the same setup.
                                    WriteFieldUnit p0Text = createWriteField(10, 22);
                                    setGadgetWriteField(p0Text, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(p0Text, entry, "p0");
                                    addWriteField(p0Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p1")) {
                                    LabelFieldUnit labell = createLabelField("$<P43:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    // p1 and p2 pass 32 as the second size argument, while the
                                    // other amount-range rows (p3, p4 and p5) pass 22. Keep this
                                    // difference in mind when copying a block.
                                    WriteFieldUnit p1Text = createWriteField(10, 32);
                                    setGadgetWriteField(p1Text, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                                    setEntryCodeWriteField(p1Text, entry, "p1");
                                    addWriteField(p1Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p2")) {
                                    LabelFieldUnit labell = createLabelField("$<P44:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p2Text = createWriteField(10, 32);
                                    setGadgetWriteField(p2Text, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                                    setEntryCodeWriteField(p2Text, entry, "p2");
                                    addWriteField(p2Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p3")) {
                                    LabelFieldUnit labell = createLabelField("$<P47:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p3Text = createWriteField(10, 22);
                                    // This is an amount-range row, although it uses the 10 and 22
                                    // sizes seen on the number-range rows.
                                    setGadgetWriteField(p3Text, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                                    setEntryCodeWriteField(p3Text, entry, "p3");
                                    addWriteField(p3Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p4")) {
                                    LabelFieldUnit labell = createLabelField("$<amount_paid:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p4Text = createWriteField(10, 22);
                                    setGadgetWriteField(p4Text, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                                    setEntryCodeWriteField(p4Text, entry, "p4");
                                    addWriteField(p4Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p6")) {
                                    LabelFieldUnit labell = createLabelField("$<P748:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p6Text = createWriteField(10, 22);
                                    // From here through pA, the rows differ only in label and key;
                                    // each uses the number-range gadget with 10 and 22.
                                    setGadgetWriteField(p6Text, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(p6Text, entry, "p6");
                                    addWriteField(p6Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p7")) {
                                    LabelFieldUnit labell = createLabelField("$<P716:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p7Text = createWriteField(10, 22);
                                    setGadgetWriteField(p7Text, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(p7Text, entry, "p7");
                                    addWriteField(p7Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p8")) {
                                    LabelFieldUnit labell = createLabelField("$<num_copy_received:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p8Text = createWriteField(10, 22);
                                    setGadgetWriteField(p8Text, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(p8Text, entry, "p8");
                                    addWriteField(p8Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "p9")) {
                                    LabelFieldUnit labell = createLabelField("$<P710:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p9Text = createWriteField(10, 22);
                                    setGadgetWriteField(p9Text, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(p9Text, entry, "p9");
                                    addWriteField(p9Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pA")) {
                                    LabelFieldUnit labell = createLabelField("$<P717:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pATitleText = createWriteField(10, 22);
                                    setGadgetWriteField(pATitleText, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(pATitleText, entry, "pA");
                                    addWriteField(pATitleText);
                                    newline();
                                }
                                // p5 is placed after pA, so its amount-range row appears below the
                                // pA row. Moving this block changes the screen order, not the
                                // binding.
                                if (isEntryDataPresent(entry, "p5")) {
                                    LabelFieldUnit labell = createLabelField("$<P1153:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit p5Text = createWriteField(10, 22);
                                    setGadgetWriteField(p5Text, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                                    setEntryCodeWriteField(p5Text, entry, "p5");
                                    addWriteField(p5Text);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pB")) {
                                    LabelFieldUnit labell = createLabelField("$<P857:3>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pBText = createWriteField(10, 22);
                                    setGadgetWriteField(pBText, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                                    setEntryCodeWriteField(pBText, entry, "pB");
                                    addWriteField(pBText);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pC")) {
                                    LabelFieldUnit labell = createLabelField("$<P814:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    // There are three choices. Y and N carry codes, and the third
                                    // pairs its label with an empty code after the semicolon. The
                                    // "" and true arguments are the same in the pC, pD, pF and pG
                                    // rows, which differ only in label and key.
                                    RadioButtonUnit pCRadioText=createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                                    // The radio button is bound to the key tested above before it
                                    // is added to the screen.
                                    setEntryCodeRadioButton(pCRadioText,entry,"pC");
                                    addRadioButton(pCRadioText);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pD")) {
                                    LabelFieldUnit labell = createLabelField("$<P848:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    RadioButtonUnit pDRadioText=createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                                    setEntryCodeRadioButton(pDRadioText,entry,"pD");
                                    addRadioButton(pDRadioText);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pF")) {
                                    LabelFieldUnit labell = createLabelField("$<P113:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    RadioButtonUnit pFRadioText=createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                                    setEntryCodeRadioButton(pFRadioText,entry,"pF");
                                    addRadioButton(pFRadioText);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pG")) {
                                    LabelFieldUnit labell = createLabelField("$<block_over_expenditure:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    RadioButtonUnit pGRadioText=createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                                    setEntryCodeRadioButton(pGRadioText,entry,"pG");
                                    addRadioButton(pGRadioText);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pI")) {
                                    LabelFieldUnit labell = createLabelField("$<ext_info_s:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    // Uses the same gadget and sizes as the p9 row of SelFund.
                                    WriteFieldUnit pItext = createWriteField(20, 2500);
                                    setGadgetWriteField(pItext, "Wizards.workflows.Gadgets.VEDList_FundExtInfo");
                                    setEntryCodeWriteField(pItext, entry, "pI");
                                    addWriteField(pItext);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pJ")) {
                                    LabelFieldUnit labell = createLabelField("$<date_created:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pJtext = createWriteField(15, 25);
                                    // A date-range gadget with arguments 15 and 25. The pK row
                                    // uses an identical setup, so the two should change together.
                                    setGadgetWriteField(pJtext, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                                    // The four alternatives are separated by "|". Instead of the
                                    // separator pair passed for the list fields, this call passes
                                    // the SINGLE_STRING constant inherited from BasicScreen.
                                    setValidWriteField(pJtext,
                                            "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                            SINGLE_STRING);
                                    setEntryCodeWriteField(pJtext, entry, "pJ");
                                    addWriteField(pJtext);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pK")) {
                                    LabelFieldUnit labell = createLabelField("$<date_modified:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pKtext = createWriteField(15, 25);
                                    setGadgetWriteField(pKtext, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                                    // Repeats the pJ setup exactly, with only the label and key
                                    // changed.
                                    setValidWriteField(pKtext,
                                            "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                            SINGLE_STRING);
                                    setEntryCodeWriteField(pKtext, entry, "pK");
                                    addWriteField(pKtext);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pL")) {
                                    LabelFieldUnit labell = createLabelField("$<datacode_B1:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pLtext = createWriteField(20, 5500);
                                    // pL and pM share this gadget and the "*UACS" pattern below,
                                    // differing only in label and key.
                                    setGadgetWriteField(pLtext, "Wizards.workflows.Gadgets.PolicyList_UACS");
                                    // Takes the same pattern form and "|" and "," arguments as the
                                    // FLV rows in SelFund.
                                    setValidWriteField(pLtext, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                                    setEntryCodeWriteField(pLtext, entry, "pL");
                                    addWriteField(pLtext);
                                    newline();
                                }
                                if (isEntryDataPresent(entry, "pM")) {
                                    LabelFieldUnit labell = createLabelField("$<datacode_B2:3u>");
                                    setAnchorLabelField(labell, 13 );
                                    addLabelField(labell);
                                    WriteFieldUnit pMtext = createWriteField(20, 5500);
                                    setGadgetWriteField(pMtext, "Wizards.workflows.Gadgets.PolicyList_UACS");
                                    setValidWriteField(pMtext, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                                    setEntryCodeWriteField(pMtext, entry, "pM");
                                    addWriteField(pMtext);
                                    // Ends the last row. No further layout follows, so a row added
                                    // after this block would become the bottom row.
                                    newline();
                                }
        }
    }
}
