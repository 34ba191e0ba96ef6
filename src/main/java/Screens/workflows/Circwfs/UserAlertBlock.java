/*
 * Builds the user alert area of a circulation screen from the screen's simple data. drawScreen
 * first calls getDefaults to work out whether fines and bills exist. It then draws an optional
 * status message box and status category box. Last comes an alerts group box with one labeled
 * read-only row for each outstanding condition. A chain of nested checks returns before the alerts
 * box is created when no row would be drawn, and the caller ID given to the constructor decides
 * whether the billed amount row can appear.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.translation.Translation;

/**
 **************************************************************************
 **  A block for the display of alerts about a user.
 **
 **/
public class UserAlertBlock extends ScreenBlock
{
	/**
	 * Caller ID from the one-argument constructor; the billed amount row needs it to be 8, 45 or
	 * 50, so the -1 left by the other constructors rules that row out.
	 */
	private int calledFrom = -1;
	/**
	 * Set only by the three-argument constructor when its ID is 82; it swaps the titled alerts box
	 * for an untitled one.
	 */
	private boolean glossaryScreen = false;
	/**
	 * Both flags are written only by getDefaults and read by drawScreen, which also requires the
	 * matching amount field to be non-empty before drawing a row.
	 */
	private boolean finesExist = false;
	private boolean billsExist = false;
	private boolean extendPrivilege = false;
	private boolean payBills = false;

	/*************************************************************************
	 **    Create a UserAlertBlock with caller ID.
	 **/
	public UserAlertBlock(int id)
	{
		calledFrom = id;
	}

	/*************************************************************************
	 **    Create a UserAlertBlock with specified privileges
	 **/
	public UserAlertBlock(int id, boolean extend, boolean pay)
	{
		if (id == 82)
		{
			glossaryScreen = true;
		}
		extendPrivilege = extend;
		payBills = pay;
	}

	/*************************************************************************
	 **    Create a UserAlertBlock
	 **/
	public UserAlertBlock()
	{
	}

	/*************************************************************************
	 **    Sets values
	 **/
	private void getDefaults()
	{
		float i;
		// finesExist becomes true when "Up" parses to a nonzero number; if "Up" is missing the
		// flag keeps its prior value, false on a new block.
		if (!missingRequiredSimpleData("Up"))
		{
			i = Ulib.atof(getSimpleData("Up"));
			if (i != 0)
			{
				finesExist = true;
			}
			else
			{
				finesExist = false;
			}
		}

		if (!isListEmpty("LF"))
		{
			String s = getSimpleData("BN");
			i = 0;
			// A "BN" value shorter than two characters leaves i at 0, so billsExist becomes false;
			// the whole check runs only when list "LF" has entries, otherwise billsExist keeps its
			// prior value.
			if ((s != null) && (s.length() > 1))
			{
				i = Ulib.atof(s);
			}
			if (i != 0)
			{
				billsExist = true;
			}
			else
			{
				billsExist = false;
			}
		}
	}

