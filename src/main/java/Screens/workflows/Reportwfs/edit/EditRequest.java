/*
 * Builds an edit form from one DataList entry, drawn only when the entry's "ox" value equals
 * "editrequest". drawScreen tests p1, p3 through p9 and pA through pD in that order, and for each
 * key present it appends one bound row: a label with a write field or verify field, or a lone
 * checkbox. The keys p0 and p2 are never tested, so values under them get no row on this screen.
 * For example, an entry holding "p0", "p3" and "pC" shows two rows, the p3 verify field followed
 * by the pC verify field.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditRequest extends BasicScreen {
    /**
     * Read by every presence check and binding in drawScreen; it is set only by the constructor.
     */
    private DataList entry;
    /**
     * Stores the caller's reference as is, with no null check.
     */
    public EditRequest( DataList entry ) {
        super();
        this.entry = entry;
    }

    protected void drawScreen() { // Edit (editrequest)
        // A mismatch on "ox" leaves the screen with no rows at all.
        if( Clib.strEqual(getEntryData(entry,"ox"),"editrequest")) {
            if( isEntryDataPresent(entry,"p1")) {
                LabelFieldUnit labelField9 = createLabelField( "$<P278:3>");
                setAnchorLabelField(labelField9, 13);
                addLabelField(labelField9);
                WriteFieldUnit writeField10 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField10, entry,"p1");
                addWriteField(writeField10);
                newline();
            }
            if( isEntryDataPresent(entry,"p3")) {
                LabelFieldUnit labelField13 = createLabelField( "$<status:3u>");
                setAnchorLabelField(labelField13, 13);
                addLabelField(labelField13);
                // Verify rows on this screen use four names with 10: "*RQST" for p3, "*RTYP" for
                // p8, "*UACS" for p9, and "*LIBR" for both pC and pD.
                VerifyFieldUnit verifyField14 = createVerifyField( "*RQST", 10);
                setEntryCodeVerifyField(verifyField14, entry,"p3");
                addVerifyField(verifyField14);
                newline();
            }
            if( isEntryDataPresent(entry,"p4")) {
                // p4 is the only checkbox row here. Its label token is set on the box, which is
                // placed at grid position (1, -1) rather than by a label anchor.
                CheckBoxUnit checkBox17 = createCheckBox("N");
                setGridPositionCheckBox( checkBox17, 1, -1);
                setLabelCheckBox( checkBox17, "$<P998>");
                setEntryCodeCheckBox( checkBox17, entry, "p4");
                addCheckBox(checkBox17);
                newline();
            }
            if( isEntryDataPresent(entry,"p5")) {
                LabelFieldUnit labelField21 = createLabelField( "$<date_placed:3u>");
                setAnchorLabelField(labelField21, 13);
                addLabelField(labelField21);
                // The date-style rows (p1 and p5 through p7) use (15, 25), while pA and pB use
                // (10, 22).
                WriteFieldUnit writeField22 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField22, entry,"p5");
                addWriteField(writeField22);
                newline();
            }
            if( isEntryDataPresent(entry,"p6")) {
                // This label token ends in ":3" without the "u" that the neighbouring tokens
                // carry; it is passed on exactly as written.
                LabelFieldUnit labelField25 = createLabelField( "$<date_responded:3>");
                setAnchorLabelField(labelField25, 13);
                addLabelField(labelField25);
                WriteFieldUnit writeField26 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField26, entry,"p6");
                addWriteField(writeField26);
                newline();
            }
            if( isEntryDataPresent(entry,"p7")) {
                LabelFieldUnit labelField29 = createLabelField( "$<date_modified:3u>");
                setAnchorLabelField(labelField29, 13);
                addLabelField(labelField29);
                WriteFieldUnit writeField30 = createWriteField(15, 25);
                setEntryCodeWriteField(writeField30, entry,"p7");
                addWriteField(writeField30);
                newline();
            }
            if( isEntryDataPresent(entry,"p8")) {
                LabelFieldUnit labelField33 = createLabelField( "$<type:3u>");
                setAnchorLabelField(labelField33, 13);
                addLabelField(labelField33);
                VerifyFieldUnit verifyField34 = createVerifyField( "*RTYP", 10);
                setEntryCodeVerifyField(verifyField34, entry,"p8");
                addVerifyField(verifyField34);
                newline();
            }
            if( isEntryDataPresent(entry,"p9")) {
                LabelFieldUnit labelField37 = createLabelField( "$<D391:3u>");
                setAnchorLabelField(labelField37, 13);
                addLabelField(labelField37);
                VerifyFieldUnit verifyField38 = createVerifyField( "*UACS", 10);
                setEntryCodeVerifyField(verifyField38, entry,"p9");
                addVerifyField(verifyField38);
                newline();
            }
            if( isEntryDataPresent(entry,"pA")) {
                LabelFieldUnit labelField41 = createLabelField("$<P985:3>");
                setAnchorLabelField(labelField41, 13);
                addLabelField(labelField41);
                WriteFieldUnit writeField42 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField42, entry,"pA");
                addWriteField(writeField42);
                newline();
            }
            if( isEntryDataPresent(entry,"pB")) {
                LabelFieldUnit labelField45 = createLabelField("$<P1000:3>");
                setAnchorLabelField(labelField45, 13);
                addLabelField(labelField45);
                WriteFieldUnit writeField46 = createWriteField(10, 22);
                setEntryCodeWriteField(writeField46, entry,"pB");
                addWriteField(writeField46);
                newline();
            }
            if( isEntryDataPresent(entry,"pC")) {
                LabelFieldUnit labelField49 = createLabelField( "$<D405:3u>");
                setAnchorLabelField(labelField49, 13);
                addLabelField(labelField49);
                // pC and pD both verify against "*LIBR" and differ only in label token and bound
                // key.
                VerifyFieldUnit verifyField50 = createVerifyField( "*LIBR", 10);
                setEntryCodeVerifyField(verifyField50, entry,"pC");
                addVerifyField(verifyField50);
                newline();
            }
            if( isEntryDataPresent(entry,"pD")) {
                LabelFieldUnit labelField53 = createLabelField( "$<D546:3u>");
                setAnchorLabelField(labelField53, 13);
                addLabelField(labelField53);
                VerifyFieldUnit verifyField54 = createVerifyField( "*LIBR", 10);
                setEntryCodeVerifyField(verifyField54, entry,"pD");
                addVerifyField(verifyField54);
                newline();
            }
        }
    }
}
