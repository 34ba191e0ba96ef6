/*
 * Builds the edit form for an entry whose "ox" value is "editfund", adding up to nine
 * label-plus-field rows for keys p0 through p8 in that order, each only when its key is present.
 * Rows for p0 and p3–p6 use verify fields, each created with its own "*"-prefixed code and 10,
 * while p1, p2, p7 and p8 use write fields. The stored entry list is both the source of the guard
 * and the list each field is tied to, so it must be filled before drawScreen runs.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen to render application specific fields.
 * This screen is dynamically rendering process parameters
 * 
 */
public class EditFund extends BasicScreen {
    /**
     * The same list passed to the constructor; the assignment keeps the reference, so changes made
     * to that list before drawing show up on the screen.
     */
    private DataList entry;

    public EditFund(DataList entry) {
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen() {
        
        // Any other "ox" value leaves the screen with no rows.
        if(Clib.strEqual(getEntryData(entry, "ox"),"editfund")){
                // Here the verify-field row comes first; row order on screen follows the order of
                // these if blocks, not the order in which keys sit in the list.
                if (isEntryDataPresent(entry, "p0")) {
                    LabelFieldUnit label1 = createLabelField("$<library:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    VerifyFieldUnit verifyfield = createVerifyField("*LIBR",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p0");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p1")) {
                    LabelFieldUnit label1 = createLabelField("$<P18:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // (20, 20) is used only by this row; p2 uses (20, 30) and p7 and p8 use (10,
                    // 22).
                    WriteFieldUnit writefield1 = createWriteField(20, 20);
                	setEntryCodeWriteField(writefield1, entry, "p1");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p2")) {
                    LabelFieldUnit label1 = createLabelField("$<P459:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(20, 30);
                	setEntryCodeWriteField(writefield1, entry, "p2");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p3")) {
                    LabelFieldUnit label1 = createLabelField("$<P570:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // The four blocks p3 to p6 are identical except for the label, the verify code
                    // (*FLV1 to *FLV4) and the entry key each one is tied to.
                    VerifyFieldUnit verifyfield = createVerifyField("*FLV1",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p3");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p4")) {
                    LabelFieldUnit label1 = createLabelField("$<P571:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    VerifyFieldUnit verifyfield = createVerifyField("*FLV2",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p4");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p5")) {
                    LabelFieldUnit label1 = createLabelField("$<P572:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    VerifyFieldUnit verifyfield = createVerifyField("*FLV3",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p5");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p6")) {
                    LabelFieldUnit label1 = createLabelField("$<P573:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    VerifyFieldUnit verifyfield = createVerifyField("*FLV4",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p6");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p7")) {
                    LabelFieldUnit label1 = createLabelField("$<P28:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p7");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p8")) {
                    LabelFieldUnit label1 = createLabelField("$<P725:3>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // Each block ends with newline, so even the last present row is closed before
                    // drawScreen returns.
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p8");
                    addWriteField(writefield1);
                    newline();
                }

	    	}
    }
}
