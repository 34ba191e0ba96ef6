/*
 * Shows one user access-restriction entry as read-only labelled fields in a single group box, each
 * bound to a data code of the entry given to the constructor: the restriction, briefing and review
 * dates, who modified it and when.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

/**
 * User Access Restriction Glossary screen
 */
public class UserAccessRestrictionGlossaryScreen extends EntryGlossaryScreen {

	public UserAccessRestrictionGlossaryScreen(DataList entry) {
		super(entry);
	}

	protected void drawScreen() {
		GroupBoxUnit inGroup = createGroupBox("",
				3);
		setAnchorGroupBox(inGroup, 17);
		addGroupBox(inGroup);
		ReadFieldUnit hallField = new ReadFieldUnit(19);
		addLabeledComponentToGroupBox(inGroup, "$<acnt_access_restriction:3u>",
				17, entry, "hA", hallField);

		// The balloon help shows the RSTR policy description matching the restriction code read
		// into this field.
		setBalloonHelpPolicyDescriptionReadField(hallField, "RSTR");

		newlineToGroupBox(inGroup);
		addLabeledComponentToGroupBox(inGroup, "$<briefing_date:3u>",
				17, entry, "hD", new ReadFieldUnit(12));
		addLabeledComponentToGroupBox(inGroup, "$<review_date:3u>",
				17, entry, "hE", new ReadFieldUnit(12));
		newlineToGroupBox(inGroup);
		addLabeledComponentToGroupBox(inGroup, "$<restrict_modified_by:3u>",
				17, entry, "hC", new ReadFieldUnit(16));

		addLabeledComponentToGroupBox(inGroup, "$<date_modified:3u>",
				17, entry, "hB", new ReadFieldUnit(12));
	}

}
