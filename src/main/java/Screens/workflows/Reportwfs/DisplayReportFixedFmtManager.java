/*
 * Draws one table from source "lf" with two columns, datacodes WN and oe, and records in the
 * wizard state that it is sorted by column 1 in order "D".
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

public class DisplayReportFixedFmtManager extends BasicScreen {

    protected void drawScreen() {
		drawFixedFormatManager();
    }
	
	private void drawFixedFormatManager()	{
		String whichTable = "lf";
		int sortBy = 1;
		 
		TableUnit rpt = createTable(whichTable, 0);
		rpt.sortElementsByColumn(true, 1);
		// In the state entries below, the order key is the table name plus the column number, so
		// "lf" + 1 gives "lf1", which is stored with value "D".
		rpt.sortElementsByColumn(true, sortBy);
		((StateObject)state).getTableSortBy(whichTable).setProperty(whichTable, Ulib.itoa(sortBy));
		((StateObject)state).getTableSortOrder(whichTable).setProperty(whichTable + sortBy, "D");
		retainFocusTable(rpt, true);
		
		rpt.addColumn("$<filename:u>", "WN", 0, false);
		rpt.addColumn("$<date_created_cs:u>", "oe", 7, false);
		addTable(rpt);
	}
}
