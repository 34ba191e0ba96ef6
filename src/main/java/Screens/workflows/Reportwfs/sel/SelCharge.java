/*
 * Builds the parameter form for a charge selection entry, and draws anything only when the entry's
 * "ox" code reads "selcharge". drawScreen checks a fixed series of parameter codes. For each code
 * the entry carries, it adds a label anchored with 13, one input bound to that same code, and
 * newline(). Inputs are LIBR, LOCN or CIRC policy-list fields, date range, amount range or number
 * range wizard fields, or radio groups. Rows follow the block order rather than code order, and
 * the final pH row also needs the _CFG_FAMILY_CARD setting configured to one.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Holds only the entry passed in; every row is produced by drawScreen.
 */
public class SelCharge extends BasicScreen
{
    /**
     * Selection entry whose codes choose the rows and receive the bindings; assigned once in the
     * constructor.
     */
    private DataList entry;

    /**
     * Stores the entry with no null check; it is first read by the "ox" test in drawScreen.
     */
    public SelCharge(DataList argEntry)
    {
        entry = argEntry;
    }

    /**
     * Each block below creates a unit, configures it, binds it to the code it tested, adds it and
     * ends the line; the SelCatalogAcnt screen follows the same pattern with other codes.
     */
    protected void drawScreen()
    {
        // Only an "ox" of "selcharge" draws anything; a "selcatacnt" entry, for example, yields an
        // empty screen here.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selcharge"))
        {

            // p0 Library
            if (isEntryDataPresent(entry, "p0"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<library:3u>");
                // Every label on this screen takes the same anchor value, 13.
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Policy-list field with arguments 20 and 5500 and the LIBR gadget; the same shape
                // serves pA with LOCN and pE with CIRC.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                // The valid list has "*LIBR" first, then INVALID and EMPTY choices, each written
                // as a $<...> token, ';' and the stored word, with '|' between them; "|" and ","
                // are passed alongside.
                setValidWriteField(paramWrite, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "p0");
                addWriteField(paramWrite);

                newline();
            }

            // pA Current Location
            if (isEntryDataPresent(entry, "pA"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<curr_locn:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // pA is tested right after p0 even though its code sorts later, so location sits
                // under library.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_LOCN");
                setValidWriteField(paramWrite, "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "pA");
                addWriteField(paramWrite);

                // Each row ends with newline(), so each present code gets its own line regardless
                // of how many codes before it are absent.
                newline();
            }

            // p3    Date charged

            if (isEntryDataPresent(entry, "p3"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<date_charged:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Date rows use a write field with arguments 15 and 25, the date range wizard and
                // the TODAY, NEVER, NO CHANGE and ANY choices.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // Here and in the pD and p4 rows the code is bound before the valid list is set;
                // the later date rows set the valid list first.
                setEntryCodeWriteField(paramWrite, entry, "p3");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                addWriteField(paramWrite);

                newline();
            }

            // pD    date due

            if (isEntryDataPresent(entry, "pD"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<date_due:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Bound to pD; the p4 block below uses the same label token and settings.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "pD");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                addWriteField(paramWrite);

                newline();
            }

            // p4    date due

            if (isEntryDataPresent(entry, "p4"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<date_due:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Same date setup as pD, bound to p4.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "p4");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                addWriteField(paramWrite);

                newline();
            }

                // pC    overdue?

            if (isEntryDataPresent(entry, "pC"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<overdue:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Choices use the token;value form: yes stores Y, no stores N, and both has
                // nothing after ';', so it stores an empty value.
                RadioButtonUnit radioUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radioUnit, entry, "pC");
                addRadioButton(radioUnit);
                newline();
            }


            // pB, P21    amount range

            if (isEntryDataPresent(entry, "pB"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P21:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // The only amount-range row: AmountRangeWizard with arguments 10 and 32, where the
                // number-range rows pass 10 and 22, and no valid-value list.
                WriteFieldUnit paramWrite = createWriteField(10, 32);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "pB");
                addWriteField(paramWrite);
                newline();

            }

            // p5, P272,    Date Overdue fees generated to

            if (isEntryDataPresent(entry, "p5"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P272:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Date row for p5 with the same four fixed choices as p3.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p5");
                addWriteField(paramWrite);

                newline();
            }

            // p6, P764,  number range

            if (isEntryDataPresent(entry, "p6"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P764:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Number-range rows use write fields with arguments 10 and 22, the number range
                // wizard and no valid list; p6, pG, p7 and p8 all share this setup.
                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "p6");
                addWriteField(paramWrite);
                newline();
            }

            // pG, P773    number range

            if (isEntryDataPresent(entry, "pG"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P773:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // pG is drawn between p6 and p2, ahead of its place in code order.
                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "pG");
                addWriteField(paramWrite);
                newline();
            }
            // p2, P242    Date created

            if (isEntryDataPresent(entry, "p2"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P242:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Date row for p2; p9 and p1 below use the identical setup.
                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p2");
                addWriteField(paramWrite);
                newline();
            }
        // p9, date recalled

            if (isEntryDataPresent(entry, "p9"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<date_recalled:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p9");
                addWriteField(paramWrite);
                newline();
            }

            // p1, P259    last modified date

            if (isEntryDataPresent(entry, "p1"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P259:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(15, 25);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(paramWrite, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(paramWrite, entry, "p1");
                addWriteField(paramWrite);
                // After p1 the form moves on to the number ranges p7 and p8.
                newline();
            }

            // p7, P758,  number range

            if (isEntryDataPresent(entry, "p7"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P758:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Number range for p7; p8 follows with the same setup.
                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "p7");
                addWriteField(paramWrite);
                newline();
            }
                // p8, P762,  number range

            if (isEntryDataPresent(entry, "p8"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<P762:3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                WriteFieldUnit paramWrite = createWriteField(10, 22);
                setGadgetWriteField(paramWrite, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(paramWrite, entry, "p8");
                addWriteField(paramWrite);
                newline();
            }

            // pE    select circ rule

            if (isEntryDataPresent(entry, "pE"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<circ_rule:u3>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // CIRC policy list, set up like the LIBR and LOCN rows except for the gadget and
                // the "*CIRC" lead of the valid list.
                WriteFieldUnit paramWrite = createWriteField(20, 5500);
                setGadgetWriteField(paramWrite, "Wizards.workflows.Gadgets.PolicyList_CIRC");
                setValidWriteField(paramWrite, "*CIRC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(paramWrite, entry, "pE");
                addWriteField(paramWrite);

                newline();
            }

            // pF  Status

            if (isEntryDataPresent(entry, "pF"))
            {
                //label
                LabelFieldUnit paramLabel = createLabelField("$<status:3u>");
                setAnchorLabelField(paramLabel, 13);
                addLabelField(paramLabel);

                // Only two choices, storing ACTIVE and INACTIVE; unlike the other radio rows there
                // is no both choice with an empty value.
                RadioButtonUnit radioUnit = createRadioButton("$<active:U>;ACTIVE|$<inactive:U>;INACTIVE", "", true);
                setEntryCodeRadioButton(radioUnit, entry, "pF");
                addRadioButton(radioUnit);
                newline();
            }

            // pH, P123    family card account fees

            if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD"))
            {
                // Reached only when ConfigLib reports _CFG_FAMILY_CARD configured to one;
                // otherwise no pH row is drawn even if the entry carries pH, and pF ends the form
                // when present.
                if (isEntryDataPresent(entry, "pH"))
                {
                    //label
                    LabelFieldUnit paramLabel = createLabelField("$<P123:3u>");
                    setAnchorLabelField(paramLabel, 13);
                    addLabelField(paramLabel);

                    // Same Y, N and empty choices as the pC group.
                    RadioButtonUnit radioUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                    setEntryCodeRadioButton(radioUnit, entry, "pH");
                    addRadioButton(radioUnit);
                    // No further rows follow, so this newline() ends the form when the pH row is
                    // drawn.
                    newline();
                }
            }


        }
    }
}
