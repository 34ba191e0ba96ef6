/*
 * Template list adapted for removal. When list "lB" is empty it shows a message. Otherwise it
 * shows the report table with select buttons, a leading "wa" select column and multi-row
 * selection. Its static setMultipleSelectionTable is also called by the finished and scheduled
 * removal screens.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;

public class DisplayRemoveTemplates extends ListTemplateReports {

	// draw main screen
	protected void drawScreen() {

		// Checking "lB" first means no select buttons and no empty table are drawn when there are
		// no templates.
		if (this.isListEmpty("lB")) {

			this.drawMessage();

		} else {
			this.drawReportList();
		}

	}

	public static void setMultipleSelectionTable(TableUnit reportTable) {

		// Casts the unit's component to JTable, so any other component type throws
		// ClassCastException.
		javax.swing.JTable table =  (javax.swing.JTable) (reportTable.getComponent());

		// Allow multiple interval selection
		table.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Add key listener for selection keys
		table.addKeyListener(new RemoveSelectionListener());

		// Disable column reordering
		table.getTableHeader().setReorderingAllowed(false);
	}

	protected TableUnit drawReportList() {

		// The buttons are drawn before the inherited table so that they come ahead of it.
		this.drawSelectButtons();
		TableUnit reportTable = super.drawReportList();
		DisplayRemoveTemplates.setMultipleSelectionTable(reportTable);

		return reportTable;


	}

	protected void buildAdminColumns(TableUnit reportTable) {

		// add selection column
		this.addColumnTable(reportTable, "wa", "$<select:u>", 1, true);

		super.buildAdminColumns(reportTable);

	}

	protected void buildNonAdminColumns(TableUnit reportTable) {

		// add selection column
		this.addColumnTable(reportTable, "wa", "$<select:u>", 1, true);
		super.buildNonAdminColumns(reportTable);

	}


	protected void setGlossaryColumn(TableUnit tableUnit) {

		this.setTableColumnWidth(tableUnit, 0, 5);
		this.setTableColumnWidth(tableUnit, 1, 30);

		if (Clib.strEqual(getSimpleData("o8"), "Y")) this.setTableGlossaryColumn(tableUnit, 3, "Wizards.workflows.Reportwfs.ScheduledGlossary");
		else this.setTableGlossaryColumn(tableUnit, 2, "Wizards.workflows.Reportwfs.ScheduledGlossary");


	}

	protected void setInitialSort(TableUnit tableUnit) {
		this.sortTable(tableUnit, true, 1);
	}

}
