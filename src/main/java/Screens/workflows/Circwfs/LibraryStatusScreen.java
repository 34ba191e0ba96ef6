package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * This screen displays the items in transit and the items received for a library.
 */

public class LibraryStatusScreen extends BasicScreen {

	private static final int MAX_TRANSIT_HITLIST_ROWS = 15;

	/**
	 * Init the in transit list by putting 3 spaces in front of
	 * the reason string for each entry.  This
	 * makes the contents easier to recognize
	 */
	protected void initializeTransitList() {
		// The list size is read again on every pass, and each entry's wk value is rewritten, so a
		// call made twice leaves the same text.
		for (int i = 0; i < getListSize("Lx"); i++) {
			DataList entryData = getListEntry("Lx", i);

			// The leading three spaces indent the reason text, for example "   " followed by "
			// $<hold_transit_reason:u>".
			StringBuffer sb = new StringBuffer();
			sb.append("   ");

			// based on reason code, add string to the end of
			// this column
			String reason = getEntryData(entryData, "nx");
			if (Clib.strEqual(reason, "HOLD")) {
				sb.append(" $<hold_transit_reason:u>");
			} else if (Clib.strEqual(reason, "BOOKING")) {
				sb.append(" $<booking_transit_reason:u>");
			} else if (Clib.strEqual(reason, "RESERVE")) {
				sb.append(" $<reserve_transit_reason:u>");
			} else if (Clib.strEqual(reason, "LIBRARY")) {
				sb.append(" $<shelving_transit_reason:u>");
			} else if (Clib.strEqual(reason, "EXCHANGE")) {
				sb.append(" $<exchange_transit_reason:u>");
			} else {
				sb.append(" $<charge_transit_reason:u>");
			}

			setEntryData(entryData, "wk", sb.toString());
		}
	}

	protected void drawItemStats() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setAnchorGroupBox(gb, 17);
		addGroupBox(gb); // add this groupbox to the screen

		// library the items are routed to
		addLabeledComponentToGroupBox(gb, " $<items_routed_to:3> ",
				17, null, "p0", new ReadFieldUnit(30));

		newlineToGroupBox(gb);

		// number of items in transit
		int listSize = getListSize("Lx");
		// The in-transit count comes from the Lx list and the received count from lq; both are
		// shown as plain numbers.
		addLabeledComponentToGroupBox(gb, " $<total_in_transit:3u>",
				17, null, null, new ReadFieldUnit(Ulib.itoa(listSize)));

		newlineToGroupBox(gb);

		listSize = getListSize("lq");
		addLabeledComponentToGroupBox(gb, " $<C88:3u>",
				17, null, null, new ReadFieldUnit(Ulib.itoa(listSize)));

		newlineToGroupBox(gb);
		addLabeledComponentToGroupBox(gb, " ", 17, null, null, new LabelFieldUnit(" "));
	}

	/**
	 * Draw the inTransitList
	 */
	protected void drawTransitList() {

		// set the reason column text for each entry
		initializeTransitList();

		// create a groupbox and add it to the screen
		GroupBoxUnit gb = createGroupBox(" $<list_of_items_in_transit> ", 0);

		setExpandableGroupBox(gb);
		addGroupBox(gb); // add this groupbox to the screen


		// Add 15 rows
		TableUnit table = createTableInGroupBox(gb, "Lx", MAX_TRANSIT_HITLIST_ROWS);
		// The table keeps the focus.
		table.retainFocus(true);

		sortTable(table, true, -1);
		setExpandableTable(table);

		// add the columns and give them values
		addColumnTable(table, "IQ", "$<call_num:c>", 0, false);
		addColumnTable(table, "IB", "$<title:c>", 0, false);
		addColumnTable(table, "NQ", "$<itemID:u>", 0, false);
		addColumnTable(table, "nv", "$<P279_cs>", 7, false);
		addColumnTable(table, "nt", "$<from_cs>", 2, false);
		addColumnTable(table, "wk", "$<reason_cs>", 0, false);

		// add the table and the glossary column
		addTable(table);

		// tool tip for the title column
		setTableGlossaryColumn(table, 1, "Wizards.workflows.Circwfs.TitleTableGlossary");

		// tool tip for the item ID column
		setTableGlossaryColumn(table, 2, "Wizards.workflows.Circwfs.ItemTableGlossary");
	}

	/**
	 * Display the list of items received.
	 */
	protected void drawReceivedList() {
		// create a groupbox and add it to the screen
		GroupBoxUnit gb = createGroupBox(" $<list_of_items_received:u> ", 0);

		setExpandableGroupBox(gb);
		addGroupBox(gb); // add this groupbox to the screen

		TransitListBlock transitBlock = new TransitListBlock();
		addScreenBlock(createScreenBlockInGroupBox(gb, transitBlock));
	}

	protected void drawScreen() {

		// now construct the item stats groupbox
		drawItemStats();

		newline();

		// now construct the transit list
		drawTransitList();

		newline();

		// now construct the received list groupbox
		drawReceivedList();
	}
}
