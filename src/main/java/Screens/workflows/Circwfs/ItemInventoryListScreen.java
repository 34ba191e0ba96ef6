/*
 * Draws an item list inside an expandable group box titled with the list name passed to the
 * constructor. The table is filled from the "lP" data and shows call number and copy columns. When
 * the accession-number configuration equals "1", an identify-item block is placed above the list
 * and an item ID column with its own glossary is added.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class ItemInventoryListScreen extends BasicScreen
{
	private String m_list_name = null;
	
	public ItemInventoryListScreen(String	list_name)
	{
		m_list_name = list_name;
	}

	protected void drawScreen()
	{
		boolean bAccessionNumbers = false;
		// Only the exact value "1" turns the option on; any other value leaves it off.
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
		{
			bAccessionNumbers = true;
		}
		
		if (bAccessionNumbers)
		{
			GroupBoxUnit gbxDummy;
			gbxDummy = createGroupBox(null, 3);	setExpandableGroupBox(gbxDummy);	addGroupBox(gbxDummy);
			addScreenBlock(createScreenBlockInGroupBox(gbxDummy, new IdentifyItemBlock()));
			newline();
		}
		GroupBoxUnit gbxInventory;
		gbxInventory = createGroupBox(m_list_name, 0);
		setExpandableGroupBox(gbxInventory);
		addGroupBox(gbxInventory);
		TableUnit tbl = createTableInGroupBox(gbxInventory, "lP", 10);
		sortTable(tbl, true, -1);

		setExpandableTable(tbl);
		addColumnTable(tbl, "IQ", "$<call_num:c>", 0, false);
		addColumnTable(tbl, "IS", "$<copy:cu>", 2, false);
		// The same flag guards both this column and the glossary setup below, so the glossary is
		// only attached when the NQ column has been added.
		if (bAccessionNumbers)
		{
			addColumnTable(tbl, "NQ", "$<itemID:u>", 0, false);
		}
		addTable(tbl);
		if (bAccessionNumbers)
		{
			setTableGlossaryColumn(tbl, 2, "Wizards.workflows.Circwfs.ItemTableGlossary");
		}
	}
}
