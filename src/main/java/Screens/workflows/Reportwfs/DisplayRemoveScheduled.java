/*
 * Scheduled-report list adapted for removal. It has select buttons before the inherited table,
 * multi-row selection and a leading "wa" select column in both layouts. The initial sort is always
 * on column 1, and the glossary column's index depends on "o8".
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;

public class DisplayRemoveScheduled extends ListScheduledReports {
        
	protected TableUnit drawReportList() {

		this.drawSelectButtons();
		TableUnit reportTable = super.drawReportList();
		DisplayRemoveTemplates.setMultipleSelectionTable(reportTable);

		return reportTable;


	}

	protected void setInitialSort(TableUnit tableUnit) {
		this.sortTable(tableUnit, true, 1);

	}


	protected void addSelectionColumn(TableUnit reportTable){ this.addColumnTable(reportTable, "wa", "$<select:u>", 1, true);}


	protected void buildAdminColumns(TableUnit reportTable) {

		this.addSelectionColumn(reportTable);

		super.buildAdminColumns(reportTable);

	}

	protected void buildNonAdminColumns(TableUnit reportTable) {

		this.addSelectionColumn(reportTable);
		super.buildNonAdminColumns(reportTable);

	}


	protected void setGlossaryColumn(TableUnit tableUnit) {

		this.setTableColumnWidth(tableUnit, 0, 5);
		this.setTableColumnWidth(tableUnit, 1, 30);

		// When "o8" is "Y" the glossary column is 2, otherwise 3; the templates screen uses the
		// opposite mapping.
		if (Clib.strEqual(getSimpleData("o8"), "Y")) this.setTableGlossaryColumn(tableUnit, 2, "Wizards.workflows.Reportwfs.ScheduledGlossary");
		else this.setTableGlossaryColumn(tableUnit, 3, "Wizards.workflows.Reportwfs.ScheduledGlossary");

		// Set the table renderer
		this.setTableRenderer(tableUnit);
	}

}
