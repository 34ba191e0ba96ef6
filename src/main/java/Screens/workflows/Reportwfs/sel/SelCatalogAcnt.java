/*
 * Builds the parameter form for one report selection entry, and draws anything only when the
 * entry's "ox" code reads "selcatacnt". drawScreen walks a fixed series of parameter codes. For
 * each code the entry carries, it adds one row: a label anchored with 13, then a single input
 * bound back to that same code, then newline(). Inputs are date range, number range or string-list
 * wizard fields, UACS or CLRN policy-list fields, or yes/no/both radio groups. Rows follow the
 * order of the blocks, not code order, so p2 comes before p1 and pB before pA; codes the entry
 * lacks leave no row.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Keeps no state besides the entry it was built with, and reads that entry only while drawing.
 */
public class SelCatalogAcnt extends BasicScreen
{
    /**
     * The selection entry whose codes decide which rows appear; each field and radio group below
     * is bound to one of its codes. It is set once, by the constructor.
     */
    private DataList entry;

    /**
     * Stores the entry as given, with no null check; the first use is the "ox" lookup in
     * drawScreen.
     */
    public SelCatalogAcnt(DataList argEntry)
    {
        entry = argEntry;
    }

    /**
     * Each block creates its unit, configures it, binds it to the code it just tested, adds it and
     * ends with newline(); a new block should follow the same steps.
     */
    protected void drawScreen()
    {

        // The whole form hangs on this one comparison: any other "ox" value, such as "selcharge",
        // skips every block and the screen gets no rows.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selcatacnt"))
        {

            // Date created
            if (isEntryDataPresent(entry, "p0"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<date_created:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Date rows use a write field with arguments 15 and 25 and the date range wizard;
                // the same pair and gadget recur for p1, p5, p7 and pE.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // The valid-value string lists fixed choices split by '|', each a $<...> token,
                // then ';', then the stored word; for example "+$<today:u>;TODAY" offers TODAY.
                // SINGLE_STRING is passed here, where the policy-list rows pass "|" and ","
                // instead.
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                // Binding to "p0" matches the code tested just above, so an input is only ever
                // created for a code the entry already holds.
                setEntryCodeWriteField(paramWrite, entry, "p0");
                addWriteField(paramWrite);

                // Every block ends here, so each present code gets its own line however many codes
                // before it are absent.
                newline();
            }

            // UACS of creator
            if (isEntryDataPresent(entry, "p2"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<created_by:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Policy-list rows use a write field with arguments 20 and 5500 and a PolicyList
                // gadget named for the policy type, UACS here.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_UACS");
                // "*UACS" leads the valid list, followed by INVALID and EMPTY choices in the same
                // token;value form as the date rows.
                setValidWriteField(paramWrite, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "p2");
                addWriteField(paramWrite);

                newline();
            }

            // date modified
            if (isEntryDataPresent(entry, "p1"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<date_modified:3u>");
                // p1 is drawn after p2, so the created date and creator rows come before the
                // modified date and modifier rows.
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p1");
                addWriteField(paramWrite);

                newline();
            }


            // UACS of modifier
            if (isEntryDataPresent(entry, "p3"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<modified_by:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(paramWrite, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                // Bound to p3, the code the enclosing test checked; the p2 row above uses
                // identical settings.
                setEntryCodeWriteField(paramWrite, entry, "p3");
                addWriteField(paramWrite);


                newline();
            }

            // login Class
            if (isEntryDataPresent(entry, "p4"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<class:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // CLRN rows differ from UACS rows only in the gadget name and in the "*CLRN" lead
                // of the valid list; p8 and pD repeat this setup.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_CLRN");
                setValidWriteField(paramWrite, "*CLRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "p4");
                addWriteField(paramWrite);


                newline();
            }

            // Date catalog expires
            if (isEntryDataPresent(entry, "p5"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P244:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // p5 and p7 reuse the p0 date setup unchanged.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p5");
                addWriteField(paramWrite);

                newline();
            }

            // UACS that owns catalog
            if (isEntryDataPresent(entry, "p6"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P188:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // UACS list for p6, set up exactly as the p2 and p3 rows.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(paramWrite, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "p6");
                addWriteField(paramWrite);


                newline();
            }

            // date catalog activates
            if (isEntryDataPresent(entry, "p7"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P271:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p7");
                addWriteField(paramWrite);

                newline();
            }
            // class that has access to catalog
            if (isEntryDataPresent(entry, "p8"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P852:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_CLRN");
                setValidWriteField(paramWrite, "*CLRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "p8");
                addWriteField(paramWrite);

                newline();
            }

            // P768 number range
            if (isEntryDataPresent(entry, "p9"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P768:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Number-range rows use a write field with arguments 10 and 22 and the number
                // range wizard, and make no setValidWriteField call.
                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "p9");
                addWriteField(paramWrite);
                newline();

            }


            // P16 yes/no/both choice
            if (isEntryDataPresent(entry, "pB"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P16:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // The radio string uses the same token;value form: yes stores Y, no stores N, and
                // both has nothing after ';', so it stores an empty value. The "" and true
                // arguments are the same in every radio row of both screens.
                RadioButtonUnit radioUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                // Bound to pB, which is tested before pA, so this radio group sits above the pA
                // number row.
                setEntryCodeRadioButton(radioUnit, entry, "pB");
                addRadioButton(radioUnit);
                newline();
            }

            // GENSERV Catalog Number
            if (isEntryDataPresent(entry, "pA"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P753:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "pA");
                addWriteField(paramWrite);
                newline();

            }

            // import records

            if (isEntryDataPresent(entry, "pC"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P657:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Same Y, N and empty choices as the pB group.
                RadioButtonUnit radioUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radioUnit, entry, "pC");
                addRadioButton(radioUnit);
                newline();
            }


            // P95 class policy list
            if (isEntryDataPresent(entry, "pD"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P95:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // CLRN list for pD, the third row with this setup after p4 and p8.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_CLRN");
                setValidWriteField(paramWrite, "*CLRN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "pD");
                addWriteField(paramWrite);


                newline();
            }

            // P96 date range
            if (isEntryDataPresent(entry, "pE"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P96:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Date field for pE with the same fixed choices as p0.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "pE");
                addWriteField(paramWrite);

                newline();
            }

            // select records where field contains

            if (isEntryDataPresent(entry, "pF"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P98:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // The only string-list row: a write field with arguments 20 and 2500, the
                // StringListWithOperator_10 gadget and no valid-value list.
                WriteFieldUnit paramWrite = createWriteField(20, 2500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.StringListWithOperator_10");
                setEntryCodeWriteField(paramWrite, entry, "pF");
                addWriteField(paramWrite);

                newline();
            }


            // # entries to export

            if (isEntryDataPresent(entry, "pG"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P97:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Last row of the form, a number range field like p9 and pA; when pG is absent the
                // screen ends after whichever present code came before it.
                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "pG");
                addWriteField(paramWrite);
                newline();

            }

        }
    }
}
