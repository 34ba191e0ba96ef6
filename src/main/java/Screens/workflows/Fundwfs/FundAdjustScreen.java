package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;

/**
 * A screen for adjusting funds and fund allocations.
 */
public class FundAdjustScreen
        extends CompositeScreen {
    /**
     * With an empty "LL" list the fund hitlist is shown; otherwise the budgets in that list are
     * adjusted together.
     */
    protected void drawScreen() {
        addHeaderBlock(new DisplayFundHeader());
        if (isListEmpty("LL")) {
            addCenterBlock(new FundHitlist(), false);
        }
        else {
            addCenterBlock(new AdjustMultipleFundBudget(), false);
        }
    }

    /**
     * A block to display the fund.
     */
    class DisplayFundHeader
            extends ScreenBlock {

        /**
         * Creates a DisplayFundHeader object.
         */
        public DisplayFundHeader() {
        }

        /**
         * Places the fund lookup block in a west-anchored group box above the center block.
         */
        protected void drawScreen() {
            GroupBoxUnit aBox = createGroupBox(null, 3);
            aBox.setAnchor(GridBagConstraints.WEST);
            addGroupBox(aBox);
            addScreenBlock(createScreenBlockInGroupBox(aBox, new FundLookupBlock()));
            newlineToGroupBox(aBox);
        }
    }

    /**
     * A block to display the fund hitlist.
     */
    class FundHitlist
            extends ScreenBlock {

        /**
         * Creates a FundHitlist object.
         */
        public FundHitlist() {
            // Passes false to the ScreenBlock constructor, as AdjustMultipleFundBudget does.
            super(false);
        }

        protected void drawScreen() {
            addScreenBlock(createScreenBlock(new DisplayHitListBlock()));
        }
    }

    /**
     * A block for adjusting multiple fund budgets.
     */
    class AdjustMultipleFundBudget
            extends ScreenBlock {
        /**
         * Creates AdjustMultipleFundBudget object.
         */
        public AdjustMultipleFundBudget() {
            super(false);
        }

        protected void drawScreen() {
            addScreenBlock(createScreenBlock(new AdjustMultipleFundBudgetsBlock()));
        }
    }
}
