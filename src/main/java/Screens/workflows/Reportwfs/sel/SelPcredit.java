/*
 * Builds a selection form from one DataList: drawScreen draws only when the entry's "ox" value
 * equals "selpcredit", then adds a row for each of the codes p0 to p5 the entry has, in that
 * order. Each row is a label, an input unit bound to the same code, and a newline. Rows p3 and p4
 * also need ConfigLib.isConfiguredToOne("_CFG_MULTI") to be true, so with that off they are
 * skipped even when the entry holds them.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelPcredit extends BasicScreen
{
    /**
     * The DataList from the constructor, read for "ox", checked for each code, and bound to every
     * input unit.
     */
    private DataList entry ;

    public SelPcredit( DataList entry )
    {
        this.entry = entry ;
    }

    /**
     * A non-matching "ox" draws nothing; a matching one with no p codes present also draws
     * nothing.
     */
    protected void drawScreen()
    {   if ( Clib.strEqual( getEntryData( entry, "ox" ), "selpcredit" ))
        {   if ( isEntryDataPresent( entry, "p0" ))
            {   LabelFieldUnit balanceLabel = createLabelField( "$<balance:3u>" ) ;
                setAnchorLabelField( balanceLabel, 13 ) ;
                addLabelField( balanceLabel ) ;
                // The balance row is the only one in this file using AmountRangeWizard, and it
                // sets no valid list.
                WriteFieldUnit balanceField = createWriteField( 10, 32 ) ;
                setGadgetWriteField( balanceField, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard" ) ;
                setEntryCodeWriteField( balanceField, entry, "p0" ) ;
                // setTransparentWriteField is called only on this field; the other write fields in
                // this file skip it, so it is not shared row setup.
                setTransparentWriteField( balanceField ) ;
                addWriteField( balanceField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p1" ))
            {   LabelFieldUnit dateCreatedLabel = createLabelField( "$<date_created:3u>" ) ;
                setAnchorLabelField( dateCreatedLabel, 13 ) ;
                addLabelField( dateCreatedLabel ) ;
                WriteFieldUnit dateCreatedField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( dateCreatedField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( dateCreatedField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( dateCreatedField, entry, "p1" ) ;
                addWriteField( dateCreatedField ) ;
                newline() ;
            }
            if ( isEntryDataPresent( entry, "p2" ))
            {   LabelFieldUnit lastUseLabel = createLabelField( "$<date_last_updated:3u>" ) ;
                setAnchorLabelField( lastUseLabel, 13 ) ;
                addLabelField( lastUseLabel ) ;
                WriteFieldUnit lastUseField = createWriteField( 15, 25 ) ;
                setGadgetWriteField( lastUseField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" ) ;
                setValidWriteField( lastUseField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING ) ;
                setEntryCodeWriteField( lastUseField, entry, "p2" ) ;
                addWriteField( lastUseField ) ;
                newline() ;
            }
            // The config check wraps both library rows, so when it is not configured to one, p5
            // follows p2 directly.
            if ( ConfigLib.isConfiguredToOne( "_CFG_MULTI" ))
            {   if ( isEntryDataPresent( entry, "p3" ))
                {   LabelFieldUnit libgroupLabel = createLabelField( "$<library_group:3u>" ) ;
                    setAnchorLabelField( libgroupLabel, 13 ) ;
                    addLabelField( libgroupLabel ) ;
                    WriteFieldUnit libgroupField = createWriteField( 20, 5500 ) ;
                    setGadgetWriteField( libgroupField, "Wizards.workflows.Gadgets.PolicyList_LIBG" ) ;
                    // Same valid-list form as the library row below: a "*LIBG" entry, then INVALID
                    // and EMPTY, split by "|" with "," as the last argument.
                    setValidWriteField( libgroupField,"*LIBG|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," ) ;
                    setEntryCodeWriteField( libgroupField, entry, "p3" ) ;
                    addWriteField( libgroupField ) ;
                    newline() ;
                }
                if ( isEntryDataPresent( entry, "p4" ))
                {   LabelFieldUnit libraryLabel = createLabelField( "$<library:3u>" ) ;
                    setAnchorLabelField( libraryLabel, 13 ) ;
                    addLabelField( libraryLabel ) ;
                    WriteFieldUnit libField = createWriteField( 20, 5500 ) ;
                    setGadgetWriteField( libField, "Wizards.workflows.Gadgets.PolicyList_LIBR" ) ;
                    setValidWriteField( libField,"*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," ) ;
                    setEntryCodeWriteField( libField, entry, "p4" ) ;
                    addWriteField( libField ) ;
                    newline() ;
                }
            }
            if ( isEntryDataPresent( entry, "p5" ))
            {   LabelFieldUnit statusLabel = createLabelField( "$<status:3u>" ) ;
                setAnchorLabelField( statusLabel, 13 ) ;
                addLabelField( statusLabel ) ;
                // Each of the three options here carries a value after its ";": C, N and Y; the Y
                // option's token is $<P1103> rather than a :u form.
                RadioButtonUnit overdues = createRadioButton( "$<closed:u>;C|$<open:u>;N|$<P1103>;Y", "", true ) ;
                setEntryCodeRadioButton( overdues, entry, "p5" ) ;
                addRadioButton( overdues ) ;
                newline() ;
            }
        }
    }
}
