/*
 * Shows one booking's details as read-only labeled fields read from the DataList entry handed to
 * the constructor. These cover title and author, item identifiers, media desk, pickup library in
 * multiple-library mode, creation date, item type and booking profile. Shipping details follow
 * when present, then the preparation, booking and cleanup times. Most fields are sized by
 * readFieldSize from the length of their own value, and rows are ended by newlineToGroupBox calls,
 * with several rows holding two fields.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 ** The glossary information screen for a user booking.
 **
 **/
public class UserBookingGlossaryScreen extends EntryGlossaryScreen
{
	/**
	 * Constructor
	 * @param list the datalist to be used as source of data
	 **/
	public UserBookingGlossaryScreen(DataList list)
	{
		super(list);
	}

	/*****************************************************************************
	 *
	 * Override of the drawScreen method
	 *
	 **/
	protected void drawScreen()
	{

		GroupBoxUnit itemDetails = createGroupBox("", 3);
		setGridSizeGroupBox(itemDetails, 1, 1);
		setExpandableGroupBox(itemDetails);
		addGroupBox(itemDetails);

		// Title and author use variable-length fields 50 wide, whose second size is the current
		// length of the value, and each is given a grid size of 4 by 1.
		ReadVarlenFieldUnit titleRead = createReadVarlenFieldInGroupBox(itemDetails, 50, getEntryData(entry, "IB").length());
		titleRead.setGridSize(4,1);
		addLabeledComponentToGroupBox(itemDetails, "$<title:3u>", 17, entry, "IB", titleRead);
		
		newlineToGroupBox(itemDetails);
		ReadVarlenFieldUnit authorRead = createReadVarlenFieldInGroupBox(itemDetails, 50, getEntryData(entry, "IA").length());
		authorRead.setGridSize(4,1);
		addLabeledComponentToGroupBox(itemDetails, "$<author:3u>", 17, entry, "IA", authorRead);
		newlineToGroupBox(itemDetails);
		// Item ID, call number, copy and job ID each take their own row; the media desk row that
		// follows can also hold the pickup library.
		addLabeledComponentToGroupBox(itemDetails, "$<itemID:3u>", 17, entry, "NQ", new ReadFieldUnit(readFieldSize("NQ")));
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<call_num:3u>", 17, entry, "IQ", new ReadFieldUnit(readFieldSize("IQ")));
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<copy:3u>", 17, entry, "IS", new ReadFieldUnit(readFieldSize("IS")));
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<jobID:3u>", 17, entry, "bx", new ReadFieldUnit(readFieldSize("bx")));
		newlineToGroupBox(itemDetails);
		ReadFieldUnit balloonHelpMessage = new ReadFieldUnit(20);
		addLabeledComponentToGroupBox(itemDetails, "$<media_desk:3u>", 17, entry, "I8", new ReadFieldUnit(readFieldSize("I8")));
		
		setBalloonHelpPolicyDescriptionReadField(balloonHelpMessage, "MDSK");
		
		// The pickup library joins the media desk row only when _CFG_MULTI is exactly "1".
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
		{
			addLabeledComponentToGroupBox(itemDetails, "$<pickup_at:3u>", 17, entry, "bt", new ReadFieldUnit(readFieldSize("bt")));
			setBalloonHelpPolicyDescriptionReadField(balloonHelpMessage, "LIBR");
		}
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<created:3u>", 17, entry, "bA", new ReadFieldUnit(readFieldSize("bA")));
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<item_type:3u>", 17, entry, "IG", new ReadFieldUnit(readFieldSize("IG")));
		setBalloonHelpPolicyDescriptionReadField(balloonHelpMessage, "ITYP");
		addLabeledComponentToGroupBox(itemDetails, "$<booking_profile:3u>", 17, entry, "bW", new ReadFieldUnit(readFieldSize("bW")));
		setBalloonHelpPolicyDescriptionReadField(balloonHelpMessage, "BKIN");
		newlineToGroupBox(itemDetails);
		// Ship date and schedule appear only when "bq" is non-empty; the test reads the screen's
		// simple data, while both fields show values from the entry.
		if(!Clib.strEqual(getSimpleData("bq"),"")){
			addLabeledComponentToGroupBox(itemDetails, "$<ship_on:3u>", 17, entry, "bS", new ReadFieldUnit(readFieldSize("bS")));
			addLabeledComponentToGroupBox(itemDetails, "$<ship_sched:3u>", 17, entry, "bq", new ReadFieldUnit(readFieldSize("bq")));
			setBalloonHelpPolicyDescriptionReadField(balloonHelpMessage, "BKSP");
			newlineToGroupBox(itemDetails);
		}
		
		// The remaining rows pair related times: preparation time with "bn", booking start with
		// booking end, and preparation start with cleanup end.
		addLabeledComponentToGroupBox(itemDetails, "$<preparation_time:3u>", 17, entry, "bm", new ReadFieldUnit(readFieldSize("bm")));
		addLabeledComponentToGroupBox(itemDetails, "$<K20:3u>", 17, entry, "bn", new ReadFieldUnit(readFieldSize("bn")));
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<patron_booking_starts:3u>", 17, entry, "bo", new ReadFieldUnit(readFieldSize("bo")));
		addLabeledComponentToGroupBox(itemDetails, "$<patron_booking_ends:3u>", 17, entry, "bp", new ReadFieldUnit(readFieldSize("bp")));
		newlineToGroupBox(itemDetails);
		addLabeledComponentToGroupBox(itemDetails, "$<start_prep:3u>", 17, entry, "bk", new ReadFieldUnit(readFieldSize("bk")));
		addLabeledComponentToGroupBox(itemDetails, "$<cleanup_ends:3u>", 17, entry, "bl", new ReadFieldUnit(readFieldSize("bl")));
		newlineToGroupBox(itemDetails);

	}

	/**
	 * Width is 5 plus the length of the entry's value, or just 5 when the value is missing; for
	 * example, a 12-character call number gives a width of 17.
	 */
	private int readFieldSize (String code){
		int size = 5;
		if (!missingRequiredEntryData(entry, code)){
			size += getEntryData(entry, code).length();
		} 
		return size;
	}
}
