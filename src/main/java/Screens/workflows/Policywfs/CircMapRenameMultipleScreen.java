/*
 * Adds circulation map columns to the multiple-rename result dialog. Four header labels follow the
 * parent's header: library, P1218, item type and circ rule. drawPolicyFields adds up to four
 * read-only values for each entry, in the order of codes ue, uf, ug and uh, skipping any code the
 * entry lacks.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * Multiple Dialog to display fields edited for the Circulation Map Policy
 */
public class CircMapRenameMultipleScreen extends
		RenameMultiplePoliciesScreen {

	/**
	 * Creates a Rename Circulation Map Multiple Dialog display.
	 */
	public CircMapRenameMultipleScreen(DataList renameResultList, String title,
			boolean multipleRename) {

		// All arguments pass unchanged to the parent dialog.
		super(renameResultList, title, multipleRename);
	}

	/**
	 * Draws the header
	 */
	protected void drawHeader() {
		// The parent's header labels are drawn first, so these four follow them.
		super.drawHeader();
		LabelFieldUnit libraryLabelFieldUnit = createLabelField("$<library:u>");
		setAnchorLabelField(libraryLabelFieldUnit, 17);
		addLabelField(libraryLabelFieldUnit);

		LabelFieldUnit p1218LabelFieldUnit = createLabelField("$<P1218:u>");
		setAnchorLabelField(p1218LabelFieldUnit, 17);
		addLabelField(p1218LabelFieldUnit);

		LabelFieldUnit itemTypeLabelFieldUnit = createLabelField("$<item_type:u>");
		setAnchorLabelField(itemTypeLabelFieldUnit, 17);
		addLabelField(itemTypeLabelFieldUnit);

		LabelFieldUnit circRuleTypeLabelFieldUnit = createLabelField("$<circ_rule:u>");
		setAnchorLabelField(circRuleTypeLabelFieldUnit, 17);
		addLabelField(circRuleTypeLabelFieldUnit);
	}

	/**
	 * Draw the policy fields
	 */
	protected void drawPolicyFields(DataList renameResultList) {
		// Each field is added only when the entry has data for its code. Example: an entry with
		// only ue and ug gets two read fields, not four.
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

		if (isEntryDataPresent(renameResultList, "ug")) {
			ReadFieldUnit readFieldUnit = createReadField(10);
			setEntryCodeReadField(readFieldUnit, renameResultList, "ug");
			addReadField(readFieldUnit);
		}

		if (isEntryDataPresent(renameResultList, "uh")) {
			ReadFieldUnit readFieldUnit = createReadField(10);
			setEntryCodeReadField(readFieldUnit, renameResultList, "uh");
			addReadField(readFieldUnit);
		}
	}

}
