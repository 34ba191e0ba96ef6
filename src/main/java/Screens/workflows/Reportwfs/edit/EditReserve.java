/*
 * Builds an edit form from one DataList entry, drawn only when the entry's "ox" value equals
 * "editreserve". drawScreen tests p0 through p3 in order and appends one labelled, bound row for
 * each key present: three write fields and then one verify field. Absent keys add nothing, so an
 * entry holding only "p3" shows just the verify row.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditReserve extends BasicScreen {
    /**
     * Set once by the constructor and read by every check and binding in drawScreen.
     */
    private DataList entry;
    public EditReserve( DataList entry ) {
        super();
        this.entry = entry;
    }

    protected void drawScreen() { // Edit (editreserve)
        // Any other "ox" value leaves the screen with no rows.
        if( Clib.strEqual(getEntryData(entry,"ox"),"editreserve")) {
            if( isEntryDataPresent(entry,"p0")) {
                LabelFieldUnit labelField435 = createLabelField( "$<date_placed:3u>");
                setAnchorLabelField(labelField435, 13);
                addLabelField(labelField435);
                // p0 and p1 use the (15, 25) pair, and p2 uses (10, 22).
                WriteFieldUnit writeField436 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField436, entry,"p0");
                addWriteField(writeField436);
                newline();
            }
            if( isEntryDataPresent(entry,"p1")) {
                LabelFieldUnit labelField439 = createLabelField( "$<expiration_date:3u>");
                setAnchorLabelField(labelField439, 13);
                addLabelField(labelField439);
                WriteFieldUnit writeField440 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField440, entry,"p1");
                addWriteField(writeField440);
                newline();
            }
            if( isEntryDataPresent(entry,"p2")) {
                LabelFieldUnit labelField443 = createLabelField("$<P780:3>");
                setAnchorLabelField(labelField443, 13);
                addLabelField(labelField443);
                WriteFieldUnit writeField444 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField444, entry,"p2");
                addWriteField(writeField444);
                newline();
            }
            if( isEntryDataPresent(entry,"p3")) {
                LabelFieldUnit labelField447 = createLabelField( "$<stage:3u>");
                setAnchorLabelField(labelField447, 13);
                addLabelField(labelField447);
                // Unlike the "*"-named verify fields on the other screens, this one passes an
                // inline list. It holds three pipe-separated entries, each a "+"-prefixed label
                // token joined by a semicolon to an upper-case code.
                VerifyFieldUnit verifyField448 = createVerifyField( "+$<inactive:u>;INACTIVE|+$<prepare:u>;PREPARE|+$<active:u>;ACTIVE", 10);
                setEntryCodeVerifyField(verifyField448, entry,"p3");
                addVerifyField(verifyField448);
                newline();
            }
        }
    }
}
