/*
 * Draws the create-barcodes options when the "ox" entry code is "createbarcodes". Each of the
 * entries p0 to p4 gets its control only if that entry is present in the entry list, and the
 * controls are laid out in that fixed order. Each control is bound to its entry code, so what the
 * user enters goes back into that entry. p0 gets a verify field tied to the
 * POLICY_VERIFY_BARCODE_FORMAT policy, p1 to p3 get MAXIDSZ-sized write fields, and p4 gets a
 * check box that starts at "N".
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * CreateBarcodes.java
 * Dynamic screen module for Misc>Create Barcodes for the auto generated items
 */
public class CreateBarcodes extends BasicScreen {

    /**
     * Entry list given to the constructor; drawScreen reads "ox" and the p0 to p4 presence checks
     * from it and binds every control to one of its entries.
     */
    private DataList entry;

    /**
     * Policy name passed to the p0 verify field, with a field size of 10.
     */
    public static final String POLICY_VERIFY_BARCODE_FORMAT = "*BARF";
    /**
     * Used as both size arguments of each p1 to p3 write field, so changing it resizes all three
     * at once.
     */
    public static final int MAXIDSZ = 20;

    //contructor
    public CreateBarcodes(DataList entry) {
        this.entry = entry;
    }

    /**
     * This method contains all the components for the create barcodes screen
     */
    protected void drawScreen() {
        // Any "ox" value other than "createbarcodes" leaves this screen with no components.
        if (Clib.strEqual(getEntryData(entry, "ox"), "createbarcodes")) {
            if (isEntryDataPresent(entry, "p0")) {
                //Barcode Format Policy
                VerifyFieldUnit unit = new VerifyFieldUnit(stack, POLICY_VERIFY_BARCODE_FORMAT, 10);
                addLabeledComponent("$<barcode_format_policy:3u>", 17, entry, "p0", unit);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                //Default Barcode Prefix
                WriteFieldUnit unit =
                        new WriteFieldUnit(
                                MAXIDSZ,
                                MAXIDSZ);
                addLabeledComponent("$<default_barcode_prefix:3u>", 17, entry, "p1", unit);
                // Upper-casing is applied to the p1 prefix field after it has been added and
                // bound, and only to p1, not to the count or start-digit fields.
                upperCaseWriteField(unit);
	                newline();
            }
            
            if (isEntryDataPresent(entry, "p2")) {
                //Number of barcodes
            	WriteFieldUnit unit =new WriteFieldUnit(MAXIDSZ,MAXIDSZ);
                addLabeledComponent("$<number_of_barcodes:3u>", 17, entry, "p2", unit);
                newline();
            }
            
            if (isEntryDataPresent(entry, "p3")) {
                //Start digits
            	WriteFieldUnit unit =new WriteFieldUnit(MAXIDSZ,MAXIDSZ);
                addLabeledComponent("$<start_digits:3u>", 17, entry, "p3", unit);
                newline();
            }

            // The check box starts at "N" and is bound to p4; unlike the fields above, no newline
            // follows it because it is the last row drawn.
            if (isEntryDataPresent(entry, "p4")) {
                //Report Existing barcodes:
            	CheckBoxUnit unit =
                    createCheckBox("N");
    			setLabelCheckBox(unit, "$<report_existing_barcodes:u>");
                setEntryCodeCheckBox(unit, entry, "p4");
                addCheckBox(unit);
                
            }

        }

    }

}
