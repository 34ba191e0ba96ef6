package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundLookupState;
import Wizards.workflows.Fundwfs.FundRolloverState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * A block with a table for adjusting the budgets of several funds.
 */
public class AdjustMultipleFundBudgetsBlock extends ScreenBlock {

  // the column number of the adjustment amount column
  public static final int ADJUST_COLUMN_NUMBER = 2;

  // ListCode: selected funds (the default list of the table)
  public static final String LSTFUNDSELECTED = "LL";

  // ListCode: fund list
  public static final String LSTFUNDALL = "LH";

  // Datacode: adjustment amount
  public static final String ADJUST_DATA = "wb";

  // Datacode: option for listed funds
  public static final String ADJUST_OPTION = "wc";

  // the maximum number of rows in the fund adjustment table
  private static final int MAX_ROWS_IN_TABLE = 14;

  public AdjustMultipleFundBudgetsBlock() {
    super(false);
  }

  protected void drawScreen() {
    // Stays -1 when no state is attached, so the fiscal cycle header is skipped and the default
    // selected-funds list is shown.
    int calledAction = -1;
    String listCode = LSTFUNDSELECTED;
    if (state != null) {
      // Assumes any non-null state is a FundLookupState; another state type would throw
      // ClassCastException here.
      calledAction = ((FundLookupState) state).getAction();
    }

    // show the source and target fiscal cycles
    if (calledAction == 10) {
      GroupBoxUnit groupbox = createGroupBox(null, 2);
      setExpandableGroupBox(groupbox);
      addGroupBox(groupbox);

      GroupBoxUnit innerGroup = createGroupBoxInGroupBox(groupbox, null, 3);
      innerGroup.setAnchor(17);
      addGroupBox(innerGroup);

      StringBuffer instructions = new StringBuffer("$<from_fiscyc> ");
      instructions.append(getSimpleData("w1"));
      instructions.append(" $<to_fiscyc> ");
      instructions.append(getSimpleData("w2"));
      LabelFieldUnit fundIDLabel = createLabelFieldInGroupBox(innerGroup, instructions.toString());
      addLabelField(fundIDLabel);
      // Other FundLookupState subclasses keep the default list code LSTFUNDSELECTED.
      if (state instanceof FundRolloverState) {
        listCode = ((FundRolloverState)state).getListCode();
      }
      newline();
    }

    // The column order below fixes the indices used later: fund ID 0, budget 1, adjustment 2
    // (ADJUST_COLUMN_NUMBER), option 3.
    TableUnit tableUnit = createTable(listCode, 0);
    setExpandableTable(tableUnit);
    addColumnTable(tableUnit, "AC", "$<fundID:c>", 0, false);
    addColumnTable(tableUnit, "AA", "$<budget:c>", 4, false,
                   "+$<nolimit>;NOLIMIT");
    addColumnTable(tableUnit, ADJUST_DATA, "$<adjust:u>", 4, true, "+$<nolimit>;NOLIMIT");
    addColumnTable(tableUnit, ADJUST_OPTION, "$<option:u>", 0, true);
    addTable(tableUnit);

    // the option column offers replace, increase or decrease
    setTableVerifyColumn(tableUnit, 3, "+$<replace:u>;R|+$<increase:u>;A|+$<decrease:u>;S",
                         15);

    // Column 0 is the fund ID column, so the glossary opens on the fund of the clicked row.
    setTableGlossaryColumn(tableUnit, 0, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
  }

}
