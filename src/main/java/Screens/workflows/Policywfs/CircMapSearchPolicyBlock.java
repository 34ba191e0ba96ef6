/*
 * Builds the search criteria group box for circulation map policies. It has four rows, library,
 * P1218, item type and circ rule. Each row pairs a label with a verify field whose options come
 * from a FLOW: reference rather than a fixed list. The choices are stored under data codes q0 to
 * q3 in row order, and newlineToGroupBox between rows starts each new line.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * Block to capture search info for circulation map policies
 */
public class CircMapSearchPolicyBlock extends SearchPolicyBlock {

	/**
	 * Creates a search block.
	 */
	public CircMapSearchPolicyBlock() {
		// The no-argument form behaves as the root-screen variant.
		this(true);
	}
	public CircMapSearchPolicyBlock(boolean rootScreen) {
		// rootScreen is handed unchanged to SearchPolicyBlock.
		super(rootScreen);
	}

	/**
	 * Draws the search category fields
	 */
	protected void drawSearchCategory() {
		GroupBoxUnit searchCategoryGroupBox = createGroupBox(null, 3);
		setAnchorGroupBox(searchCategoryGroupBox, 18);
		addGroupBox(searchCategoryGroupBox);
		LabelFieldUnit libraryLabelFieldUnit = createLabelFieldInGroupBox(
				searchCategoryGroupBox, "$<library:u1>");
		setAnchorLabelField(libraryLabelFieldUnit, 13);
		addLabelField(libraryLabelFieldUnit);

		VerifyFieldUnit libraryVerifyFieldUnit = createVerifyFieldInGroupBox(
				searchCategoryGroupBox,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll",
				20);

		
		// The library choice goes to q0; the following rows use q1, q2 and q3.
		setDatacodeVerifyField(libraryVerifyFieldUnit, "q0");
		addVerifyField(libraryVerifyFieldUnit);
		// Ends the library row so the P1218 pair starts on a new line in the group box.
		newlineToGroupBox(searchCategoryGroupBox);

		// p1218
		LabelFieldUnit p1218LabelFieldUnit = createLabelFieldInGroupBox(
				searchCategoryGroupBox, "$<P1218:1>");
		setAnchorLabelField(p1218LabelFieldUnit, 13);
		addLabelField(p1218LabelFieldUnit);

		VerifyFieldUnit p1218VerifyFieldUnit = createVerifyFieldInGroupBox(
				searchCategoryGroupBox,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll",
				20);
		setDatacodeVerifyField(p1218VerifyFieldUnit, "q1");
		addVerifyField(p1218VerifyFieldUnit);

		newlineToGroupBox(searchCategoryGroupBox);

		// item type
		LabelFieldUnit itemTypeLabelFieldUnit = createLabelFieldInGroupBox(
				searchCategoryGroupBox, "$<item_type:u1>");
		setAnchorLabelField(itemTypeLabelFieldUnit, 13);
		addLabelField(itemTypeLabelFieldUnit);

		VerifyFieldUnit itemTypeVerifyFieldUnit = createVerifyFieldInGroupBox(
				searchCategoryGroupBox,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll",
				20);

		
		setDatacodeVerifyField(itemTypeVerifyFieldUnit, "q2");
		addVerifyField(itemTypeVerifyFieldUnit);
		newlineToGroupBox(searchCategoryGroupBox);

		// circ rule
		LabelFieldUnit circRuleLabelFieldUnit = createLabelFieldInGroupBox(
				searchCategoryGroupBox, "$<circ_rule:1u>");
		setAnchorLabelField(circRuleLabelFieldUnit, 13);
		addLabelField(circRuleLabelFieldUnit);

		VerifyFieldUnit circRuleVerifyFieldUnit = createVerifyFieldInGroupBox(
				searchCategoryGroupBox,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyCIRCIncludeAll",
				20);

		// The circ rule row is last, so no newline follows it.
		setDatacodeVerifyField(circRuleVerifyFieldUnit, "q3");
		addVerifyField(circRuleVerifyFieldUnit);

	}


}
