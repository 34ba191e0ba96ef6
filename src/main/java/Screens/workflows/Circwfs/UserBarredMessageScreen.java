/*
 * Draws the "User Barred" message: a title label, then a Basic Information box holding an optional
 * user ID field and a UserSummaryBlock. When "de" is "Y", an Extended Information box follows,
 * listing the user's notes or a fallback label. The notes list data code defaults to "LC" and can
 * be replaced through the constructor, and two global system settings decide which data code backs
 * the user ID field.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/*****************************************************************************
 *
 * "User Barred" message screen.
 *
 * */
public class UserBarredMessageScreen extends BasicScreen
{
	/**
	 * Default notes list data code, kept when the constructor receives null, including through the
	 * no-argument constructor.
	 */
	private String notesListCode = "LC";

	/*****************************************************************************
	 *
	 * Constructor without argument
	 *
	 **/
	public UserBarredMessageScreen()
	{
		this(null);
	}

	/*****************************************************************************
	 *
	 * Constructor that takes in notes list datacode
	 *
	 **/
	public UserBarredMessageScreen(String notesListCode)
	{
		if (notesListCode != null)
		{
			this.notesListCode = notesListCode;
		}
	}

	/*****************************************************************************
	 *
	 * Override of the drawScreen method
	 *
	 **/
	protected void drawScreen()
	{
		newline();
		newline();

		// "User Barred" label
		LabelFieldUnit lfuBarredTitle = createLabelField("$<user_barred:u>");
		setAnchorLabelField(lfuBarredTitle, 10);
		addLabelField(lfuBarredTitle);
		newline();
		newline();

		// "Basic Information" group box
		GroupBoxUnit gbxBasicInfo = createGroupBox("$<basic_info:u>", 0);
		setGridSizeGroupBox(gbxBasicInfo, 1, 1);
		setExpandableGroupBox(gbxBasicInfo);
		addGroupBox(gbxBasicInfo);
		newlineToGroupBox(gbxBasicInfo);

		// Display UserID if available
		String strUserIDDatacode = "";
		// "UO" is used when useuserid_global is "Y"; "UK" is used only when that setting is not
		// "Y" and usealtidkey_global is. With neither set the code stays empty and the user ID box
		// is skipped entirely.
		if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y"))
		{
			strUserIDDatacode = "UO";
		}
		else if (Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y"))
		{
			strUserIDDatacode = "UK";
		}

		if (strUserIDDatacode.length() > 0)
		{
			GroupBoxUnit gbxUserID = createGroupBoxInGroupBox(gbxBasicInfo, null, 3);
			setGridSizeGroupBox(gbxUserID, 1, 1);
			setExpandableGroupBox(gbxUserID);
			addGroupBox(gbxUserID);

			ReadFieldUnit rfuUserID = createReadFieldInGroupBox(gbxUserID, 20);
			setDatacodeReadField(rfuUserID, strUserIDDatacode);
			setGlossaryReadField(rfuUserID, "Wizards.workflows.Circwfs.UserGlossaryInfo");
			addReadField(rfuUserID);

			newlineToGroupBox(gbxBasicInfo);
		}

		// User summary block
		addScreenBlock(createScreenBlockInGroupBox(gbxBasicInfo, new UserSummaryBlock(gbxBasicInfo)));
		newline();

		// "Extended Information" group box
		
		if(Clib.strEqual(getSimpleData("de"), "Y")){
		
			newline();
			GroupBoxUnit gbxExtendedInfo = createGroupBox("$<ext_info_s:u>", 0);
			setGridSizeGroupBox(gbxExtendedInfo, 1, 1);
			setExpandableGroupBox(gbxExtendedInfo);
			addGroupBox(gbxExtendedInfo);
			newlineToGroupBox(gbxExtendedInfo);
	
			// Notes are drawn only when the list both exists and has entries; in every other case
			// a single label takes their place, so the box is never left empty.
			if (isListPresent(notesListCode) && !isListEmpty(notesListCode))
			{
				addScreenBlock(createScreenBlockInGroupBox(gbxExtendedInfo, new UserNotesBlock(notesListCode)));
			}
			else
			{
				LabelFieldUnit lfuNone = createLabelFieldInGroupBox(gbxExtendedInfo, "$<A71>");
				setAnchorLabelField(lfuNone, 17);
				addLabelField(lfuNone);
			}
	
			newlineToGroupBox(gbxExtendedInfo);
		}
	}
}
