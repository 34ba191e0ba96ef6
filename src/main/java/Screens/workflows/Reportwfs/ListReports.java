/*
 * Base screen for the report lists. drawScreen shows a message when list lB is empty and otherwise
 * builds the lB table. The subclass supplies the initial sort and either the admin or the
 * non-admin columns, depending on whether o8 is Y.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Parent class for ListFinishedReports and ListScheduledReports.
 */

public abstract class ListReports extends BasicScreen {

	/**
	 * @wbp.parser.constructor
	 */
	public ListReports() {
		super(false, false);
	}

	protected abstract void buildNonAdminColumns(TableUnit table);
	
	protected abstract void buildAdminColumns(TableUnit table);

	protected void drawScreen() {
		if( isListEmpty("lB") ) {
			drawMessage();
		}
		else {
			drawReportList();
		}
	}
	
	/**
	 * Adds two expandable buttons at positions 1 and 2 of one group box, then a newline so later
	 * units start on a new row.
	 */
	protected void drawSelectButtons() {
		/* ---------- Select buttons ---------- */
		GroupBoxUnit groupBox = createGroupBox(null, 3);
		setExpandableGroupBox(groupBox);
		addGroupBox(groupBox);

		ButtonUnit button = createButtonInGroupBox(groupBox, 1, "$<select_all>");
		setExpandableButton(button);
		addButton(button);

		button = createButtonInGroupBox(groupBox, 2, "$<clear_selections>");
		setExpandableButton(button);
		addButton(button);
		
		newline();
	}
	
	protected void drawMessage() {
		LabelFieldUnit labelField = createLabelField("$<P1127>");
		setAnchorLabelField(labelField, 17);
		addLabelField(labelField);
	}
	
	protected void setInitialSort(TableUnit table) {
		sortTable(table, true);
	}
	
	protected TableUnit drawReportList() {
		TableUnit table = createTable("lB", 0);
		// The sort is set before any column exists, so overrides that sort by index must match the
		// columns the builder below will add.
		setInitialSort(table);
		retainFocusTable(table, true);
		setExpandableTable(table);
		
		if (Clib.strEqual(getSimpleData("o8"), "Y")) {
			buildAdminColumns(table);
		} else {
			buildNonAdminColumns(table);
		}

		addTable(table);
		
		return table;
	}
}