	/*************************************************************************
	 **   Draw the screen.
	 **/
	protected void drawScreen()
	{
		newline();
		getDefaults();
		boolean isShowStatusCat = false;
		// The status category is shown only when family cards are configured and "4t" holds a
		// status other than "OK".
		if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD") && !missingRequiredSimpleData("4t"))
		{
			if (!Clib.strEqual(getSimpleData("4t"), "OK"))
			{
				isShowStatusCat = true;
			}
		}

		if (isShowStatusCat)
		{
			// When the category is shown but "aD" is absent, "aD" is copied from the first entry
			// of list "Lb" so the status message below can still be drawn.
			if (missingRequiredSimpleData("aD"))
			{
				DataList list = getListEntry("Lb", 0);
				if (list != null)
				{
					copyFromEntry(list, "aD");
				}
			}
		}

		if (!missingRequiredSimpleData("aD"))
		{
			// A status message box appears when "aD" differs from the translated OK text, or
			// whenever the status category is shown.
			if (!Clib.strEqual(getSimpleData("aD"), Translation.translate("$<OK>")) || isShowStatusCat)
			{
				GroupBoxUnit gbxStatusMsg = createGroupBox(null, 0);
				setExpandableGroupBox(gbxStatusMsg);
				addGroupBox(gbxStatusMsg);
				
				String statusMessage = getSimpleData("aC");
				
				// With no "aC" text and an OK status, a generic OK message is used; otherwise
				// whatever "aC" holds is shown as is.
				if (statusMessage==null || statusMessage.length() <= 0){
					if (Clib.strEqual(getSimpleData("aD"), Translation.translate("$<OK>"))){
						statusMessage = "$<user_is_OK>";
					}
				}
				addLabelField(createLabelFieldInGroupBox(gbxStatusMsg,statusMessage));
				newline();
			}
		}

		if (isShowStatusCat)
		{
			GroupBoxUnit gbxStatusCategory = createGroupBox(null, 0);
			setExpandableGroupBox(gbxStatusCategory);
			addGroupBox(gbxStatusCategory);
			addLabelField(createLabelFieldInGroupBox(gbxStatusCategory, "$<user_group_cs>" + " $<status>: " + getSimpleData("4s")));
			newline();
		}

		// Nothing more to draw when there is no alert to show
		if (missingRequiredSimpleData("dB") || (Clib.strEqual(getSimpleData("dB"), "NEVER")))
		{
			// Each nested test mirrors the condition of one row drawn below: expiry, billed
			// amount, fines, bills, resumption date, overdues, claims returned, holds and
			// reserves. Returning only when every test passes means the alerts box is created only
			// if at least one row will appear, while the status boxes above are already drawn
			// either way.
			if (((calledFrom != 8) && (calledFrom != 45) && (calledFrom != 50))
					|| !Clib.strEqual(getSimpleData("ya"), "BILL"))
			{
				if (!(finesExist && !isSimpleDataEmpty("Up")))
				{
					if (!(billsExist && !isSimpleDataEmpty("UI")))
					{
						if (missingRequiredSimpleData("Bt"))
						{
							if (isSimpleDataEmpty("Uq"))
							{
								// A missing value and one that parses to 0 both count as nothing
								// to report, here and for "Ur" below.
								if (missingRequiredSimpleData("Uo") || (0 == Ulib.atoi(getSimpleData("Uo"))))
								{
									if (missingRequiredSimpleData("Ur") || (0 == Ulib.atoi(getSimpleData("Ur"))))
									{
										if (!Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"), "1") || missingRequiredSimpleData("U1") || Clib.strEqual(getSimpleData("U1"), "0"))
										{
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		GroupBoxUnit alertsGrpBox;
		GroupBoxUnit alertsGrpBox2;
		// The glossary variant gets an untitled box created with 3 instead of the titled box
		// created with 0.
		if (!glossaryScreen)
		{
			alertsGrpBox = createGroupBox("$<alerts:u>", 0);
		}
		else
		{
			alertsGrpBox = createGroupBox(null, 3);
		}

		setExpandableGroupBox(alertsGrpBox);
		addGroupBox(alertsGrpBox);
		// Every alert row below is added to this inner box, not to the outer one.
		alertsGrpBox2 = createGroupBoxInGroupBox(alertsGrpBox, null, 3);
		setAnchorGroupBox(alertsGrpBox2, 17);
		addGroupBox(alertsGrpBox2);

		if (!missingRequiredSimpleData("dB") && !Clib.strEqual(getSimpleData("dB"), "NEVER"))
		{
			// The field is one wider than the value, so a 10-character expiry value gives a width
			// of 11; "Bt" below is sized the same way.
			int len = getSimpleData("dB").length() + 1;
			addLabeledComponentToGroupBox(alertsGrpBox2, "$<user_priv_expires_on:3>", 17, null, "dB", new ReadFieldUnit(len));
			newlineToGroupBox(alertsGrpBox2);
		}

		// Billed amount, only for these callers and when the user is billed
		if ((calledFrom == 8) || (calledFrom == 45)
				|| (calledFrom == 50))
		{
			if (Clib.strEqual(getSimpleData("ya"), "BILL"))
			{
				addLabeledComponentToGroupBox(alertsGrpBox2, "$<amt_billed:c>", 17, null, "BI", new ReadFieldUnit(10));
				newlineToGroupBox(alertsGrpBox2);
			}
		}

		if (finesExist && !isSimpleDataEmpty("Up"))
		{
			addLabeledComponentToGroupBox(alertsGrpBox2, "$<est_amt_owed_bills:u3>", 17, null, "Up", new ReadFieldUnit(10));
			newlineToGroupBox(alertsGrpBox2);
		}

		if (billsExist && !isSimpleDataEmpty("UI"))
		{
			addLabeledComponentToGroupBox(alertsGrpBox2, "$<unpaid_bills:u3>", 17, null, "UI", new ReadFieldUnit(10));
			newlineToGroupBox(alertsGrpBox2);
		}

		if (!missingRequiredSimpleData("Bt"))
		{
			int len = getSimpleData("Bt").length() + 1;
			addLabeledComponentToGroupBox(alertsGrpBox2, "$<date_of_resumption:u3>", 17, null, "Bt", new ReadFieldUnit(len));
			newlineToGroupBox(alertsGrpBox2);
		}

		if (!isSimpleDataEmpty("Uq"))
		{
			addLabeledComponentToGroupBox(alertsGrpBox2, "$<overdues:u3>", 17, null, "Uq", new ReadFieldUnit(10));
			newlineToGroupBox(alertsGrpBox2);
		}

		if (!missingRequiredSimpleData("Uo"))
		{
			if (0 != Ulib.atoi(getSimpleData("Uo")))
			{
				addLabeledComponentToGroupBox(alertsGrpBox2, "$<claims_returned:u3>", 17, null, "Uo", new ReadFieldUnit(10));
				newlineToGroupBox(alertsGrpBox2);
			}
		}

		if (!missingRequiredSimpleData("Ur"))
		{
			if (0 != Ulib.atoi(getSimpleData("Ur")))
			{
				addLabeledComponentToGroupBox(alertsGrpBox2, "$<holds_available:u3>", 17, null, "Ur", new ReadFieldUnit(10));
				newlineToGroupBox(alertsGrpBox2);
			}
		}

		// Reserves show only when _CFG_RESERVES is exactly "1" and "U1" is present and not "0"; as
		// the last row it is not followed by a newline.
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"), "1"))
		{
			if (!missingRequiredSimpleData("U1"))
			{
				if (!Clib.strEqual(getSimpleData("U1"), "0"))
				{
					addLabeledComponentToGroupBox(alertsGrpBox2, "$<D506:u>", 17, null, "U1", new ReadFieldUnit(10));
				}
			}
		}
	}
}
