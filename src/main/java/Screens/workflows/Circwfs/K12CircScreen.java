package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.Color;

/**
 * Superclass of circ screens. Adds in functionality to display the user's blocks and lists. <br>
 * <br>
 * Assumes the following datacodes are defined: <br>
 * <ul>
 * <li>xR - The patron's block status code
 * <li>ME - The patron's ID
 * <li>OC - Input field
 * <li>OR - Input field
 * <li>Og - Input field
 * <li>OO - Input field
 * <li>Of - Input field
 * </ul>*/
public abstract class K12CircScreen extends BasicScreen {

	// see if we should display the full transaction lists
	protected boolean dispUserLists = false;

	// controls the size of the table for a smaller display
	protected static final int MAX_LIST_SIZE = 10;
	protected static final int MIN_LIST_SIZE = 1;
	protected static final int K12_LIST_SIZE = 5;

	/**
	 * The user lists are shown only when the system setting is exactly "Y"; any other value or no
	 * value leaves them hidden.
	 */
	public K12CircScreen() {
		dispUserLists = Clib.strEqual(ConfigLib.getSystem("dspuserlists_global"), "Y");
	}

	/**
	 * Determines if an expired or blocked card was scanned in. If so, display a message and
	 * prompt for an override password.
	 * 
	 * @return true if a block was detected; false otherwise
	 */
	protected boolean displayUserBlocks() {
		boolean retVal = false;

		int user_status = Ulib.atoi(getSimpleData("xR"));
		String prompt = "$(16014)";
		String display = "";
		String dc = null;

		// Only these five status codes trigger the block display; any other value, including a
		// non-numeric xR that atoi turns into a number outside this set, shows nothing and returns
		// false.
		if (user_status == 218 ||
				user_status == 145 ||
				user_status == 230 ||
				user_status == 830 ||
				user_status == 831) {

			GroupBoxUnit gb = createGroupBox("", 3);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			GroupBoxUnit gb2 = createGroupBoxInGroupBox(gb, null, 3);
			setAnchorGroupBox(gb2, 17);
			addGroupBox(gb2);

			// display User Id
			display = getSimpleData("ME");
			LabelFieldUnit lblUser = createLabelFieldInGroupBox(gb2, display);
			addLabelField(lblUser);
			setForegroundColorLabelField(lblUser, Color.red);

			newlineToGroupBox(gb2);

			// pick the override datacode for the block status
			switch (user_status) {
				case 218:
					dc = "OC";
					prompt = "$(16014)";
					break;

				case 145:
					dc = "OR";
					prompt = "$(16014)";
					break;

				case 830:
					dc = "OO";
					prompt = "$(16014)";
					break;

				case 831:
					dc = "Of";
					prompt = "$(16014)";
					break;

				// 230 shares the default branch, so a status added to the condition above without
				// its own case is written to Og.
				case 230:
				default:
					dc = "Og";
					prompt = "$(16014)";
			}

			// display password Label and UserField
			PasswordFieldUnit clrBlk = new PasswordFieldUnit(10, 10);
			// The password typed here is stored under the datacode picked by the switch, so each
			// block status fills a different override field.
			LabelFieldUnit lblPassword = addLabeledComponentToGroupBox(gb2, prompt, 17, null, dc, clrBlk);

			// The field is upper-cased, so typed lowercase letters arrive in upper case.
			upperCasePasswordField(clrBlk); // upper case password field

			setForegroundColorLabelField(lblPassword, Color.red);

			newline();

			retVal = true;
		}

		return retVal;
	}

	/**
	 * Display all of the current patron activity.
	 */
	protected void displayTransactionLists() {
		displayTransactionLists(true, true, true);
	}

