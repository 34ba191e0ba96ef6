/*
 * Shows the "l6" error list as a table only when the active state class is the delete-invoice
 * state, building its columns from parallel arrays of data codes, labels and column types.
 */
package Screens.workflows.Invoicewfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *
 * This class displays the records in the error list, if any, when processing
 * deletes at invoice-level.
 */

public class InvoiceErrorListScreen extends BasicScreen {

	public String currentState=null;
	public static final String DeleteInvoice = "Wizards.workflows.Invoicewfs.DeleteInvoiceState" ;
	/**
	 * Parallel arrays: displayErrorList uses each data code's index to pick its label and column
	 * type, so all three must keep the same length, now five.
	 */
	public static final String deleteDataCodes[] =  {"ik", "IB", "ip", "AH", "MA"};
	public static final String deleteLabels[] = { "$<line:u>", "$<title:u>", "$<link:u>", "$<fiscyc:c>","$<error:u>"};
	public static final int  deleteColumnTypes[] = { 0,0,0,0,0};

	public InvoiceErrorListScreen() {
		super(false, false);
	}

	protected void drawScreen()
    {
		if (!isListEmpty("l6")) {
			// The state is matched by its fully qualified class name against DeleteInvoice.
			currentState=state.getClass().getName();

			 if(Clib.strEqual(currentState, DeleteInvoice)) 	{
				 displayErrorList(deleteDataCodes,deleteLabels, deleteColumnTypes);}
			 else if(Clib.strEqual(currentState, "??")) {}
			}
    }

	protected void displayErrorList( String[] datacodes, String[] labels, int[] columnTypes)
	{
		if (!isListEmpty("l6"))
		{
	        TableUnit tui = createTable("l6",0);
	        setExpandableTable(tui);
	        tui.setAnchor(17);
			sortTable(tui, true, -1);

			int length = datacodes.length;
			for (int i = 0; i < length; i++) {
				addColumnTable(tui, datacodes[i], labels[i], columnTypes[i], false);
			}
	        addTable(tui);
		}
	}

}
