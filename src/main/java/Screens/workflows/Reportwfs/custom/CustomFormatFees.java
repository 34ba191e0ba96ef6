/*
 * Builds the fee format options when the entry's "ox" value is "fmt_fees". Rows are drawn in the
 * order p7, p8, p4, p6, p5, p2, p9, and each row appears only if its key is present in the entry.
 * Rows p7 and p8 are bill and charge check boxes, p4, p6 and p5 are fee amount text fields, and p2
 * is a check box. Row p9 is an append/update radio group whose label and buttons share one
 * DisableMode. That mode ties their enabled state to the value of "p2".
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFormatFees extends BasicScreen {

    // Disabled unless the "p2" check box is set
    class DisableMode implements DisableComparator 
    {
        public boolean disable()
        {
            // Re-reads "p2" from the entry on every call, so the result follows the stored value.
            // For example, with "Y" stored strEqual is true and disable() returns false. With "N"
            // it returns true.
            return ! Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p2"), "Y");
        }
    }
    /**
     * Entry data list given to the constructor; DisableMode depends on this field as well as
     * drawScreen.
     */
    private DataList	entry = null;

    public CustomFormatFees( DataList userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() {

        if ( Clib.strEqual(getEntryData(entry, "ox"), "fmt_fees") )
        {
            if ( isEntryDataPresent(entry, "p7") ) {

                CheckBoxUnit bill = createCheckBox( "N");
                setGridPositionCheckBox(bill, 1, -1);
                setGridSizeCheckBox(bill, 2,1);
                setLabelCheckBox(bill, "$<include_all_bills>");
                setEntryCodeCheckBox( bill, entry, "p7" );
                addCheckBox(bill);

                newline();
            }

            if ( isEntryDataPresent(entry, "p8") ) {

                CheckBoxUnit charge = createCheckBox( "N");
                setGridPositionCheckBox(charge, 1, -1);
                setGridSizeCheckBox(charge, 2,1);
                setLabelCheckBox(charge, "$<include_all_charges>");
                setEntryCodeCheckBox( charge, entry, "p8" );
                addCheckBox(charge);

                newline();
            }

            // The three text rows below each use a 20/2500 write field with no gadget; they differ
            // only in label and key.
            if ( isEntryDataPresent(entry, "p4") )
            {
                LabelFieldUnit basic = createLabelField("$<basic_coll_fee:3>");
                setAnchorLabelField(basic, 13);
                addLabelField(basic);

                WriteFieldUnit basicfld = createWriteField(20, 2500);
                setEntryCodeWriteField(basicfld, entry, "p4");
                addWriteField(basicfld);

                newline();
            }

            if ( isEntryDataPresent(entry, "p6") )
            {
                LabelFieldUnit excess = createLabelField("$<excess_debt_fee:3>");
                setAnchorLabelField(excess, 13);
                addLabelField(excess);

                WriteFieldUnit excessfld = createWriteField(20, 2500);
                setEntryCodeWriteField(excessfld, entry, "p6");
                addWriteField(excessfld);

                newline();
            }

            if ( isEntryDataPresent(entry, "p5") )
            {
                LabelFieldUnit excess = createLabelField("$<excess_debt_floor:3>");
                setAnchorLabelField(excess, 13);
                addLabelField(excess);

                WriteFieldUnit excessfld = createWriteField(20, 2500);
                setEntryCodeWriteField(excessfld, entry, "p5");
                addWriteField(excessfld);

                newline();
            }

            if ( isEntryDataPresent(entry, "p2") ) {

                CheckBoxUnit courtesy = createCheckBox( "N");
                setGridPositionCheckBox(courtesy, 1, -1);
                setGridSizeCheckBox(courtesy, 2,1);
                setLabelCheckBox(courtesy, "$<P1176>");
                setEntryCodeCheckBox( courtesy, entry, "p2" );
                // This is the only check box on this screen marked transparent.
                setTransparentCheckBox(courtesy);
                addCheckBox(courtesy);

                newline();
            }

            if ( isEntryDataPresent(entry, "p9") )
            {
                // One mode instance is shared by the label and the radio buttons, so both are
                // enabled or disabled together. The mode reads "p2" from the entry, not from the
                // check box, so it applies whether or not the "p2" row was drawn above.
                DisableMode mode = new DisableMode();

                LabelFieldUnit append = createLabelField("$<P637:3u>");
                setGridPositionLabelField(append, 1, -1);
                setDisableIfLabelField(append, mode);
                append.setInsets(1, 1, 20, 2);
                setAnchorLabelField(append, 13);
                addLabelField(append);

                // The options are append ("a") and update ("u"). The second argument "u" is the
                // value of the update option in the pattern.
                RadioButtonUnit	rb1 = createRadioButton("$<append:u>;a|$<update:u>;u", "u", true);
                setEntryCodeRadioButton(rb1, entry, "p9");
                setDisableIfRadioButton(rb1, mode);
                addRadioButton(rb1);

                newline();
            }
        }
        return;
    }
}
