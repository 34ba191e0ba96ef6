package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * Display all the policies to be deleted
 */
public class ControlPolicyRemovalScreen extends ControlAllPolicyScreen {

	/**
	 * Retrieve the center block
	 */
	protected ScreenBlock getCenterBlock() {
		return new DisplayAllPolicyListBlock();
	}
	
	/**
	 * Display the policy list block for ALL Policies
	 */
	class DisplayAllPolicyListBlock extends DisplayPolicyListBlock {
		
		/**
		 * Constructor for invoking the super constructor
		 */
		public DisplayAllPolicyListBlock() {
			// True is passed to DisplayPolicyListBlock for the all-policies list.
			super(true);
		}
		

		/**
		 * This method adds columns to the table to display the policy name
		 * and the policy type
		 * @param table
		 *            the resultTable to which the columns should be added
		 */
		protected void addTableColumns(TableUnit table) {
			// Column 0 shows ud, column 1 shows uc; setTableColumnWidth uses these indexes.
			table.addColumn("$<pol:u>", "ud", 0, false);
			table.addColumn("$<type:u>", "uc", 0, false);
		}
		
		/**
		 * This method sets the columns widths
		 * @param table the resultTable whose column widths need to be set
		 */
		protected void setTableColumnWidth(TableUnit table) {
			// Widths by index must match addTableColumns order.
			table.setColumnWidth(0, 30);
			table.setColumnWidth(1, 10);
		}

	}

}
