/*
 * Gives a property screen whose defaults area holds one radio-button group for how budget amounts
 * are adjusted, kept under data code wb. drawDefaults adds a DefaultsTab, whose drawScreen builds
 * the options box and picks the option list from the type of the inherited state.
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Fundwfs.FundRolloverPropertyState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FundAdjustOptionsHelperPropertyScreen extends PropertyScreen {
    @Override
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    public class DefaultsTab extends ScreenBlock {
        protected void drawScreen() {
            GroupBoxUnit uiGrid = createGroupBox(" $<options:u> ", 0);
            setExpandableGroupBox(uiGrid);
            addGroupBox(uiGrid);
            GroupBoxUnit grid = createGroupBoxInGroupBox(uiGrid, null, 3);
            grid.setAnchor(17);
            addGroupBox(grid);
            LabelFieldUnit label = createLabelFieldInGroupBox(grid, "$<adjust_budget_amounts_as_follows:3u>");
            setAnchorLabelField(label, 17);
            addLabelField(label);
            newlineToGroupBox(grid);
            StringBuffer options = null;
            // Each option is a translated label and a one-letter code after a semicolon, with
            // options separated by bars; only a FundRolloverPropertyState gets the extra same
            // option, code S, placed first.
            if (state instanceof FundRolloverPropertyState) {
                options = new StringBuffer("$<same:u>;S|$<replace:u>;R|$<increase_amount:u>;A|$<increase_percentage:u>;P|$<decrease_amount:u>;M|$<decrease_percentage:u>;D");
            } else {
                options = new StringBuffer("$<replace:u>;R|$<increase_amount:u>;A|$<increase_percentage:u>;P|$<decrease_amount:u>;M|$<decrease_percentage:u>;D");
            }
            // The current wb value sets the initial choice, and the wb data code set on the next
            // line is where the selection is kept.
            RadioButtonUnit rb = createRadioButtonInGroupBox(grid, options.toString(), getSimpleData("wb"), false);
            setDatacodeRadioButton(rb, "wb");
            addRadioButton(rb);
        }
    }
}
