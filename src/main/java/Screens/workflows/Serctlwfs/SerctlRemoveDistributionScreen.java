/*
 * Builds the screen for choosing distributions to remove. The shared Serctl header block comes
 * first, then a box with a check box bound to data code wd for removing them all, then a sortable,
 * expandable table over list lL.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Lists the distributions that can be selected for removal.
 *
 */

public class SerctlRemoveDistributionScreen extends BasicScreen
{
	/**
	 * Passes false for both base-screen flags, as the routing remove and unsuccessful-copy screens
	 * do.
	 */
	public SerctlRemoveDistributionScreen ()
	{
		super(false, false);
	}
	
	protected void drawScreen ()
	{
		addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
		drawRect1();
	}
	
	private void drawRect1 ()
	{
		newline();
		GroupBoxUnit gu = createGroupBox (null, 2);
		gu.setAnchor(17);
		addGroupBox (gu);
		CheckBoxUnit cu = createCheckBoxInGroupBox (gu, "N");
		setLabelCheckBox (cu, "$<remove_all_distributions:u>");
		setDatacodeCheckBox(cu,"wd");
		setTransparentCheckBox(cu);
		addCheckBox(cu);
		
		newline();
		TableUnit table = createTable("lL", 0);
		sortTable(table, false);
		setExpandableTable(table);
		table.setGridSize(3,1);
		// Only the wa selection column is added with the last two arguments 1 and true; the
		// holding code, C40, C42 and update columns all pass 0 and false.
		addColumnTable(table, "wa", "$<selected:c>", 1, true);
		addColumnTable(table, "sA", "$<holding_code>", 0, false);
		addColumnTable(table, "GD", "$<C40:u>", 0, false);
		addColumnTable(table, "hr", "$<C42:u>", 0, false);
		addColumnTable(table, "hs", "$<update_holdings>", 0, false);
		addTable(table);
	
		// Opens SerctlDistTableGlossary from table column 1, the holding code column when columns
		// count from zero with wa at 0.
		setTableGlossaryColumn(table, 1, "Wizards.workflows.Serctlwfs.SerctlDistTableGlossary");
		
	}
}
