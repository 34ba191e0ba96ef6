/*
 * A search block for default price policies whose search category holds two verify fields:
 * library, stored in q0, and item type, stored in q1.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DefaultPriceSearchPolicyBlock extends SearchPolicyBlock
{

	public DefaultPriceSearchPolicyBlock()
	{
		// The no-argument form passes true as the list flag to SearchPolicyBlock.
		this(true);
	}
	
	public DefaultPriceSearchPolicyBlock(boolean list)
	{
		super(list);
	}
	
	/**
	 * Draw the Library and Item type verify field in search category
	 *
	 */
	protected void drawSearchCategory()
	{
		// Draw Library and Item Type category
		GroupBoxUnit search = createGroupBox(null,3);
		setAnchorGroupBox(search, 18);
		addGroupBox(search);

		LabelFieldUnit lbf = createLabelFieldInGroupBox(search,
				"$<library:u1>");
		setAnchorLabelField(lbf, 13);
		addLabelField(lbf);

		VerifyFieldUnit vf = createVerifyFieldInGroupBox(search,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
		setDatacodeVerifyField(vf, "q0");
		addVerifyField(vf);
		newlineToGroupBox(search);

		lbf = createLabelFieldInGroupBox(search, "$<item_type:u1>");
		setAnchorLabelField(lbf, 13);
		addLabelField(lbf);

		vf = createVerifyFieldInGroupBox(search,
				"FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll", 20);
		setDatacodeVerifyField(vf, "q1");
		addVerifyField(vf);
		newlineToGroupBox(search);
	}
}
