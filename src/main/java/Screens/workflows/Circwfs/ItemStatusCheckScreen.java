package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Displays two group boxes showing IdentifyItemBlock and TransitListBlock.
 */
public class ItemStatusCheckScreen extends BasicScreen  {
    
	/** Constructor for the ItemStatusCheckScreen.  */
    public ItemStatusCheckScreen() {
		super();
	}

	 /**
     * Displays a group box for "Identify Item", followed by a group box for "List of items checked".
     */
	protected void drawScreen() {
		// Info about this item.
		GroupBoxUnit gb1 = createGroupBox("$<identify_item:u>", 0);
		// Each block gets its own expandable box.
		setExpandableGroupBox(gb1);
		addGroupBox(gb1);

		// The identify block sits above the list of checked items, with a newline between the two
		// boxes.
		addScreenBlock(createScreenBlockInGroupBox(gb1, new IdentifyItemBlock()));
		newline();
		// List of items checked.
		GroupBoxUnit gb2 = createGroupBox(" $<list_of_items_checked:u> ", 0);
		setExpandableGroupBox(gb2);
		addGroupBox(gb2);

		addScreenBlock(createScreenBlockInGroupBox(gb2, new TransitListBlock()));
	}

}
