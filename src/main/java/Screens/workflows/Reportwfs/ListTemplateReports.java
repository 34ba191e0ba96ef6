/*
 * Template report screen built on the scheduled list. On top tab 1 it shows the full lB table
 * through the inherited drawReportList, and on other tabs a reduced table of name and optional
 * source. When lB has no entries it shows the empty-list message instead.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;

public class ListTemplateReports extends ListScheduledReports {

	public ListTemplateReports() {
		super();
	}

	protected void drawScreen() {
		if( isListEmpty("lB") ) {
			drawMessage();	
		} else {
			if ( isTopTab(1) ) {
				drawReportList();	
			}
			else {
				displaySystemTemplateReports();
			}
		}
	}	
	
	/**
	 * Overrides the scheduled version so the glossary goes on the date created column, the last
	 * one the builders below add (for example index 3 for admin with source: name, source, format,
	 * date). Unlike that version, it does not call setTableRenderer, so no bold renderer is
	 * installed.
	 */
	protected void setGlossaryColumn(TableUnit table) {
		setTableColumnWidth(table, 0, 30);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
				setTableGlossaryColumn(table, 3, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
			else {
				setTableGlossaryColumn(table, 2, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
		}
		else {
			if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
				setTableGlossaryColumn(table, 2, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
			else {
				setTableGlossaryColumn(table, 1, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
		}
	}
	
	private void displaySystemTemplateReports() {
		TableUnit table = createTable("lB", 0);
		// Uses the plain sort rather than setInitialSort, and no glossary or column width setting
		// follows for this table.
		sortTable(table, true);
		retainFocusTable(table, true);
		setExpandableTable(table);
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:c>", 0, false);	// report source
		}
		addTable(table);
	}
	
	protected void buildAdminColumns(TableUnit table) {
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:c>", 0, false);	// report source
		}
		addColumnTable(table, "og", "$<P835:u>", 0, false);			// report format
		addColumnTable(table, "oe", "$<date_created:c>", 7, false);		// date created
	}
	
	protected void buildNonAdminColumns(TableUnit table) {
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:c>", 0, false);	// report source
		}
		addColumnTable(table, "oe", "$<date_created:c>", 7, false);		// date created
	}

}
