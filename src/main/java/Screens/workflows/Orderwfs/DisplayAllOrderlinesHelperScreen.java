/*
 * Draws an order's lines across one or more pages, reusing the same screen for each page. pages
 * holds the list index where each page after the first starts, and pageIndex picks one of those
 * starts, with -1 meaning the first page, which starts at entry 0. drawScreen walks list LL from
 * that start. When the platform throws IndexOutOfBoundsException, drawScreen records the index it
 * stopped at as the next page's start. isLast, isFirst, incrementPage and decrementPage read or
 * move pageIndex against the starts recorded so far, so a page's successor is known only after
 * that page has been drawn once.
 */
package Screens.workflows.Orderwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

import java.util.ArrayList;

public class DisplayAllOrderlinesHelperScreen extends BasicScreen {

	/**
	 * -1 is the first page; values from 0 up index pages, so the page after the first starts at
	 * pages.get(0).
	 */
	private int pageIndex = -1;
	/**
	 * Raw list of Integer start indexes, created on the first overflow; null means no page has
	 * overflowed yet.
	 */
	private ArrayList pages;
	
	/**
	 * True when no overflow has been recorded or the current page is the newest one recorded.
	 * Example: pages [4] and pageIndex -1 gives 0 != -1, so false; after incrementPage, pageIndex
	 * 0 equals 0, so true until drawing that page records another start.
	 */
	public boolean isLast() {
		boolean last = false;
		
		if (pages == null || pages.size() - 1 == pageIndex) {
			last = true;
		}
		
		return last;
	}
	
	public boolean isFirst() {
		boolean first = false;
		
		if (pages == null || pageIndex == -1) {
			first = true;
		}
		
		return first;
	}
	
	/**
	 * Stops at -1, so calling it again on the first page leaves it there.
	 */
	public void decrementPage() {
		if (pageIndex > -1) {
			pageIndex--;
		}
	}
	
	/**
	 * Moves only onto a page whose start is already recorded; while pages is null it never moves.
	 */
	public void incrementPage() {
		if (pages != null && pages.size() - 1 > pageIndex) {
			pageIndex++;
		}
	}
	
	protected void drawScreen() {
		int startIndex = 0;
		if (pages != null && pageIndex >= 0) {
			startIndex = ((Integer)pages.get(pageIndex)).intValue();
		}
		// The order header block appears only on the page that starts at entry 0.
		if (0 == startIndex) {
			GroupBoxUnit infoBox = createGroupBox(null, 3);
			setExpandableGroupBox(infoBox);
			addGroupBox(infoBox);
			ScreenBlock orderInfo = new OrderInfoBlock();
			addScreenBlock(createScreenBlockInGroupBox(infoBox, orderInfo));
			newline();
		}
		GroupBoxUnit infoBox = createGroupBox(" $<ordlins:u> ", 0);
		setExpandableGroupBox(infoBox);
		addGroupBox(infoBox);
		GroupBoxUnit ordlins = createGroupBoxInGroupBox(infoBox, null, 3);
		addGroupBox(ordlins);
		
		try {
			if (!isListEmpty("LL")) {
				DataList entry = null;
				int listSize = getListSize("LL");
				// The loop variable is startIndex itself, so when an entry throws, it still holds
				// that entry's index for the catch block.
				for (; startIndex < listSize; startIndex++) {
					drawOrderlineInfo(ordlins, getListEntry("LL", startIndex));
				}
			} else {
				addLabelField(createLabelFieldInGroupBox(ordlins, "NO ORDERLINES"));
			}
		} catch (IndexOutOfBoundsException e) {
			// the page is full: remember where the next page starts
			if (null == pages) {
				pages = new ArrayList();
			}
			// Adds a start only while drawing the newest known page, so redrawing an earlier page
			// adds no duplicate. Example: pages [4, 9] with pageIndex -1 gives 1 != -1, and
			// nothing is added.
			if (pages.size() - 1 == pageIndex) {
				pages.add(new Integer(startIndex));
			}
		}
	}
	
