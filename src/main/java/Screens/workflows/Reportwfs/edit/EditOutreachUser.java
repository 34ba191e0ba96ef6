/*
 * Builds an edit form from one DataList entry, drawn only when the entry's "ox" value equals
 * "editorchuser". drawScreen then tests the keys p0 through p9 and pA through pD in that fixed
 * order, and for each key present it appends one bound row: a verify field, a checkbox, or a label
 * with a write field. Absent keys produce nothing, so the form shows only the fields the entry
 * carries. For example, an entry holding only "p8" and "p9" shows two date rows, while an entry
 * whose "ox" is "editorchint" shows none.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditOutreachUser extends BasicScreen {
    /**
     * Source of every presence check and binding in drawScreen; it is assigned once, in the
     * constructor.
     */
    private DataList entry;
    /**
     * Stores the reference it is given with no null check, so every later call receives whatever
     * the caller passed.
     */
    public EditOutreachUser( DataList entry ) {
        super();
        this.entry = entry;
    }

    protected void drawScreen() { // Edit (editorchuser)
        // When "ox" does not match, the method returns without adding anything, which leaves the
        // screen empty for entries meant for the other edit screens.
        if( Clib.strEqual(getEntryData(entry,"ox"),"editorchuser")) {
            if( isEntryDataPresent(entry,"p0")) {
                LabelFieldUnit labelField287 = createLabelField( "$<route:3u>");
                setAnchorLabelField(labelField287, 13);
                addLabelField(labelField287);
                // The only verify field on this screen; it passes the "*ORRT" name with 10 and is
                // bound to "p0".
                VerifyFieldUnit verifyField288 = createVerifyField( "*ORRT", 10);
                setEntryCodeVerifyField(verifyField288, entry,"p0");
                addVerifyField(verifyField288);
                newline();
            }
            if( isEntryDataPresent(entry,"p1")) {
                // p1 and p2 are checkbox rows: each label is set on the box itself, and the box is
                // placed by grid position (1, -1) rather than by a label anchor.
                CheckBoxUnit checkBox291 = createCheckBox("N");
                setGridPositionCheckBox( checkBox291, 1, -1);
                setLabelCheckBox( checkBox291, "$<remove_flag:u>");
                setEntryCodeCheckBox( checkBox291, entry, "p1");
                addCheckBox(checkBox291);
                newline();
            }
            if( isEntryDataPresent(entry,"p2")) {
                CheckBoxUnit checkBox295 = createCheckBox("N");
                setGridPositionCheckBox( checkBox295, 1, -1);
                // This label token has no ":u" suffix, unlike the remove_flag token above; it is
                // passed to the platform as written.
                setLabelCheckBox( checkBox295, "$<active_status>");
                setEntryCodeCheckBox( checkBox295, entry, "p2");
                addCheckBox(checkBox295);
                newline();
            }
            if( isEntryDataPresent(entry,"p3")) {
                LabelFieldUnit labelField299 = createLabelField( "$<date_inactive:3u>");
                setAnchorLabelField(labelField299, 13);
                addLabelField(labelField299);
                // Date-style rows here (p3 and p8 through pD) all use the (15, 25) pair, and the
                // count rows p4 through p7 use (10, 22). A new row should copy the pair of its
                // group.
                WriteFieldUnit writeField300 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField300, entry,"p3");
                addWriteField(writeField300);
                newline();
            }
            if( isEntryDataPresent(entry,"p4")) {
                LabelFieldUnit labelField303 = createLabelField( "$<total_items_requested:3u>");
                setAnchorLabelField(labelField303, 13);
                addLabelField(labelField303);
                // p4 through p7 share the same label anchor and field pair and differ only in
                // label token and key, so adding or removing a count row touches a single block.
                WriteFieldUnit writeField304 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField304, entry,"p4");
                addWriteField(writeField304);
                newline();
            }
            if( isEntryDataPresent(entry,"p5")) {
                LabelFieldUnit labelField307 = createLabelField( "$<total_items_selected:3u>");
                setAnchorLabelField(labelField307, 13);
                addLabelField(labelField307);
                WriteFieldUnit writeField308 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField308, entry,"p5");
                addWriteField(writeField308);
                newline();
            }
            if( isEntryDataPresent(entry,"p6")) {
                LabelFieldUnit labelField311 = createLabelField( "$<num_interests:3u>");
                setAnchorLabelField(labelField311, 13);
                addLabelField(labelField311);
                WriteFieldUnit writeField312 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField312, entry,"p6");
                addWriteField(writeField312);
                newline();
            }
            if( isEntryDataPresent(entry,"p7")) {
                LabelFieldUnit labelField315 = createLabelField( "$<num_histories:3u>");
                setAnchorLabelField(labelField315, 13);
                addLabelField(labelField315);
                WriteFieldUnit writeField316 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField316, entry,"p7");
                addWriteField(writeField316);
                newline();
            }
            if( isEntryDataPresent(entry,"p8")) {
                LabelFieldUnit labelField319 = createLabelField( "$<last_delivery_date:3u>");
                setAnchorLabelField(labelField319, 13);
                addLabelField(labelField319);
                WriteFieldUnit writeField320 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField320, entry,"p8");
                addWriteField(writeField320);
                newline();
            }
            if( isEntryDataPresent(entry,"p9")) {
                LabelFieldUnit labelField323 = createLabelField( "$<next_delivery_date:3u>");
                setAnchorLabelField(labelField323, 13);
                addLabelField(labelField323);
                // Rows are appended in key order, so this row always follows the p8 row when both
                // are present.
                WriteFieldUnit writeField324 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField324, entry,"p9");
                addWriteField(writeField324);
                newline();
            }
            if( isEntryDataPresent(entry,"pA")) {
                LabelFieldUnit labelField327 = createLabelField( "$<date_created:3u>");
                setAnchorLabelField(labelField327, 13);
                addLabelField(labelField327);
                WriteFieldUnit writeField328 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField328, entry,"pA");
                addWriteField(writeField328);
                newline();
            }
            if( isEntryDataPresent(entry,"pB")) {
                LabelFieldUnit labelField331 = createLabelField( "$<date_modified:3u>");
                setAnchorLabelField(labelField331, 13);
                addLabelField(labelField331);
                WriteFieldUnit writeField332 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField332, entry,"pB");
                addWriteField(writeField332);
                newline();
            }
            if( isEntryDataPresent(entry,"pC")) {
                LabelFieldUnit labelField335 = createLabelField( "$<start_skip_date:3u>");
                setAnchorLabelField(labelField335, 13);
                addLabelField(labelField335);
                // pC and pD come last and are independent: either can appear without the other,
                // since each has its own presence test.
                WriteFieldUnit writeField336 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField336, entry,"pC");
                addWriteField(writeField336);
                newline();
            }
            if( isEntryDataPresent(entry,"pD")) {
                LabelFieldUnit labelField339 = createLabelField( "$<end_skip_date:3u>");
                setAnchorLabelField(labelField339, 13);
                addLabelField(labelField339);
                WriteFieldUnit writeField340 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField340, entry,"pD");
                addWriteField(writeField340);
                newline();
            }
        }
    }
}
