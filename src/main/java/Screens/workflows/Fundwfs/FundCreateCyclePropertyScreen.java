package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * A screen block which contains a tabbed panel
 * for editing defaults used during fund cycle creation.
 */
public class FundCreateCyclePropertyScreen extends PropertyScreen {

    public FundCreateCyclePropertyScreen() {
        includeAlwaysOption = false;
    }

    @Override
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    /** A tab containing the lookup preferences
     * and cycle creation blocks.
     */

    public class DefaultsTab extends ScreenBlock {
        /**
         * Lookup preferences come first, then the cycle creation defaults in an expandable group
         * box.
         */
        protected void drawScreen() {
            addScreenBlock(createScreenBlock(new LookupPreferencesBlock(
                    8)));
            newline();
            GroupBoxUnit aBox = createGroupBox(" $<cycle_creation:c> ",
                    0);
            setExpandableGroupBox(aBox);
            addGroupBox(aBox);
            addScreenBlock(createScreenBlockInGroupBox(aBox, new FundCycleCreationBlock()));
            newline();
        }
    }
}
