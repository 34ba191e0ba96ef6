/*
 * Builds the selection screen for the selmybistro entry, a column of labelled filter fields that
 * are each linked to one key of the entry DataList. drawScreen first compares the entry's ox value
 * with selmybistro and draws nothing on any other value. It then tests keys p0 through p6 in order
 * and adds a row only for the keys that are present. The entry therefore decides which filters
 * show, while the code fixes their top-to-bottom order. Dates use the date-range wizard with
 * preset words, counts use the number-range wizard, and p6 is a three-way radio choice.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelMyBistro extends BasicScreen
{
    /**
     * One DataList serves two roles: its ox value decides whether anything is drawn, and its
     * p-keys are both the presence tests and the keys every field is linked to.
     */
    private DataList entry;

    /**
     * Only the reference is kept here; no unit is built until drawScreen runs.
     */
    public SelMyBistro( DataList entry )
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // On any ox value other than selmybistro the method returns having added nothing, so this
        // screen shows fields only for an entry whose ox matches.
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selmybistro"))
        {
            // These two variables are reassigned in every block before use, so each row gets fresh
            // units and no unit carries over from a skipped or earlier block.
            LabelFieldUnit  lblUnit;
            WriteFieldUnit  wrtUnit;

            // label: date_accessed:
            if (this.isEntryDataPresent(entry, "p0") )
            {
            	lblUnit = this.createLabelField("$<date_accessed:u>:");
                // Every label in these screens is anchored with the same value, 13.
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_accessed
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // The valid list is split on "|", and each item is a +label;VALUE pair, which
                // offers TODAY, NEVER, NO CHANGE and ANY as presets. SINGLE_STRING is passed here,
                // where the pick-list screens pass explicit "|" and "," arguments instead.
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                // This key must match the one tested by isEntryDataPresent above, or the row would
                // appear for one key while being linked to another.
                this.setEntryCodeWriteField(wrtUnit, entry, "p0");
                this.addWriteField(wrtUnit);
                // newline sits inside the if, so an absent key leaves no empty row. For example,
                // with only p2 and p5 present, the screen shows times_accessed and then
                // days_between_notices as two rows.
                this.newline();
            }

            // label: date_created:
            if (this.isEntryDataPresent(entry, "p1") )
            {
            	lblUnit = this.createLabelField("$<date_created:u>:");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_created
                wrtUnit = this.createWriteField(15, 25);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p1");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: times_accessed:
            if (this.isEntryDataPresent(entry, "p2") )
            {
            	lblUnit = this.createLabelField("$<times_accessed:u>:");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: times_accessed
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p2");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: show_fav_days:
            if (this.isEntryDataPresent(entry, "p3") )
            {
            	lblUnit = this.createLabelField("$<show_fav_days:u>:");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: show_fav_days
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p3");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // Label:date_modified:
            if (this.isEntryDataPresent(entry, "p4") )
            {
            	lblUnit = this.createLabelField("$<date_modified:u>:");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: date_modified
                wrtUnit = this.createWriteField(15, 25);
                // This uses the same date-range setup, sizes and preset list as p0 and p1.
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(wrtUnit, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                                        SINGLE_STRING);
                this.setEntryCodeWriteField(wrtUnit, entry, "p4");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: days_between_notices:
            if (this.isEntryDataPresent(entry, "p5") )
            {
            	lblUnit = this.createLabelField("$<days_between_notices:u>:");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Write filed: days_between_notices
                wrtUnit = this.createWriteField(10, 22);
                this.setGadgetWriteField(wrtUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(wrtUnit, entry, "p5");
                this.addWriteField(wrtUnit);
                this.newline();
            }

            // label: mybistro_track_charges:
            if (this.isEntryDataPresent(entry, "p6") )
            {
            	lblUnit = this.createLabelField("$<mybistro_track_charges:3u>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);
                
                // Radio Button: yes;no;both
                RadioButtonUnit addRadioButton = this.createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                // The radio button is linked to p6 in the same way that the write fields are
                // linked to their keys.
                this.setEntryCodeRadioButton(addRadioButton, entry, "p6");
                this.addRadioButton(addRadioButton);
                this.newline();
            }
        }
    }
}
