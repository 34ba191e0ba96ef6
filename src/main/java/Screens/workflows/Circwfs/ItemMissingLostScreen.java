/*
 * Draws a screen for marking items missing or lost, stacked top to bottom as a basic item block,
 * an expandable identify-item group, and an expandable table of items from the "Lt" data. The
 * table shows IB and IL columns, and a checkout glossary is attached to column 1.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class ItemMissingLostScreen extends BasicScreen
{
	private int m_iCallingState = 0;

	public ItemMissingLostScreen(int iCallingState)	{ m_iCallingState = iCallingState; }
	
	protected void drawScreen() 
	{
		addScreenBlock(createScreenBlock(new BasicItemBlock()));

		GroupBoxUnit gbxGroup = createGroupBox("$<identify_item:u>", 0);		setExpandableGroupBox(gbxGroup);		addGroupBox(gbxGroup);
		addScreenBlock(createScreenBlockInGroupBox(gbxGroup, new IdentifyItemBlock()));
		newline();
		gbxGroup = createGroupBox("$<list_of_items:u>", 0);		setExpandableGroupBox(gbxGroup);		addGroupBox(gbxGroup);
		TableUnit tbl = createTableInGroupBox(gbxGroup, "Lt", 10);				setExpandableTable(tbl);
		addColumnTable(tbl, "IB", "$<cat_usmarc_245c1>", 0, false);
		addColumnTable(tbl, "IL", "$<curr_locn>", 0, false);
		addTable(tbl);
		// Set after addTable, in the same order as the other table screens.
		setTableGlossaryColumn(tbl, 1, "Wizards.workflows.Circwfs.CheckoutGlossary");
	}
}
