package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Provides the current patron's checkouts.  If the user chooses, they may
 * renew them.
 */
public class ListCheckoutsBlock extends ScreenBlock {

	boolean renew = true;

	// allow the user to overide the table size
	int tableSize = 0;

	public ListCheckoutsBlock() {
		super(false);
	}

	/**
	 * A size of 0 keeps the default and also clears the group box grid size in drawScreen.
	 */
	public ListCheckoutsBlock(int tblSize) {
		this();
		tableSize = tblSize;
	}

	public ListCheckoutsBlock(boolean renew) {
		this();
		this.renew = renew;
	}

	protected void drawScreen() {

		GroupBoxUnit gb = createGroupBox(" $<current_user_checkouts:u> ", 0);
		gb.setWeight(1.0, 1.0);
		setExpandableGroupBox(gb);
		if (tableSize == 0) {
			gb.setGridSize(0, 0);
		}
		addGroupBox(gb); // add this group to this screen block



		if (renew) {
			GroupBoxUnit renewHeadEast = createGroupBoxInGroupBox(gb, "", 3);
			setAnchorGroupBox(renewHeadEast, 17);
			addGroupBox(renewHeadEast);

			// Get number of checkouts and set that into the renew field
			String NUMBER_STRING = "";
			int listSize = getListSize("LE");
			// With no checkouts UH is set to an empty string rather than "0".
			if (listSize > 0) {
				NUMBER_STRING = Integer.toString(listSize);
			}

			setSimpleData("UH", NUMBER_STRING);

			// put number of checkouts in the field
			addLabeledComponentToGroupBox(renewHeadEast, "$<items_eligible_for_renewal:u3>",
					17, null, "UH", new ReadFieldUnit(5));

			newlineToGroupBox(gb); // a line after the group box
		}

		// Check boxes for select all and select all seen.

		GroupBoxUnit list = createGroupBoxInGroupBox(gb, "", 2);
		addGroupBox(list);

		CheckBoxUnit selectAll = createCheckBoxInGroupBox(list, "N");
		setLabelCheckBox(selectAll, "$<select_all:u>");
		setDatacodeCheckBox(selectAll, "wr");
		setTransparentCheckBox(selectAll);

		addCheckBox(selectAll);

		if (renew) {
			// add the select all seen check box
			CheckBoxUnit selectAllSeen = createCheckBoxInGroupBox(list, "N");
			setLabelCheckBox(selectAllSeen, "$<select_all_seen:u>");
			setDatacodeCheckBox(selectAllSeen, "wc");
			setTransparentCheckBox(selectAllSeen);

			addCheckBox(selectAllSeen);
		}

		newlineToGroupBox(gb); // an extra line after the group box

		// Table of checkouts. Select | Seen | Title | Barcode | Due | Reserve | Status |
		// Type
		TableUnit checkouts = createTableInGroupBox(gb, "LE", tableSize);
		setExpandableTable(checkouts);
		sortTable(checkouts, true, -1);

		String selectLabel = "$<select:u>";
		String seenLabel = "$<seen:u>";

		if (renew) {
			selectLabel = "$<renew:u>";
		}

		// Column 0 is the select column, which the disable check at the end refers to.
		addColumnTable(checkouts, "wa", selectLabel, 1, true);
		if (renew) {
			addColumnTable(checkouts, "wb", seenLabel, 1, true);
		}
		addColumnTable(checkouts, "IB", "$<title:u>", 0, false);
		addColumnTable(checkouts, "NQ", "$<itemID:u>", 0, false);
		addColumnTable(checkouts, "CI", "$<date_due:c>", 7, false);

		int reskey = -1;
		boolean res = ConfigLib.isConfiguredToOne("_CFG_RESERVES");

		if (res) {
			addColumnTable(checkouts, "RJ", "$<reserve:u>", 0, false);
			// The reserve column's index depends on whether the seen column is present: 5 with
			// renew and 4 without.
			reskey = renew ? 5 : 4;
		}

		if (renew) {
			addColumnTable(checkouts, "wl", "$<status:u>", 0, false);
		}
		addColumnTable(checkouts, "IG", "$<type:u>", 0, false);
		addTable(checkouts);

		// The item ID is column 3 when renew adds the seen column and column 2 without it.
		setTableGlossaryColumn(checkouts, renew ? 3 : 2, "Wizards.workflows.Circwfs.CheckoutGlossary");

		if (res && reskey >= 0) {
			setTableButtonColumn(checkouts, reskey);
		}

		// set the disableIf for the renew column
		if (renew) {
			// Only the renew checkbox column is disabled, and only for rows whose CN value is "Y".
			setDisableIfTableColumn(checkouts, 0, new RenewColumnDisableIf());
		}

	}

	class RenewColumnDisableIf implements DisableComparator {

		/**
		 * Disable the renew columns checkboxes if the item can't be renewed.
		 */
		public boolean disable() {
			boolean ret = false;

			String noRenew = getSimpleData("CN"); // get the flag for item can't
			// be renewed
			if (Clib.strEqual(noRenew, "Y")) {
				ret = true;
			}

			return ret;
		}
	}
}