	/**
	 * With lists hidden the table is always MAX_LIST_SIZE rows. With lists shown, an empty list
	 * still gets one row, 3 entries give 3 rows, and 12 entries are capped at 5.
	 */
	protected int getTableSize(int listSize) {
		int tableSize = MAX_LIST_SIZE;

		// If we're displaying the lists, then set an appropriate table size
		if (dispUserLists) {
			if (listSize == 0) {
				tableSize = MIN_LIST_SIZE;
			} else if (listSize < K12_LIST_SIZE) {
				tableSize = listSize;
			} else {
				tableSize = K12_LIST_SIZE;
			}
		}
		return tableSize;
	}

	/**
	 * Checks to see if we are displaying the user's transaction lists. If so, displays existing
	 * checkouts, existing bills, existing items on hold and existing suspensions.
	 * 
	 * @param chkout - true displays checkout list
	 * @param bills - true displays bills
	 * @param hold - true displays hold list
	 */
	protected void displayTransactionLists(boolean chkout, boolean bills, boolean hold) {
		if (dispUserLists) {
			// If there are existing checkouts, then display the list
			if (chkout && (getListSize("LE") > 0)) {
				newline();
				drawExistingCheckouts();
			}

			if (bills && (getListSize("LF") > 0)) {
				newline();
				drawBills();
			}

			if (hold && (getListSize("LD") > 0)) {
				newline();
				drawHolds();
			}

			// Suspensions have no caller flag, so they are drawn whenever lists are enabled and
			// the list has entries.
			if (getListSize("LN") > 0) {
				newline();
				drawSuspensions();
			}
		}
	}

