package Screens.workflows.Circwfs;

import Wizards.shared.CardPrinterBalloonHelp;
import Wizards.shared.DesktopPrinterList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**-------------------------------------------------------------------------
Print Library Card Screen - Allows the user to identify the user whose
library card is printed.

The screen is using 2 blocks - one for the basic user data and the second
for the patron's library card values, which optionally includes the
card template and desktop printer selection.
**/
public class PrintLibraryCardScreen
	extends BasicScreen
	{

	/**------------------------------------------------------------------------
	Draw the basic user block and the library card block.
	**/
	protected void drawScreen()
	{
		// The basic user block comes first and the card block follows on a new line, which keeps
		// user details above the card options.
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
		newline();
		addScreenBlock(createScreenBlock(new PatronCardIdentifyUserBlock()));
	}
	
	/**========================================================================
	Identify user block with the optional printer/template selection.
	**/
	class PatronCardIdentifyUserBlock
		extends IdentifyUserBlock
		{
		public PatronCardIdentifyUserBlock()
		{
			// The two flags set how the base IdentifyUserBlock behaves; their meaning is defined
			// in the base class.
			super(false, true);
		}
		protected void drawScreen()
		{
			// The base identify fields are drawn before the optional printer fields so those
			// fields always appear below them.
			super.drawScreen();
			newline();
			
			// Only an exact "Y" shows the selection; a missing or any other value hides the
			// template and printer fields.
			if (Clib.strEqual(getProperty("PROP_PRTLIBRCARD_DISP_PRT_SELECTION"), "Y"))
			{
				GroupBoxUnit gb = createGroupBox(null, 0);
				addGroupBox(gb);
				addLabelField(createLabelFieldInGroupBox(gb, "$<patron_card_template:u3>"));				
				VerifyFieldUnit entry = createVerifyFieldInGroupBox(gb, "*PATRON_CARD_TEMPLATE", 20);
				// "wb" and "wc" use the same datacodes as the Defaults tab of the property screen,
				// so saved defaults fill these fields in.
				setDatacodeVerifyField(entry, "wb");
				((VerifyField)entry.getComponent()).setBalloonHelp(new CardPrinterBalloonHelp(stack, getSimpleData("wb")));
				addVerifyField(entry);
				newlineToGroupBox(gb);
				addLabelField(createLabelFieldInGroupBox(gb, "$<desktop_printer:u3>"));
				entry = createVerifyFieldInGroupBox(gb, new DesktopPrinterList(), 30);
				setDatacodeVerifyField(entry, "wc");
				addVerifyField(entry);
					
				newline();				
			}
		}
	}
	} // end of PrintLibraryCardScreen
