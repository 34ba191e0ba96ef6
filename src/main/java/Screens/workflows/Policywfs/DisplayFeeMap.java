package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Screen for the fee map policy element: library, user profile and fee group, each drawn only when
 * present.
 */
public
class DisplayFeeMap extends DisplayPolicy
{
	//----------------------------------------------------------------
	// drawScreen
	//----------------------------------------------------------------
	/**
	 * Abstract method from BasicScreen that handles all creation of the
	 * components that are presented within the body of the screen.  Refer to
	 * BasicScreen.drawScreen() for more information.
	 *
	 * @see		DisplayPolicy#drawDescription()
	 * @see		com.sirsi.platform.screen.BasicScreen#drawScreen()
	 */
	protected
	void
	drawScreen(
		)
	{
		//
		// Shared description
		//
		drawDescription();

		//
		// Library
		//
		if (isSimpleDataPresent("ue"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<library:1u>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// Library and user profile verify flows both offer an "include all" choice, as their
			// names state.
			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll",
									20);
			setDatacodeVerifyField(unitVerify,"ue");
			addVerifyField(unitVerify);

			newline();
		}

		//
		// User Profile
		//
		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<P1218:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll",
									20);
			setDatacodeVerifyField(unitVerify,"uf");
			addVerifyField(unitVerify);

			newline();
		}

		//
		// Fee group
		//
		if (isSimpleDataPresent("ug"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<fee_for_group:1u>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The fee group is 40 wide with a length of 1683 and is filled through a policy
			// selection gadget.
			WriteFieldUnit	 unitWrite = createWriteField(40, 1683);
			setGadgetWriteField(unitWrite,
				"Wizards.workflows.Gadgets.SelectPolicies_MXGF");
			setDatacodeWriteField(unitWrite,"ug");
			addWriteField(unitWrite);

			newline();
		}
	}
}
