package Wizards.workflows.Gadgets;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * The gadget of a holiday policy's date (its screen is Screens.workflows.Gadgets.DisplayHoliday).
 * The holiday is row 0 of list "lt": q0 its type (1 a day of the month, 2 a weekday of a week of
 * the month), q1 the month, q2 the day of the month, q3 the week row (0-5) and q4 the weekday
 * (0 Sunday - 6 Saturday), q5 "F" to count the weeks from the first or "L" from the last (check
 * box w1). The months offered are list "Lp" (ub its number, the button id; ud its name).
 * Buttons: a month's number picks the month; 101-131 pick the day of the month; 100-141 the cell
 * of the weekday grid. The row starts from the gadget data "q0:q1.q2:q3.q4:q5" of the field, when given.
 */
public class Holiday extends StateObject {
	/**
	 * The values of q0; any other value in q0 reads as DAY_OF_MONTH.
	 */
	public static final int DAY_OF_MONTH = 1;
	public static final int DAY_OF_WEEK = 2;
	private Object screen;

	public Holiday() {
		// The months list is built only when the data space lacks "Lp", so a list already given is
		// kept.
		if (stack.findlist("Lp") == null) {
			ListData months = new ListData("Lp", null);
			for (Month m : Month.values()) {
				DataList e = new DataList(months);
				// The month's number 1-12, which is also the id of the button that picks it.
				e.addSimpleData(new SimpleData("ub", Integer.toString(m.getValue())));
				// Short names in the default locale.
				e.addSimpleData(new SimpleData("ud", m.getDisplayName(TextStyle.SHORT, Locale.getDefault())));
				months.add(e);
			}
			stack.addListData(months);
		}
	}

	/** The screen the gadget draws, drawn again after a choice. */
	public void prepareScreen(Object screen) {
		this.screen = screen;
	}

	private DataList row() {
		ListData lt = stack.findlist("lt");
		if (lt == null) {
			lt = new ListData("lt", null);
			stack.addListData(lt);
		}
		// The row is made on first use; without valid gadget data it starts from "1:1.1:0.0:F"
		// (type 1, month 1, day 1, week row 0, weekday 0, F).
		if (lt.size() == 0) {
			DataList e = new DataList(lt);
			lt.add(e);
			SimpleData given = stack.finddata(BasicGadgetScreen.GADGET_DATA);
			// Only the full form is taken, e.g. "2:3.0:1.4:L" gives q0 to q5 = 2, 3, 0, 1, 4, L;
			// anything else falls back to the whole default.
			boolean valid = given != null && given.getData().matches("[12]:\\d+\\.\\d+:\\d\\.\\d:[FL]");
			String[] values = (valid ? given.getData() : "1:1.1:0.0:F").split("[:.]");
			for (int i = 0; i < values.length; i++)
				set(e, "q" + i, values[i]);
			// A count from the last week also sets check box w1, unless it is already there.
			if (valid && values[5].equals("L") && stack.finddata("w1") == null)
				stack.addSimpleData(new SimpleData("w1", "Y"));
		}
		return lt.getEntry(0);
	}

	private static void set(DataList e, String code, String value) {
		SimpleData d = e.finddata(code);
		if (d == null)
			e.addSimpleData(new SimpleData(code, value));
		else
			d.setData(value);
	}

	private int get(String code) {
		SimpleData d = row().finddata(code);
		try {
			// A missing or unreadable value reads as 0.
			return d == null ? 0 : Integer.parseInt(d.getData().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** 1: a day of the month; otherwise a weekday of a week of the month. */
	public int getHolidayType() {
		return get("q0") == DAY_OF_WEEK ? DAY_OF_WEEK : DAY_OF_MONTH;
	}

	public int getHolidayMonth() {
		return get("q1");
	}

	/** The day of the month, or for a weekday the cell of the grid (week row * 7 + weekday). */
	public int getHolidayDay() {
		// E.g. week row 2 and weekday 3 (Wednesday) give cell 17.
		return getHolidayType() == DAY_OF_MONTH ? get("q2") : get("q3") * 7 + get("q4");
	}

	public void gotAction(WizardActionEvent event) {
		if (!(event.getAction() instanceof Integer))
			return;
		int id = ((Integer) event.getAction()).intValue();
		DataList row = row();
		// Buttons 1-12 pick the month in either type; day buttons count only in their own type,
		// e.g. 117 in the weekday grid sets week row 2 and weekday 3.
		if (id >= 1 && id <= 12)
			set(row, "q1", Integer.toString(id));
		else if (getHolidayType() == DAY_OF_MONTH && id >= 101 && id <= 131)
			set(row, "q2", Integer.toString(id - 100));
		else if (getHolidayType() == DAY_OF_WEEK && id >= 100 && id <= 141) {
			set(row, "q3", Integer.toString((id - 100) / 7));
			set(row, "q4", Integer.toString((id - 100) % 7));
			// q5 follows check box w1 as it stands when a cell is picked: "Y" counts from the last
			// week.
			SimpleData last = stack.finddata("w1");
			set(row, "q5", last != null && "Y".equals(last.getData()) ? "L" : "F");
		} else
			return;
		// The gadget's own screen is drawn again first, then the wizard's.
		if (screen instanceof BasicScreen)
			((BasicScreen) screen).refreshScreen();
		refreshScreen();
	}
}
