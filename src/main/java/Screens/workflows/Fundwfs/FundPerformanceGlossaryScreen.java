/*
 * Shows a PerformanceGlossaryBlock with no entry passed in.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.screen.BasicGlossaryScreen;

public class FundPerformanceGlossaryScreen extends BasicGlossaryScreen {
  protected void drawScreen() { addScreenBlock(createScreenBlock(new PerformanceGlossaryBlock(null))); }
}
