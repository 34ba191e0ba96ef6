package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;

/**
 * Screen that shows the policy name above the shared description.
 */
public
class DisplayElement extends DisplayPolicy
{
	//----------------------------------------------------------------
	// drawScreen
	//----------------------------------------------------------------
	/**
	 * Abstract method from BasicScreen that handles all creation of the
	 * components that are presented within the body of the screen.  Refer to
	 * BasicScreen.drawScreen() for more information.
	 *
	 * @see		com.sirsi.platform.screen.BasicScreen#drawScreen()
	 */
	protected
	void
	drawScreen(
		)
	{
		drawPolicyList();
	}

	//----------------------------------------------------------------
	// drawPolicyList
	//----------------------------------------------------------------
	/**
	 * Draws the policy name followed by the shared description
	 */
	private
	void
	drawPolicyList(
		)
	{
		LabelFieldUnit	unitLabelText = createLabelField("$<name:1u>");
		setAnchorLabelField(unitLabelText,13);
		addLabelField(unitLabelText);

		ReadFieldUnit	unitReadName = createReadField(30);
		// The name is read-only here, bound to datacode "Vl", 30 wide.
		setDatacodeReadField(unitReadName,"Vl");
		addReadField(unitReadName);

		newline();

		// Drawn after the name row so the description appears below it.
		drawDescription();
	}
}
