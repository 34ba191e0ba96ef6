/*
 * Glossary screen for a single entry; it passes its entry to a PerformanceGlossaryBlock, which is
 * its only content.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

public class FundPerformanceEntryGlossaryScreen extends EntryGlossaryScreen {
  public FundPerformanceEntryGlossaryScreen(DataList e) { super(e); }
  
  protected void drawScreen() { addScreenBlock(createScreenBlock(new PerformanceGlossaryBlock(this.entry))); }
}
