/*
 * Draws one of three tabs of the suggestion-report options, each read from and defaulted by screen
 * properties. Tab 1 holds a table of active exchange libraries under datacode wr with a selection
 * column and a library column. Tab 2 holds four performance checkboxes, one per line. Tab 3 holds
 * a sort-order radio group under datacode wq. When PROP_SUGG_REPORT_READ_ONLY_FIELDS equals "Y",
 * the checkboxes, the radio group and the table's selection column are all locked.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class ProduceSuggReportScreen extends BasicScreen
{
    protected void drawScreen()
    {
        GroupBoxUnit sugg_gb, sort_gb, box;
        RadioButtonUnit radio;
        CheckBoxUnit check;
        TableUnit ce_table;
        String prop;
        boolean modifiable = true;

        // Only the exact value "Y" makes the fields read-only, so a missing property leaves them
        // editable.
        prop = getProperty("PROP_SUGG_REPORT_READ_ONLY_FIELDS");
        if (Clib.strEqual(prop,"Y"))
        {
            modifiable = false;
        }

        // The tabs are tested in the order 2, 1, 3, but each branch is separate and one call draws
        // at most one tab.
        if (isTopTab(2))
        {
            sugg_gb  = createGroupBox("$<P859:c>", 0 );
            setGridSizeGroupBox ( sugg_gb , 2 , 1 );
            setExpandableGroupBox( sugg_gb );
            addGroupBox(  sugg_gb );

            box = createGroupBoxInGroupBox(sugg_gb,null,3);
            setGridSizeGroupBox ( box , 2 , 1 );
            addGroupBox ( box );

            // Each checkbox property is read separately with its own fallback: below, at and over
            // performance fall back to "N", and zero performance falls back to "Y".
            prop = getProperty("PROP_SUGG_REPORT_BELOW_PERF");
            if ( prop == null )
            {
                prop = "N";
            }
            check = createCheckBoxInGroupBox(box,prop);
            setLabelCheckBox( check , "$<below_performance>" );
            setDatacodeCheckBox( check , "p9" );
            setTransparentCheckBox( check );
            addCheckBox( check );
            check.setEnabled(modifiable);
            // The line break after each checkbox stacks the four boxes in a single column.
            newlineToGroupBox(box);

            prop = getProperty("PROP_SUGG_REPORT_AT_PERF");
            if ( prop == null )
            {
                prop = "N";
            }
            check = createCheckBoxInGroupBox(box,prop);
            setLabelCheckBox( check , "$<at_performance>" );
            setDatacodeCheckBox ( check ,  "pa" );
            setTransparentCheckBox( check );
            addCheckBox( check );
            check.setEnabled(modifiable);
            newlineToGroupBox(box);

            prop = getProperty("PROP_SUGG_REPORT_OVER_PERF");
            if ( prop == null )
            {
                prop = "N";
            }
            check = createCheckBoxInGroupBox(box,prop);
            setLabelCheckBox( check , "$<over_performance>" );
            setDatacodeCheckBox ( check ,  "pb" );
            setTransparentCheckBox( check );
            addCheckBox( check );
            check.setEnabled(modifiable);
            newlineToGroupBox(box);

            prop = getProperty("PROP_SUGG_REPORT_ZERO_PERF");
            if ( prop == null )
            {
                // Because this is the only "Y" fallback, a screen with no stored properties starts
                // with just the zero-performance box checked.
                prop = "Y";
            }
            check = createCheckBoxInGroupBox(box,prop);
            setLabelCheckBox( check , "$<select_performance_zero>" );
            setDatacodeCheckBox ( check ,  "pc" );
            setTransparentCheckBox( check );
            addCheckBox( check );
            check.setEnabled(modifiable);
            newlineToGroupBox(box);
        }
        else if (isTopTab(1))
        {
            sugg_gb = createGroupBox("$<ce_active_libraries>", 0 );
            setExpandableGroupBox(  sugg_gb  );
            addGroupBox(  sugg_gb  );

            ce_table = createTableInGroupBox( sugg_gb,"wr",15);
            
            // The selection column follows modifiable, while the exchange-library column is always
            // passed false and cannot be edited.
            addColumnTable( ce_table ,"wv","$<library_selections:u>",1,modifiable);
            addColumnTable( ce_table ,"wx","$<exchange_library>",0,false);
            
            sortTable( ce_table , true , 2 );
            
            setExpandableTable( ce_table );
            addTable( ce_table );
        } else if (isTopTab(3))
        {
            sort_gb = createGroupBox("$<sorting>", 0 );
            setGridSizeGroupBox ( sort_gb , 2 , 1 );
            setExpandableGroupBox(  sort_gb  );
            addGroupBox(  sort_gb  );

            box = createGroupBoxInGroupBox(sort_gb,null,3);
            setGridSizeGroupBox ( box , 2 , 1 );
            addGroupBox ( box );

            prop = getProperty("PROP_SUGG_REPORT_SORTING");
            if ( prop == null )
            {
                // With no stored choice the sort starts on call number.
                prop = "c";
            }
            radio = createRadioButtonInGroupBox(box,"$<item_id>;i|$<call_num>;c|$<title>;t",prop,false);
            setDatacodeRadioButton( radio , "wq" );
            setTransparentRadioButton ( radio );
            addRadioButton( radio );
            radio.setEnabled(modifiable);
        }
    }
}
