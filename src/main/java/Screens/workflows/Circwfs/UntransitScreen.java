package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 *  Receive in transit items: 
 *  This screen allows you to receive items that are in transit,
 *  either by item set name or by identifying single items.
 */

public class UntransitScreen extends BasicScreen {

	protected void drawScreen() {
		// Tab 2 receives a whole item set by name. Any other tab identifies single items. Both
		// tabs end with the same received-items list.
		if (isTopTab(2)) {
			//Set selection
			GroupBoxUnit setGroup = createGroupBox(null,
					3);
			setExpandableGroupBox(setGroup);
			addGroupBox(setGroup);
			WriteFieldUnit setName = createWriteFieldInGroupBox(setGroup, 30, 60);
			// Datacode "4y" binds the typed set name, and the value is upper-cased before use.
			setDatacodeWriteField(setName, "4y");
			addLabeledComponentToGroupBox(setGroup, "$<ce_set_name:u1>",
					17, null, null, setName);
			upperCaseWriteField(setName);
			newlineToGroupBox(setGroup);
			packGroupBox(setGroup);
			newline();
			//List of items
			GroupBoxUnit listGroup = createGroupBox(
					" $<list_of_items_received:u> ", 0);
			setExpandableGroupBox(listGroup);
			addGroupBox(listGroup);
			ScreenBlock b0 = new TransitListBlock();
			addScreenBlock(createScreenBlockInGroupBox(listGroup, b0));
			newlineToGroupBox(listGroup);
			packGroupBox(listGroup);			
		} else {
			//Identify item
			GroupBoxUnit inGroup = createGroupBox(" $<enter_item_to_receive:u> ",
					0);
			setExpandableGroupBox(inGroup);
			addGroupBox(inGroup);
			ScreenBlock b2 = new IdentifyItemBlock();
			addScreenBlock(createScreenBlockInGroupBox(inGroup, b2));
			// Unlike the set tab, this branch neither packs its group boxes nor adds a final
			// newline inside the list group.
			newline();
			//List of items
			GroupBoxUnit listGroup = createGroupBox(
					" $<list_of_items_received:u> ", 0);
			setExpandableGroupBox(listGroup);
			addGroupBox(listGroup);
			ScreenBlock b0 = new TransitListBlock();
			addScreenBlock(createScreenBlockInGroupBox(listGroup, b0));
			newline();
		}
	}

}
