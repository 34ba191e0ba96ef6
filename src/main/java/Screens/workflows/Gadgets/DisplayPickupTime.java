/*
 * Lets the user build a list of weekday-and-time pickup entries. A TimeOfDayBlock captures the
 * pair, and the table shows list lt. Each row formats as day.(time), so the inherited joiner turns
 * two rows into "D1.(T1),D2.(T2)".
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;

public class DisplayPickupTime extends DisplayMultipleObjectSelection {
	/**
	 * Null until drawSelectionBlock runs, so populateRowData and constructNewData need the screen
	 * drawn first.
	 */
	private TimeOfDayBlock timeBlock = null;

	protected void drawSelectionBlock() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		timeBlock = new TimeOfDayBlock("$<day:u>", "q0");
		addScreenBlock(createScreenBlockInGroupBox(gb, timeBlock));
		newline();
	}

	protected void drawSelectedBlock() {
		GroupBoxUnit gb = createGroupBox("$<pickup_time:c>", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		TableUnit table = createTableInGroupBox(gb, getListCode(), 10);
		sortTable(table, false);
		retainFocusTable(table, true);
		setExpandableTable(table);
		// Columns show q1 and wm, the same fields that formatObject, populateRowData and
		// constructNewData use.
		addColumnTable(table, "q1", "$<day:u>", 0, false);
		addColumnTable(table, "wm", "$<time:u>", 6, false);
		addTable(table);
		newline();
	}

	public String getListCode() {
		return "lt";
	}

	protected String formatObject(DataList entry) {
		StringBuffer sb = new StringBuffer();
		sb.append(getEntryData(entry, "q1"));
		sb.append(".(");
		sb.append(getEntryData(entry, "wm"));
		sb.append(")");
		return sb.toString();
	}

	public void populateRowData(DataList entry) {
		// Pushes a row's day and time back into the block for editing; constructNewData does the
		// reverse.
		timeBlock.populateData(getEntryData(entry, "q1"), getEntryData(entry, "wm"));
	}

	public DataList constructNewData() {
		DataList entry = new DataList(null);
		// Builds a new row from the block's current weekday and time.
		setEntryData(entry, "q1", timeBlock.getWeekday());
		setEntryData(entry, "wm", timeBlock.getTime());
		return entry;
	}
}
