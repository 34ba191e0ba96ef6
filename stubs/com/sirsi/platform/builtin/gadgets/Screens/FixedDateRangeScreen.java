// Stand-in for the host platform: the fixed date range gadget; a start (qB) and end (qC) date, returned as "start,end".
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;

public class FixedDateRangeScreen extends BasicGadgetScreen {
	public static final String START = "qB";
	public static final String END = "qC";
	public static final int CLEAR = 1;

	public FixedDateRangeScreen() {
		super();
	}

	protected void drawScreen() {
		if (isGadgetDataPresent() && !isSimpleDataPresent(START)) {
			String[] parts = getGadgetData().split(",", 2);
			setSimpleData(START, parts[0].trim());
			if (parts.length > 1)
				setSimpleData(END, parts[1].trim());
		}
		GroupBoxUnit data = createGroupBox(null, 3);
		addGroupBox(data);
		drawDataPanel(data);
		newline();
		GroupBoxUnit buttons = createGroupBox(null, 3);
		addGroupBox(buttons);
		drawButtons(buttons);
	}

	protected void drawDataPanel(GroupBoxUnit gb) {
		addLabelField(createLabelFieldInGroupBox(gb, "$<start_date:u>"));
		date(gb, START);
		addLabelField(createLabelFieldInGroupBox(gb, "$<end_date:u>"));
		date(gb, END);
	}

	private void date(GroupBoxUnit gb, String code) {
		WriteFieldUnit f = createWriteFieldInGroupBox(gb, 10, 10);
		setGadgetWriteField(f, new Calendar());
		setDatacodeWriteField(f, code);
		addWriteField(f);
	}

	protected void drawButtons(GroupBoxUnit gb) {
		ButtonUnit b = createButtonInGroupBox(gb, CLEAR, "$<clear:u>");
		addButton(b);
	}

	protected void gadgetAction(int id) {
		if (id == CLEAR) {
			clearSimpleData(START);
			clearSimpleData(END);
			refreshScreen();
		}
	}

	protected Object getGadgetReturnData() {
		String start = getSimpleData(START);
		String end = getSimpleData(END);
		return (start == null ? "" : start) + "," + (end == null ? "" : end);
	}
}
