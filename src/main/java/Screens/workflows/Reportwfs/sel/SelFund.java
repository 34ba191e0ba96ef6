/*
 * Builds a report selection screen from an entry list, with one labelled input row for each
 * optional parameter key the list contains. The constructor stores the list, and drawScreen, the
 * only method, first checks that the entry's "ox" value is "selfund" and draws nothing otherwise.
 * Each later row is drawn only when its key is present. The entry decides which rows appear, while
 * the order of the if blocks fixes where they appear, top to bottom.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelFund extends BasicScreen {

    /**
     * The entry list given to the constructor. drawScreen reads the "ox" selector and every
     * parameter key from it, and each input field is tied back to it by key.
     */
    private DataList entry;

    public SelFund(DataList entry) {
        this.entry = entry;
    }

    /**
     * Rows are drawn in the order of the if blocks, not in key order, so p9 comes before p8. For
     * example, an entry holding "ox" = "selfund" plus p8 and p9 shows the p9 list row above the p8
     * number-range row. A missing key skips its whole block, and newline is only called inside a
     * block, so no blank line is left behind.
     */
    protected void drawScreen() {
        // The whole screen is guarded by the selector value. If "ox" holds any other value, the
        // method adds no rows.
        if(Clib.strEqual(getEntryData(entry, "ox"),"selfund")){

            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labell = createLabelField("$<library:3u>");
                // Every label in both screens is anchored with the same value, 13, so the labels
                // and their fields line up in one column. Changing this for a single row would
                // break that alignment.
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit personalTitleText = createWriteField(20, 5500);
                setGadgetWriteField(personalTitleText, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                // This key must match the key tested by the enclosing if. A block copied without
                // changing both would show a row for one key but tie it to another.
                setEntryCodeWriteField(personalTitleText, entry, "p0");
                addWriteField(personalTitleText);
                // Ends the row so that the next block starts on its own line.
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labell = createLabelField("$<name:3u>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit personalTitleText = createWriteField(20, 30);
                setEntryCodeWriteField(personalTitleText, entry, "p2");
                setGadgetWriteField(personalTitleText, "Wizards.workflows.Gadgets.SingleFundNameWizard");
                addWriteField(personalTitleText);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labell = createLabelField("$<P18:3u>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit personalTitleText = createWriteField(20, 20);
                setEntryCodeWriteField(personalTitleText, entry, "p1");
                addWriteField(personalTitleText);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labell = createLabelField("$<P455:3>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit p3Text = createWriteField(20, 5500);
                setGadgetWriteField(p3Text, "Wizards.workflows.Gadgets.PolicyList_FLV1");
                // The pattern lists its alternatives separated by "|", the same character passed
                // as the second-to-last argument. The p4, p5 and p6 rows repeat this form with
                // FLV2, FLV3 and FLV4 and their matching gadgets.
                setValidWriteField(p3Text, "*FLV1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(p3Text, entry, "p3");
                addWriteField(p3Text);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labell = createLabelField("$<P456:3>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit p4Text = createWriteField(20, 5500);
                setGadgetWriteField(p4Text, "Wizards.workflows.Gadgets.PolicyList_FLV2");
                setValidWriteField(p4Text, "*FLV2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(p4Text, entry, "p4");
                addWriteField(p4Text);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labell = createLabelField("$<P457:3>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit p5Text = createWriteField(20, 5500);
                setGadgetWriteField(p5Text, "Wizards.workflows.Gadgets.PolicyList_FLV3");
                setValidWriteField(p5Text, "*FLV3|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(p5Text, entry, "p5");
                addWriteField(p5Text);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labell = createLabelField("$<P458:3>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit p6Text = createWriteField(20, 5500);
                setGadgetWriteField(p6Text, "Wizards.workflows.Gadgets.PolicyList_FLV4");
                setValidWriteField(p6Text, "*FLV4|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(p6Text, entry, "p6");
                addWriteField(p6Text);
                newline();
            }
            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labell = createLabelField("$<P402:3>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit personalTitleText = createWriteField(10, 22);
                // Uses the same number-range gadget and the same 10 and 22 arguments as the p8 row
                // below.
                setGadgetWriteField(personalTitleText,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(personalTitleText, entry, "p7");
                addWriteField(personalTitleText);
                newline();
            }
            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labell = createLabelField("$<ext_info_s:3u>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit personalTitleText = createWriteField(20, 2500);
                // Uses the same gadget and size arguments as the pI row of SelFundCyc, so a change
                // to one may need the same change in the other.
                setGadgetWriteField(personalTitleText, "Wizards.workflows.Gadgets.VEDList_FundExtInfo");
                setEntryCodeWriteField(personalTitleText, entry, "p9");
                addWriteField(personalTitleText);
                newline();
            }
            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labell = createLabelField("$<P725:3>");
                setAnchorLabelField(labell, 13 );
                addLabelField(labell);
                WriteFieldUnit personalTitleText = createWriteField(10, 22);
                setGadgetWriteField(personalTitleText,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(personalTitleText, entry, "p8");
                addWriteField(personalTitleText);
                newline();
            }
        }
    }
}
