/*
 * Draws the filter inputs for a suspensions listing in one anchored group box. A library lookup
 * field bound to Bs appears only when _CFG_MULTI is set, and a suspension-type selector bound to
 * Bq always appears. The constructor's flag decides whether the selector offers a third choice, N,
 * besides A and Y.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class UserSuspendsOptionsBlock extends ScreenBlock
{
	/**
	 * True adds the N (none) choice to the suspension-type selector.
	 */
	boolean property;

	public UserSuspendsOptionsBlock(boolean property)
	{
		this.property = property;
	}

	protected void drawScreen()
	{
		VerifyFieldUnit verifyField;

		GroupBoxUnit mainGroup = createGroupBox("", 3);
		setAnchorGroupBox(mainGroup, 17);
		addGroupBox(mainGroup);

		// library
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			verifyField = new VerifyFieldUnit(stack, "FLOW:Wizards.shared.LookupLibraryUserDisplayAllEmpty", 15, false);
			addLabeledComponentToGroupBox(mainGroup, "$<library:3u> ", 17, null, "Bs", verifyField);
			setTransparentVerifyField(verifyField);

			addLabelField(createLabelFieldInGroupBox(mainGroup, "     "));
		}

		// suspension type
		StringBuffer suspType = new StringBuffer("+$<all:u>;A|+$<active:u>;Y|");
		if (property)
		{
			// property suspensions also offer the "none" option
			suspType.append("+$<none:u>;N|");
		}
		// Width 10. The choice string lists each display label with its stored code (A, Y and
		// optionally N), separated by bars.
		verifyField = new VerifyFieldUnit(stack, suspType.toString(), 10, false);
		addLabeledComponentToGroupBox(mainGroup, "$<suspension_type:3u> ", 17, null, "Bq", verifyField);
		setTransparentVerifyField(verifyField);

	}

}
