/*
 * Opens each gadget screen by its simple class name under Screens.workflows.Gadgets, then checks
 * its described text, clicks its buttons, puts values on its state's stack and reads what
 * finishGadget returns. The helpers share the same path: open prefixes the name and calls
 * Start.open, all collects components from the screen panel, and click, setData and finish act on
 * what open returned. One test sets the _CFG_FAMILY_CARD system property and clears it in a
 * finally block, so every other test runs with it unset.
 */
package gadgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import Wizards.workflows.Gadgets.Holiday;
import Wizards.workflows.Gadgets.PublicationCycle;

import com.sirsi.platform.Start;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;

/** The gadget screens (browse, range lists, policy selections, holidays, cycles): what they show, take and return. */
class GadgetScreensTest {
	static final String G = "Screens.workflows.Gadgets.";

	static Object open(String... args) throws Exception {
		// Writes the prefixed name back into the caller's array, which is why shows can print
		// args[0] as the full class name after opening.
		args[0] = G + args[0];
		return Start.open(args);
	}

	/**
	 * Starts from the screen panel when given a BasicScreen and counts the component itself before
	 * its children, depth first in component order; tests that index the result or skip buttons
	 * depend on that order.
	 */
	static <T extends Component> List<T> all(Object c, Class<T> type) {
		List<T> out = new ArrayList<T>();
		if (c instanceof BasicScreen)
			c = ((BasicScreen) c).getScreenPanel();
		if (type.isInstance(c))
			out.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				out.addAll(all(child, type));
		return out;
	}

