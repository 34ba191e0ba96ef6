/*
 * Shows the error list stored under "l6" as a sortable table with a fund ID column (AC) and an
 * error column (MA); nothing is drawn when the list is empty.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class FundsErrorListScreen extends BasicScreen {
  public FundsErrorListScreen() { super(false, false); }
  
  protected void drawScreen() {
    if (!isListEmpty("l6")) {
      TableUnit table = createTable("l6", 0);
      setExpandableTable(table);
      table.setAnchor(17);
      sortTable(table, true, -1);
      addColumnTable(table, "AC", "$<fundID:u>", 0, false);
      addColumnTable(table, "MA", "$<error:u>", 0, false);
      addTable(table);
    } 
  }
}
