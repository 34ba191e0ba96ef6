// Stand-in for the host platform: the range-list gadget; a start (q0) and end (q1) are added as entries of list lq, returned as "start-end,...".
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;

public class DataRangesScreen extends BasicGadgetScreen {
	public static final String RANGES = "lq";
	public static final int ADD = 1;
	public static final int REMOVE = 2;
	protected TableUnit table;

	public DataRangesScreen() {
		super();
	}

	protected String getMessageString() {
		return "$<enter_range>";
	}

	protected void drawScreen() {
		if (getListSize(RANGES) == 0 && isGadgetDataPresent())
			for (String range : getGadgetData().split(",")) {
				int dash = range.indexOf('-');
				DataList e = createListEntry(RANGES, LAST);
				setEntryData(e, "q0", dash < 0 ? range.trim() : range.substring(0, dash).trim());
				if (dash >= 0)
					setEntryData(e, "q1", range.substring(dash + 1).trim());
			}
		addLabelField(createLabelField(getMessageString()));
		newline();
		GroupBoxUnit start = createGroupBox("$<start:u>", 0);
		addGroupBox(start);
		drawStartRangePanel(start);
		GroupBoxUnit end = createGroupBox("$<end:u>", 0);
		addGroupBox(end);
		drawEndRangePanel(end);
		GroupBoxUnit buttons = createGroupBox(null, 3);
		addGroupBox(buttons);
		ButtonUnit b = createButtonInGroupBox(buttons, ADD, "$<add:u>");
		setExpandableButton(b);
		addButton(b);
		newlineToGroupBox(buttons);
		b = createButtonInGroupBox(buttons, REMOVE, "$<remove:u>");
		setExpandableButton(b);
		addButton(b);
		newline();
		table = createTable(RANGES, 6);
		setGridSizeTable(table, 3, 1);
		setExpandableTable(table);
		addColumnTable(table, "q0", "$<start:u>", 0, false);
		addColumnTable(table, "q1", "$<end:u>", 0, false);
		addTable(table);
	}

	protected void drawStartRangePanel(GroupBoxUnit gb) {
		setDatacodeWriteField(addField(gb), "q0");
	}

	protected void drawEndRangePanel(GroupBoxUnit gb) {
		setDatacodeWriteField(addField(gb), "q1");
	}

	private com.sirsi.platform.api.WriteFieldUnit addField(GroupBoxUnit gb) {
		com.sirsi.platform.api.WriteFieldUnit f = createWriteFieldInGroupBox(gb, 15, 30);
		addWriteField(f);
		return f;
	}

	/** Adds the range typed into q0 and q1 (an end alone is not a range) and clears them. */
	protected void addRange() {
		readValue();
		if (!isSimpleDataPresent("q0"))
			return;
		DataList e = createListEntry(RANGES, LAST);
		setEntryData(e, "q0", getSimpleData("q0"));
		if (isSimpleDataPresent("q1"))
			setEntryData(e, "q1", getSimpleData("q1"));
		clearSimpleData("q0");
		clearSimpleData("q1");
		refreshScreen();
	}

	protected void gadgetAction(int id) {
		if (id == ADD)
			addRange();
		else if (id == REMOVE && table != null) {
			DataList e = getSelected(RANGES);
			if (e != null) {
				removeEntry(RANGES, e.getIndexPosition());
				refreshScreen();
			}
		}
	}

	/** The ranges as "start-end" (or "start"), comma separated. */
	protected Object getGadgetReturnData() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < getListSize(RANGES); i++) {
			DataList e = getListEntry(RANGES, i);
			if (i > 0)
				b.append(',');
			b.append(getEntryData(e, "q0") == null ? "" : getEntryData(e, "q0"));
			if (getEntryData(e, "q1") != null)
				b.append('-').append(getEntryData(e, "q1"));
		}
		return b.toString();
	}
}
