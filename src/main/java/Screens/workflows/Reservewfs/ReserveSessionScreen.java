/*
 * Session preferences screen for reserves, which replaces the default drawing with one block
 * holding two verify fields for reserve desks, bound to "wa" and "wb".
 */
package Screens.workflows.Reservewfs;

import Screens.shared.BasicSessionScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class ReserveSessionScreen extends BasicSessionScreen {

@Override
protected void drawDefaults(){
	addCenterBlock( new ReserveSessionBlock() );
}

class ReserveSessionBlock extends ScreenBlock {
	protected void drawScreen() {
		GroupBoxUnit expandable_groupbox = createGroupBox(" $<session_preferences> ", 0);
		setExpandableGroupBox(expandable_groupbox);
		addGroupBox(expandable_groupbox);

		// The "wa" and "wb" fields differ only in their verify lists: the one for "wb" adds "+ALL"
		// before "*RSRV".
		addLabeledComponentToGroupBox (
				expandable_groupbox,
				"$<reserve_desk_all_invalid:3u>",
				17,
				null,
				"wa", new VerifyFieldUnit(stack,"*RSRV", 10));
		newlineToGroupBox(expandable_groupbox);
		addLabeledComponentToGroupBox (
				expandable_groupbox,
				"$<reserve_desk_all_valid:3u>",
				17,
				null, "wb",new VerifyFieldUnit(stack,"+ALL|*RSRV", 10));
				
	}

}//end ReserveSessionBlock


} //end ReserveSessionScreen
