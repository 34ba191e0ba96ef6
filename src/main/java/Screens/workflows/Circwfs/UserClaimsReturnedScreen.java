/*
 * Draws the claims-returned screen for a user. A user header block comes first, then an expandable
 * identify-user group box, then an expandable checkouts group box. That box holds a read-only
 * count field bound to UH above a sortable table of checkouts. The table columns are title, due
 * date, claims returned, current location and MA. Gadgets and a glossary are attached by column
 * index, so changing the column order changes which column gets them.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.DateTimeWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.screen.BasicScreen;

public 
class UserClaimsReturnedScreen extends
	BasicScreen
{
	// draw user header block
	
	private void drawUserHeaderBlock()
	{
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
		newline();
	}
	
	/****************************************************************************************************************
	*  drawScreen()
	****************************************************************************************************************/
	protected void drawScreen()
	{
		GroupBoxUnit  groupbox;
		GroupBoxUnit  countGroupbox;

		drawUserHeaderBlock();


		/*
		*  identify user block.
		*/
		groupbox = createGroupBox("$<identify_user:u>",0);
		setExpandableGroupBox(groupbox);
		addGroupBox(groupbox);
		addScreenBlock(createScreenBlockInGroupBox(groupbox, new IdentifyUserBlock()));
		
		/*
		*   outer group box holds all the table elements.
		*/
		newline();
		groupbox = createGroupBox(" $<list_of_checkouts> ", 0);
		setExpandableGroupBox(groupbox);
		addGroupBox(groupbox);

		/*
		*  Number of checkouts string.
		*/
		countGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
		addGroupBox(countGroupbox);

		addLabeledComponentToGroupBox
			(
			countGroupbox,
			"$<checkouts:u3>",
			17, null, "UH",
			new ReadFieldUnit(15)
			);
		
		newlineToGroupBox(groupbox);
		
		// The table is bound to LE and created inside the checkouts group box with size 10.
		TableUnit table    = createTableInGroupBox(groupbox, "LE", 10);
		sortTable(table,true,-1);
		setExpandableTable(table);

		// Column indexes count from 0 at title, so index 1 is the due date (CI) and index 2 is
		// claims returned (CQ); the gadget and glossary calls below use these indexes.
		addColumnTable(table, "IB", "$<title:c>", 0, false);
		addColumnTable(table, "CI", "$<date_due:c>", 7, false);
		addColumnTable(table, "CQ", "$<claims_returned:c>", 5, true);
		addColumnTable(table, "wl", "$<curr_locn:c>", 0, false);
		addColumnTable(table, "MA", null, 0, false);
		
		// Index 1, the due date, gets a date-time gadget with "23:59" as its time argument. This
		// call comes before addTable, while the other two column settings follow it.
		setTableGadgetColumn(table,1,new DateTimeWithNever(null,"23:59"));
		
		addTable(table);
		setTableGlossaryColumn(table, 1, "Wizards.workflows.Circwfs.CheckoutGlossary");
		// Index 2, the claims-returned column, gets a calendar gadget.
		setTableGadgetColumn(table, 2, new Calendar ());
	}  // drawScreen()

}  // class UserClaimsReturnedScreen extends BasicScreen
