/*
 * Draws an expandable selection defaults group box containing one select all check box, whose
 * state is bound to data code "wh". The inner box is anchored west so the check box sits at the
 * left edge.
 */
package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class SelectionDefaultsBlock extends ScreenBlock
{
    
    protected void drawScreen()
    {
        GroupBoxUnit selectionDefaults = createGroupBox("$<selection_defaults:u>", 0);
        setExpandableGroupBox(selectionDefaults);
        addGroupBox(selectionDefaults);

        GroupBoxUnit box = createGroupBoxInGroupBox(selectionDefaults, null, 2);
        box.setAnchor(GridBagConstraints.WEST);
        addGroupBox(box);

        // Created with "N" as its starting argument, then labelled and bound to "wh".
        CheckBoxUnit selectAll = createCheckBoxInGroupBox(box, "N");
        setLabelCheckBox(selectAll, "$<select_all:u>");
        setDatacodeCheckBox(selectAll, "wh");
        setTransparentCheckBox(selectAll);
        addCheckBox(selectAll);
    }

}
