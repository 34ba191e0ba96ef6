package Wizards.workflows.Gadgets;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * The gadget of a serial's publication cycle (its screens are Screens.workflows.Gadgets.
 * DisplayPublicationCycle and DisplayOmitCycle). The cycle type is 101 daily, 102 weekly, 103
 * monthly, 104 yearly; buttons 101-104 choose it. The calendar lists each entry's "wa" marks a
 * choice: lW the weekdays, lM the months (both with names ud), lD the days of the month and lE the
 * 6-by-7 grid of weekdays of the month; in the monthly layout (q1 "DOM" or "DOW") button i toggles
 * entry i of lD or lE. The gadget data of the field ("period:type!...", type D, W, M or Y) gives the
 * type and the period q0 the gadget opens with.
 */
public class PublicationCycle extends StateObject {
	/**
	 * The types must stay consecutive in the order of "DWMY": the gadget data's letter maps to
	 * DAILY plus its index, and gotAction tests the range.
	 */
	public static final int DAILY = 101;
	public static final int WEEKLY = 102;
	public static final int MONTHLY = 103;
	public static final int YEARLY = 104;
	private static final String[] WEEKDAYS = { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };
	private static final String[] MONTHS = { "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" };
	/**
	 * Daily until the gadget data or a type button sets it.
	 */
	private int type = DAILY;
	private Object screen;

	public PublicationCycle() {
		list("lW", WEEKDAYS.length, WEEKDAYS);
		list("lM", MONTHS.length, MONTHS);
		// lD has the 31 days; lE has 42 cells, six weeks of seven days.
		list("lD", 31, null);
		list("lE", 42, null);
	}

	/** Adds a calendar list, each entry unmarked, when the data space has none. */
	private void list(String code, int size, String[] names) {
		// A list already in the data space is kept with its marks.
		if (stack.findlist(code) != null)
			return;
		ListData list = new ListData(code, null);
		for (int i = 0; i < size; i++) {
			DataList e = new DataList(list);
			e.addSimpleData(new SimpleData("wa", "N"));
			if (names != null)
				e.addSimpleData(new SimpleData("ud", "$<" + names[i] + ":u>"));
			list.add(e);
		}
		stack.addListData(list);
	}

	public int getPubCycleType() {
		return type;
	}

	/** The screen the gadget draws, drawn again after a choice; the first one starts from the gadget data. */
	public void prepareScreen(Object screen) {
		SimpleData given = stack.finddata(BasicGadgetScreen.GADGET_DATA);
		// The period may be empty: ":W!" gives WEEKLY with q0 "", and "2:M!" gives MONTHLY with
		// period 2.
		Matcher m = Pattern.compile("(\\d*):([DWMY])!").matcher(given == null ? "" : given.getData());
		// Only the first screen reads the gadget data, so later draws keep a type chosen by
		// button.
		if (this.screen == null && m.lookingAt()) {
			type = DAILY + "DWMY".indexOf(m.group(2));
			// A q0 already held is not overwritten.
			if (stack.finddata("q0") == null)
				stack.addSimpleData(new SimpleData("q0", m.group(1)));
		}
		this.screen = screen;
	}

	public void gotAction(WizardActionEvent event) {
		if (!(event.getAction() instanceof Integer))
			return;
		int id = ((Integer) event.getAction()).intValue();
		// Other ids toggle a day; one that toggles nothing returns before any redraw.
		if (id >= DAILY && id <= YEARLY)
			type = id;
		else if (!toggle(id))
			return;
		if (screen instanceof BasicScreen)
			((BasicScreen) screen).refreshScreen();
		refreshScreen();
	}

	/** Toggles day i of the monthly layout shown; false when there is none. */
	private boolean toggle(int i) {
		// Days toggle only in the monthly and yearly types.
		if (type != MONTHLY && type != YEARLY)
			return false;
		SimpleData how = stack.finddata("q1");
		// q1 "DOW" selects the weekday grid lE; any other value, or none, selects the day list lD.
		String code = how != null && "DOW".equals(how.getData()) ? "lE" : "lD";
		ListData list = stack.findlist(code);
		// Ids outside the list, e.g. 31 on lD, toggle nothing.
		if (list == null || i < 0 || i >= list.size())
			return false;
		SimpleData wa = list.getEntry(i).finddata("wa");
		boolean on = wa != null && "Y".equals(wa.getData());
		// An entry without "wa" counts as unmarked and gets "Y".
		if (wa == null)
			list.getEntry(i).addSimpleData(new SimpleData("wa", on ? "N" : "Y"));
		else
			wa.setData(on ? "N" : "Y");
		return true;
	}
}
