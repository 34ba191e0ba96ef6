/*
 * Draws an input form from the parameter list it is given: drawScreen first checks that the
 * entry's "ox" value is "editdist", then adds one row per recognised key that is present, in the
 * fixed order p0–p3 then p6–p9. Each row is a label anchored with 13 followed by a write field
 * (p0–p3, p7) or a verify field (p6, p8, p9), both tied to the same entry key, and newline closes
 * the row. The constructor only stores the list, so it must hold the parameters before the screen
 * is drawn.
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
public class EditDist extends BasicScreen {
    /**
     * Held by reference from the constructor and read on every drawScreen call; keys other than
     * "ox" and the eight checked below play no part in this screen.
     */
    private DataList entry;

    public EditDist(DataList entry) {
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen() {
        
        // When "ox" holds any other value, no rows are added at all and the screen is left empty.
        if(Clib.strEqual(getEntryData(entry, "ox"),"editdist")){
                // A missing key skips its whole row, newline included, so the rows that remain
                // close up with no blank line; for example, an entry with only p1 and p9 shows
                // exactly two consecutive rows.
                if (isEntryDataPresent(entry, "p0")) {
                    LabelFieldUnit label1 = createLabelField("$<D660:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // The two numbers differ per row: (20, 40) here, (10, 22) for p1 and p3, and
                    // (15, 25) for p2 and p7.
                    WriteFieldUnit writefield1 = createWriteField(20, 40);
                	// label1 and writefield1 are redeclared in every block; each is scoped to its
                	// own if, so the names never clash.
                	setEntryCodeWriteField(writefield1, entry, "p0");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p1")) {
                    LabelFieldUnit label1 = createLabelField("$<type:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p1");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p2")) {
                    LabelFieldUnit label1 = createLabelField("$<date_received:1L>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(15, 25);
                	setEntryCodeWriteField(writefield1, entry, "p2");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p3")) {
                    LabelFieldUnit label1 = createLabelField("$<num_copies:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(10, 22);
                	setEntryCodeWriteField(writefield1, entry, "p3");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p6")) {
                    LabelFieldUnit label1 = createLabelField("$<shipping:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    // Unlike the write fields, this row uses a verify field created from a
                    // "*"-prefixed code and 10, the same pattern used for p8 and p9 with their own
                    // codes.
                    VerifyFieldUnit verifyfield = createVerifyField("*SHIP",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p6");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p7")) {
                    LabelFieldUnit label1 = createLabelField("$<date_loaded:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    WriteFieldUnit writefield1 = createWriteField(15, 25);
                	setEntryCodeWriteField(writefield1, entry, "p7");
                    addWriteField(writefield1);
                    newline();
                }
                if (isEntryDataPresent(entry, "p8")) {
                    LabelFieldUnit label1 = createLabelField("$<holding_code:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    VerifyFieldUnit verifyfield = createVerifyField("*HLDC",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p8");
                    addVerifyField(verifyfield);
                    newline();
                }
                if (isEntryDataPresent(entry, "p9")) {
                    LabelFieldUnit label1 = createLabelField("$<library:3u>");
                    setAnchorLabelField(label1, 13);
                    addLabelField(label1);
                    VerifyFieldUnit verifyfield = createVerifyField("*LIBR",10);
                    setEntryCodeVerifyField(verifyfield, entry, "p9");
                    addVerifyField(verifyfield);
                    newline();
                }

	    	}
    }
}
