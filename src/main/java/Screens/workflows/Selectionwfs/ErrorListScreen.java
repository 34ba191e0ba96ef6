/*
 * Shows the rows of list "l6" as a sortable, expandable table, and only when that list is not
 * empty. The columns come from three parallel static arrays, one entry per column, read together
 * at the same index. drawScreen checks for an empty list before calling displayErrorList, which
 * checks again, so a direct call on an empty list adds nothing.
 */
package Screens.workflows.Selectionwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class ErrorListScreen extends BasicScreen
{
    /*
	====================================================
		Instance variables
	====================================================
	*/
    public String currentState = null;
    //Error list codes
	public static final String[] deleteDataCodes = {"B6","IB","R1","C2"};
	/**
	 * Must stay the same length as deleteDataCodes and deleteColumnTypes.
	 */
	public static final String[] deleteLabels = {"$<line_cs>","$<title_cs>","$<decisions:c>","$<quantity:c>"};
	public static final int[] deleteColumnTypes = {2,0,2,2};


	/*
	====================================================
		Constructors
	====================================================
	*/
	public ErrorListScreen()
	{
		super(false, false);
	}
	protected void drawScreen()
	{
		//Display errors if any
	    if (!isListEmpty("l6"))
			displayErrorList(deleteDataCodes, deleteLabels, deleteColumnTypes);
	}
	protected void displayErrorList(String[] codes, String[]  labels, int[] columnsType)
	{
	    TableUnit errorTable;
	    int columns;

		//table exist so display it
		if (!isListEmpty("l6"))
		{
			errorTable = createTable("l6",0);
			setExpandableTable(errorTable);
			errorTable.setAnchor(17);
			sortTable( errorTable, true, -1 );
			//Create the correct view for the error table
			columns = codes.length;
			// The loop is bounded by codes.length, so a shorter labels or columnsType array throws
			// ArrayIndexOutOfBoundsException.
			for (int n = 0; n < columns; n++)
			    addColumnTable( errorTable, codes[n], labels[n], columnsType[n], false);
			//add the table
			addTable(errorTable);
		}
	}
}