	protected void drawExistingCheckouts() {
		int listSize = getListSize("LE");

		for (int index = 0; index < listSize; index++) {
			DataList entryData = getListEntry("LE", index);
			// Load item status based on due date and claims returned date
			if (missingRequiredEntryData(entryData, "CQ")) {
				if (isEntryDataPresent(entryData, "CS")) {
					setEntryData(entryData, "wm", "$<overdue:u>");
				}
			} else {
				setEntryData(entryData, "wm", "$<claims_returned:u>");
			}
		}

		GroupBoxUnit gb = createGroupBox("$<current_user_checkouts:u>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		// The table is sized to the entry count but never above K12_LIST_SIZE, so 2 entries give 2
		// rows and 9 give 5.
		int fixedTableSize = K12_LIST_SIZE;
		if (listSize < fixedTableSize) {
			fixedTableSize = listSize;
		}
		TableUnit itemTable = createTableInGroupBox(gb, "LE", fixedTableSize);
		sortTable(itemTable, true, -1);
		setExpandableTable(itemTable);
		addColumnTable(itemTable, "IB", "$<title:u>", 0, false);
		addColumnTable(itemTable, "NQ", "$<itemID:u>", 0, false);
		addColumnTable(itemTable, "CA", "$<date_charged:c>", 7, false);
		addColumnTable(itemTable, "CF", "$<date_due:c>", 7, false);
		// Display recalls conditionally
		if (!ConfigLib.isConfigK12()) {
			addColumnTable(itemTable, "CZ", "$<recall_date_due:c>", 5, false);
		}
		addColumnTable(itemTable, "wm", "$<status:u>", 0, false);
		addColumnTable(itemTable, "IG", "$<type:u>", 0, false);
		addTable(itemTable);

		// Column 1 is the item ID column, since the title column is added first.
		setTableGlossaryColumn(itemTable, 1, "Wizards.workflows.Circwfs.CheckoutGlossary");
	}

	protected void drawBills() {

		// Display the patron's current bills
		GroupBoxUnit gb = createGroupBox("$<bills:u>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		int listSize = getListSize("LF");
		int fixedTableSize = K12_LIST_SIZE;
		if (listSize < fixedTableSize) {
			fixedTableSize = listSize;
		}

		// Display table with list of bills
		// Title | Item ID | Reason | Owes | Billed | Date
		TableUnit holdTable = createTableInGroupBox(gb, "LF", fixedTableSize);
		sortTable(holdTable, true, -1);
		setExpandableTable(holdTable);
		addColumnTable(holdTable, "IB", "$<title:u>", 0, false);
		addColumnTable(holdTable, "NQ", "$<itemID:u>", 0, false);
		addColumnTable(holdTable, "BD", "$<reason:u>", 0, false);
		addColumnTable(holdTable, "BH", "$<owes:u>", 4, false);
		addColumnTable(holdTable, "BI", "$<billed:c>", 4, false);
		addColumnTable(holdTable, "BK", "$<date:u>", 5, false);
		addTable(holdTable);

		// Column 3 is the owes column, counting from the title column as 0.
		setTableGlossaryColumn(holdTable, 3, "Wizards.workflows.Circwfs.BillGlossary");
	}

	protected void drawHolds() {

		// Conditionally determine the status label of the holds
		int listSize = getListSize("LD");
		for (int index = 0; index < listSize; index++) {
			DataList entryData = getListEntry("LD", index);
			// Checks run in order, so an entry with h6 set to "Y" is labelled suspended even when
			// HJ is missing or 4M is "Y".
			if (Clib.strEqual(getEntryData(entryData, "h6"), "Y")) {
				setEntryData(entryData, "wm", " ($<P1103>)");
			} else if (missingRequiredEntryData(entryData, "HJ")) {
				setEntryData(entryData, "wm", "($<unavailable>)");
			} else {
				if (Clib.strEqual(getEntryData(entryData, "4M"), "Y")) {
					setEntryData(entryData, "wm", " ($<available_for_mail:u>)");
				} else {
					setEntryData(entryData, "wm", "($<available>)");
				}
			}
		}

		// Display the patron's current holds
		GroupBoxUnit gb = createGroupBox("$<holds:u>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		int fixedTableSize = K12_LIST_SIZE;
		if (listSize < fixedTableSize) {
			fixedTableSize = listSize;
		}

		// Display table with list of holds
		TableUnit holdTable = createTableInGroupBox(gb, "LD", fixedTableSize);
		sortTable(holdTable, true, -1);
		setExpandableTable(holdTable);
		addColumnTable(holdTable, "IB", "$<title:u>", 0, false);
		addColumnTable(holdTable, "NQ", "$<itemID:u>", 0, false);
		if (!ConfigLib.isConfigEcole()) {
			addColumnTable(holdTable, "HK", "$<level:u>", 0, false,
					"+$<copy_uc>;COPY|+$<call_uc>;CALL|+$<volume_uc>;VOLUME|+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|");
		}
		addColumnTable(holdTable, "wm", "$<status:u>", 0, false);
		addColumnTable(holdTable, "HA", "$<placed:u>", 5, false);

		// The pickup column appears only when _CFG_MULTI is exactly "1".
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
			addColumnTable(holdTable, "HO", "$<pickup_at:u>", 5, false);
		}
		addColumnTable(holdTable, "GB", "$<pickup_by>", 5, false);
		addColumnTable(holdTable, "HB", "$<expires:u>", 5, false);

		if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")
				&& Clib.strEqual(getProperty("PROP_USERDISP_DISP_SUSP_DATES_S"), "Y")) {
			addColumnTable(holdTable, "h4", "$<P1103:u>", 5, false);
			addColumnTable(holdTable, "h5", "$<unsuspended:u>", 5, false);
		}

		addTable(holdTable);

		// the level column is left out for Ecole, which shifts the status column
		int col = 3;
		if (ConfigLib.isConfigEcole())
			col = 2;

		setTableGlossaryColumn(holdTable, col, "Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo");
	}

	protected void drawSuspensions() {
		// Display the patron's current suspensions
		GroupBoxUnit gb = createGroupBox("$<suspensions:u>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		// The suspension table is given the list size, so it is read here after the group box is
		// added.
		int size = getListSize("LN");
		addScreenBlock(createScreenBlockInGroupBox(gb,
				new UnsuspendingUserScreen.SuspensionTable(stack, size)));
	}
}
