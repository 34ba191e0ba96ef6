/*
 * Lays out the rollover screen: a lookup form inside an expandable group box, followed by a single
 * block picked from the "MA" data.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class FundRolloverScreen extends BasicScreen {
  public FundRolloverScreen() { super(false, false); }
  
  protected void drawScreen() {
    GroupBoxUnit group = createGroupBox(null, 0);
    setExpandableGroupBox(group);
    addGroupBox(group);
    addScreenBlock(createScreenBlockInGroupBox(group, new FundLookupBlock()));
    newlineToGroupBox(group);
    ScreenBlockUnit block = null;
    // Any "MA" value other than "test", or no value at all, shows the hit list; only "test" shows
    // the block for adjusting several fund budgets.
    if (!Clib.strEqual(getSimpleData("MA"), "test")) {
      block = createScreenBlock(new DisplayHitListBlock());
    } else {
      block = createScreenBlock(new AdjustMultipleFundBudgetsBlock());
    } 
    addScreenBlock(block);
  }
}
