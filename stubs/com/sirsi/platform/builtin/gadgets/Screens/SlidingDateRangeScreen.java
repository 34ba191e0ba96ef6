// Stand-in for the host platform: the sliding date range gadget; start type (q1) and days (q2), end type (q4) and days (q5), relative to the run date.
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

public class SlidingDateRangeScreen extends BasicGadgetScreen {
	private String drawnStartType;
	/** True while the start type is placed, when a default it writes is no new choice. */
	private boolean placing;

	public SlidingDateRangeScreen() {
		super();
	}

	protected void drawScreen() {
		GroupBoxUnit start = createGroupBox("$<start_date:u>", 0);
		addGroupBox(start);
		placing = true;
		drawStartDateType(start);
		placing = false;
		drawnStartType = getSimpleData("q1");
		days(start, "q2");
		newline();
		GroupBoxUnit end = createGroupBox("$<end_date:u>", 0);
		addGroupBox(end);
		drawEndDateType(end);
		days(end, "q5");
	}

	private void days(GroupBoxUnit gb, String code) {
		WriteFieldUnit f = createWriteFieldInGroupBox(gb, 4, 4);
		setDatacodeWriteField(f, code);
		addWriteField(f);
		addLabelField(createLabelFieldInGroupBox(gb, "$<days:u>"));
	}

	/** On (O), before (B) or after (A) the run date. */
	protected void drawStartDateType(GroupBoxUnit gb) {
		RadioButtonUnit r = createRadioButtonInGroupBox(gb, "$<on:u>;O|$<before:u>;B|$<after:u>;A", "O", false);
		setDatacodeRadioButton(r, "q1");
		addRadioButton(r);
		newlineToGroupBox(gb);
	}

	protected void drawEndDateType(GroupBoxUnit gb) {
		RadioButtonUnit r = createRadioButtonInGroupBox(gb, "$<on:u>;O|$<before:u>;B|$<after:u>;A", "O", false);
		setDatacodeRadioButton(r, "q4");
		addRadioButton(r);
		newlineToGroupBox(gb);
	}

	/** The end choices depend on the start type, so a new start type draws the screen again. */
	public void dataChanged() {
		super.dataChanged();
		String now = getSimpleData("q1");
		if (!placing && now != null && !now.equals(drawnStartType))
			javax.swing.SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					refreshScreen();
				}
			});
	}

	/** "type days,type days", for example "B7,O0". */
	protected Object getGadgetReturnData() {
		return value("q1") + value("q2") + "," + value("q4") + value("q5");
	}

	private String value(String code) {
		String v = getSimpleData(code);
		return v == null || v.length() == 0 ? (code.equals("q2") || code.equals("q5") ? "0" : "O") : v;
	}
}
