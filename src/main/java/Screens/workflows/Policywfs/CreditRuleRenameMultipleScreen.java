/*
 * Credit rule version of the multiple-rename result dialog. Library and user profile header labels
 * follow the parent's header. drawPolicyFields adds a read-only value for codes ue and uf on each
 * entry, but only for the codes that entry actually has.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * Multiple Dialog to display fields edited for the Credit Rule Policy
 */
public class CreditRuleRenameMultipleScreen extends
		RenameMultiplePoliciesScreen {

	/**
	 * Creates a Rename Credit Rule Multiple Dialog display.
	 */
	public CreditRuleRenameMultipleScreen(DataList renameResultList, String title,
			boolean multipleRename) {

		// All arguments pass unchanged to the parent dialog.
		super(renameResultList, title, multipleRename);
	}

	/**
	 * Draws the header
	 */
	protected void drawHeader() {
		// The parent's header labels come first, so the two labels added here follow them.
		super.drawHeader();
		LabelFieldUnit libraryLabelFieldUnit = createLabelField("$<library:u>");
		setAnchorLabelField(libraryLabelFieldUnit, 17);
		addLabelField(libraryLabelFieldUnit);

		LabelFieldUnit p1218LabelFieldUnit = createLabelField("$<user_uprf:u>");
		setAnchorLabelField(p1218LabelFieldUnit, 17);
		addLabelField(p1218LabelFieldUnit);
	}

	/**
	 * Draw the policy fields
	 */
	protected void drawPolicyFields(DataList renameResultList) {
		// An entry without data for a code gets no field for it; with neither code present, no
		// policy fields are added for that entry.
		if (isEntryDataPresent(renameResultList, "ue")) {
			ReadFieldUnit readFieldUnit = createReadField(10);
			setEntryCodeReadField(readFieldUnit, renameResultList, "ue");
			addReadField(readFieldUnit);
		}

		if (isEntryDataPresent(renameResultList, "uf")) {
			ReadFieldUnit readFieldUnit = createReadField(10);
			setEntryCodeReadField(readFieldUnit, renameResultList, "uf");
			addReadField(readFieldUnit);
		}
	}

}
