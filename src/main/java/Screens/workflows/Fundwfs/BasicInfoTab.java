/*
 * Draws a fund's basic information tab. In edit mode it fills a group box with eight blank 65-wide
 * read-field rows when the fund ID datacode "AC" is missing and action is not 5; otherwise it
 * embeds a FundCreationBlock. Non-edit mode does the same gating, then shows the fund ID above the
 * same block.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;

/**
 * BasicInfoTab
 * Displays the basic information for a fund
 */


public class BasicInfoTab extends FundScreenTab {

	/** create basics information tab*/
	public BasicInfoTab() {
		super(1);	
	}
	
	/** draw for edit mode  */
	@Override
	protected void drawEditable() {
		GroupBoxUnit box = createGroupBox(null, 3);
		box.setAnchor(17);
		addGroupBox(box);
		
		if (missingRequiredSimpleData("AC") && action != 5) {
			// Gate required data
			ReadFieldUnit field = createReadFieldInGroupBox(box, 65);
			for (int i = 0; i < 8; i++) {
				addReadField(field);
				addLabelField(createLabelField(" "));
				newline();
			}
		} else {
			addScreenBlock(createScreenBlockInGroupBox(box, new FundCreationBlock()));
		}
	}

	/** draw for non-edit mode  */
	@Override
	protected void drawNonEditable() {
		// Placeholder rows are drawn when no fund ID is set or when "wk" holds data, so details
		// appear only for an ID with empty "wk".
		if (missingRequiredSimpleData("AC") || !missingRequiredSimpleData("wk")) {
			ReadFieldUnit field = createReadField(65);
			// Ten placeholder rows by default, eight when action is 4.
			int lines = 10;
			if (action == 4) {
				lines = 8;
			}
			// Each row reuses the same read field followed by a one-space label.
			for (int i = 0; i < lines; i++) {
				addReadField(field);
				addLabelField(createLabelField(" "));
				newline();
			}
		} else {			
			GroupBoxUnit group;
			group = createGroupBox(null, 3);
			setAnchorGroupBox(group, 18);
			addGroupBox(group);
			addLabeledComponentToGroupBox(group, "$<fundID_cs>", 17, null, 
				"AC", new ReadFieldUnit(getSimpleData("AC")));
			newlineToGroupBox(group);
			addScreenBlock(createScreenBlockInGroupBox(group, new FundCreationBlock()));
		}
	}
}