	/**
	 * Lays out one order line as rows of labelled read-only fields; each row after the first opens
	 * with a three-space label that acts as an indent.
	 */
	private void drawOrderlineInfo(GroupBoxUnit groupBox, DataList entry) {
		boolean insertedItemIdentifier = false;
		
		ReadFieldUnit rf = createReadFieldInGroupBox(groupBox, getEntryData(entry, "SA"));
		rf.setEntryCode(entry, "SA");
		addReadField(rf);
		
		StringBuffer itemIdentifier = new StringBuffer(":");
		// Identifier rows appear only for the IA and IB values that are present; each row's label
		// is built on the ':' buffer by inserting text at its front.
		if (!missingRequiredEntryData(entry, "IA")) {
			insertedItemIdentifier = true;
			itemIdentifier.insert(0, getEntryData(entry, "nB"));

			ReadFieldUnit rfISSN = new ReadFieldUnit(50);
			rfISSN.setGridSize(3, 1);
			addLabeledComponentToGroupBox(groupBox, itemIdentifier.toString(), 17, entry, "IA", rfISSN);
			newlineToGroupBox(groupBox);
		}
		
		if (!missingRequiredEntryData(entry, "IB")) {
			// The IB row gets an indent only if an IA row came first, because the IA row's newline
			// leaves the next row at its start.
			if (insertedItemIdentifier) {
				addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
			}
			insertedItemIdentifier = true;
			itemIdentifier.insert(0, getEntryData(entry, "nC"));

			ReadFieldUnit rfItemKey = new ReadFieldUnit(50);
			rfItemKey.setGridSize(3, 1);
			addLabeledComponentToGroupBox(groupBox, itemIdentifier.toString(), 17, entry, "IB", rfItemKey);
			newlineToGroupBox(groupBox);
		}
		
		// With no identifier row, the quantity and SN fields stay on SA's row; otherwise they
		// start a new indented row.
		if (insertedItemIdentifier) {
			addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		}
		addLabeledComponentToGroupBox(groupBox, "$<quantity:3u>", 17, entry, "SW",
			new ReadFieldUnit(getEntryData(entry, "SW")));
		addLabeledComponentToGroupBox(groupBox, "$<A57:3u>", 17, entry, "SN",
			new ReadFieldUnit(getEntryData(entry, "SN")));
		
		newlineToGroupBox(groupBox);

		boolean insertedInstitution = false;
		// When Sg is present, this row shows the Sg field.
		if (!missingRequiredEntryData(entry, "Sg")) {
			insertedInstitution = true;
			addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
			addLabeledComponentToGroupBox(groupBox, "$<A57:3u>", 17, entry, "Sg",
				new ReadFieldUnit(getEntryData(entry, "Sg")));
		}
		
		// R9 coverage
		if (!missingRequiredEntryData(entry, "R9")) {
			// The flag makes Sg and R9 share one indented row with a single spacer and a single
			// newline, whether one or both are present; with neither, the row is left out.
			if (!insertedInstitution) {
				insertedInstitution = true;
				addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
			}
			addLabeledComponentToGroupBox(groupBox, "$<coverage:3u>", 17, entry, "R9",
				new ReadFieldUnit(getEntryData(entry, "R9")));
		}
		
		if (insertedInstitution) {
			newlineToGroupBox(groupBox);
		}
		
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		addLabeledComponentToGroupBox(groupBox, "$<A127:3u>", 17, entry, "Sq",
			new ReadFieldUnit(getEntryData(entry, "Sq")));
		addLabeledComponentToGroupBox(groupBox, "$<A65:3u>", 17, entry, "Sw",
			new ReadFieldUnit(getEntryData(entry, "Sw")));
		newlineToGroupBox(groupBox);
		
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		addLabeledComponentToGroupBox(groupBox, "$<A84:3u>", 17, entry, "Sx",
			new ReadFieldUnit(getEntryData(entry, "Sx")));
		// Sy amount_paid
		addLabeledComponentToGroupBox(groupBox, "$<amount_paid:3u>", 17, entry, "Sy",
			new ReadFieldUnit(getEntryData(entry, "Sy")));
		newlineToGroupBox(groupBox);
		
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));

		// Width is the date text's length plus 2; Qk below uses the same sizing and the same
		// valid-values string.
		ReadFieldUnit rfDate = new ReadFieldUnit(getEntryData(entry, "Qj").length() + 2);
		setValidReadField(rfDate, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox, "$<P263:3u>", 17, entry, "Qj", rfDate);
		rfDate = new ReadFieldUnit(getEntryData(entry, "Qk").length() + 2);
		setValidReadField(rfDate, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
		addLabeledComponentToGroupBox(groupBox, "$<P257:3u>", 17, entry, "Qk", rfDate);
		newlineToGroupBox(groupBox);
		
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		addLabeledComponentToGroupBox(groupBox, "$<quantity_ordered:3u>", 17, entry, "SW",
			new ReadFieldUnit(getEntryData(entry, "SW")));
		addLabeledComponentToGroupBox(groupBox, "$<quantity_recd:3u>", 17, entry, "Sk",
			new ReadFieldUnit(getEntryData(entry, "Sk")));
		newlineToGroupBox(groupBox);
		
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		// St invoiced
		addLabeledComponentToGroupBox(groupBox, "$<quantity_invoiced:3u>", 17, entry, "St",
			new ReadFieldUnit(getEntryData(entry, "St")));
		// Su paid
		addLabeledComponentToGroupBox(groupBox, "$<quantity_paid:3u>", 17, entry, "Su",
			new ReadFieldUnit(getEntryData(entry, "Su")));
		newlineToGroupBox(groupBox);
		
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		// Sv funded
		addLabeledComponentToGroupBox(groupBox, "$<quantity_funded:3u>", 17, entry, "Sv",
			new ReadFieldUnit(getEntryData(entry, "Sv")));
		// Sh loaded
		addLabeledComponentToGroupBox(groupBox, "$<quantity_loaded:3u>", 17, entry, "Sh",
			new ReadFieldUnit(getEntryData(entry, "Sh")));
		newlineToGroupBox(groupBox);
		
		// An indented blank row separates this order line from the next.
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));
		newlineToGroupBox(groupBox);
	}
}
