/*
 * Finished-report list adapted for removal. Select buttons are drawn before the inherited table,
 * multi-row selection is turned on through DisplayRemoveTemplates, and a "wa" select column is
 * placed first in both admin and non-admin layouts. Column widths and the initial sort index move
 * right when the source-column property is "Y" and when "o8" is "Y".
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

public class DisplayRemoveFinished extends ListFinishedReports {

	protected TableUnit drawReportList() {

		this.drawSelectButtons();
		TableUnit reportTable = super.drawReportList();
		DisplayRemoveTemplates.setMultipleSelectionTable(reportTable);

		return reportTable;

	}
        
	protected void buildAdminColumns(TableUnit reportTable) {

		// Added before the inherited columns so that the select column comes first.
		this.addColumnTable(reportTable, "wa", "$<select:u>", 1, true);
		super.buildAdminColumns(reportTable);
	}

	protected void buildNonAdminColumns(TableUnit reportTable) {

		this.addColumnTable(reportTable, "wa", "$<select:u>", 1, true);
		super.buildNonAdminColumns(reportTable);
	}



	protected void setGlossaryColumn(TableUnit tableUnit) {

		this.setTableColumnWidth(tableUnit, 0, 5);
		this.setTableColumnWidth(tableUnit, 1, 30);

		// Each flag that is "Y" adds a column and moves the sized column right by one: both set
		// gives index 4, one gives 3, neither gives 2.
		if (Clib.strEqual( this.getProperty( "PROP_REPORT_DISP_SOURCE_COLUMN"), "Y")) {
			if (Clib.strEqual(getSimpleData("o8"), "Y")) this.setTableColumnWidth(tableUnit, 4, 5);
			else this.setTableColumnWidth(tableUnit, 3, 5);
		}
		else if (Clib.strEqual(getSimpleData("o8"), "Y")) this.setTableColumnWidth(tableUnit, 3, 5);
		else this.setTableColumnWidth(tableUnit, 2, 5);

	}
	
	protected void setInitialSort(TableUnit tableUnit) {

		// The list key "lB" also serves as the prefix of the sort-order key, for example "lB5".
		String table = "lB";

		// Default to a descending sort when no sort column has been chosen yet
		if ((((StateObject)this.state).getTableSortBy(table)).getProperty(table) == null) {

			if (Clib.strEqual( this.getProperty( "PROP_REPORT_DISP_SOURCE_COLUMN"), "Y")) {

				if (Clib.strEqual(getSimpleData("o8"), "Y")) {
					((StateObject)this.state).getTableSortBy(table).setProperty(table, "5");
					((StateObject)this.state).getTableSortOrder(table).setProperty(table + "5", "D");
					// Sort keys kept in state are one higher than the index passed to sortTable:
					// key "5" with order "D" goes with column 4 here.
					this.sortTable(tableUnit, true, 4);

				}
				else {
					((StateObject)this.state).getTableSortBy(table).setProperty(table, "4");
					((StateObject)this.state).getTableSortOrder(table).setProperty(table + "4", "D");
					this.sortTable(tableUnit, true, 3);

				}
			}
			else if (Clib.strEqual(getSimpleData("o8"), "Y")) { // No source column
				((StateObject)this.state).getTableSortBy(table).setProperty(table, "4");
				((StateObject)this.state).getTableSortOrder(table).setProperty(table + "4", "D");
				this.sortTable(tableUnit, true, 3);
			}
			else {
				((StateObject)this.state).getTableSortBy(table).setProperty(table, "3");
				((StateObject)this.state).getTableSortOrder(table).setProperty(table + "3", "D");
				this.sortTable(tableUnit, true, 2);
			}
		}
	}
}
