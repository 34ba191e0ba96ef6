package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.screen.BasicScreen;

public class LimitItemRenewListScreen extends BasicScreen {

	protected void drawScreen() {
		GroupBoxUnit gb = createGroupBox("$<limit_renew_items:u>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb); // add this groupbox to the screen

		newlineToGroupBox(gb); // just a blank line

		GroupBoxUnit dueDate = createGroupBoxInGroupBox(gb, "", 3);
		setAnchorGroupBox(dueDate, 17);
		addGroupBox(dueDate); // add this groupbox to the outer groupbox

		newlineToGroupBox(dueDate);

		// The due date typed or chosen with the calendar is stored under CI.
		WriteFieldUnit dueDateField = new WriteFieldUnit(17, 16);
		addLabeledComponentToGroupBox(dueDate, "$<list_items_due:u3>",
				17, null, "CI", dueDateField);
		setGadgetWriteField(dueDateField, new Calendar());

		newlineToGroupBox(dueDate);
		// The second newline leaves a blank line after the field.
		newlineToGroupBox(dueDate); // a line after the group box
	}
}
