/*
 * Builds the search criteria group box for credit rule policies. It has two rows, library and user
 * profile. Each row pairs a label with a verify field whose options come from a FLOW: reference,
 * and the choices are stored under q0 and q1.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * Block to capture search info for credit rule policies
 */
public class CreditRuleSearchPolicyBlock extends SearchPolicyBlock {

	/**
	 * Creates a search block.
	 */
	public CreditRuleSearchPolicyBlock() {
		// The no-argument form behaves as the root-screen variant.
		this(true);
	}
	public CreditRuleSearchPolicyBlock(boolean rootScreen) {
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

		
		// The library choice is stored under q0.
		setDatacodeVerifyField(libraryVerifyFieldUnit, "q0");
		addVerifyField(libraryVerifyFieldUnit);
		newlineToGroupBox(searchCategoryGroupBox);

		// user profile
		LabelFieldUnit p1218LabelFieldUnit = createLabelFieldInGroupBox(
				searchCategoryGroupBox, "$<user_uprf:u1>");
		setAnchorLabelField(p1218LabelFieldUnit, 13);
		addLabelField(p1218LabelFieldUnit);

		VerifyFieldUnit p1218VerifyFieldUnit = createVerifyFieldInGroupBox(
				searchCategoryGroupBox,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll",
				20);
		// The user profile choice is stored under q1.
		setDatacodeVerifyField(p1218VerifyFieldUnit, "q1");
		addVerifyField(p1218VerifyFieldUnit);

		// Unlike the circulation map block, a newline also follows the last row here.
		newlineToGroupBox(searchCategoryGroupBox);
	}


}
