/*
 * Draws the main fund screen for a FundLookupState and draws nothing for any other state. A header
 * block shows the lookup block and, for removals, a radio choice of what to remove. The center
 * shows either a hitlist or one tab chosen by the state's top tab number. The state's action code
 * decides whether that tab expands and whether the lookup block appears. When the extended info
 * tab is chosen, drawScreen sets extendedInfo, so getExtendedInfo returns true from then on.
 */
package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import Wizards.workflows.Fundwfs.FundLookupState;
import Wizards.workflows.Fundwfs.FundReviewAvailableState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

public class FundCompositeScreen extends CompositeScreen
{
    /**
    * Tab encoding constants
    */
    public static final int BASICINFO_TAB = 1;
    /**
     * These values are matched against getTopTab() in drawScreen; a top tab outside 1 to 9 leaves
     * no center block.
     */
    public static final int BUDGETCYCLE_TAB = 2;
    public static final int COPIES_TAB = 3;
    public static final int PERFORMANCE_TAB = 4;
    public static final int FINANCIAL_TAB = 5;
    public static final int INVOICES_TAB = 6;
    public static final int ORDERS_TAB = 7;
    public static final int EXTINFO_TAB = 8;
    public static final int LEVELS_TAB = 9;

    public static final String ERROR = "wk";
    public static final int MAX_LINES_PER_TABLE = 8;
    private boolean extendedInfo = false;

    /**
     * When true, the header shows the lookup block even when the state has a parent state.
     */
    private boolean bShowLookupBlock;

    public FundCompositeScreen() {
        this(false);
    }

    public FundCompositeScreen(boolean bShowLookupBlock) {
        this.bShowLookupBlock = bShowLookupBlock;
    }

    /*
    * @return true if the extended info tab is being shown for a fund.
    */
    public boolean getExtendedInfo() {
        return extendedInfo;
    }

    /*
    *
    * @return true if this composite screen contains a hitlist of funds.
    */
    private boolean isHitlist() {
        boolean isHitlist = false;
        // Only a FundLookupState can report a hitlist; any other state counts as not a hitlist.
        if (state instanceof FundLookupState)
            isHitlist = ((FundLookupState)state).isHitlist();
        return isHitlist;
    }

    protected void drawScreen()
    {
        FundScreenTab tab = null;
        boolean expand = false;
        int action;
        // Returning here, before any block is added, keeps the later FundLookupState casts from
        // failing.
        if (state == null || !(state instanceof FundLookupState))
            return;

        addHeaderBlock(new FundLookupHeaderBlock());
        action = ((FundLookupState)state).getAction();
        // Review-available states always show the hitlist, whatever their top tab is.
        if (isHitlist() || (state instanceof FundReviewAvailableState)) {
			 addCenterBlock(new DisplayHitListBlock(), false);
		}
		else {
			switch(((StateObject)state).getTopTab())
			{
			case BASICINFO_TAB:
				// Expand is set to true to fill the screen.
				expand=true;
				tab = new BasicInfoTab();
				break;
			case BUDGETCYCLE_TAB:
				// The budget cycle tab expands for every action except 3.
				expand=action != 3;
				tab = new BudgetCycleTab(expand);
				break;
			case COPIES_TAB:
				// The copies, performance and financial tabs expand only for actions 4 and 12; for
				// example, action 3 draws them unexpanded.
				if (action == 4 ||
					action == 12)
					expand=true;
				tab = new CopiesTab(expand);
				break;
			case PERFORMANCE_TAB:
				if (action == 4 ||
					action == 12)
					expand=true;
				tab = new PerformanceTab(expand);
				break;
			case FINANCIAL_TAB:
				if (action == 4 ||
					action == 12)
					expand=true;
				tab = new FinancialTab(expand);
				break;
			case INVOICES_TAB:
				tab = new InvoicesTab();
				break;
			case ORDERS_TAB:
				tab = new OrdersTab();
				break;
			case EXTINFO_TAB:
				// Expand is set to true to fill the screen.
				expand=true;
				tab = new ExtendedInfoBlock();
				// extendedInfo is only ever set to true here and is never cleared.
				extendedInfo = true;
				break;
			case LEVELS_TAB:
				tab = new FundLevelsTab();
				break;
			}
			if (tab != null)
				addCenterBlock(tab, expand);
		}

}

        // Used for displaying the Lookup block.

        class FundLookupHeaderBlock extends ScreenBlock
        {
            public FundLookupHeaderBlock()
            {
                super(false);
            }

            protected void drawScreen()
            {
            RadioButtonUnit removeOptionRadioButton = null;
            int action;

            if (state != null)
            {
                // The lookup block appears only for a top-level state or when the constructor flag
                // is set, and even then not for action 5.
                if (((StateObject)state).getParentState() == null || bShowLookupBlock)
                {
                        action = ((FundLookupState)state).getAction();
                        // Display of Lookup Screen
                        if (action != 5) {
                    GroupBoxUnit aBox = createGroupBox(null, 3);
                    aBox.setAnchor(GridBagConstraints.WEST);
                    addGroupBox(aBox);
                    addScreenBlock(createScreenBlockInGroupBox(aBox, new FundLookupBlock()));
                    newline();
                    }
                    }

                    // The removal choice needs a non-hitlist state, action 11, and "Al" parsing
                    // above 1. For example, "Al" of "3" offers removing the fund with all cycles
                    // (A) or only selected cycles (S), while "1" hides the choice.
                    if (!isHitlist()) {
                    if (((FundLookupState)state).getAction() != 1 &&
                        ((FundLookupState)state).getAction() != 2)
                    {
                        if (((FundLookupState)state).getAction() == 11 &&
                            Ulib.atoi(getSimpleData("Al")) > 1)
                        {
                            newline();
                                removeOptionRadioButton = createRadioButton(
                                    "$<remove_fund_and_all_cycles>;A|$<remove_selected_cycles>;S",
                                    getSimpleData("wo"), true);
                            setDatacodeRadioButton(removeOptionRadioButton, "wo");

                            removeOptionRadioButton.setAnchor(GridBagConstraints.WEST);
                            setTransparentRadioButton(removeOptionRadioButton);

                            addRadioButton(removeOptionRadioButton);
                        }
                    }
            }
        }
        }
        }

}
