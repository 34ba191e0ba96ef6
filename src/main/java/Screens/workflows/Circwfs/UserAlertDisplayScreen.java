package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.screen.BasicScreen;

/*****************************************************************************
 *
 * The display screen for the user alerts
 *
 **/
public class UserAlertDisplayScreen extends BasicScreen
{
	/**
	 * Stored but not read by this class.
	 */
	private int m_screenIdentifier = -1;

	/*****************************************************************************
	 *
	 * Constructor that takes in the parent screen identifier
	 *
	 * @param screenIdentifier the parent screen identifier
	 *
	 **/
	public UserAlertDisplayScreen(int screenIdentifier)
	{
		m_screenIdentifier = screenIdentifier;
	}

	/***************************************************************************
	 *     * Constructor
	 **/
	public UserAlertDisplayScreen()
	{
	}

	/*****************************************************************************
	 *
	 * Override of the drawScreen method
	 *
	 **/
	protected void drawScreen()
	{
		// Draw the alerts box
		drawAlertsGroupBox();
		newline();

		// Draw the user notes box (if any)
		if (!isListEmpty("LC"))
		{
			drawNotesGroupBox();
		}
	}

	private void drawAlertsGroupBox()
	{
		GroupBoxUnit alertsGrpBox = createGroupBox(null, 3);
		setExpandableGroupBox(alertsGrpBox);
		addGroupBox(alertsGrpBox);

		// Built with the no-argument constructor, so the caller-specific billed amount and the
		// glossary layout never apply here.
		UserAlertBlock userAlertBlock = new UserAlertBlock();
		addScreenBlock(createScreenBlockInGroupBox(alertsGrpBox, userAlertBlock));
	}

	private void drawNotesGroupBox()
	{
		GroupBoxUnit notesGrpBox = createGroupBox("$<notes:u>", 0);
		setExpandableGroupBox(notesGrpBox);
		addGroupBox(notesGrpBox);
		
		UserNotesBlock userNotesBlock = new UserNotesBlock();
		addScreenBlock(createScreenBlockInGroupBox(notesGrpBox, userNotesBlock));
	}
}
