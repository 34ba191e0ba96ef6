package Screens.workflows.Reportwfs;

import Wizards.workflows.Reportwfs.Report;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.Calendar;
import com.sirsi.platform.builtin.component.HijriCalendar;
import com.sirsi.platform.builtin.component.MonthYear;
import com.sirsi.platform.builtin.component.SirsiCalendar;
import com.sirsi.platform.builtin.component.SirsiTime;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.property.SirsiDate;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.DataTypeDateTime;
import com.sirsi.platform.subroutine.DataTypeTime;
import com.sirsi.platform.subroutine.Subroutine;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class DisplayScheduleReport extends BasicScreen implements MouseListener {

	/**
	 * Holds one check box per list entry of the weekly or monthly list, in list order, so a list
	 * index doubles as an array index. It stays null unless the weekly or monthly branch was
	 * drawn.
	 */
	private CheckBoxUnit[] selectedDays = null;
	private SirsiDate date = null;
	protected SirsiCalendar calendar = null;
	protected MonthYear monthYear = null;
	protected SirsiTime timePanel = null;
	private int hour = 0;
	private int minute = 0;
	/**
	 * Radio choices as label;value pairs separated by '|'. The values a, o, d, w and m are the
	 * ones stored under "od" and compared throughout this screen.
	 */
	public static final String FREQUENCY_CHOICE = "$<P63>;a|$<P797>;o|$<P226>;d|$<P1262>;w|$<P641:u>;m";

	private class DisableIfAsap implements DisableComparator {

		/*
		 * Disabled when the user selects the 'As Soon As Possible'
		 * frequency option.
		 */

		public boolean disable() {
			// Only the 'a' choice disables, so an empty or unset frequency leaves the dependent
			// fields enabled.
			if (!Clib.strEqual(getSimpleData("od"), "a")) {
				return false;
			}
			return true;
		}
	}

	private class DisableIfEmailTurnedOff implements DisableComparator {

		/*
		 * The user has the option of having the report emailed 
		 * to a recipient. If this check box is un-checked the text 
		 * fields are grayed out.
		 */ 

		public boolean disable() {
			if (Clib.strEqual(getSimpleData("yi"), "Y")) {
				return false;
			}
			return true;
		}

	}

	private class DisableIfPrintTurnedOff implements DisableComparator {

		/*
		 * The user has the option of having the report printed by the system.
		 * If this check box is un-checked the text fields are grayed out.
		 */

		public boolean disable() {
			if (Clib.strEqual(getSimpleData("yh"), "Y")) {
				return false;
			}
			return true;
		}

	}

	private class DisableFromAddressIf implements DisableComparator {

		/*
		 * If any of the email options are selected then the information
		 * regarding who the report is being emailed from is available.
		 * If not selected these fields will be grayed out.
		 */

		public boolean disable() {
			// The "from" fields are enabled when direct email is on, or when review notice is on
			// together with notify by email. Review notice alone keeps them disabled.
			if ((Clib.strEqual(getSimpleData("oz"), "Y") || 
					Clib.strEqual(getSimpleData("yi"), "Y"))
					&& (Clib.strEqual(getSimpleData("yi"), "Y") ||
							!Clib.strEqual(getSimpleData("oz"), "Y") ||
							Clib.strEqual(getSimpleData("ok"), "Y"))) {
				return false;
			}
			return true;
		}

	}

	private class DisableSaveResultIf implements DisableComparator {

		/*
		 * When to disable the check box "Save Result to Saved Report Queue".
		 * 
		 * The save result check box should be enabled when...
		 * 1. "review notice" is turned off and "print report" or "email report" is turned on.
		 * 2. "review notice" is turned on and "email report" is turned on.
		 * 
		 * 
		 * The save result check box should be disabled when...
		 * 1. "print report", "email report" and "review notice" are turned off
		 * 2. "print report" and "email report" are turned off, "review notice" is turned on
		 * 	  and "notify by email" is turned off as well.
		 */

		public boolean disable() {
			// Disabled when print and email are both off, and review notice is either off or on
			// without notify by email.
			if ((!Clib.strEqual(getSimpleData("yh"), "Y") && !Clib.strEqual(getSimpleData("yi"), "Y") &&
					!Clib.strEqual(getSimpleData("oz"), "Y")) ||
					(!Clib.strEqual(getSimpleData("yh"), "Y") && !Clib.strEqual(getSimpleData("yi"), "Y") &&
							Clib.strEqual(getSimpleData("oz"), "Y") && !Clib.strEqual(getSimpleData("ok"), "Y"))) {
				return true;
			}
			return false;
		}
	}

	/*
	 * This method initializes all the data that the calendar uses - set
	 * up from the saved date time or the current time.
	 */

	private void initializeDate() {
		// Runs only once per screen instance, so a redraw keeps the user's calendar selection
		// instead of reloading the stored value.
		if (date == null) {
			// A stored date-time under "oe" wins over the current clock. An empty value falls back
			// to now.
			if (Clib.strLength(getSimpleData("oe")) > 0) {
				date = new SirsiDate();
				DataTypeDateTime dataType = new DataTypeDateTime();
				dataType.parseData(getSimpleData("oe"));
				date.year = dataType.yearValue();
				date.month = dataType.monthValue();
				date.day = dataType.dayValue();
				hour = dataType.hourValue();
				minute = dataType.minuteValue();
			} else {
				date = Subroutine.getCurrentDate();
				DataTypeTime dataType = new DataTypeTime();
				dataType.parseData(Subroutine.getCurrentTimeString());
				hour = dataType.hourValue();
				minute = dataType.minuteValue();
			}
			// Date type 3 uses the Hijri calendar
			if (Subroutine.getCurrentDateType() == 3) {
				calendar = new HijriCalendar(date.year, date.month, date.day);
			} else {
				calendar = new Calendar(date.year, date.month, date.day);
			}
			timePanel = new SirsiTime(hour, minute);
			// Clicks on the calendar call mousePressed, which re-runs selectDays so a day box gets
			// checked when none is.
			calendar.addMouseListener(this);
			// Built after the calendar because the month-year selector takes the calendar instance
			// it drives.
			monthYear = new MonthYear(date.month, date.year, calendar);
		}
	}

	protected void drawScreen() {
		// Must run before any draw step, because drawCalendar and selectDays use calendar,
		// monthYear and timePanel.
		initializeDate();
		drawHeading();
		drawScheduleGroupBox();
		drawDistributeGroupBox();
	}

	private void drawHeading() {
		addLabelField(createLabelField("$<P974:1>"));
		ReadFieldUnit rf = createReadField(30);
		setDatacodeReadField(rf, "oc");
		addReadField(rf);
		newline();
		// With "oj" set to Y, an extra two-column label row is added under the heading.
		if (Clib.strEqual(getSimpleData("oj"), "Y")) {
			LabelFieldUnit blankLabel = createLabelField("$<P1130>");
			setGridSizeLabelField(blankLabel, 2, 1);
			addLabelField(blankLabel);
			newline();
		}
	}

	private void drawScheduleGroupBox() {
		GroupBoxUnit gbSchedule = createGroupBox("$<P1028:c>", 0);
		setGridSizeGroupBox(gbSchedule, 4, 1);
		setExpandableGroupBox(gbSchedule);
		addGroupBox(gbSchedule);
		RadioButtonUnit rbFrequency = createRadioButtonInGroupBox(gbSchedule, FREQUENCY_CHOICE, "a", true);
		setGridSizeRadioButton(rbFrequency, 2, 1);
		setAnchorRadioButton(rbFrequency, 18);
		setDatacodeRadioButton(rbFrequency, "od");
		setTransparentRadioButton(rbFrequency);
		addRadioButton(rbFrequency);
		newlineToGroupBox(gbSchedule);
		GroupBoxUnit gbWhen = createGroupBoxInGroupBox(gbSchedule, null, 3);
		addGroupBox(gbWhen);
		// Only one branch is drawn for the current "od" value. "a" and any unknown value leave the
		// inner box empty.
		if (Clib.strEqual(getSimpleData("od"), "o")) {
			drawCalendar(gbWhen, "$<date_time_to_run>");
		} else if (Clib.strEqual(getSimpleData("od"), "d")) {
			drawStartRunDate(gbWhen);
			drawPeriod(gbWhen);
		} else if (Clib.strEqual(getSimpleData("od"), "w")) {
			drawStartRunDate(gbWhen);
			drawDaysOfWeek(gbWhen);
		} else if (Clib.strEqual(getSimpleData("od"), "m")) {
			drawStartRunDate(gbWhen);
			drawDaysOfMonth(gbWhen);
		}
		packGroupBox(gbSchedule);
		newline();
		// Must follow the day boxes being created, because it reads and sets entries of
		// selectedDays.
		selectDays();
	}

	private void drawStartRunDate(GroupBoxUnit gbWhen) {
		drawCalendar(gbWhen, "$<P1104>");
	}

	private void drawPeriod(GroupBoxUnit gbWhen) {
		GroupBoxUnit gbPeriod = createGroupBoxInGroupBox(gbWhen, "$<interval_days:c>", 0);
		setExpandableGroupBox(gbPeriod);
		addGroupBox(gbPeriod);
		LabelFieldUnit lf = createLabelFieldInGroupBox(gbPeriod, "$<P393>");
		addLabelField(lf);
		// Interval entry for the daily choice, stored under "o5".
		WriteFieldUnit wf = createWriteFieldInGroupBox(gbPeriod, 3, 3);
		setDatacodeWriteField(wf, "o5");
		addWriteField(wf);
		lf = createLabelFieldInGroupBox(gbPeriod, "$<P288>");
		addLabelField(lf);
		newlineToGroupBox(gbPeriod);
		packGroupBox(gbPeriod);
	}

	// Create a box that holds the calendar components and set up the dates.
	private void drawCalendar(GroupBoxUnit gbWhen, String title) {
		GroupBoxUnit gbCalendar = createGroupBoxInGroupBox(gbWhen, title, 0);
		setAnchorGroupBox(gbCalendar, 18);
		addGroupBox(gbCalendar);
		ComponentUnit monthYearComponent = createComponentInGroupBox(gbCalendar, monthYear);
		setAnchorComponent(monthYearComponent, 10);
		addComponent(monthYearComponent);
		newlineToGroupBox(gbCalendar);
		ComponentUnit calendarComponent = createComponentInGroupBox(gbCalendar, calendar);
		setAnchorComponent(calendarComponent, 10);
		addComponent(calendarComponent);
		newlineToGroupBox(gbCalendar);
		ComponentUnit timeComponent = createComponentInGroupBox(gbCalendar, timePanel);
		setAnchorComponent(timeComponent, 10);
		addComponent(timeComponent);
	}

	/*
	 * The report should only be scheduled to run on certain days of the
	 * week.  Create one check box per week day in a central location.
	 */
	private void drawDaysOfWeek(GroupBoxUnit gbWhen) {
		GroupBoxUnit gbDWeek = createGroupBoxInGroupBox(gbWhen, "$<P291>", 0);
		setAnchorGroupBox(gbDWeek, 18);
		addGroupBox(gbDWeek);
		// The array length matches the list size, so the calendar column used in selectDayOfWeek
		// must fall in that range.
		selectedDays = new CheckBoxUnit[getListSize("lW")];
		for (int i = 0; i < getListSize("lW"); ++i) {
			DataList listEntry = getListEntry("lW", i);
			selectedDays[i] = createCheckBoxInGroupBox(gbDWeek, "N");
			setLabelCheckBox(selectedDays[i], getEntryData(listEntry, "ud"));
			setEntryCodeCheckBox(selectedDays[i], listEntry, "wa");
			addCheckBox(selectedDays[i]);
			newlineToGroupBox(gbDWeek);
		}
	}

	/*
	 * The report should only be scheduled to run on certain days of the
	 * month.  Create one check box per day of the month, five per row.
	 */
	private void drawDaysOfMonth(GroupBoxUnit gbWhen) {
		GroupBoxUnit gbDMonth = createGroupBoxInGroupBox(gbWhen, "$<P290>", 0);
		setAnchorGroupBox(gbDMonth, 18);
		addGroupBox(gbDMonth);
		selectedDays = new CheckBoxUnit[getListSize("lM")];
		for (int i = 0; i < getListSize("lM"); ++i) {
			DataList listEntry = getListEntry("lM", i);
			selectedDays[i] = createCheckBoxInGroupBox(gbDMonth, "N");
			setLabelCheckBox(selectedDays[i], getEntryData(listEntry, "ud"));
			setEntryCodeCheckBox(selectedDays[i], listEntry, "wa");
			addCheckBox(selectedDays[i]);
			// Group the day checkboxes by five days.
			if ((i + 1) % 5 == 0) {
				newlineToGroupBox(gbDMonth);
			}
		}
		packGroupBox(gbDMonth);
	}

	private void drawDistributeGroupBox() {
		GroupBoxUnit gbDistribute = createGroupBox("$<P319:c>", 0);
		setGridSizeGroupBox(gbDistribute, 4, 1);
		setExpandableGroupBox(gbDistribute);
		addGroupBox(gbDistribute);
		// Create a screen section for printing
		if (Report.directPrint) {
			CheckBoxUnit cb = createCheckBoxInGroupBox(gbDistribute, "N");
			setLabelCheckBox(cb, "$<send_to_printer:u>");
			setDatacodeCheckBox(cb, "yh");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			// Printer verify field bound to "oh", disabled while "yh" is not Y.
			VerifyFieldUnit vf = createVerifyFieldInGroupBox(gbDistribute, "*PRTR", 10);
			setDisableIfVerifyField(vf, new DisableIfPrintTurnedOff());
			setDatacodeVerifyField(vf, "oh");
			addVerifyField(vf);
			cb = createCheckBoxInGroupBox(gbDistribute, "Y");
			setLabelCheckBox(cb, "$<format:u>");
			setDisableIfCheckBox(cb, new DisableIfPrintTurnedOff());
			setDatacodeCheckBox(cb, "wh");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			newlineToGroupBox(gbDistribute);
		}
		// Create a screen section for the saved report queue
		CheckBoxUnit cb = createCheckBoxInGroupBox(gbDistribute, "Y");
		setDisableIfCheckBox(cb, new DisableSaveResultIf());
		setGridSizeCheckBox(cb, 3, 1);
		setLabelCheckBox(cb, "$<P1027>");
		setDatacodeCheckBox(cb, "ol");
		addCheckBox(cb);
		newlineToGroupBox(gbDistribute);
		// Create a screen section for email
		if (Report.directEmail) {
			cb = createCheckBoxInGroupBox(gbDistribute, "N");
			setLabelCheckBox(cb, "$<email_to_individual>");
			setDatacodeCheckBox(cb, "yi");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			WriteFieldUnit wf = createWriteFieldInGroupBox(gbDistribute, 20, 256);
			setDisableIfWriteField(wf, new DisableIfEmailTurnedOff());
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.EmailAddressList");
			setDatacodeWriteField(wf, "oi");
			addWriteField(wf);
			cb = createCheckBoxInGroupBox(gbDistribute, "Y");
			setLabelCheckBox(cb, "$<format:u>");
			setDisableIfCheckBox(cb, new DisableIfEmailTurnedOff());
			setDatacodeCheckBox(cb, "wi");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			newlineToGroupBox(gbDistribute);
		}
		// Create a screen section for notify by email
		if (Report.noticeEmail && Clib.strEqual(getSimpleData("oz"), "Y")) {
			cb = createCheckBoxInGroupBox(gbDistribute, "N");
			setLabelCheckBox(cb, "$<P76>");
			setGridSizeCheckBox(cb, 3, 1);
			setDatacodeCheckBox(cb, "ok");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			newlineToGroupBox(gbDistribute);
		}
		// If either option is true, create a block giving the chance to
		// specify who the message should be sent from.
		if (Report.noticeEmail || Report.directEmail) {
			LabelFieldUnit lf = createLabelFieldInGroupBox(gbDistribute, "$<email_originate_from:1u>");
			setDisableIfLabelField(lf, new DisableFromAddressIf());
			addLabelField(lf);
			// The address choices are narrowed by the value under "FW", which is appended to the
			// verify key.
			VerifyFieldUnit vf = createVerifyFieldInGroupBox(gbDistribute, "*MADR:" + getSimpleData("FW"), 15);
			setDisableIfVerifyField(vf, new DisableFromAddressIf());
			setDatacodeVerifyField(vf, "oI");
			addVerifyField(vf);
			newlineToGroupBox(gbDistribute);
		}
		packGroupBox(gbDistribute);
		newline();
	}

	// Take the calendar information and save it.
	@Override
	public void readValue() {
		// Stores the other bound fields first, then overwrites "oe" with the calendar and time
		// picks. The last argument is passed as -1.
		super.readValue();
		setSimpleData("oe", 
				DataTypeDateTime.getFormattedData(
						calendar.getSelectedYear(),
						calendar.getSelectedMonth(),
						calendar.getSelectedDay(),
						timePanel.getHour(),
						timePanel.getMinute(), 
						-1));
	}

	private void selectDayOfWeek() {
		// The selected calendar column is used directly as the weekday index into "lW" and
		// selectedDays.
		int selectedDay = calendar.getSelectedColumn();

		getListEntry("lW", selectedDay);
		setValueCheckBox(selectedDays[selectedDay], "Y");
	}

	private void selectDayOfMonth() {
		// Day numbers start at 1 and array indices at 0, so day 15 maps to index 14.
		int selectedDay = calendar.getSelectedDay() - 1;
		getListEntry("lM", selectedDay);
		setValueCheckBox(selectedDays[selectedDay], "Y");
	}

	/**
	 * When the weekly or monthly choice has no day checked, the day picked on the calendar is
	 * checked, so at least one day is always set.
	 */
	private void selectDays() {
		boolean anyDaySelected = false;
		if (Clib.strEqual(getSimpleData("od"), "w") ||
				Clib.strEqual(getSimpleData("od"), "m")) {
			// The loop stops at the first checked box.
			for (int i = 0; anyDaySelected == false &&
			i < selectedDays.length; ++i) {
				if (anyDaySelected == false && !selectedDays[i].isSelected()) {
					anyDaySelected = false;
				} else {
					anyDaySelected = true;
				}
			}
		}
		if (!anyDaySelected) {
			if (Clib.strEqual(getSimpleData("od"), "w")) {
				selectDayOfWeek();
			} else if (Clib.strEqual(getSimpleData("od"), "m")) {
				selectDayOfMonth();
			}
		}
	}

	public void mouseClicked(MouseEvent e) {}

	/**
	 * Runs on press, before any click handling, so the day box follows each new calendar pick.
	 */
	public void mousePressed(MouseEvent e) {
		selectDays();
	}

	public void mouseReleased(MouseEvent e) {}

	public void mouseEntered(MouseEvent e) {}

	public void mouseExited(MouseEvent e) {}
}
