/*
 * Builds a selection form from one DataList: drawScreen draws only when the entry's "ox" value
 * equals "selorchuser", and then walks fourteen entry codes in a fixed order. For each code the
 * entry has, it adds a label, an input unit bound to that same code, and a newline, so codes the
 * entry lacks leave no row and no gap. Seven codes get date-range write fields, four get
 * number-range fields, one gets a policy-list field, and two get three-way radio buttons. The
 * entry passed to the constructor is the only state, and drawScreen reads it on every call.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Each row is added in its own independent if block, so adding or removing a code means editing
 * one self-contained block, placed where its row should appear.
 */
public class SelOutreachUser extends BasicScreen
{
    /**
     * Holds the DataList passed to the constructor; it is read for "ox", tested for each code's
     * presence, and handed to every setEntryCode call, so all bound units refer to this one list.
     */
    private DataList entry ;

    public SelOutreachUser( DataList entry )
    {
        this.entry = entry ;
    }

    /**
     * Any "ox" value other than "selorchuser" leaves the screen with no rows at all. Within a
     * match, block order is row order: with only pB and p2 present, the pB row comes first and the
     * p2 row second, and the twelve other blocks are skipped.
     */
    protected void drawScreen()
    {   if ( Clib.strEqual( getEntryData( entry, "ox" ), "selorchuser" ))
        {   if ( isEntryDataPresent( entry, "pA" ))
            {   LabelFieldUnit dateLabel = createLabelField( "$<date_created:3u>" ) ;
                // Every label in this file is anchored with the same 13, so a row given a
                // different value would no longer line up with the others.
                setAnchorLabelField( dateLabel, 13 ) ;
                addLabelField( dateLabel ) ;
                // The seven date rows (pA, pB, p8, p9, pC, pD, p3) repeat the same size arguments,
                // gadget and valid list, so a change to date entry must be made in all seven
                // blocks to keep them alike.
                WriteFieldUnit dateField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( dateField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                // The valid list holds four alternatives split by "|", each a token, then ";",
                // then an upper-case word such as TODAY or NO CHANGE; SINGLE_STRING is passed as
                // the last argument here.
                setValidWriteField( dateField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( dateField, entry, "pA" ) ;
                addWriteField( dateField ) ;
                // Each block ends with newline() so the next present code starts a fresh row.
                newline() ;
            }
            if ( isEntryDataPresent( entry, "pB" ))
            {   LabelFieldUnit dateModLabel = createLabelField( "$<date_modified:3u>" ) ;
                setAnchorLabelField( dateModLabel, 13 ) ;
                addLabelField( dateModLabel ) ;
                WriteFieldUnit dateModField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( dateModField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( dateModField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( dateModField, entry, "pB" ) ;
                addWriteField( dateModField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p0" ))
            {   LabelFieldUnit routingLabel = createLabelField( "$<route:3u>" ) ;
                setAnchorLabelField( routingLabel, 13 ) ;
                addLabelField( routingLabel ) ;
                // The routing field passes 20 and 5500, against 15 and 25 for the date rows, and
                // uses a policy-list gadget from the workflows package instead of a builtin one.
                WriteFieldUnit routingField = createWriteField( 20, 5500 ) ;
                setGadgetWriteField( routingField, "Wizards.workflows.Gadgets.PolicyList_ORRT" ) ;
                // This valid list opens with "*ORRT" before the INVALID and EMPTY alternatives,
                // and it uses the four-argument form with "|" and "," where the date rows pass
                // SINGLE_STRING.
                setValidWriteField( routingField,"*ORRT|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," ) ;
                setEntryCodeWriteField( routingField, entry, "p0" ) ;
                addWriteField( routingField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p8" ))
            {   LabelFieldUnit deliveryDateLabel = createLabelField( "$<last_delivery_date:3u>" ) ;
                setAnchorLabelField( deliveryDateLabel, 13 ) ;
                addLabelField( deliveryDateLabel ) ;
                WriteFieldUnit deliveryDateField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( deliveryDateField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( deliveryDateField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( deliveryDateField, entry, "p8" ) ;
                addWriteField( deliveryDateField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p9" ))
            {   LabelFieldUnit nextDeliveryDateLabel = createLabelField( "$<next_delivery_date:3u>" ) ;
                setAnchorLabelField( nextDeliveryDateLabel, 13 ) ;
                addLabelField( nextDeliveryDateLabel ) ;
                WriteFieldUnit nextDeliveryDateField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( nextDeliveryDateField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( nextDeliveryDateField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( nextDeliveryDateField, entry, "p9" ) ;
                addWriteField( nextDeliveryDateField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "pC" ))
            {   LabelFieldUnit startSkipDateLabel = createLabelField( "$<start_skip_date:3u>" ) ;
                setAnchorLabelField( startSkipDateLabel, 13 ) ;
                addLabelField( startSkipDateLabel ) ;
                WriteFieldUnit startSkipDateField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( startSkipDateField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( startSkipDateField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( startSkipDateField, entry, "pC" ) ;
                addWriteField( startSkipDateField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "pD" ))
            {   LabelFieldUnit endSkipDateLabel = createLabelField( "$<end_skip_date:3u>" ) ;
                setAnchorLabelField( endSkipDateLabel, 13 ) ;
                addLabelField( endSkipDateLabel ) ;
                WriteFieldUnit endSkipDateField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( endSkipDateField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( endSkipDateField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( endSkipDateField, entry, "pD" ) ;
                addWriteField( endSkipDateField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p4" ))
            {   LabelFieldUnit itemsRequestedLabel = createLabelField( "$<total_items_requested:3u>" ) ;
                setAnchorLabelField( itemsRequestedLabel, 13 ) ;
                addLabelField( itemsRequestedLabel ) ;
                // The four count rows (p4, p5, p6, p7) use NumberRangeWizard with sizes 10 and 22
                // and, unlike the date rows, call no setValidWriteField, so no alternatives list
                // is attached to them.
                WriteFieldUnit itemsRequestedField = createWriteField( 10, 22 ) ;
                setGadgetWriteField( itemsRequestedField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard" ) ;
                setEntryCodeWriteField( itemsRequestedField, entry, "p4" ) ;
                addWriteField( itemsRequestedField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p5" ))
            {   LabelFieldUnit itemsSelectedLabel = createLabelField( "$<total_items_selected:3u>" ) ;
                setAnchorLabelField( itemsSelectedLabel, 13 ) ;
                addLabelField( itemsSelectedLabel ) ;
                WriteFieldUnit itemsSelectedField = createWriteField( 10, 22 ) ;
                setGadgetWriteField( itemsSelectedField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard" ) ;
                setEntryCodeWriteField( itemsSelectedField, entry, "p5" ) ;
                addWriteField( itemsSelectedField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p6" ))
            {   LabelFieldUnit numInterestsLabel = createLabelField( "$<num_interests:3u>" ) ;
                setAnchorLabelField( numInterestsLabel, 13 ) ;
                addLabelField( numInterestsLabel ) ;
                WriteFieldUnit numInterestsField = createWriteField( 10, 22 ) ;
                setGadgetWriteField( numInterestsField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard" ) ;
                setEntryCodeWriteField( numInterestsField, entry, "p6" ) ;
                addWriteField( numInterestsField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p7" ))
            {   LabelFieldUnit numHistoriesLabel = createLabelField( "$<num_histories:3u>" ) ;
                setAnchorLabelField( numHistoriesLabel, 13 ) ;
                addLabelField( numHistoriesLabel ) ;
                WriteFieldUnit numHistoriesField = createWriteField( 10, 22 ) ;
                setGadgetWriteField( numHistoriesField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard" ) ;
                setEntryCodeWriteField( numHistoriesField, entry, "p7" ) ;
                addWriteField( numHistoriesField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p2" ))
            {   LabelFieldUnit activeStatusLabel = createLabelField( "$<active_status:3u>" ) ;
                setAnchorLabelField( activeStatusLabel, 13 ) ;
                addLabelField( activeStatusLabel ) ;
                // Both radio rows, p2 here and p1 below, use the same option string: values Y and
                // N, and a third option with nothing after its ";". The empty second argument and
                // true are passed the same way in both.
                RadioButtonUnit activeStatus = createRadioButton( "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true ) ;
                setEntryCodeRadioButton( activeStatus, entry, "p2" ) ;
                addRadioButton( activeStatus ) ;
                newline() ;
            }
            // The p3 date row sits after the p2 radio row rather than with the other date rows, so
            // it appears in that position on screen.
            if ( isEntryDataPresent( entry, "p3" ))
            {   LabelFieldUnit dateInactiveLabel = createLabelField( "$<date_inactive:3u>" ) ;
                setAnchorLabelField( dateInactiveLabel, 13 ) ;
                addLabelField( dateInactiveLabel ) ;
                WriteFieldUnit dateInactiveField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( dateInactiveField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( dateInactiveField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( dateInactiveField, entry, "p3" ) ;
                addWriteField( dateInactiveField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p1" ))
            {   LabelFieldUnit removeFlagLabel = createLabelField( "$<remove_flag:3u>" ) ;
                setAnchorLabelField( removeFlagLabel, 13 ) ;
                addLabelField( removeFlagLabel ) ;
                // Same options as the p2 row; this is the last block, so p1 is always the bottom
                // row whenever it is present.
                RadioButtonUnit removeFlag = createRadioButton( "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true ) ;
                setEntryCodeRadioButton( removeFlag, entry, "p1" ) ;
                addRadioButton( removeFlag ) ;
                newline() ;
            }
        }
    }
}
