/*
 * Lists removed holds in one expandable group box, as a table bound to list code LD with three
 * columns: user ID (UO), item ID (NQ) and title (IB).
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class ConfirmHoldRemovedScreen extends BasicScreen {
    public void drawScreen()
    {
      int numcol = 10;
      
      GroupBoxUnit gbox = createGroupBox(" $<holds_remv_some_cs:u> ", 0);
      setExpandableGroupBox(gbox);
      addGroupBox(gbox);
      
      TableUnit table = createTableInGroupBox(gbox, "LD", numcol);
      setExpandableTable(table);    
      addColumnTable(table, "UO", "$<userID:c>", 0, false);
      addColumnTable(table, "NQ", "$<itemID:c>", 0, false);
      addColumnTable(table, "IB", "$<title:c>", 0, false);
      addTable(table);
    }
}
