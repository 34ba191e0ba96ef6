package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.graphics.TextTableCellRenderer;
import com.sirsi.platform.subroutine.Clib;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * -The cells inside the lB (ReportList) list are re-formatted for this screen.  The reason
 *   for this is to set the "This report is ready to be run again" to be displayed with
 *   bold font.
 *
 */

public class ListScheduledReports extends ListReports {

	public ListScheduledReports() {
		super();
	}

	/**
	 * The table from the parent has its columns in place, so the glossary column and renderers can
	 * be set on it now.
	 */
	protected TableUnit drawReportList() {
		TableUnit table = super.drawReportList();
		
		setGlossaryColumn(table);
		
		return table;
	}
	
	/**
	 * The glossary goes on the "last ran on" column. Admin with source: name, source, format,
	 * scheduled, last ran = 4, minus one for each absent optional column.
	 */
	protected void setGlossaryColumn(TableUnit table) {
		setTableColumnWidth(table, 0, 30);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
				setTableGlossaryColumn(table, 4, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
			else {
				setTableGlossaryColumn(table, 3, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
		}
		else {
			if ( Clib.strEqual(getSimpleData("o8"),"Y") ) {
				setTableGlossaryColumn(table, 3, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
			else {
				setTableGlossaryColumn(table, 2, "Wizards.workflows.Reportwfs.ScheduledGlossary");
			}
		}
		// Renderers are installed after the glossary column is set, so that every column,
		// including the glossary one, gets the bold renderer.
		setTableRenderer(table);
	}
	
	protected void setTableRenderer(TableUnit table) {

		// every non-boolean column gets the renderer that bolds reports ready to run again.
		Table jTable = (Table) table.getComponent();
		for (int c = 0; c < jTable.getColumnCount(); c++) {
			TableColumn column = jTable.getColumnModel().getColumn(c);
			// Boolean columns keep their default renderer, which draws them as check boxes.
			if (jTable.getColumnClass(c) != Boolean.class) {
				SuspendedReportRenderer renderer = new SuspendedReportRenderer();
				Table.setCellAlignment(jTable, (DefaultTableCellRenderer) renderer, c);
				column.setCellRenderer(renderer);
			}
		}
	}
	
	/**
	 * Bolds every cell of a row whose "lB" entry has "oj" equal to "Y".
	 */
	class SuspendedReportRenderer extends TextTableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	
			// check for the this report meets criteria to be run again flag.
			DataList line = null;
			// The row index is checked against the list size, so rows that have no entry in "lB"
			// are drawn unchanged.
			if ( (row >= 0) && (row < getListSize("lB")) ) {
				line = getListEntry("lB", row);
			}
			if ( (line != null) && Clib.strEqual(StackSpaceAPI.getEntryData(line, "oj"),"Y")) {
				Font font = comp.getFont();
				Font boldFont;
				// Any existing style, such as italic, is kept and bold is added to it.
				if ( font.getStyle() != Font.PLAIN) {
					boldFont = font.deriveFont(Font.BOLD | font.getStyle());
				}
				else {
					boldFont = font.deriveFont(Font.BOLD);
				}
				comp.setFont(boldFont);
			}
	
			return comp;
		}
	}
	
	protected void buildAdminColumns(TableUnit table) {
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:u>", 0, false);	// report source
		}
		addColumnTable(table, "og", "$<P835:u>", 0, false);			// report format
		addColumnTable(table, "oe", "$<P670:c>", 7, false);		// date scheduled
		addColumnTable(table, "of", "$<last_ran_on:c>", 7, false);			// last ran on
	}
	
	protected void buildNonAdminColumns(TableUnit table) {
		addColumnTable(table, "oc", "$<P974>", 0, false);
		if ( Clib.strEqual(getProperty("PROP_REPORT_DISP_SOURCE_COLUMN"), "Y" ) ) {
			addColumnTable(table, "ob", "$<source:u>", 0, false);	// report source
		}
		addColumnTable(table, "oe", "$<P670:c>", 7, false);		// date scheduled
		addColumnTable(table, "of", "$<last_ran_on:c>", 7, false);			// last ran on
	}
}
