/*
 * Builds a selection form that is drawn only when the entry's "ox" value equals "selauthority",
 * using the same label-then-input row pattern as the other selection screens. Ten optional entry
 * codes each get a row only when present in the entry. Rows appear in the order of the code below,
 * p2, p1, p8, p0, p3, p9, p4, pA, p5, p6, not in the order of the code names, so moving a block
 * changes where its row appears. Some write fields also get a list of valid values through
 * setValidWriteField. These lists are passed either with "|" and "," as separators or as
 * SINGLE_STRING. Each input is bound back to the entry code it was tested for.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelAuthority extends BasicScreen {

    /**
     * Caller's list; drawScreen reads "ox" from it and binds each drawn field to one of its codes.
     */
    private DataList entry;

    public SelAuthority(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // When "ox" differs, every block is skipped and the screen stays empty.
        if (Clib.strEqual( getEntryData(entry, "ox"), "selauthority")) {
            // p2 is drawn first, so its row sits at the top of the form whenever it is present.
            if (isEntryDataPresent( entry, "p2" )) {
                LabelFieldUnit labelField0 = createLabelField( "$<D57:3u>" );
                setAnchorLabelField( labelField0, 13 );
                addLabelField( labelField0 );
                WriteFieldUnit writeField0 = createWriteField( 20, 1000 );
                setGadgetWriteField( writeField0, "Wizards.workflows.Gadgets.AuthorizationType" );
                setEntryCodeWriteField( writeField0, entry, "p2" );
                addWriteField( writeField0 );
                newline();
            }
            if (isEntryDataPresent( entry, "p1" )) {
                LabelFieldUnit labelField1 = createLabelField( "$<format:3u>" );
                setAnchorLabelField( labelField1, 13 );
                addLabelField( labelField1 );
                WriteFieldUnit writeField1 = createWriteField( 20, 2500 );
                setGadgetWriteField( writeField1, "Wizards.workflows.Gadgets.PolicyList_AuthorityFORM" );
                // The valid-value spec is passed with "|" and "," as its two separators, the same
                // call shape used for the p9 and pA fields.
                setValidWriteField( writeField1, "*FORM:8|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," );
                setEntryCodeWriteField( writeField1, entry, "p1" );
                addWriteField( writeField1 );
                newline();
            }
            if (isEntryDataPresent( entry, "p8" )) {
                LabelFieldUnit labelField2 = createLabelField( "$<source:3u>" );
                setAnchorLabelField( labelField2, 13 );
                addLabelField( labelField2 );
                WriteFieldUnit writeField2 = createWriteField( 20, 2500 );
                // This row gets a gadget but no valid-value list, unlike the p1 row above it.
                setGadgetWriteField( writeField2, "Wizards.workflows.Gadgets.StringListWithOperator_20" );
                setEntryCodeWriteField( writeField2, entry, "p8" );
                addWriteField( writeField2 );
                newline();
            }
            if (isEntryDataPresent( entry, "p0" )) {
                LabelFieldUnit labelField3 = createLabelField( "$<status:3u>" );
                setAnchorLabelField( labelField3, 13 );
                addLabelField( labelField3 );
                // The sizes 10 and 22 are shared with the p6 field, which uses the same
                // number-range gadget.
                WriteFieldUnit writeField3 = createWriteField( 10, 22 );
                setGadgetWriteField( writeField3, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard" );
                setEntryCodeWriteField( writeField3, entry, "p0" );
                addWriteField( writeField3 );
                newline();
            }
            if (isEntryDataPresent( entry, "p3" )) {
                LabelFieldUnit labelField4 = createLabelField( "$<date_created:3u>" );
                setAnchorLabelField( labelField4, 13 );
                addLabelField( labelField4 );
                WriteFieldUnit writeField4 = createWriteField( 15, 25 );
                setGadgetWriteField( writeField4, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" );
                // The date fields p3, p4 and p5 share this exact valid-value string and the
                // SINGLE_STRING form. A change to one would have to be copied to the other two to
                // keep them consistent.
                setValidWriteField( writeField4, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING );
                setEntryCodeWriteField( writeField4, entry, "p3" );
                addWriteField( writeField4 );
                newline();
            }
            if (isEntryDataPresent( entry, "p9" )) {
                LabelFieldUnit labelField5 = createLabelField( "$<created_by:3u>" );
                setAnchorLabelField( labelField5, 13 );
                addLabelField( labelField5 );
                WriteFieldUnit writeField5 = createWriteField( 20, 5500 );
                setGadgetWriteField( writeField5, "Wizards.workflows.Gadgets.PolicyList_UACS" );
                // The p9 and pA rows use the same gadget, sizes and valid-value spec, so they
                // accept the same input.
                setValidWriteField( writeField5, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," );
                setEntryCodeWriteField( writeField5, entry, "p9" );
                addWriteField( writeField5 );
                newline();
            }
            if (isEntryDataPresent( entry, "p4" )) {
                LabelFieldUnit labelField6 = createLabelField( "$<date_modified:3u>" );
                setAnchorLabelField( labelField6, 13 );
                addLabelField( labelField6 );
                WriteFieldUnit writeField6 = createWriteField( 15, 25 );
                setGadgetWriteField( writeField6, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" );
                setValidWriteField( writeField6, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING );
                setEntryCodeWriteField( writeField6, entry, "p4" );
                addWriteField( writeField6 );
                newline();
            }
            // The code name is "pA", a letter, not a digit; it is checked and bound under that
            // exact name.
            if (isEntryDataPresent( entry, "pA" )) {
                LabelFieldUnit labelField7 = createLabelField( "$<modified_by:3u>" );
                setAnchorLabelField( labelField7, 13 );
                addLabelField( labelField7 );
                WriteFieldUnit writeField7 = createWriteField( 20, 5500 );
                setGadgetWriteField( writeField7, "Wizards.workflows.Gadgets.PolicyList_UACS" );
                setValidWriteField( writeField7, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", "," );
                setEntryCodeWriteField( writeField7, entry, "pA" );
                addWriteField( writeField7 );
                newline();
            }
            // The third date-range row, after p3 and p4, built the same way with 15 and 25 sizes.
            if (isEntryDataPresent( entry, "p5" )) {
                LabelFieldUnit labelField8 = createLabelField( "$<D161:3u>" );
                setAnchorLabelField( labelField8, 13 );
                addLabelField( labelField8 );
                WriteFieldUnit writeField8 = createWriteField( 15, 25 );
                setGadgetWriteField( writeField8, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" );
                setValidWriteField( writeField8, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING );
                setEntryCodeWriteField( writeField8, entry, "p5" );
                addWriteField( writeField8 );
                newline();
            }
            if (isEntryDataPresent( entry, "p6" )) {
                // p6 is the last row drawn, below every other present field.
                LabelFieldUnit labelField9 = createLabelField( "$<offset:3u>" );
                setAnchorLabelField( labelField9, 13 );
                addLabelField( labelField9 );
                WriteFieldUnit writeField9 = createWriteField( 10, 22 );
                setGadgetWriteField( writeField9, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard" );
                setEntryCodeWriteField( writeField9, entry, "p6" );
                addWriteField( writeField9 );
                // Closes the final row; nothing is added after it.
                newline();
            }
        }
    }
}
