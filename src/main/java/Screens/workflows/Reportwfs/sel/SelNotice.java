/*
 * Builds the selnotice filter screen from an entry DataList. When the entry's ox equals selnotice,
 * it adds up to five rows for keys p0 to p4, each only if that key is present. The rows are two
 * policy pick lists (status and type), a date range, a number range and a library pick list. The
 * order of the blocks sets the order of the rows.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelNotice extends BasicScreen
{
    /**
     * This entry both gates the drawing through ox and holds the p-keys that each field is linked
     * to.
     */
    private DataList entry;

    public SelNotice( DataList entry )
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // Any other ox value leaves the screen empty.
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selnotice"))
        {
            LabelFieldUnit  lblUnit;
            WriteFieldUnit  wrtUnit;

            // label: status:
            if (this.isEntryDataPresent(entry, "p0") )
            {
            	lblUnit = this.createLabelField("$<status:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write field pickgadget: COMM_STATUS
                wrtUnit = this.createWriteField(20, 5500);
                this.setGadgetWriteField(wrtUnit, "Wizards.workflows.Gadgets.PolicyList_COMM_STATUS");
                // The list opens with *COMM_STATUS, the same name as the gadget's suffix, and then
                // adds INVALID and EMPTY items. Here "|" and "," are passed as two separate
                // arguments rather than SINGLE_STRING.
                this.setValidWriteField(wrtUnit, "*COMM_STATUS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(wrtUnit, entry, "p0");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label:type:
            if (this.isEntryDataPresent(entry, "p1") )
            {
            	lblUnit = this.createLabelField("$<type:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write field pickgadget: NOTICE_TYPE
                wrtUnit = this.createWriteField(20, 5500);
                this.setGadgetWriteField(wrtUnit, "Wizards.workflows.Gadgets.PolicyList_NOTICE_TYPE");
                // The type picker repeats the pattern: the starred name NOTICE_TYPE matches its
                // gadget suffix.
                this.setValidWriteField(wrtUnit, "*NOTICE_TYPE|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(wrtUnit, entry, "p1");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: date_last_failed:
            if (this.isEntryDataPresent(entry, "p2") )
            {
            	lblUnit = this.createLabelField("$<date_last_failed:1>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_last_failed
                wrtUnit = this.createWriteField(25, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // This is the same preset list of TODAY, NEVER, NO CHANGE and ANY used by every
                // date-range field.
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p2");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: num_failed_attempt:
            if (this.isEntryDataPresent(entry, "p3") )
            {
            	lblUnit = this.createLabelField("$<num_failed_attempt:1>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: num_failed_attempt
                wrtUnit = this.createWriteField(22, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p3");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: library:
            if (this.isEntryDataPresent(entry, "p4") )
            {
            	lblUnit = this.createLabelField("$<library:1>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write field pickgadget: PolicyList_LIBR
                wrtUnit = this.createWriteField(20, 5500);
                this.setGadgetWriteField(wrtUnit, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                // The library picker keeps the status/type layout, with LIBR as the starred name.
                this.setValidWriteField(wrtUnit, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(wrtUnit, entry, "p4");
                this.addWriteField(wrtUnit);
                this.newline();
            }
        }
    }
}
