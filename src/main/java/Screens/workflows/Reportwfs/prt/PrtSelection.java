/*
 * Builds a report options screen of checkboxes from a DataList, and draws anything only when its
 * "ox" value is "prtselection". The constructor stores the list, and drawScreen reads it twice per
 * option: once to decide whether a group or widget appears, and once to tie each checkbox to its
 * option key. Keys p0 to pL fall into four expandable group boxes, and each group is shown when at
 * least one of its keys is present. Keys pM, pN and pO are single checkboxes placed below the
 * groups. Widgets appear in the order they are added, and newline calls end each row.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
* Set Info -Selection List
*/
public class PrtSelection extends BasicScreen
{

    /*
    * Declaration of instance variables. These usually contain data from a DataList
    */
    private DataList entry;

    /*
    * SCRIPT constructor
    */
    public PrtSelection(DataList entry)
    {
        // Keeps the DataList so drawScreen can test the "ox" value and tie each checkbox to its
        // key; nothing is read at construction.
        this.entry = entry;
    }

    /**
    *
    * Generated for { "ox" : "prtselection" }
    *
    * @see BasicScreen#drawScreen()
    */
    @Override
    protected void drawScreen()
    {
        // One variable serves all four groups. Each group is fully built and added before the next
        // createGroupBox call replaces the reference.
        GroupBoxUnit a_GroupBoxUnit;
        // Every widget sits inside this test, so any other "ox" value leaves the screen empty.
        if( Clib.strEqual( getEntryData( entry, "ox" ), "prtselection" ) )
        {
            // The group appears if any one of p0 to p6 is present, but then all seven checkboxes
            // are created and tied to their keys, including keys the entry lacks. For example,
            // with only p3 present, p0 through p6 still all show.
            if( isEntryDataPresent(entry, "p0" ) || isEntryDataPresent(entry, "p1" ) || isEntryDataPresent(entry, "p2" ) || isEntryDataPresent(entry, "p3" ) || isEntryDataPresent(entry, "p4" ) || isEntryDataPresent(entry, "p5" ) || isEntryDataPresent(entry, "p6" ) )
            {
            // Every group on this screen follows the same sequence: create it with a title token,
            // give it a 2 by 1 grid size, make it expandable, then add it before filling in its
            // checkboxes.
            a_GroupBoxUnit = createGroupBox("$<selectionlist_info:c>", 0 );
            setGridSizeGroupBox(a_GroupBoxUnit, 2, 1);
            setExpandableGroupBox (a_GroupBoxUnit);
            addGroupBox(a_GroupBoxUnit);
            {
                // This contains the checkboxes for the selection list
                // Insert the checkboxes for selection list control
                CheckBoxUnit p0_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                // Each checkbox goes through the same four steps: create it inside the group with
                // "N", set its label token, tie it to its key in entry, then add it. The add order
                // sets its place in the row.
                setLabelCheckBox( p0_CheckBoxWithinGroupBox, "$<description:u>" );
                // The key, not the label, identifies the option. This description token is reused
                // for pH, and other label tokens also repeat across groups.
                setEntryCodeCheckBox( p0_CheckBoxWithinGroupBox, entry, "p0" );
                addCheckBox( p0_CheckBoxWithinGroupBox );
                CheckBoxUnit p1_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p1_CheckBoxWithinGroupBox, "$<category:u>" );
                setEntryCodeCheckBox( p1_CheckBoxWithinGroupBox, entry, "p1" );
                addCheckBox( p1_CheckBoxWithinGroupBox );
                CheckBoxUnit p2_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p2_CheckBoxWithinGroupBox, "$<status:u>" );
                setEntryCodeCheckBox( p2_CheckBoxWithinGroupBox, entry, "p2" );
                addCheckBox( p2_CheckBoxWithinGroupBox );
                CheckBoxUnit p3_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p3_CheckBoxWithinGroupBox, "$<alert:u>" );
                setEntryCodeCheckBox( p3_CheckBoxWithinGroupBox, entry, "p3" );
                addCheckBox( p3_CheckBoxWithinGroupBox );
                // Ends the first row after four boxes (p0 to p3), so p4, p5 and p6 form a second
                // row of three.
                newlineToGroupBox(a_GroupBoxUnit);
                CheckBoxUnit p4_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p4_CheckBoxWithinGroupBox, "$<create_mod:u>" );
                setEntryCodeCheckBox( p4_CheckBoxWithinGroupBox, entry, "p4" );
                addCheckBox( p4_CheckBoxWithinGroupBox );
                CheckBoxUnit p5_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p5_CheckBoxWithinGroupBox, "$<summary:u>" );
                setEntryCodeCheckBox( p5_CheckBoxWithinGroupBox, entry, "p5" );
                addCheckBox( p5_CheckBoxWithinGroupBox );
                CheckBoxUnit p6_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p6_CheckBoxWithinGroupBox, "$<extended:u>" );
                setEntryCodeCheckBox( p6_CheckBoxWithinGroupBox, entry, "p6" );
                addCheckBox( p6_CheckBoxWithinGroupBox );
            }
            // Starts a new screen row so the next group or checkbox is placed below this group.
            newline();
            }
            // The second group covers the ten keys p7 to pG. As above, the presence of any one of
            // them draws all ten.
            if( isEntryDataPresent(entry, "p7" ) || isEntryDataPresent(entry, "p8" ) || isEntryDataPresent(entry, "p9" ) || isEntryDataPresent(entry, "pA" ) || isEntryDataPresent(entry, "pB" ) || isEntryDataPresent(entry, "pC" ) || isEntryDataPresent(entry, "pD" ) || isEntryDataPresent(entry, "pE" ) || isEntryDataPresent(entry, "pF" ) || isEntryDataPresent(entry, "pG" ) )
            {
            a_GroupBoxUnit = createGroupBox("$<listline_information:c>", 0 );
            setGridSizeGroupBox(a_GroupBoxUnit, 2, 1);
            setExpandableGroupBox (a_GroupBoxUnit);
            addGroupBox(a_GroupBoxUnit);
            {
                // This contains the checkboxes for the selection list
                // Insert the checkboxes for selection list item control
                CheckBoxUnit p7_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p7_CheckBoxWithinGroupBox, "$<bib:u>" );
                setEntryCodeCheckBox( p7_CheckBoxWithinGroupBox, entry, "p7" );
                addCheckBox( p7_CheckBoxWithinGroupBox );
                CheckBoxUnit p8_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p8_CheckBoxWithinGroupBox, "$<parts_binding:u>" );
                setEntryCodeCheckBox( p8_CheckBoxWithinGroupBox, entry, "p8" );
                addCheckBox( p8_CheckBoxWithinGroupBox );
                CheckBoxUnit p9_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( p9_CheckBoxWithinGroupBox, "$<P1240:u>" );
                setEntryCodeCheckBox( p9_CheckBoxWithinGroupBox, entry, "p9" );
                addCheckBox( p9_CheckBoxWithinGroupBox );
                CheckBoxUnit pA_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                // This summary token is also used for p5 and pN. The three options stay separate
                // because each is tied to a different key.
                setLabelCheckBox( pA_CheckBoxWithinGroupBox, "$<summary:u>" );
                setEntryCodeCheckBox( pA_CheckBoxWithinGroupBox, entry, "pA" );
                addCheckBox( pA_CheckBoxWithinGroupBox );
                // This row break and the one after pE lay the ten boxes out in rows of four, four
                // and two.
                newlineToGroupBox(a_GroupBoxUnit);
                CheckBoxUnit pB_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pB_CheckBoxWithinGroupBox, "$<price:u>" );
                setEntryCodeCheckBox( pB_CheckBoxWithinGroupBox, entry, "pB" );
                addCheckBox( pB_CheckBoxWithinGroupBox );
                CheckBoxUnit pC_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pC_CheckBoxWithinGroupBox, "$<additional_price:u>" );
                setEntryCodeCheckBox( pC_CheckBoxWithinGroupBox, entry, "pC" );
                addCheckBox( pC_CheckBoxWithinGroupBox );
                CheckBoxUnit pD_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pD_CheckBoxWithinGroupBox, "$<misc:u>" );
                setEntryCodeCheckBox( pD_CheckBoxWithinGroupBox, entry, "pD" );
                addCheckBox( pD_CheckBoxWithinGroupBox );
                CheckBoxUnit pE_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pE_CheckBoxWithinGroupBox, "$<create_mod:u>" );
                setEntryCodeCheckBox( pE_CheckBoxWithinGroupBox, entry, "pE" );
                addCheckBox( pE_CheckBoxWithinGroupBox );
                newlineToGroupBox(a_GroupBoxUnit);
                CheckBoxUnit pF_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pF_CheckBoxWithinGroupBox, "$<order:u>" );
                setEntryCodeCheckBox( pF_CheckBoxWithinGroupBox, entry, "pF" );
                addCheckBox( pF_CheckBoxWithinGroupBox );
                CheckBoxUnit pG_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pG_CheckBoxWithinGroupBox, "$<extended:u>" );
                setEntryCodeCheckBox( pG_CheckBoxWithinGroupBox, entry, "pG" );
                addCheckBox( pG_CheckBoxWithinGroupBox );
            }
            newline();
            }
            // The decision group holds pH, pI and pJ in a single row, with no inner line break.
            if( isEntryDataPresent(entry, "pH" ) || isEntryDataPresent(entry, "pI" ) || isEntryDataPresent(entry, "pJ" ) )
            {
            a_GroupBoxUnit = createGroupBox("$<decision_information:c>", 0 );
            setGridSizeGroupBox(a_GroupBoxUnit, 2, 1);
            setExpandableGroupBox (a_GroupBoxUnit);
            addGroupBox(a_GroupBoxUnit);
            {
                // This contains the checkboxes for the selection list
                // Insert the checkboxes for selection list item decision control
                CheckBoxUnit pH_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pH_CheckBoxWithinGroupBox, "$<description:u>" );
                setEntryCodeCheckBox( pH_CheckBoxWithinGroupBox, entry, "pH" );
                addCheckBox( pH_CheckBoxWithinGroupBox );
                CheckBoxUnit pI_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pI_CheckBoxWithinGroupBox, "$<create_mod:u>" );
                setEntryCodeCheckBox( pI_CheckBoxWithinGroupBox, entry, "pI" );
                addCheckBox( pI_CheckBoxWithinGroupBox );
                CheckBoxUnit pJ_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pJ_CheckBoxWithinGroupBox, "$<extended:u>" );
                setEntryCodeCheckBox( pJ_CheckBoxWithinGroupBox, entry, "pJ" );
                addCheckBox( pJ_CheckBoxWithinGroupBox );
            }
            newline();
            }
            // The last group needs only pK or pL to be present and holds just those two boxes.
            if( isEntryDataPresent(entry, "pK" ) || isEntryDataPresent(entry, "pL" ) )
            {
            a_GroupBoxUnit = createGroupBox("$<P1041:c>", 0 );
            setGridSizeGroupBox(a_GroupBoxUnit, 2, 1);
            setExpandableGroupBox (a_GroupBoxUnit);
            addGroupBox(a_GroupBoxUnit);
            {
                // This contains the checkboxes for the selection list
                CheckBoxUnit pK_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pK_CheckBoxWithinGroupBox, "$<selectiondist:u>" );
                setEntryCodeCheckBox( pK_CheckBoxWithinGroupBox, entry, "pK" );
                addCheckBox( pK_CheckBoxWithinGroupBox );
                CheckBoxUnit pL_CheckBoxWithinGroupBox = createCheckBoxInGroupBox( a_GroupBoxUnit, "N");
                setLabelCheckBox( pL_CheckBoxWithinGroupBox, "$<selectionfunding:u>" );
                setEntryCodeCheckBox( pL_CheckBoxWithinGroupBox, entry, "pL" );
                addCheckBox( pL_CheckBoxWithinGroupBox );
            }
            newline();
            }
            // From here on, each option is a lone checkbox outside any group and is drawn only
            // when its own key is present. Unlike the groups, these never show a box for a missing
            // key.
            if( isEntryDataPresent(entry, "pM" ) )
            {
            CheckBoxUnit pM_CheckBox = createCheckBox("N");
            // All three standalone boxes get the same grid position, 1 and -1, and each is
            // followed by newline, so they stack one per row.
            setGridPositionCheckBox( pM_CheckBox, 1, -1 );
            setLabelCheckBox( pM_CheckBox, "$<subtotals:u>" );
            setEntryCodeCheckBox( pM_CheckBox, entry, "pM" );
            addCheckBox( pM_CheckBox );
            newline();
            }
            if( isEntryDataPresent(entry, "pN" ) )
            {
            CheckBoxUnit pN_CheckBox = createCheckBox("N");
            setGridPositionCheckBox( pN_CheckBox, 1, -1 );
            setLabelCheckBox( pN_CheckBox, "$<summary:u>" );
            setEntryCodeCheckBox( pN_CheckBox, entry, "pN" );
            addCheckBox( pN_CheckBox );
            newline();
            }
            if( isEntryDataPresent(entry, "pO" ) )
            {
            CheckBoxUnit pO_CheckBox = createCheckBox("N");
            setGridPositionCheckBox( pO_CheckBox, 1, -1 );
            setLabelCheckBox( pO_CheckBox, "$<selectionlist_record_page:u>" );
            setEntryCodeCheckBox( pO_CheckBox, entry, "pO" );
            addCheckBox( pO_CheckBox );
            newline();
            }
        }
    }
}
