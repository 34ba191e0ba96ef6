/*
 * Builds an edit form from one DataList entry. drawScreen first compares the entry's "ox" value
 * with "editorchint", and only on a match does it walk a fixed list of keys, p0 through p9 and
 * then pA through pJ. For each key present in the entry it appends one row bound to that key: a
 * label with a write field, verify field or radio group, or else a lone checkbox. Rows are added
 * strictly in key order and each block ends its own row, so a missing key leaves no gap. The only
 * state is the entry handed to the constructor, which every check and binding reads.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditOutreachInt extends BasicScreen {
    /**
     * Source of every presence check and every control binding in drawScreen; it is set once by
     * the constructor and never reassigned.
     */
    private DataList entry;
    /**
     * Stores the reference it is given, so the controls built later are bound to the caller's own
     * DataList. Nothing checks for null here; a null entry goes straight into every call in
     * drawScreen.
     */
    public EditOutreachInt( DataList entry ) {
        super();
        this.entry = entry;
    }

    protected void drawScreen() { // Edit (editorchint)
        // Guard for the whole screen: when "ox" holds anything other than "editorchint",
        // drawScreen adds no rows at all. The sibling screens in this package make the same test
        // against their own value, so each draws only for its own kind of entry.
        if( Clib.strEqual(getEntryData(entry,"ox"),"editorchint")) {
            // Every block below follows one pattern: test the key, create the label and control,
            // bind the control to that key, add it, then end the row. Presence is tested key by
            // key, so an entry that holds only "p0" and "pB" yields two rows, the p0 write field
            // first and the pB radio group second.
            if( isEntryDataPresent(entry,"p0")) {
                LabelFieldUnit labelField135 = createLabelField( "$<rank:3u>");
                // Every label on this screen uses anchor 13, so a new labelled row should pass the
                // same value to match the others.
                setAnchorLabelField(labelField135, 13);
                addLabelField(labelField135);
                // The write fields here use one of four argument pairs: (10, 22), (20, 2500), (20,
                // 20) or (15, 25). The numbers go to the platform unchanged, so a row should keep
                // its pair when it is moved or copied.
                WriteFieldUnit writeField136 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField136, entry,"p0");
                addWriteField(writeField136);
                // Each block ends its own row, so a block can be removed or reordered without
                // touching its neighbours.
                newline();
            }
            if( isEntryDataPresent(entry,"p1")) {
                LabelFieldUnit labelField139 = createLabelField("$<P1034:3>");
                setAnchorLabelField(labelField139, 13);
                addLabelField(labelField139);
                // Only the p1 row uses the (20, 2500) pair, which has the largest second argument
                // on this screen.
                WriteFieldUnit writeField140 = createWriteField(20, 2500);
                setEntryCodeWriteField(writeField140, entry,"p1");
                addWriteField(writeField140);
                newline();
            }
            if( isEntryDataPresent(entry,"p2")) {
                LabelFieldUnit labelField144 = createLabelField("$<sort_rule:3u>");
                setAnchorLabelField(labelField144, 13);
                addLabelField(labelField144);
                // The p2 row is the only one with the (20, 20) pair.
                WriteFieldUnit writeField145 = createWriteField(20, 20);
                setEntryCodeWriteField(writeField145, entry,"p2");
                addWriteField(writeField145);
                newline();
            }
            if( isEntryDataPresent(entry,"p3")) {
                // Checkbox rows have no separate label field. The label token is set on the
                // checkbox itself, and the box is placed with setGridPositionCheckBox(1, -1)
                // instead of an anchor value.
                CheckBoxUnit checkBox149 = createCheckBox("N");
                setGridPositionCheckBox( checkBox149, 1, -1);
                setLabelCheckBox( checkBox149, "$<active_status:u>");
                setEntryCodeCheckBox( checkBox149, entry, "p3");
                addCheckBox(checkBox149);
                newline();
            }
            if( isEntryDataPresent(entry,"p4")) {
                LabelFieldUnit labelField153 = createLabelField( "$<date_inactive:3u>");
                setAnchorLabelField(labelField153, 13);
                addLabelField(labelField153);
                WriteFieldUnit writeField154 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField154, entry,"p4");
                addWriteField(writeField154);
                newline();
            }
            if( isEntryDataPresent(entry,"p5")) {
                LabelFieldUnit labelField157 = createLabelField("$<P785:3>");
                setAnchorLabelField(labelField157, 13);
                addLabelField(labelField157);
                WriteFieldUnit writeField158 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField158, entry,"p5");
                addWriteField(writeField158);
                newline();
            }
            if( isEntryDataPresent(entry,"p6")) {
                LabelFieldUnit labelField162 = createLabelField("$<P786:3>");
                setAnchorLabelField(labelField162, 13);
                addLabelField(labelField162);
                WriteFieldUnit writeField163 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField163, entry,"p6");
                addWriteField(writeField163);
                newline();
            }
            if( isEntryDataPresent(entry,"p7")) {
                // Same checkbox pattern as the p3 row, bound to "p7" with its own label token.
                CheckBoxUnit checkBox167 = createCheckBox("N");
                setGridPositionCheckBox( checkBox167, 1, -1);
                setLabelCheckBox( checkBox167, "$<repeat:u>");
                setEntryCodeCheckBox( checkBox167, entry, "p7");
                addCheckBox(checkBox167);
                newline();
            }
            if( isEntryDataPresent(entry,"p8")) {
                LabelFieldUnit labelField171 = createLabelField( "$<interval_days:3u>");
                setAnchorLabelField(labelField171, 13);
                addLabelField(labelField171);
                WriteFieldUnit writeField172 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField172, entry,"p8");
                addWriteField(writeField172);
                newline();
            }
            if( isEntryDataPresent(entry,"p9")) {
                LabelFieldUnit labelField175 = createLabelField( "$<keyword_index:3u>");
                setAnchorLabelField(labelField175, 13);
                addLabelField(labelField175);
                // Every verify row here (p9 and pC through pH) passes 10 and differs only in its
                // "*" name, so a new verify row needs just its own name, label and key.
                VerifyFieldUnit verifyField176 = createVerifyField( "*KIND", 10);
                setEntryCodeVerifyField(verifyField176, entry,"p9");
                addVerifyField(verifyField176);
                newline();
            }
            if( isEntryDataPresent(entry,"pA")) {
                LabelFieldUnit labelField179 = createLabelField( "$<pub_year:3u>");
                setAnchorLabelField(labelField179, 13);
                addLabelField(labelField179);
                WriteFieldUnit writeField180 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField180, entry,"pA");
                addWriteField(writeField180);
                newline();
            }
            if( isEntryDataPresent(entry,"pB")) {
                LabelFieldUnit labelField183 = createLabelField("$<P932:3>");
                setAnchorLabelField(labelField183, 13);
                addLabelField(labelField183);
                // The screen's only radio group. Its option string holds six pipe-separated
                // entries, each a semicolon-joined pair made of one comparison operator repeated:
                // <, <=, ==, !=, >= and >. The group is bound to "pB" like any other control.
                RadioButtonUnit radioButton184 = createRadioButton("<;<|<=;<=|==;==|!=;!=|>=;>=|>;>", "", true);
                setEntryCodeRadioButton(radioButton184, entry,"pB");
                addRadioButton(radioButton184);
                newline();
            }
            if( isEntryDataPresent(entry,"pC")) {
                LabelFieldUnit labelField187 = createLabelField("$<item_type:3u>");
                setAnchorLabelField(labelField187, 13);
                addLabelField(labelField187);
                VerifyFieldUnit verifyField188 = createVerifyField( "*ITYP", 10);
                setEntryCodeVerifyField(verifyField188, entry,"pC");
                addVerifyField(verifyField188);
                newline();
            }
            if( isEntryDataPresent(entry,"pD")) {
                LabelFieldUnit labelField191 = createLabelField("$<locn:3u>");
                setAnchorLabelField(labelField191, 13);
                addLabelField(labelField191);
                VerifyFieldUnit verifyField192 = createVerifyField( "*LOCN", 10);
                setEntryCodeVerifyField(verifyField192, entry,"pD");
                addVerifyField(verifyField192);
                newline();
            }
            if( isEntryDataPresent(entry,"pE")) {
                LabelFieldUnit labelField195 = createLabelField("$<P530:3>");
                setAnchorLabelField(labelField195, 13);
                addLabelField(labelField195);
                VerifyFieldUnit verifyField196 = createVerifyField( "*ICT1", 10);
                setEntryCodeVerifyField(verifyField196, entry,"pE");
                addVerifyField(verifyField196);
                newline();
            }
            if( isEntryDataPresent(entry,"pF")) {
                LabelFieldUnit labelField199 = createLabelField("$<P531:3>");
                setAnchorLabelField(labelField199, 13);
                addLabelField(labelField199);
                VerifyFieldUnit verifyField200 = createVerifyField( "*ICT2", 10);
                setEntryCodeVerifyField(verifyField200, entry,"pF");
                addVerifyField(verifyField200);
                newline();
            }
            if( isEntryDataPresent(entry,"pG")) {
                LabelFieldUnit labelField203 = createLabelField( "$<format:3u>");
                setAnchorLabelField(labelField203, 13);
                addLabelField(labelField203);
                VerifyFieldUnit verifyField204 = createVerifyField( "*FORM", 10);
                setEntryCodeVerifyField(verifyField204, entry,"pG");
                addVerifyField(verifyField204);
                newline();
            }
            if( isEntryDataPresent(entry,"pH")) {
                LabelFieldUnit labelField207 = createLabelField( "$<language:3u>");
                setAnchorLabelField(labelField207, 13);
                addLabelField(labelField207);
                VerifyFieldUnit verifyField208 = createVerifyField( "*LANG", 10);
                setEntryCodeVerifyField(verifyField208, entry,"pH");
                addVerifyField(verifyField208);
                newline();
            }
            if( isEntryDataPresent(entry,"pI")) {
                LabelFieldUnit labelField211 = createLabelField( "$<date_created:3u>");
                setAnchorLabelField(labelField211, 13);
                addLabelField(labelField211);
                // pI and pJ, like p4, use the (15, 25) pair that the date rows on the other
                // screens in this package also use.
                WriteFieldUnit writeField212 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField212, entry,"pI");
                addWriteField(writeField212);
                newline();
            }
            if( isEntryDataPresent(entry,"pJ")) {
                LabelFieldUnit labelField215 = createLabelField( "$<date_modified:3u>");
                setAnchorLabelField(labelField215, 13);
                addLabelField(labelField215);
                WriteFieldUnit writeField216 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField216, entry,"pJ");
                addWriteField(writeField216);
                newline();
            }
        }
    }
}
