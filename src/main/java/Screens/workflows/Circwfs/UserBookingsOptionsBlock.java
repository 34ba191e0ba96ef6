package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *************************************************************************
 **
 ** Built in ScreenBlock used to display as well as edit
 **   the options for a request.
 **
 ** */
public class UserBookingsOptionsBlock extends ScreenBlock
{
	/**
	 *************************************************************************
	 **   Draw the screen block
	 **/
	protected void drawScreen()
	{

		GroupBoxUnit gb = createGroupBox("", 3);

		setAnchorGroupBox(gb, 17);
		addGroupBox(gb);
		
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			GroupBoxUnit boxLibrary = createGroupBoxInGroupBox(gb,"",3);
			addGroupBox(boxLibrary);
			addLabeledComponentToGroupBox(boxLibrary, "$<library:3u> ", 17, null, "bh", new VerifyFieldUnit(stack, "FLOW:Wizards.shared.LookupLibraryUserDisplayAllEmpty", 15, false));
			newlineToGroupBox(gb);
		}
	
		// Find all bookings within the date range 
		GroupBoxUnit boxDate = createGroupBoxInGroupBox(gb,"",3);
		addGroupBox(boxDate);
		// The date fields are bounded by WriteFieldUnit(10, 11) and use a calendar picker.
		WriteFieldUnit startDateField = new WriteFieldUnit(10, 11);
		setGadgetWriteField(startDateField, new Calendar());
		addLabeledComponentToGroupBox(boxDate, "$<booking_start_date:3> ", 17, null, "bk", startDateField);
		WriteFieldUnit endDateField = new WriteFieldUnit(10, 11);
		setGadgetWriteField(endDateField, new Calendar());
		addLabeledComponentToGroupBox(boxDate, "$<booking_end_date:3> ", 17, null, "bl", endDateField);
		// When shown from the user display state, add a button to refresh the bookings list
		if (Clib.strEqual(state.getClass().getName(), "Wizards.workflows.Circwfs.DisplayUserState")) {
			LabelFieldUnit bookingsHeader = null;
			addButton(createButtonInGroupBox(gb, 504, "$<refresh_bookings_list>"));
		}
	} 

  }
