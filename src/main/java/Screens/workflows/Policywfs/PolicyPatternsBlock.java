package Screens.workflows.Policywfs;

import Screens.shared.PatternScreenBlock;

/**
* PolicyPatternsBlock.java
* Screen block drawing the policy pattern rows.
*
*/

public class PolicyPatternsBlock extends PatternScreenBlock
{

    protected void drawScreen() 
    {
	// static control 
        drawInvisibleGroupBox();
	    
	drawLabelRow();

	// Rows after the first list five field codes each, one control row per level.
	drawFirstLevelRow(new String[] { "uf", "ug" }, false);
	//row 1
	
	drawLevelControlsRow(new String[]{ "uk", "ul", "uo", "un", "um"});
	//row 2
	drawLevelControlsRow(new String[]{"up", "uq", "ut", "us", "ur"});
	//row 3
	drawLevelControlsRow(new String[]{"uu", "uv", "uy", "ux", "uw"});
	//row 4
	drawLevelControlsRow(new String[]{"uz", "uA", "uD", "uC", "uB"});
	//row 5
	drawLevelControlsRow(new String[]{"uE", "uF", "uI", "uH", "uG"});
	//row 6
	drawLevelControlsRow(new String[]{"uO", "uP", "uS", "uR", "uQ"});

	
    }
    
}
