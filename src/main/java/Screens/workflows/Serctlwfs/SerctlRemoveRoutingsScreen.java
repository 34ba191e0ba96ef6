package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This presentation wizard displays the parameters for routings
 * to be removed.
 *
*/
public class SerctlRemoveRoutingsScreen extends BasicScreen
{
	public SerctlRemoveRoutingsScreen ()
	{
		super(false, false);
	}
	
	protected void drawScreen ()
	{
		addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
		drawRect1();
	}

	private void drawRect1()
	{
		newline();
		GroupBoxUnit gu = createGroupBox (null, 2);
		gu.setAnchor(17);
		addGroupBox (gu);
		CheckBoxUnit cu = createCheckBoxInGroupBox (gu, "N");
		setLabelCheckBox (cu, "$<C102:c>");
		setDatacodeCheckBox(cu,"wd");
		setTransparentCheckBox(cu);
		addCheckBox(cu);
		
		newline();
		// iColId tracks the index of the last added column; the glossary is attached to the name
		// column, which comes after the optional library column.
		int iColId = -1;
		TableUnit table = createTable("Lr", 0);

		sortTable(table, false);
		setExpandableTable(table);
		table.setGridSize(3,1);
		addColumnTable(table, "wa", "$<selected:c>", 1, true);
		iColId ++;
		// In a multi-library setup a library column follows the copy column, which moves the name
		// column one place right.
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
		{
			addColumnTable(table, "IS", "$<copy:u>", 0, false);
			iColId ++;
			addColumnTable(table, "hv", "$<library:u>", 0, false);
			iColId ++;
		}
		else
		{
			addColumnTable(table, "IS", "$<copy:u>", 0, false);
			iColId ++;
		}
		addColumnTable(table, "UA", "$<name:u>", 0, false);
		iColId ++;
		addColumnTable(table, "UO", "$<userID:u>", 0, false);
		iColId ++;
		// The rank column is added after the counter stops, so iColId points at the user ID
		// column, one place right of the name column.
		addColumnTable(table, "ra", "$<rank:u>", 0, false);
		addTable(table);
		setTableGlossaryColumn(table, iColId - 1, "Wizards.workflows.Serctlwfs.SerctlRoutTableGlossary");
	}	
}
