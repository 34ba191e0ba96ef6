/*
 * Lists renewed reserves in an expandable box as a table bound to the "lR" list, with title, item
 * ID, patron and due date columns, and links the table's column 1 to the ReserveRenewTableGlossary
 * flow name.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class ReserveRenewedListScreen extends BasicScreen {

	protected void drawScreen() {
		GroupBoxUnit gb = createGroupBox(" $<reserves_renewed> ", 0);
		setExpandableGroupBox (gb);
		addGroupBox(gb);

		TableUnit t = createTableInGroupBox(gb, "lR", 15);
		setExpandableTable(t);
		
		addColumnTable(t, "IB", "$<title:c>", 0, false);
		addColumnTable(t, "NQ", "$<itemID:c>", 0, false);
		addColumnTable(t, "UA", "$<patron:c>", 0, false);
		addColumnTable(t, "CI", "$<date_due:c>", 5, false);
		
		addTable(t);
		
		setTableGlossaryColumn ( t, 1, "Wizards.workflows.Reservewfs.ReserveRenewTableGlossary");
	 
	}

} //end ReserveRenewedListScreen
