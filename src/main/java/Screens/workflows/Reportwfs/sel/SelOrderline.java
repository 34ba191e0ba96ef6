/*
 * Builds a selection screen that shows one labelled input row per entry key present, and only when
 * the entry's ox value equals the string selorderlin. The constructor stores the DataList, and
 * drawScreen reads it to choose whether to draw at all and which rows appear. Keys are checked one
 * at a time in a fixed order. For each key found, the method adds a label anchored at 13, then an
 * input bound back to that same key, then ends the row. Inputs are write fields driven by list,
 * date range, number range, amount range or exchange-rate range gadgets, or radio buttons with
 * three choices.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Subclass of BasicScreen that overrides only drawScreen, so every row it shows comes from the
 * entry supplied at construction.
 */
public class SelOrderline extends BasicScreen
{
    /**
     * The one entry the screen reads: its ox value gates the whole layout, and each input row is
     * bound to one of its keys.
     */
    private DataList entry;

    /**
     * Stores the entry as given, with no null check or copy here. Whatever is passed reaches
     * getEntryData and isEntryDataPresent unchanged when drawScreen runs.
     */
    public SelOrderline(DataList entry)
    {
        this.entry = entry;
    }

    /**
     * Rows are laid out top to bottom in the order of the if blocks below, so moving a block moves
     * its row on screen. Example: an entry with ox set to selorderlin that holds only keys p7 and
     * pD gives two rows, the p7 date range row first and the pD number range row second. If ox
     * holds anything else, nothing is added.
     */
    protected void drawScreen()
    {
        // only for the "selorderlin" selection; each field is drawn only if present in the entry
        if (Clib.strEqual(getEntryData(entry, "ox"), "selorderlin"))
        {
            // Every block repeats one sequence: create the label, anchor it at 13, add it, build
            // and configure the input, bind it to the key, add it, then newline. The key tested in
            // the condition must match the key bound below, or a row could appear for data the
            // field does not read.
            if (isEntryDataPresent(entry, "pY"))
            {
                // Label text is passed as a placeholder string, resolved by the platform rather
                // than here.
                LabelFieldUnit lfu = createLabelField("$<library:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                // Uses the widest size pair in this method, 20 and 5500. Compare 15 and 25 for
                // date rows, 10 and 22 for number rows, 10 and 32 for amount rows, and 20 and 2500
                // for the other list gadgets. PolicyList_CURR at pA uses the same 20 and 5500.
                WriteFieldUnit wfu = createWriteField(20, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                // Binds the field to key pY in the same entry whose presence check opened this
                // block.
                setEntryCodeWriteField(wfu, entry, "pY");
                addWriteField(wfu);
                // Closes the row so that the next present key starts a new one. Every block ends
                // this way, so rows stack one per key.
                newline();
            }

            // p7, pa and pV form three consecutive date range rows. They share the gadget, the
            // size of 15 by 25 and the valid-value list, and differ only in label and key.
            if (isEntryDataPresent(entry, "p7"))
            {
                LabelFieldUnit lfu = createLabelField("$<P263:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(15, 25);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // The valid list is split on |, and each item is a +-prefixed display token, a
                // semicolon, then the code text (TODAY, NEVER, NO CHANGE, ANY). SINGLE_STRING is
                // the mode passed after it. The currency row at pA instead passes explicit | and ,
                // separators.
                setValidWriteField(wfu,
                    "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(wfu, entry, "p7");
                addWriteField(wfu);
                newline();
            }

            // Second date range row, configured the same as p7 apart from its label and key.
            if (isEntryDataPresent(entry, "pa"))
            {
                LabelFieldUnit lfu = createLabelField("$<P257:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(15, 25);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(wfu,
                    "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                // The key is pa, lowercase, which is distinct from the uppercase pA bound to the
                // currency row further down.
                setEntryCodeWriteField(wfu, entry, "pa");
                addWriteField(wfu);
                newline();
            }

            // Third and last date range row in this method. It is the same as p7 and pa except for
            // label and key.
            if (isEntryDataPresent(entry, "pV"))
            {
                LabelFieldUnit lfu = createLabelField("$<P284:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(15, 25);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(wfu,
                    "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(wfu, entry, "pV");
                addWriteField(wfu);
                newline();
            }

            // From pW onward comes a run of number range rows, all sized 10 by 22. None of them
            // sets a valid-value list, unlike the date rows above.
            if (isEntryDataPresent(entry, "pW"))
            {
                LabelFieldUnit lfu = createLabelField("$<P970:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                // NumberRangeWizard is named by its full class path, as the other builtin gadgets
                // are. The workflow gadgets instead use the shorter Wizards.workflows paths.
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pW");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pT, identical in setup to pW except for label and key.
            if (isEntryDataPresent(entry, "pT"))
            {
                LabelFieldUnit lfu = createLabelField("$<P771:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pT");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pU. It continues the same 10 by 22 pattern.
            if (isEntryDataPresent(entry, "pU"))
            {
                LabelFieldUnit lfu = createLabelField("$<P1040:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pU");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pE.
            if (isEntryDataPresent(entry, "pE"))
            {
                LabelFieldUnit lfu = createLabelField("$<num_copies:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pE");
                addWriteField(wfu);
                newline();
            }

            // Number range row for p4.
            if (isEntryDataPresent(entry, "p4"))
            {
                LabelFieldUnit lfu = createLabelField("$<num_copy_claimed:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "p4");
                addWriteField(wfu);
                newline();
            }

            // pX, pb, pZ and pO follow one after another as number range rows with the same gadget
            // and size. Only the label and key change.
            if (isEntryDataPresent(entry, "pX"))
            {
                LabelFieldUnit lfu = createLabelField("$<P703:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pX");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pb.
            if (isEntryDataPresent(entry, "pb"))
            {
                LabelFieldUnit lfu = createLabelField("$<P705:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pb");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pZ.
            if (isEntryDataPresent(entry, "pZ"))
            {
                LabelFieldUnit lfu = createLabelField("$<P708:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pZ");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pO.
            if (isEntryDataPresent(entry, "pO"))
            {
                LabelFieldUnit lfu = createLabelField("$<P707:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pO");
                addWriteField(wfu);
                newline();
            }

            // pL, pM, pN and pP continue the number range run before the first radio row at p5.
            if (isEntryDataPresent(entry, "pL"))
            {
                LabelFieldUnit lfu = createLabelField("$<num_copy_received:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pL");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pM.
            if (isEntryDataPresent(entry, "pM"))
            {
                LabelFieldUnit lfu = createLabelField("$<P710:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pM");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pN.
            if (isEntryDataPresent(entry, "pN"))
            {
                LabelFieldUnit lfu = createLabelField("$<P717:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pN");
                addWriteField(wfu);
                newline();
            }

            // Number range row for pP. It is the last number row before the radio and list rows.
            if (isEntryDataPresent(entry, "pP"))
            {
                LabelFieldUnit lfu = createLabelField("$<P712:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pP");
                addWriteField(wfu);
                newline();
            }

            // This key is shown as radio buttons instead of a write field.
            if (isEntryDataPresent(entry, "p5"))
            {
                LabelFieldUnit lfu = createLabelField("$<P644:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                // The choices string lists three options separated by |. The first two carry codes
                // Y and N after their semicolons, and the third has nothing after its semicolon.
                // The same string, the empty second argument and true are passed at every radio
                // row here: p5, pS, pC, pR and p2.
                RadioButtonUnit rbu = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "", true);
                // Radio units are bound with setEntryCodeRadioButton rather than the write-field
                // binder, again to the key tested above.
                setEntryCodeRadioButton(rbu, entry, "p5");
                addRadioButton(rbu);
                newline();
            }

            // First of three 20 by 2500 list rows, p6, pQ and pc, each driven by a different
            // workflow gadget.
            if (isEntryDataPresent(entry, "p6"))
            {
                LabelFieldUnit lfu = createLabelField("$<P844:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(20, 2500);
                // The gadget differs from the one at pQ only by the suffix after the underscore.
                // Which suffix goes with which key is fixed here.
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_10");
                setEntryCodeWriteField(wfu, entry, "p6");

                addWriteField(wfu);
                newline();
            }

            // List row for pQ, sized like p6 but using the StringListWithOperator_40 gadget.
            if (isEntryDataPresent(entry, "pQ"))
            {
                LabelFieldUnit lfu = createLabelField("$<elist:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(20, 2500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringListWithOperator_40");
                setEntryCodeWriteField(wfu, entry, "pQ");
                addWriteField(wfu);
                newline();
            }

            // List row for pc, using the VEDList_OrdlineExtInfo gadget with the same 20 by 2500
            // size.
            if (isEntryDataPresent(entry, "pc"))
            {
                LabelFieldUnit lfu = createLabelField("$<ext_info_s:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(20, 2500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.VEDList_OrdlineExtInfo");
                setEntryCodeWriteField(wfu, entry, "pc");
                addWriteField(wfu);
                newline();
            }

            // Radio row for pS, set up the same way as p5.
            if (isEntryDataPresent(entry, "pS"))
            {
                LabelFieldUnit lfu = createLabelField("$<P402:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                RadioButtonUnit rbu = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "", true);
                setEntryCodeRadioButton(rbu, entry, "pS");
                addRadioButton(rbu);
                newline();
            }

            // p8 and p9 are amount range rows sized 10 by 32. The same gadget and size recur later
            // for pH, pF, pG, pI, pJ and pK.
            if (isEntryDataPresent(entry, "p8"))
            {
                LabelFieldUnit lfu = createLabelField("$<P1168:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "p8");
                addWriteField(wfu);
                newline();
            }

            // Second amount range row, identical to p8 apart from label and key.
            if (isEntryDataPresent(entry, "p9"))
            {
                LabelFieldUnit lfu = createLabelField("$<P1252:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "p9");
                addWriteField(wfu);
                newline();
            }

            // Currency row, the only list gadget here that also sets a valid-value list.
            if (isEntryDataPresent(entry, "pA"))
            {
                LabelFieldUnit lfu = createLabelField("$<currency:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(20, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_CURR");
                // The valid list starts with *CURR, which is written differently from the
                // +-prefixed items that follow. Instead of SINGLE_STRING, the call passes | and ,
                // as two separator arguments.
                setValidWriteField(wfu, "*CURR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(wfu, entry, "pA");
                addWriteField(wfu);
                newline();
            }

            // The only exchange-rate range row, sized 20 by 32. No other row uses that pair.
            if (isEntryDataPresent(entry, "pB"))
            {
                LabelFieldUnit lfu = createLabelField("$<P396:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(20, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.ExchangeRateRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pB");
                addWriteField(wfu);
                newline();
            }

            // Radio row for pC, with the same three-choice string as the other radio rows.
            if (isEntryDataPresent(entry, "pC"))
            {
                LabelFieldUnit lfu = createLabelField("$<P395:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                RadioButtonUnit rbu = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "", true);
                setEntryCodeRadioButton(rbu, entry, "pC");
                addRadioButton(rbu);
                newline();
            }

            // Number range row for pD, placed between two radio rows rather than in the earlier
            // number run.
            if (isEntryDataPresent(entry, "pD"))
            {
                LabelFieldUnit lfu = createLabelField("$<discount:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pD");
                addWriteField(wfu);
                newline();
            }

            // Radio row for pR.
            if (isEntryDataPresent(entry, "pR"))
            {
                LabelFieldUnit lfu = createLabelField("$<P311:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                RadioButtonUnit rbu = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "", true);
                setEntryCodeRadioButton(rbu, entry, "pR");
                addRadioButton(rbu);
                newline();
            }

            // From pH through pK comes a run of six amount range rows, all sized 10 by 32 with no
            // valid-value list.
            if (isEntryDataPresent(entry, "pH"))
            {
                LabelFieldUnit lfu = createLabelField("$<P1169:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pH");
                addWriteField(wfu);
                newline();
            }

            // Amount range row for pF.
            if (isEntryDataPresent(entry, "pF"))
            {
                LabelFieldUnit lfu = createLabelField("$<P405:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pF");
                addWriteField(wfu);
                newline();
            }

            // Amount range row for pG.
            if (isEntryDataPresent(entry, "pG"))
            {
                LabelFieldUnit lfu = createLabelField("$<P1251:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pG");
                addWriteField(wfu);
                newline();
            }

            // Amount range row for pI.
            if (isEntryDataPresent(entry, "pI"))
            {
                LabelFieldUnit lfu = createLabelField("$<P44:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pI");
                addWriteField(wfu);
                newline();
            }

            // Amount range row for pJ.
            if (isEntryDataPresent(entry, "pJ"))
            {
                LabelFieldUnit lfu = createLabelField("$<P47:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pJ");
                addWriteField(wfu);
                newline();
            }

            // Amount range row for pK, the last amount row.
            if (isEntryDataPresent(entry, "pK"))
            {
                LabelFieldUnit lfu = createLabelField("$<P1149:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 32);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(wfu, entry, "pK");
                addWriteField(wfu);
                newline();
            }

            // p3, p0 and p1 close the method with number range rows sized 10 by 22, before the
            // final radio row.
            if (isEntryDataPresent(entry, "p3"))
            {
                LabelFieldUnit lfu = createLabelField("$<P144:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "p3");
                addWriteField(wfu);
                newline();
            }

            // Number range row for p0.
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit lfu = createLabelField("$<userkey:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "p0");
                addWriteField(wfu);
                newline();
            }

            // Number range row for p1.
            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit lfu = createLabelField("$<P590:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                WriteFieldUnit wfu = createWriteField(10, 22);
                setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(wfu, entry, "p1");
                addWriteField(wfu);
                newline();
            }

            // Final row, a radio button for p2. A new key added to this screen needs its own block
            // inside the outer if, placed where its row should appear.
            if (isEntryDataPresent(entry, "p2"))
            {
                LabelFieldUnit lfu = createLabelField("$<P592:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);

                RadioButtonUnit rbu = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "", true);
                setEntryCodeRadioButton(rbu, entry, "p2");
                addRadioButton(rbu);
                newline();
            }

        } // end of if
    } // end of drawScreen method
}