	/**
	 * Clicks the first button whose text is exactly the one given and stops there; with no such
	 * button the test fails with an AssertionError.
	 */
	static void click(Object screen, String text) {
		for (AbstractButton b : all(screen, AbstractButton.class))
			if (text.equals(b.getText())) {
				b.doClick();
				return;
			}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Adds a new SimpleData to the state's stack; the range test shows that the next action reads
	 * the new value.
	 */
	static void setData(Object screen, String code, String value) {
		((BasicGadgetScreen) screen).getCurrentState().getStack().addSimpleData(new SimpleData(code, value));
	}

	static Object finish(Object screen) {
		// Returns whatever the gadget hands back to its field, which the tests compare as text.
		return ((BasicGadgetScreen) screen).finishGadget();
	}

	static void shows(String expected, String... args) throws Exception {
		String shown = Start.describe(open(args));
		assertTrue(shown.contains(expected), args[0] + ": " + shown);
	}

	@Test
	void gadgetScreensOpenWithTheirStateAndListWhatTheyAreGiven() throws Exception {
		shows("row: P459=Books fund fundID=F1", "BrowseFundScreen", "LH:AM=Books fund,AC=F1");
		shows("row: user_group_cs=Family", "BrowseUserGroupScreen", "LJ:P2=Family");
		shows("row: name=MAIN", "BrowsePolicyScreen", "Lp:uc=MAIN");
		shows("P1240=V1", "BrowseVendorScreen", "LK:VA=V1");
		shows("row: start=A end=B", "CallNumberRangeListScreen", "lq:q0=A,q1=B");
		shows("enter_birthdate_range", "BirthDateRangeListScreen");
		shows("enter_zipcode_range", "ZipCodeRangeListScreen");
		shows("list: charge | discharge", "DisplayCommandList", "--", "$<charge:u>;1|$<discharge:u>;2");
		shows("list: a@b.org", "DisplayEmailAddresses", "GADGET_DATA=a@b.org", "--", "30");
		shows("button: barcode_char_set_numeric [x]", "DisplayBarcodeCharacterSet");
		shows("label: until", "DisplayDeskHours");
		shows("label: day", "DisplayPickupTime");
		shows("button: sat", "DisplayOmitCycle", "--state", "Wizards.workflows.Gadgets.PublicationCycle", "--", "state");
		// With the family card property unset, group membership draws nothing; with it set, one LA
		// entry is expected to read as 1 member and no entries as NONE.
		assertEquals("", Start.describe(open("DisplayGroupMembership", "LA:UA=Ann,UO=U1", "--", "G1")), "family cards off");
		System.setProperty("_CFG_FAMILY_CARD", "1");
		try {
			shows("label: ugrp_number_mem 1", "DisplayGroupMembership", "LA:UA=Ann,UO=U1", "--", "G1");
			shows("label: ugrp_number_mem NONE", "DisplayGroupMembership", "--", "G1");
		} finally {
			System.clearProperty("_CFG_FAMILY_CARD");
		}
	}

	@Test
	void policySelectionsStartFromTheGadgetDataAndMoveChoices() throws Exception {
		// The first list holds the choices left and the second the chosen ones; the gadget data
		// MAIN starts chosen, adding the first choice left gives "BRANCH,MAIN" in sorted order,
		// and remove_all gives an empty result.
		Object s = open("DisplayMultipleAccessLIBR", "GADGET_DATA=MAIN", "--", "*LIBR");
		List<JList> lists = all(s, JList.class);
		assertEquals(1, lists.get(1).getModel().getSize(), "MAIN starts selected");
		assertEquals("MAIN", finish(s));
		lists.get(0).setSelectedIndex(0);
		click(s, "add");
		assertEquals("BRANCH,MAIN", finish(s), "kept sorted");
		click(s, "remove_all");
		assertEquals("", finish(s));

		// Without gadget data, nothing is chosen and the result is empty.
		Object all = open("DisplayMultipleAccessLIBR", "--", "*LIBR");
		assertEquals("", finish(all), "no gadget data: all libraries");

		// With q0=ALL the list is disabled and ALL is returned; after q0 becomes LIST and the
		// screen is refreshed, the list is enabled.
		Object toolbar = open("DisplayToolbarList", "q0=ALL", "--", "*LIBR");
		assertFalse(all(toolbar, JList.class).get(0).isEnabled(), "lists off unless LIST");
		assertEquals("ALL", finish(toolbar));
		setData(toolbar, "q0", "LIST");
		((BasicGadgetScreen) toolbar).getCurrentState().refreshScreen();
		assertTrue(all(toolbar, JList.class).get(0).isEnabled());
	}

	@Test
	void modeSelectionsReopenAtTheSavedMode() throws Exception {
		// A saved mode such as FULL or ALL is returned unchanged, while saved data that is not a
		// mode, here "100", opens in LIST mode with the list enabled.
		assertEquals("FULL", finish(open("DisplayMultipleENIDPolicy", "GADGET_DATA=FULL", "--", "*ENID")));
		assertTrue(all(open("DisplayMultipleENIDPolicy", "GADGET_DATA=100", "--", "*ENID"), JList.class).get(0).isEnabled(), "a saved list opens as LIST");
		assertEquals("ALL", finish(open("DisplayMultipleAlternativePolicy", "GADGET_DATA=ALL", "--", "*LIBR")));
	}

	@Test
	void rangeListAddsWhatIsTypedAndReturnsItJoined() throws Exception {
		// The first add takes q0=A and q1=B and returns "(A)-(B)"; after q0 becomes C the second
		// add is returned as "(C)", entries joined by a comma, and removing row 0 leaves only
		// "(C)".
		Object calls = open("CallNumberRangeListScreen", "q0=A", "q1=B");
		click(calls, "add");
		setData(calls, "q0", "C");
		click(calls, "add");
		assertEquals("(A)-(B),(C)", finish(calls));
		all(calls, JTable.class).get(0).setRowSelectionInterval(0, 0);
		click(calls, "remove");
		assertEquals("(C)", finish(calls));
	}

	@Test
	void slidingRangeOffersEndTypesByTheStartType() throws Exception {
		// With start type O, P1117 and after are offered and before only once; with start type A,
		// after is offered twice and P1117 only once, for the start.
		String on = Start.describe(open("TransactionSlidingDateRangeScreen", "q1=O"));
		assertTrue(on.contains("button: P1117") && on.contains("button: after") && on.indexOf("button: before") == on.lastIndexOf("button: before"), on);
		String after = Start.describe(open("TransactionSlidingDateRangeScreen", "q1=A"));
		assertEquals(2, after.split("button: after", -1).length - 1, after);
		assertEquals(1, after.split("button: P1117", -1).length - 1, "only the start offers 'on'");
	}

	@Test
	void holidayAndPublicationCycleActOnTheirButtons() throws Exception {
		// The lt entry starts at month 12, day 25; clicking Nov and 4 makes the month 11 and turns
		// the returned text from that entry into "1:11.4:0.0:F".
		Object h = open("DisplayHoliday", "--state", "Wizards.workflows.Gadgets.Holiday", "lt:q0=1,q1=12,q2=25,q3=0,q4=0,q5=F", "--", "state");
		Holiday holiday = (Holiday) ((BasicGadgetScreen) h).getCurrentState();
		assertTrue(Start.describe(h).contains("label: 25"));
		click(h, "Nov");
		click(h, "4");
		assertEquals(11, holiday.getHolidayMonth());
		assertEquals("1:11.4:0.0:F", finish(h));
		assertTrue(Start.describe(h).contains("label: 4"), "drawn again");

		Object w = open("DisplayHoliday", "--state", "Wizards.workflows.Gadgets.Holiday", "w1=Y", "lt:q0=2,q1=5,q2=0,q3=0,q4=0,q5=F", "--", "state");
		// Skips 36 unchecked image buttons, counted in component order, so the click lands on the
		// 37th cell.
		all(w, javax.swing.JButton.class).stream().filter(b -> "Images/unchecked.gif".equals(b.getToolTipText())).skip(36).findFirst().get().doClick();
		assertEquals("2:5.0:5.2:L", finish(w), "cell 37: last week row, Tuesday, counted from the last");

		// With q0=1 and q1=DOM the cycle starts DAILY; clicking P641 makes it MONTHLY, and
		// clicking 15 marks the fifteenth lD entry, index 14, with wa=Y.
		Object p = open("DisplayPublicationCycle", "--state", "Wizards.workflows.Gadgets.PublicationCycle", "q0=1", "q1=DOM", "--", "state");
		PublicationCycle cycle = (PublicationCycle) ((BasicGadgetScreen) p).getCurrentState();
		assertEquals(PublicationCycle.DAILY, cycle.getPubCycleType());
		click(p, "P641");
		assertEquals(PublicationCycle.MONTHLY, cycle.getPubCycleType());
		click(p, "15");
		assertEquals("Y", cycle.getStack().findlist("lD").getEntry(14).finddata("wa").getData());
		assertTrue(Start.describe(p).contains("button: P641 [x]"), "the monthly choice is current");
	}

	/** The list gadgets' tables show each row under the codes the row is returned by. */
	@Test
	void listGadgetTablesShowTheValuesTheyReturn() throws Exception {
		// Each row must show its values under the label of the code it is returned by, such as q1
		// as day and wm as time.
		shows("row: day=MON time=09:00", "DisplayPickupTime", "lt:q1=MON,wm=09:00");
		shows("row: offset=3 character_set=AN", "DisplayBarcodeCharacterSet", "lt:q0=3,w0=AN");
	}

	/** A monthly cycle by weeks of the month counts the weeks in its text the way its code does. */
	@Test
	void publicationCycleTextCountsWeeksLikeItsCode() throws Exception {
		// Starting from "1:M!" with q1=DOW, checking the first cell appends "1:SU!"; with w0 and
		// w1 also set, the same cell gives "-6:SU!", and the text field wording changes with it.
		Object p = open("DisplayPublicationCycle", "--state", "Wizards.workflows.Gadgets.PublicationCycle", "GADGET_DATA=1:M!", "q1=DOW", "--", "state");
		((javax.swing.JButton) all(p, javax.swing.JButton.class).stream().filter(b -> "Images/unchecked.gif".equals(b.getToolTipText())).findFirst().get()).doClick();
		assertEquals("1:M!1:SU!", finish(p), "first row, Sunday, counted from the first");
		assertTrue(Start.describe(p).contains("field: $<published:u> 1st $<sun:u> "), Start.describe(p));

		Object both = open("DisplayPublicationCycle", "--state", "Wizards.workflows.Gadgets.PublicationCycle", "GADGET_DATA=1:M!", "q1=DOW", "w0=Y", "w1=Y", "--", "state");
		((javax.swing.JButton) all(both, javax.swing.JButton.class).stream().filter(b -> "Images/unchecked.gif".equals(b.getToolTipText())).findFirst().get()).doClick();
		assertEquals("1:M!-6:SU!", finish(both), "both boxes checked: counted from the last");
		assertTrue(Start.describe(both).contains("field: $<published:u> 6th $<to> $<the> $<P1335> $<sun:u> "), Start.describe(both));
	}

	/** The holiday and the publication cycle open on the gadget data of their field and hand it back. */
	@Test
	void holidayAndPublicationCycleStartFromTheGadgetData() throws Exception {
		// A saved holiday reopens with from_last and May checked and is handed back unchanged.
		Object h = open("DisplayHoliday", "--state", "Wizards.workflows.Gadgets.Holiday", "GADGET_DATA=2:5.0:5.2:L", "--", "state");
		assertTrue(Start.describe(h).contains("button: from_last [x]") && Start.describe(h).contains("button: May [x]"), Start.describe(h));
		assertEquals("2:5.0:5.2:L", finish(h));
		// A saved cycle reopens with P1262 checked and 2 in the published_every field, and its
		// result starts with the same "2:W!".
		Object p = open("DisplayPublicationCycle", "--state", "Wizards.workflows.Gadgets.PublicationCycle", "GADGET_DATA=2:W!2:D;6:D!", "--", "state");
		assertTrue(Start.describe(p).contains("button: P1262 [x]") && Start.describe(p).contains("label: published_every\nfield: 2\n"), Start.describe(p));
		assertTrue(finish(p).toString().startsWith("2:W!"));
	}

	/** Without a start type, the default the start type writes when placed is no new choice: the range is not drawn again. */
	@Test
	void slidingRangeIsNotDrawnAgainForTheStartTypeDefault() throws Exception {
		Object[] r = new Object[1];
		// The screen is opened on the event dispatch thread, so any event it queues while opening
		// runs only after this call returns.
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try {
				r[0] = open("TransactionSlidingDateRangeScreen");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		Component drawn = ((BasicScreen) r[0]).getScreenPanel().getComponent(0);
		// The empty task waits until those queued events have run; the first component must still
		// be the same object, so the range was not drawn again, while q1 holds the default O.
		javax.swing.SwingUtilities.invokeAndWait(() -> { });
		org.junit.jupiter.api.Assertions.assertSame(drawn, ((BasicScreen) r[0]).getScreenPanel().getComponent(0));
		assertEquals("O", ((BasicGadgetScreen) r[0]).getCurrentState().getStack().finddata("q1").getData());
	}
}
