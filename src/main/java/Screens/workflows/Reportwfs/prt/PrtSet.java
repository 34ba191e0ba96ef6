/*
 * Builds a report options screen that mixes a radio button, checkboxes and a text field, all tied
 * to keys of the DataList given to the constructor. Nothing is drawn unless that list's "ox" value
 * equals "prtset". Each option is guarded by a presence test on its key. Keys p0, p6 and p7 each
 * get their own row, while p1 and p2, and then p3, p4 and p5, share two expandable group boxes.
 * Some checkboxes are created with "Y" where most pass "N", so that argument must be kept per
 * option when editing.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
* Set Info Suppression
*/
public class PrtSet extends BasicScreen
{

    /*
    * Declaration of instance variables. These usually contain data from a DataList
    */
    private DataList entry;

    /*
    * SCRIPT constructor
    */
    public PrtSet(DataList entry)
    {
        this.entry = entry;
    }

    /**
    * Generated for { "ox" : "prtset" }
    *
    * @see BasicScreen#drawScreen()
    */
    @Override
    protected void drawScreen() 
    {
        // This reference is reused for both groups; the first group is added before the second
        // replaces it.
        GroupBoxUnit a_GroupBoxUnit;
        if( Clib.strEqual( getEntryData( entry, "ox" ), "prtset" ) )
        {
            if( isEntryDataPresent(entry, "p0" ) )
            {
            // The label for p0 uses anchor 12, while the p7 label below uses 13, so the two label
            // rows are not set up alike.
            LabelFieldUnit p0_LabelField1 = createLabelField( "$<P1052:3>" );
            setAnchorLabelField( p0_LabelField1, 12 );
            addLabelField( p0_LabelField1 );
            // The option string holds three entries separated by '|'. Each entry is a text token
            // followed by ';' and a one-letter code: c, l or r.
            RadioButtonUnit p0_RadioButton = createRadioButton( "$<content_without_set_info>;c|$<D138:u>;l|$<record_by_record>;r", "", false );
            setEntryCodeRadioButton( p0_RadioButton, entry, "p0" );
            addRadioButton( p0_RadioButton );
            newline();
            }
            if( isEntryDataPresent(entry, "p6" ) )
            {
            // p6 is created with "Y", unlike the "N" that most checkboxes in these screens pass.
            CheckBoxUnit p6_CheckBox = createCheckBox("Y");
            setGridPositionCheckBox( p6_CheckBox, 1, -1 );
            setLabelCheckBox( p6_CheckBox, "$<P959>" );
            setEntryCodeCheckBox( p6_CheckBox, entry, "p6" );
            addCheckBox( p6_CheckBox );
            newline();
            }
            if( isEntryDataPresent(entry, "p7" ) )
            {
            LabelFieldUnit p7_LabelField1 = createLabelField( "$<P205:3>" );
            setAnchorLabelField( p7_LabelField1, 13 );
            addLabelField( p7_LabelField1 );
            // This write field is the only free-text option on the screen, and it is tied to p7
            // the same way the checkboxes are tied to their keys.
            WriteFieldUnit p7_WriteField1 = createWriteField( 20, 2500 );
            setEntryCodeWriteField( p7_WriteField1, entry, "p7" );
            addWriteField( p7_WriteField1 );
            newline();
            }
            // Both boxes are drawn if either p1 or p2 is present. p1 passes "Y" and p2 passes "N".
            if( isEntryDataPresent(entry, "p1" ) || isEntryDataPresent(entry, "p2" ) )
            {
            a_GroupBoxUnit = createGroupBox("$<P1054:c>", 0 );
            // Both groups on this screen use a 3 by 1 grid size, while the selection-list screen
            // uses 2 by 1.
            setGridSizeGroupBox(a_GroupBoxUnit, 3, 1);
            setExpandableGroupBox (a_GroupBoxUnit );
            addGroupBox(a_GroupBoxUnit );
            {
                CheckBoxUnit p1_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "Y");
                setLabelCheckBox( p1_CheckBoxWithinGroupBox, "$<brief:u>" );
                setEntryCodeCheckBox( p1_CheckBoxWithinGroupBox, entry, "p1" );
                addCheckBox( p1_CheckBoxWithinGroupBox );
                CheckBoxUnit p2_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p2_CheckBoxWithinGroupBox, "$<full:u>" );
                setEntryCodeCheckBox( p2_CheckBoxWithinGroupBox, entry, "p2" );
                addCheckBox( p2_CheckBoxWithinGroupBox );
            }
            newline();
            }
            // The presence of any one of p3, p4 or p5 draws all three boxes.
            if( isEntryDataPresent(entry, "p3" ) || isEntryDataPresent(entry, "p4" ) || isEntryDataPresent(entry, "p5" ) )
            {
            a_GroupBoxUnit = createGroupBox("$<P204:c>", 0 );
            setGridSizeGroupBox(a_GroupBoxUnit, 3, 1);
            setExpandableGroupBox (a_GroupBoxUnit );
            addGroupBox(a_GroupBoxUnit );
            {
                // Boxes are added out of key order. p4 sits alone on the first row; after the
                // inner line break, p5 and then p3 share the second row. Moving a block therefore
                // changes the layout.
                CheckBoxUnit p4_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "Y");
                setLabelCheckBox( p4_CheckBoxWithinGroupBox, "$<P440>" );
                setEntryCodeCheckBox( p4_CheckBoxWithinGroupBox, entry, "p4" );
                addCheckBox( p4_CheckBoxWithinGroupBox );
                newlineToGroupBox(a_GroupBoxUnit);
                CheckBoxUnit p5_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p5_CheckBoxWithinGroupBox, "$<P945>" );
                setEntryCodeCheckBox( p5_CheckBoxWithinGroupBox, entry, "p5" );
                addCheckBox( p5_CheckBoxWithinGroupBox );
                CheckBoxUnit p3_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p3_CheckBoxWithinGroupBox, "$<record:u>" );
                setEntryCodeCheckBox( p3_CheckBoxWithinGroupBox, entry, "p3" );
                addCheckBox( p3_CheckBoxWithinGroupBox );
            }
            }
        }
    }
}
