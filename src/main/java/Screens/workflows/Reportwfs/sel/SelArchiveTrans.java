/*
 * Draws a selection form only when the entry's "ox" value equals "selarchtrans", and otherwise
 * leaves the screen empty. Each of the five optional entry codes p0 through p4 gets a row only if
 * it is present in the entry. Rows appear in that fixed order. Each row is a label anchored at 13,
 * then a write field with a gadget or a radio button, bound back to the same entry code. A newline
 * closes each row.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelArchiveTrans extends BasicScreen {

    /**
     * List passed in by the caller; drawScreen reads "ox" from it and binds every drawn input to
     * one of its codes.
     */
    private DataList entry;

    public SelArchiveTrans(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // The check gates the whole form, so an entry with any other "ox" value, or a missing one,
        // draws no fields at all.
        if (Clib.strEqual( getEntryData(entry,"ox"), "selarchtrans")) {
            // An absent code skips its whole row, label included, so the rows below move up with
            // no blank line left behind.
            if (isEntryDataPresent( entry, "p0" )) {
                LabelFieldUnit labelField0 = createLabelField( "$<P1158:3>" );
                setAnchorLabelField( labelField0, 13 );
                addLabelField( labelField0 );
                // Uses the same 15 and 25 sizes that SelAuthority uses for its date-range fields.
                WriteFieldUnit writeField0 = createWriteField( 15, 25 );
                setGadgetWriteField( writeField0, "Wizards.workflows.Gadgets.TransactionDateRange" );
                setEntryCodeWriteField( writeField0, entry, "p0" );
                addWriteField( writeField0 );
                // Ends the row so that the next present field starts on a line of its own; without
                // it, rows would run together.
                newline();
            }
            if (isEntryDataPresent( entry, "p1" )) {
                LabelFieldUnit labelField1 = createLabelField( "$<P196:3>" );
                setAnchorLabelField( labelField1, 13 );
                addLabelField( labelField1 );
                WriteFieldUnit writeField1 = createWriteField( 20, 5500 );
                setGadgetWriteField( writeField1, "Wizards.workflows.Gadgets.PolicyList_ACMD" );
                setEntryCodeWriteField( writeField1, entry, "p1" );
                addWriteField( writeField1 );
                newline();
            }
            if (isEntryDataPresent( entry, "p2" )) {
                LabelFieldUnit labelField2 = createLabelField( "$<data_code:3u>" );
                setAnchorLabelField( labelField2, 13 );
                addLabelField( labelField2 );
                WriteFieldUnit writeField2 = createWriteField( 20, 2500 );
                setGadgetWriteField( writeField2, "Wizards.workflows.Gadgets.DataString" );
                setEntryCodeWriteField( writeField2, entry, "p2" );
                addWriteField( writeField2 );
                newline();
            }
            if (isEntryDataPresent( entry, "p3" )) {
                LabelFieldUnit labelField3 = createLabelField( "$<type:3u>" );
                setAnchorLabelField( labelField3, 13 );
                addLabelField( labelField3 );
                // The choice string separates its two options with "|", and each option ends in
                // the code it stores, Y or N, which is what p3 receives.
                RadioButtonUnit radioButton0 = createRadioButton( "$<request_only>;Y|$<request_response>;N", "", true );
                setEntryCodeRadioButton( radioButton0, entry, "p3" );
                addRadioButton( radioButton0 );
                newline();
            }
            if (isEntryDataPresent( entry, "p4" )) {
                LabelFieldUnit labelField4 = createLabelField( "$<userID:3u>" );
                setAnchorLabelField( labelField4, 13 );
                addLabelField( labelField4 );
                // Uses the same 20 and 2500 sizes as the p2 field above, with a different gadget.
                WriteFieldUnit writeField4 = createWriteField( 20, 2500 );
                setGadgetWriteField( writeField4, "Wizards.workflows.Gadgets.BrowseUserWizard" );
                setEntryCodeWriteField( writeField4, entry, "p4" );
                addWriteField( writeField4 );
                newline();
            }
        }
    }
}
