package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

public abstract class IdentifyUserBase extends ScreenBlock implements CurrentButtonTextInterface {
	public IdentifyUserBase() {
		super(false);
	}

	/**
	 * Draw the user primary address.
	 *
	 * @param parent a <code>GroupBoxUnit</code> whose parent is to be the group box containing
	 * the primary address (the second set of a user's address fields).
	 */
	protected void drawUserPrimaryAddress(GroupBoxUnit parent) {
		String address = "";
		// "UL" picks which of three address sets to show, and each only if its global system
		// setting is "Y"; any other number shows none.
		if (!missingRequiredSimpleData("UL")) {
			int num = Ulib.atoi(getSimpleData("UL"));
			if ((num == 1) && Clib.strEqual(ConfigLib.getSystem("useuseraddress1_global"), "Y")) {
				address = "LV";

			} else if ((num == 2) && Clib.strEqual(ConfigLib.getSystem("useuseraddress2_global"), "Y")) {
				address = "Lk";

			} else if ((num == 3) && Clib.strEqual(ConfigLib.getSystem("useuseraddress3_global"), "Y")) {
				address = "Ll";
			}
		}

		if ((address.length() > 0) && (isListPresent(address)) && (getListSize(address) > 0)) {
			// you have a list so put it into a group box
			GroupBoxUnit groupBox;
			if (parent != null) {
				groupBox = createGroupBoxInGroupBox(parent, "", 3);
			} else {
				groupBox = createGroupBox("", 3);
			}
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);

			for (int i = 0; i < getListSize(address); i++) {
				DataList addressData = getListEntry(address, i);
				// check the names
				if ((addressData != null) &&
					(getEntryData(addressData, "NH") != null) &&
					(!missingRequiredEntryData(addressData, "NE"))) {
					String headerStr;
					// nickname has data so use it
					if (!missingRequiredEntryData(addressData, "NP")) {
						headerStr = getEntryData(addressData, "NP") + ": ";

					// nickname is empty, so use name
					} else {
						headerStr = getEntryData(addressData, "NH") + ": ";
					}

					int style = 0;
					// One extra character of width beyond the address text length.
					int numChars = getEntryData(addressData, "NE").length() + 1;

					// use a read field unit and display the address
					addLabeledComponentToGroupBox(groupBox, headerStr, 17, addressData, "NE", new ReadFieldUnit(numChars));

					newlineToGroupBox(groupBox);
				}
			}
		}
	}

	public String formatCurrentButtonText() {
		// get the user name and user ID and format them for the current button
		String name = "";
		CurrentAPI.User user = CurrentAPI.getCurrentUser();
		// Throws NullPointerException when there is no current user. The text is "name;ID", or
		// only the ID when the name is empty; the alt ID replaces the ID when user IDs are off and
		// alt IDs are on.
		String userID = user.getName();
		String plainUserID = user.getID();

		if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "N") &&
			Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y")) {
			plainUserID = user.getAltID();
		}

		if (userID != null && userID.length() > 0) {
			name = userID + ";";
		}
		name += plainUserID;
		return name;
	}

}
