package Screens.workflows.Policywfs;

/**
 * Screen for policy elements that carry only the shared description.
 */
public
class DisplayDescription extends DisplayPolicy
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
		// Nothing but the shared description is drawn.
		drawDescription();
	}
}
