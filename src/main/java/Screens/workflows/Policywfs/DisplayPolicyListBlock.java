package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * Table of policies read from the "Lp" data code; subclasses override the column methods to show
 * other fields.
 */
public class DisplayPolicyListBlock extends ScreenBlock 
{
	protected boolean sortTable;

	private TableUnit table;

	/**
	 * Creates the block; sortTable tells whether the table is sortable.
	 */
	DisplayPolicyListBlock(boolean sortTable) 
	{
		super(false);
		this.sortTable = sortTable;
	}

	/**
	 * Draws the policy list.
	 */
	protected void drawScreen() 
	{
		drawPolicyList();
	}

	/**
	 * Draws the list of policies
	 */
	protected void drawPolicyList() 
	{
		table = createTable("Lp", 0);
		// The sortTable method takes the table and the flag passed to the constructor, which has
		// the same name.
		sortTable(table, sortTable);
		retainFocusTable(table, true);
		addTableColumns(table);
		addTable(table);
		// Widths are set after addTable, and column indexes follow the order of addTableColumns; a
		// subclass that adds columns must set their widths too.
		setTableColumnWidth(table);
	}

	/**
	 * Writes the columns for the encapsulated table. This method should
	 * be overriden by the derived class to set the columns.
	 */
	protected void addTableColumns(TableUnit table) 
	{
		table.addColumn("$<name:u>", "uc", 0, false);
		table.addColumn("$<description:u>", "ud", 0, false);
	}

	/**
	 * Sets the widths of the columns in the table.
	 */
	protected void setTableColumnWidth(TableUnit table) 
	{
		table.setColumnWidth(0, 10);
		table.setColumnWidth(1, 30);
	}
}
