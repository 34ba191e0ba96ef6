/*
 * Property screen whose defaults area holds one tab with two expandable group boxes. The fund
 * creation box has the auto-ID property block above a nested box holding the fund creation fields.
 * The cycle creation box holds a nested box with the cycle creation fields.
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * A screen block which contains a tabbed panel
 * for editing defaults used during fund creation.
 */
public class FundCreatePropertyScreen extends PropertyScreen {

    public FundCreatePropertyScreen() {
        // Sets includeAlwaysOption, inherited from PropertyScreen, to false for this screen.
        includeAlwaysOption = false;
    }

    @Override
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    /** A tab containing the fund creation
     * and cycle creation blocks.
     */

    public class DefaultsTab extends ScreenBlock {
        protected void drawScreen() {
            drawFundCreationBlock();
            newline();
            drawFundCycleCreationBlock();
            newline();
        }

        private void drawFundCreationBlock() {
            GroupBoxUnit aBox = createGroupBox("$<fund_creation:c>", 0);
            setExpandableGroupBox(aBox);
            addGroupBox(aBox);
            // The auto-ID block sits directly in the outer box, and newlineToGroupBox moves the
            // nested box onto the row below it.
            addScreenBlock(createScreenBlockInGroupBox(aBox, new FundNewAutoIDPropertyBlock()));
            newlineToGroupBox(aBox);

            // An untitled inner box nested inside the outer box holds the creation fields.
            GroupBoxUnit bBox = createGroupBoxInGroupBox(aBox, null, 3);
            addGroupBox(bBox);
            addScreenBlock(createScreenBlockInGroupBox(bBox, new FundCreationBlock()));
        }

        private void drawFundCycleCreationBlock() {
            GroupBoxUnit aBox = createGroupBox(" $<cycle_creation:c>", 0);
            setExpandableGroupBox(aBox);
            addGroupBox(aBox);

            GroupBoxUnit bBox = createGroupBoxInGroupBox(aBox, null, 3);
            addGroupBox(bBox);
            addScreenBlock(createScreenBlockInGroupBox(bBox, new FundCycleCreationBlock()));
        }
    }
}
