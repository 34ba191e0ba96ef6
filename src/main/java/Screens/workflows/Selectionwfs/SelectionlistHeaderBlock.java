/*
 * Shows a single row of read-only totals taken from G0, G2 and G1. The row sits in a nested box
 * anchored with 17 inside an expandable outer box.
 */
package Screens.workflows.Selectionwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;

public class SelectionlistHeaderBlock extends ScreenBlock 
{
	private static final int MAX_LEN=80;

	public SelectionlistHeaderBlock() {
		super(false);
	}

	/**
	 * The total-lines field gets width 5 and the other two get 16; the fields are read-only, so
	 * the values come from the data codes.
	 */
	protected void drawScreen() {
		GroupBoxUnit grouping = createGroupBox(null, 2);
		setExpandableGroupBox(grouping);
		addGroupBox(grouping);
        GroupBoxUnit box = createGroupBoxInGroupBox(grouping,null,3);
        setAnchorGroupBox(box, 17);
        addGroupBox(box);
        addLabeledComponentToGroupBox(box, "$<total_lines_cs:3>",
        	17, null, "G0",
        	new ReadFieldUnit(5));
        addLabeledComponentToGroupBox(box, "$<P1144_cs:3>",
        	17, null, "G2",
        	new ReadFieldUnit(16));
        addLabeledComponentToGroupBox(box, "$<total_quantity:3>",
        	17, null, "G1",
        	new ReadFieldUnit(16));
	}
}
