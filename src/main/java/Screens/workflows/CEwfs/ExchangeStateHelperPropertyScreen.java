/*
 * Gives the exchange state helper a property screen whose only content is on the defaults tab,
 * since the behaviors and helpers hooks are left empty. The defaults tab nests an untitled group
 * box inside an expandable one titled for the output file format. It places a single radio button
 * group, bound to datacode w1, in the inner box.
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

public class ExchangeStateHelperPropertyScreen extends PropertyScreen
{

    @Override
    protected void drawBehaviors()
    {
        // no-op
    }

    @Override
    protected void drawHelpers()
    {
        // no-op
    }

    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    
    public class DefaultsTab extends ScreenBlock
    {
        @Override
        protected void drawScreen()
        {
            GroupBoxUnit formatGB = createGroupBox("$<format_of_the_output_file>", 0);
            setGridSizeGroupBox( formatGB, 2, 1);
            setExpandableGroupBox( formatGB); 
            addGroupBox(formatGB);
            
            GroupBoxUnit selectFormatGB = createGroupBoxInGroupBox(formatGB, null, 3);
            setGridSizeGroupBox( selectFormatGB, 2, 1);
            addGroupBox(selectFormatGB);  
            
            // The option string pairs each label with its stored value as label;value, separated
            // by a bar. The default "c" matches the comma-delimited option.
            RadioButtonUnit fileFormatRBU = createRadioButtonInGroupBox( selectFormatGB,
                           "$<comma_delimited>;c|$<tab_delimited>;t",
                           "c", false);
            setDatacodeRadioButton(fileFormatRBU, "w1");
            setTransparentRadioButton( fileFormatRBU);
            addRadioButton(fileFormatRBU);
            
        }
    }
}
