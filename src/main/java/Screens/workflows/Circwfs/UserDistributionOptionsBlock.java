/*
 * Draws request and distribution filter fields plus an acquisition library field in one group box.
 * The two constructor flags choose the layout. With both flags true, each verify field offers a
 * None choice and the library field follows on a new line. Otherwise the library field comes first
 * and only the flagged fields are drawn, without None. The groupbox and verifyField fields are
 * shared by the helper methods, so drawScreen must create groupbox before calling any of them.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
*
*  ScreenBlock holding the request and distribution options.
*  contain the verify fields holding the options.
*
**/
public 
class UserDistributionOptionsBlock
extends
ScreenBlock
{
	private boolean request  = true;
	private boolean distribution = true;
	private GroupBoxUnit groupbox;
	private String verifyStr = "FLOW:Wizards.shared.LookupLibraryUserDisplayAllEmpty";
	private VerifyFieldUnit  verifyField;

	public UserDistributionOptionsBlock(boolean prop, boolean dist)
	{
		request = prop;
		distribution = dist;
	}


	/**
	 * Adds a 10-wide requests verify field bound to DP, using the choice list supplied by
	 * drawScreen.
	 */
	private void drawRequestVerifyField(String verifyString)
	{
		verifyField = new VerifyFieldUnit
			(
			stack, verifyString,
			10,
			false
			) ;

		addLabeledComponentToGroupBox
			(
			groupbox,
			"$<requests:3u>",
			17, null, "DP",
			verifyField
			) ;
		setTransparentVerifyField(verifyField);

	}

	/**
	 * Adds a 10-wide distributions verify field bound to dd, using the choice list supplied by
	 * drawScreen.
	 */
	private void drawDistributionVerifyField(String verifyString)
	{
		verifyField = new VerifyFieldUnit
			(
			stack, verifyString,
			10,
			false
			) ;

		addLabeledComponentToGroupBox
			(
			groupbox,
			"$<distributions:3u> ",
			17, null, "dd",
			verifyField
			) ;
		setTransparentVerifyField(verifyField);


	}
	private void drawLibraryVerifyField() {

        if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
			verifyField = new VerifyFieldUnit
				(
				stack,
				verifyStr,
				15,
				false
				) ;

			addLabeledComponentToGroupBox
				(
				groupbox,
				"$<acq_library:3u>",
				17, null, "QT",
				verifyField
				) ;
			setTransparentVerifyField(verifyField);
			addLabelField(createLabelFieldInGroupBox(groupbox, "    "));
		} else {
			// In a single-library configuration no field is drawn; QT is instead copied from FE,
			// so it still holds a value.
			setSimpleData("QT",getSimpleData("FE"));
		}		
	}


	protected void drawScreen()
	{

		// For example, (true, false) draws the library field followed by a requests field with
		// all, open and closed. (false, false) draws only the library field.
		boolean both = request && distribution;
		String inStr = "";

		groupbox = createGroupBox(null, 3);
		addGroupBox(groupbox);

		if(both)
			{
				drawRequestVerifyField("+$<all:c>;Y|+$<open:c>;O|+$<closed:c>;C|+$<none:u>;N|");
				drawDistributionVerifyField("+$<all:c>;Y|+$<undelivered:c>;U|+$<delivered:c>;D|+$<none:u>;N|");
				newlineToGroupBox(groupbox);
				drawLibraryVerifyField();
			}
		else
			{
				drawLibraryVerifyField();
				if(request)
					{
						drawRequestVerifyField("+$<all:c>;Y|+$<open:c>;O|+$<closed:c>;C|");
					}

				if(distribution)
					{
						drawDistributionVerifyField("+$<all:c>;Y|+$<undelivered:c>;U|+$<delivered:c>;D|");
					}
			}
	}  // drawScreen()
}  // public class UserDistributionOptionsBlock extends ScreenBlock
