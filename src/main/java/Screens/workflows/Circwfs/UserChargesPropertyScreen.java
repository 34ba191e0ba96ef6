/*
 * Builds the property sheet for user charges: drawHelpers puts a single HelpersTab block in the
 * center. That block draws a helper group box with a lookup-user button and a display-user fake
 * button, then a hidden helper group box holding a start-with-lookup check box. Each helper
 * control gets a DisableIfHelper keyed to a data code.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

/****************************************************************************************************************
*
*      Specific Property sheet for User Charges.         
*
****************************************************************************************************************/

public
class UserChargesPropertyScreen extends CircPropertyScreen
{	
	private boolean claimsReturnedState	= false;
	/**
	 * The int code of the character '$', passed as the block action to each HelpersTab this screen
	 * creates.
	 */
	private static final int libraryAction              = (int)'$';

	/**
	 * Identifier given to the lookup-user button when HelpersTab adds it.
	 */
	public static final int     BUTTON_USERLOOKUP_H   = 1;
	public static final int     BUTTON_USERDISPLAY_H  = 2;

	/******************************
	*   Screen Constructor.       *
	******************************/
	public UserChargesPropertyScreen()
	{
		super();
	}

	public UserChargesPropertyScreen(boolean claimsReturned)
	{
		super();
		claimsReturnedState = claimsReturned;
	}
	
	protected void drawHelpers()
	{
		addCenterBlock(new HelpersTab());
	}  

public
  class HelpersTab extends CircPropertyBlock
    {
		public HelpersTab ()
		{
			super(libraryAction);
		}  // HelpersTab()
		
           protected void drawScreen()
             {
				GroupBoxUnit groupbox;
				
				groupbox = addConfigHelperGroupBox();
				
				addButtonToGroupBox
					(
					groupbox,
					"$<lookup_user_helper>",
					"wm",
					BUTTON_USERLOOKUP_H,
					new DisableIfHelper("wm")
					);
				addFakeButtonToGroupBox
					(
					groupbox, "$<display_user_helper>", "wd",
					new DisableIfHelper("wd")
					);
				newline();
				
				// The check box uses the same "wm" disable condition as the lookup button, so the
				// two are enabled and disabled under the same rule.
				addCheckBoxToGroupBox
					(
					addHiddenHelperGroupBox(),
					"$<start_with_lookup>",
					"zl",
					true,false,
					new DisableIfHelper("wm")
					);
             }  // drawScreen()

    }  // public class HelpersTab extends CircPropertyBlock 

}  // public class UserChargesPropertyScreen extends CircPropertyScreen
