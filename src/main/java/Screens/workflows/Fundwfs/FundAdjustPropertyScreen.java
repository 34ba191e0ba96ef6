/*
 * Builds the property screen for the fund adjustment wizard. The helpers area shows a fund helpers
 * block. The defaults area stacks lookup preferences, selection defaults and the adjustment
 * defaults on separate rows. Each radio group reads its current value with getSimpleData and is
 * bound to that same data code, so a stored choice is preselected whenever the screen is drawn.
 */
package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * Property screen for the fund adjustment wizard.
 */
public class FundAdjustPropertyScreen extends PropertyScreen {

    public FundAdjustPropertyScreen() {
        // Sets includeAlwaysOption, inherited from PropertyScreen, to false for this screen.
        includeAlwaysOption = false;
    }

    @Override
    protected void drawHelpers() {
        // Fills the center area through the helpers hook with the fund helpers block.
        addCenterBlock(new FundHelpersPropertyBlock());
    }

    @Override
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    /**
     * A block for setting fund adjustment defaults.
     */
    public class AdjustDefaultsBlock extends ScreenBlock {
        protected void drawScreen() {
            // The outer box is marked expandable before it is added, and both option groups are
            // then placed inside it.
            GroupBoxUnit aBox = createGroupBox(" $<adjust_defaults:u> ",
                    0);
            setExpandableGroupBox(aBox);
            addGroupBox(aBox);

            LabelFieldUnit lfGroupHdr = createLabelFieldInGroupBox(aBox, "$<when_adjusting_budgets_set_option_to:3u>");
            setAnchorLabelField(lfGroupHdr, GridBagConstraints.WEST);
            addLabelField(lfGroupHdr);
            newlineToGroupBox(aBox);

            // Each option is written as "label;code" and options are separated by "|", so the
            // stored "wa" value is R for replace, A for increase or S for decrease.
            RadioButtonUnit rb = createRadioButtonInGroupBox(aBox, "$<replace:u>(=);R|$<increase:u>(+);A|$<decrease:u>(-);S", getSimpleData("wa"), true);
            setDatacodeRadioButton(rb, "wa");
            addRadioButton(rb);

            // A separator line divides the budget-setting choice from the review choice.
            drawLineInGroupBox(aBox, false);

            lfGroupHdr = createLabelFieldInGroupBox(aBox, "$<when_adjusting_budgets:3u>");
            setAnchorLabelField(lfGroupHdr, GridBagConstraints.WEST);
            addLabelField(lfGroupHdr);
            newlineToGroupBox(aBox);

            // A Y/N choice stored under "wi" selects whether budgets are reviewed individually.
            rb = createRadioButtonInGroupBox(aBox, "$<review_individually:c>;Y|$<do_not_review_individually:c>;N", getSimpleData("wi"), true);
            setDatacodeRadioButton(rb, "wi");
            addRadioButton(rb);
        }
    }

    /** A tab containing the lookup preferences, selection defaults
     * and adjust defaults blocks.
     */
    public class DefaultsTab extends ScreenBlock {
        protected void drawScreen() {
            // The three blocks are stacked in this order, with newline putting each one on its own
            // row.
            addScreenBlock(createScreenBlock(new LookupPreferencesBlock(
                    9)));
            newline();
            addScreenBlock(createScreenBlock(new SelectionDefaultsBlock()));
            newline();
            addScreenBlock(createScreenBlock(new AdjustDefaultsBlock()));
        }
    }

}
