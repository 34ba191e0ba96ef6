/*
 * Supplies ControlAllPolicyScreen with a center block listing policies.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

public class CustomizeVerifyStringScreen extends ControlAllPolicyScreen
{
	protected ScreenBlock getCenterBlock()
	{
		return new DisplayPolicyTypeListBlock();
	}

	//////////////////////////////////////////////////////////////////////////
	//// INNER CLASS
	//////////////////////////////////////////////////////////////////////////
	class DisplayPolicyTypeListBlock extends DisplayPolicyListBlock
	{
		public DisplayPolicyTypeListBlock()
		{
			super(true);
		}
	
		protected void addTableColumns(TableUnit table)
		{
			// Shows ug as a per-library column whose Y and N values appear as yes and no labels.
			table.addColumn("$<per_library:c>", "ug", 1, false, "+$<yes:u>;Y|+$<no:u>;N");
			// Column 1 holds the policy value ud, which sortTable below always uses.
			table.addColumn("$<pol:u>", "ud", 0, false);
			table.addColumn("$<type:u>", "uc", 0, false);
		}

		public void sortTable(TableUnit table, boolean dir)
		{
			// Sorting ignores any requested column and always uses column 1.
			sortTable(table, dir, 1);
		}
	
		protected void setTableColumnWidth(TableUnit table)
		{
			// Widths follow the column order: per-library flag, policy, type.
			table.setColumnWidth(0, 5);
			table.setColumnWidth(1, 30);
			table.setColumnWidth(2, 10);
		}
	}
}
