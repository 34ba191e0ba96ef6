/*
 * Shows the "Lp" list as a 15-row table with number, name and description columns. drawScreen adds
 * the columns through addTableColumns before placing the table, then sets widths through
 * setTableColumnWidth. Both steps are protected so subclasses can replace them.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class DisplayLibraryPolicyNumber extends BasicScreen{
   
    protected void drawScreen() {
        TableUnit table;
        table = createTable("Lp",15);          
        this.addTableColumns(table);
        addTable(table);
        this.setTableColumnWidth(table);
    }
    
    protected void addTableColumns(TableUnit table) {
        table.addColumn("$<number:u>","ub",0,false);
        table.addColumn("$<name:u>","uc",0,false);
        table.addColumn("$<description:u>","ud",0,false);
    }
    
    protected void setTableColumnWidth(TableUnit table) {
          // Widths are set by column position, so they must follow the order used in
          // addTableColumns: 5, 10 and 30.
          table.setColumnWidth(0,5);
          table.setColumnWidth(1,10);
        table.setColumnWidth(2,30);
    }
    
}
