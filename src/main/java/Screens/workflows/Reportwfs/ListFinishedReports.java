/*
 * Lists finished reports in the lB table by reusing the ListReports drawing path and filling in
 * its hooks: the admin or non-admin column sets, a default sort and column widths. Every column
 * index used here depends on the order those builders add columns, and that order changes with the
 * PROP_REPORT_DISP_SOURCE_COLUMN property and the o8 test. Adding or moving a column therefore
 * means updating all three methods together.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

public class ListFinishedReports extends ListReports {
	
	protected void setInitialSort(TableUnit table) {
		final String buttonKey = "lB";
		
		// A stored sort column for lB means the user has already chosen a sort, so the default
		// below is applied only when none exists.
		Object key = ((StateObject) state).getTableSortBy(buttonKey).getProperty(buttonKey);
		if ( key == null ) {
			// Sort by date finished descending as default
			if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
				// Each of the four branches picks the date finished column. With the source
				// column, admin columns put it at index 4 and non-admin at 3; without it, 3 and 2.
				// The order D is saved under lB plus that index, for example lB4.
				if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
					((StateObject) state).getTableSortBy(buttonKey).setProperty(buttonKey,"4");
					((StateObject) state).getTableSortOrder(buttonKey).setProperty(buttonKey+"4","D");
					sortTable(table, true, 4);
				}
				else {
					((StateObject) state).getTableSortBy(buttonKey).setProperty(buttonKey,"3");
					((StateObject) state).getTableSortOrder(buttonKey).setProperty(buttonKey+"3","D");
					sortTable(table, true, 3);
				}
			}
			else {
				if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
					((StateObject) state).getTableSortBy(buttonKey).setProperty(buttonKey,"3");
					((StateObject) state).getTableSortOrder(buttonKey).setProperty(buttonKey+"3","D");
					sortTable(table, true, 3);
				}
				else {
					((StateObject) state).getTableSortBy(buttonKey).setProperty(buttonKey,"2");
					((StateObject) state).getTableSortOrder(buttonKey).setProperty(buttonKey+"2","D");
					sortTable(table, true, 2);
				}
			}
		}
	}
	
	protected TableUnit drawReportList() {
		TableUnit table = super.drawReportList();
		
		setGlossaryColumn(table);
		
		return table;
	}
	
	protected void setGlossaryColumn(TableUnit table) {
		// This runs after super.drawReportList has added the columns. Column 0 is the report name,
		// and the branches below give width 5 to the status column, for example index 3 for admin
		// with source (name, source, format, status).
		setTableColumnWidth(table, 0, 30);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
				setTableColumnWidth(table, 3, 5);
			}
			else {
				setTableColumnWidth(table, 2, 5);
			}
		}
		else {
			if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
				setTableColumnWidth(table, 2, 5);
			}
			else {
				setTableColumnWidth(table, 1, 5);
			}
		}
	}
	
	protected void buildAdminColumns(TableUnit table) {
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:u>", 0, false);	// report source
		}
		addColumnTable(table, "og", "$<P835:u>", 0, false);			// report format
		addColumnTable(table, "op", "$<status:u>", 0, false);		// status
		addColumnTable(table, "oe", "$<P200:c>", 7, false);		// date finished
	}
	
	protected void buildNonAdminColumns(TableUnit table) {
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:u>", 0, false);	// report source
		}
		addColumnTable(table, "op", "$<status:u>", 0, false);		// status
		addColumnTable(table, "oe", "$<P200:c>", 7, false);		// date finished
	}

}
