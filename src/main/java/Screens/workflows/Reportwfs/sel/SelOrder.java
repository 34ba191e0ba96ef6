/*
 * Builds the selorder filter screen from an entry DataList. When the entry's ox equals selorder,
 * drawScreen walks twenty-three blocks, and each adds a label and field only if its own key is
 * present. The keys are not tested in name order: the block sequence p0, p1, pG, p2, p3, p5, p6,
 * pI, pK, pB, p4, p7 and onward sets the rows top to bottom. The fields come in five kinds: policy
 * pick lists, date ranges with preset words, number ranges, amount ranges, and one VEDList pick
 * list.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelOrder extends BasicScreen
{
    /**
     * This entry both gates the drawing through ox and holds the p-keys that each field is linked
     * to.
     */
    private DataList entry;

    /**
     * Only the reference is stored; nothing is built until drawScreen.
     */
    public SelOrder( DataList entry )
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // Any other ox value makes drawScreen add nothing, so this class only draws for entries
        // whose ox is selorder.
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selorder"))
        {
            // Each block reassigns these two variables before adding them, so a skipped block
            // leaves nothing behind for the next one.
            LabelFieldUnit lblUnit;
            WriteFieldUnit wrtUnit;

            // Label: library
            if (this.isEntryDataPresent(entry, "p0") )
            {
                lblUnit = this.createLabelField("$<library:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);

                // Write field pickgadget: Orders libraries
                wrtUnit = this.createWriteField(20, 5500);
                // The library picker uses the AcqLIBR list and, unlike the type picker below, sets
                // no valid list. No starred, INVALID or EMPTY items are added to it.
                this.setGadgetWriteField(wrtUnit, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                this.setEntryCodeWriteField(wrtUnit, entry, "p0");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // Label: fiscyc; Write_Field: fiscal cycle range
            if (this.isEntryDataPresent(entry, "p1") )
            {
                lblUnit = this.createLabelField("$<fiscyc:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);

                // Write field: number range
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p1");
                this.addWriteField(wrtUnit); 
                this.newline();
            }

            // Label:type; Write field:pickgadget: OTYP
            if (this.isEntryDataPresent(entry, "pG") )
            {
                lblUnit = this.createLabelField("$<type:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write field pickgadget: OTYP
                wrtUnit = this.createWriteField(20, 5500);
                this.setGadgetWriteField(wrtUnit, "Wizards.workflows.Gadgets.PolicyList_OTYP");
                // The starred name OTYP matches the gadget suffix and is followed by INVALID and
                // EMPTY items. The separators "|" and "," are passed explicitly.
                this.setValidWriteField(wrtUnit, "*OTYP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(wrtUnit, entry, "pG");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // Label:date_created; Write_Field: date range
            if (this.isEntryDataPresent(entry, "p2") )
            {
                lblUnit = this.createLabelField("$<date_created:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_created
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // The +label;VALUE items give the preset words TODAY, NEVER, NO CHANGE and ANY.
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p2");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: date_modified:
            if (this.isEntryDataPresent(entry, "p3") )
            {
                lblUnit = this.createLabelField("$<date_modified:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_modified
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p3");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P267:
            if (this.isEntryDataPresent(entry, "p5") )
            {
                lblUnit = this.createLabelField("$<P267:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P267
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // This is the same preset list as the other date fields, so the date blocks can be
                // swapped without changing their options.
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p5");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P257:
            if (this.isEntryDataPresent(entry, "p6") )
            {
                lblUnit = this.createLabelField("$<P257:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P257
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p6");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: date_to_claim:
            if (this.isEntryDataPresent(entry, "pI") )
            {
                lblUnit = this.createLabelField("$<date_to_claim:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_to_claim
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                // The key passed here must be the pI tested above; a mismatch would show the row
                // for one key while linking it to another.
                this.setEntryCodeWriteField(wrtUnit, entry, "pI");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P282:
            if (this.isEntryDataPresent(entry, "pK") )
            {
                lblUnit = this.createLabelField("$<P282:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P282
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "pK");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P743:
            if (this.isEntryDataPresent(entry, "pB") )
            {
                lblUnit = this.createLabelField("$<P743:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P743
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pB");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P555:
            if (this.isEntryDataPresent(entry, "p4") )
            {
                lblUnit = this.createLabelField("$<P555:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P555
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p4");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P714:
            if (this.isEntryDataPresent(entry, "p7") )
            {
                lblUnit = this.createLabelField("$<P714:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P714 p7
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p7");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: Copies received:
            if (this.isEntryDataPresent(entry, "p8") )
            {
                lblUnit = this.createLabelField("$<num_copy_received:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: num_copy_received
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                // The received-copies count is linked to p8; the claimed-copies count below uses
                // pL, not p9.
                this.setEntryCodeWriteField(wrtUnit, entry, "p8"); 
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: Copies claimed:
            if (this.isEntryDataPresent(entry, "pL") )
            {
                lblUnit = this.createLabelField("$<num_copy_claimed:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: num_copy_claimed
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pL"); 
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P703:
            if (this.isEntryDataPresent(entry, "p9") )
            {
                lblUnit = this.createLabelField("$<P703:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P703
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                // The P703 row is linked to p9 and sits after the claimed-copies row in display
                // order.
                this.setEntryCodeWriteField(wrtUnit, entry, "p9");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P717:
            if (this.isEntryDataPresent(entry, "pA") )
            {
                lblUnit = this.createLabelField("$<P717:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P717
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pA");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P710:
            if (this.isEntryDataPresent(entry, "pJ") )
            {
                lblUnit = this.createLabelField("$<P710:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P710
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pJ");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P50:
            if (this.isEntryDataPresent(entry, "pC") )
            {
                lblUnit = this.createLabelField("$<P50:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P50
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pC");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P45:
            if (this.isEntryDataPresent(entry, "pD") )
            {
                lblUnit = this.createLabelField("$<P45:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P45
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pD");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P47:
            if (this.isEntryDataPresent(entry, "pE") )
            {
                lblUnit = this.createLabelField("$<P47:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P47
                wrtUnit = this.createWriteField(10, 32);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pE");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P1149:
            if (this.isEntryDataPresent(entry, "pF") )
            {
                lblUnit = this.createLabelField("$<P1149:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P1149
                wrtUnit = this.createWriteField(10, 32);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pF");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: ext_info_s:
            if (this.isEntryDataPresent(entry, "pM") )
            {
                lblUnit = this.createLabelField("$<ext_info_s:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write field pickgadget: VEDList_OrderExtInfo
                wrtUnit = this.createWriteField(20, 2500);
                this.setGadgetWriteField(wrtUnit, "Wizards.workflows.Gadgets.VEDList_OrderExtInfo"); 
                this.setEntryCodeWriteField(wrtUnit, entry, "pM"); 
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: P402:
            if (this.isEntryDataPresent(entry, "pH") )
            {
                lblUnit = this.createLabelField("$<P402:3>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: P402
                wrtUnit = this.createWriteField(22, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "pH");
                this.addWriteField(wrtUnit);
                // newline is inside the if, so the screen ends on the last present key's row with
                // no trailing empty line from an absent pH.
                this.newline();
            }
        }
    }
}
