/*
 * Tests the booking, course reserve, request and outreach wizards by opening screens through
 * Start.open with a screen class, an optional "--state" class, "--tab" and data such as "UO=U1" or
 * list entries such as "LK:IB=...,bo=...", then searching the text Start.describe makes of the
 * screen. Other tests call the state objects directly (createBooking, renewReserve, createCourse,
 * finishScreen) and read the results back from the state's stack. The system properties the tests
 * set are cleared afterwards, so each test starts from the defaults.
 */
package bookings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import Wizards.workflows.Bookingwfs.BookingProperty;
import Wizards.workflows.Bookingwfs.CreateBookingState;
import Wizards.workflows.Reservewfs.CourseCommonState;
import Wizards.workflows.Reservewfs.CourseGlossary;
import Wizards.workflows.Reservewfs.GenericPolicyGlossary;
import Wizards.workflows.Reservewfs.ReserveRenewState;

import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;

/** Bookings, course reserves, requests and outreach (Bookingwfs, Reservewfs, Requestwfs, Outreachwfs). */
class BookingReserveScreensTest {
	/**
	 * Package prefixes joined to a state class's simple name, so that "--state" receives a fully
	 * qualified class name.
	 */
	static final String B = "Wizards.workflows.Bookingwfs.", R = "Wizards.workflows.Reservewfs.";

	/**
	 * Only forwards to Start.open; it returns Object because only some callers need the screen,
	 * and those cast it to BasicScreen.
	 */
	static Object open(String... args) throws Exception {
		return Start.open(args);
	}

	/**
	 * Finds a text component by the text it shows, depth first, because the tests know the values
	 * but not the names of the fields; null when none matches, so a caller calling isEditable then
	 * fails with a NullPointerException rather than an assertion.
	 */
	static JTextComponent field(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTextComponent && text.equals(((JTextComponent) child).getText()))
				return (JTextComponent) child;
			// A JTextComponent is also a Container, so text components that do not match are
			// searched as well.
			if (child instanceof Container) {
				JTextComponent f = field((Container) child, text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/**
	 * Returns the first JTable found depth first, or null when the container holds none.
	 */
	static JTable table(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTable)
				return (JTable) child;
			// The matching subtree is searched a second time to return the table it found.
			if (child instanceof Container && table((Container) child) != null)
				return table((Container) child);
		}
		return null;
	}

	@Test
	void bookings() throws Exception {
		// Removing a user's bookings: the user lookup first, then the user's bookings.
		String search = Start.describe(open("Screens.workflows.Bookingwfs.UserBookingCompositeScreen", "--state", B + "UserBookingState", "--", "2"));
		// Without user data the composite screen offers only the user search.
		assertTrue(search.contains("button: search"));
		String found = Start.describe(open("Screens.workflows.Bookingwfs.UserBookingCompositeScreen", "--state", B + "UserBookingState",
				"UO=U1", "UA=Smith", "LK:IB=Dune,bo=01/02/2027", "--", "2"));
		// With a user (UO) and a booking entry in list LK, the remove_all button and the booking's
		// title row are drawn.
		assertTrue(found.contains("button: remove_all") && found.contains("title_cs=Dune"), found);
		// An action the booking wizards do not know draws no bookings tab.
		assertFalse(Start.describe(open("Screens.workflows.Bookingwfs.UserBookingCompositeScreen", "--state", B + "UserBookingState",
				"UO=U1", "LK:IB=Dune", "--", "7")).contains("title_cs=Dune"));

		// Creating: the times are read-only until the booking is created, then they may be changed.
		BasicScreen create = (BasicScreen) open("Screens.workflows.Bookingwfs.CreateBookingScreen", "--state", B + "CreateBookingState",
				"UO=U1", "NQ=I1", "IB=Dune", "bo=01/02/2027 10:00", "bp=01/03/2027 12:00", "--tab", "4");
		// The start time field is found by its text and is read-only before the booking exists.
		assertFalse(field(create.getScreenPanel(), "01/02/2027 10:00").isEditable());
		CreateBookingState state = (CreateBookingState) create.getCurrentState();
		// createBooking returns null on success; bookingRules shows that a failure returns a
		// message key instead.
		assertNull(state.createBooking());
		// Refreshed before the check, so that the fields are drawn again from the created state.
		create.refreshScreen();
		assertTrue(state.getCreated());
		assertTrue(field(create.getScreenPanel(), "01/02/2027 10:00").isEditable());
		// The new booking becomes the first entry of list KN, with the item's title under IB.
		assertEquals("Dune", state.getStack().findlist("KN").getEntry(0).finddata("IB").getData());
	}

	@Test
	void bookingRules() throws Exception {
		// A helper is allowed only when its setting is Y.
		String helpers = Start.describe(open("Screens.workflows.Bookingwfs.CreateBookingPropertyScreen", "--state", B + "BookingProperty",
				"--tab", "3", "DisplayUser=Y"));
		// The newline after display_user proves that this helper has no " (disabled)" mark, while
		// register_new_user, whose setting is not given, is disabled.
		assertTrue(helpers.contains("label: display_user\n") && helpers.contains("register_new_user (disabled)"), helpers);
		// Browsing users has no sort order; the checkout preferences are off for job and booking searches.
		assertTrue(Start.describe(open("Screens.workflows.Bookingwfs.UserLookupPreferencesBlock", "--state", B + "BookingProperty",
				"LookupUserType=Browse")).contains("label: D558\nchoice: NAME (disabled)"));
		// With we=1 the preference P1083 is drawn disabled; with we=3 no component is disabled at
		// all.
		assertTrue(Start.describe(open("Screens.workflows.Bookingwfs.CheckoutBookingScreen", "we=1")).contains("label: P1083 (disabled)"));
		assertFalse(Start.describe(open("Screens.workflows.Bookingwfs.CheckoutBookingScreen", "we=3")).contains("(disabled)"));
		// The header of a modified booking follows how the booking was found.
		assertTrue(Start.describe(open("Screens.workflows.Bookingwfs.ModifyItemBookingScreen", "--state", B + "ModifyItemBookingState",
				"NQ=I1", "bx=J7", "we=3", "--tab", "5")).startsWith("label: jobID\nfield: J7"));
		// Without we=3 the header shows the item information instead of the job ID.
		assertTrue(Start.describe(open("Screens.workflows.Bookingwfs.ModifyItemBookingScreen", "--state", B + "ModifyItemBookingState",
				"NQ=I1", "bx=J7", "--tab", "5")).contains("item_information"));

		// Settings are stored as properties and read back by the next property wizard.
		for (String key : BookingProperty.KEYS)
			System.clearProperty(new BookingProperty().getPropertyName(key));
		// Every booking property was cleared just above, so this wizard starts empty and
		// saveProperties is expected to count only the one value set here.
		BookingProperty p = new BookingProperty();
		// The value is stored under the data code that getPropertyDatacode gives for
		// PickupLibraryKey; a new BookingProperty reads it back under the code "PickupLibrary".
		p.getStack().addSimpleData(new SimpleData(p.getPropertyDatacode("PickupLibraryKey"), "BRANCH"));
		assertEquals(1, p.saveProperties());
		assertEquals("BRANCH", new BookingProperty().getStack().finddata("PickupLibrary").getData());
		// Cleared so that the saved pickup library does not reach later tests.
		System.clearProperty(p.getPropertyName("PickupLibraryKey"));

		// The checks run in a fixed order: a user is required first, then the end may not come
		// before the start, then each date must be valid.
		CreateBookingState c = new CreateBookingState();
		assertEquals("$<user_required>", c.createBooking());
		c.getStack().addSimpleData(new SimpleData("UO", "U1"));
		c.getStack().addSimpleData(new SimpleData("NQ", "I1"));
		c.getStack().addSimpleData(new SimpleData("bo", "01/03/2027"));
		c.getStack().addSimpleData(new SimpleData("bp", "01/02/2027"));
		// bo is later than bp, so the booking ends before it starts.
		assertEquals("$<end_before_start>", c.createBooking());
		// A second "bp" is added on top of the first; its month of 13 and day of 45 are rejected
		// as an invalid date.
		c.getStack().addSimpleData(new SimpleData("bp", "13/45/2027"));
		assertEquals("$<invalid_date>", c.createBooking());
		// Failed attempts set no created flag and leave no KN list on the stack.
		assertFalse(c.getCreated());
		assertNull(c.getStack().findlist("KN"));
	}

	@Test
	void userHeaderShowsTheAltIdWhenAltIdsAreOn() throws Exception {
		String[] args = { "Screens.workflows.Bookingwfs.UserBookingCompositeScreen", "--state", B + "UserBookingState",
				"UO=U1", "Uk=ALT1", "UA=Smith", "--", "2" };
		// With alternative IDs off, the alt ID (Uk) does not appear in the header.
		assertFalse(Start.describe(open(args)).contains("ALT1"));
		// The property is cleared in the finally block, so a failed assertion does not leave alt
		// IDs on for the other tests.
		System.setProperty("usealtidkey_global", "Y");
		try {
			String header = Start.describe(open(args));
			// The expected text has the alt ID padded with spaces to ten characters, followed by
			// the user's name.
			assertTrue(header.contains("field: altID ALT1      Smith"), header);
		} finally {
			System.clearProperty("usealtidkey_global");
		}
	}

	@Test
	void fixedTimeSlotIsChosenOnlyWhenTheBookingMayBeChanged() throws Exception {
		// b0 holds the slot choices in the "+label;value|..." form of a verify list, and wu holds
		// the chosen slot.
		String delete = Start.describe(open("Screens.workflows.Bookingwfs.DeleteItemBookingScreen", "--tab", "4",
				"UO=U1", "NQ=I1", "bb=2", "b0=+SLOT1;S1|+SLOT2;S2", "wu=SLOT1"));
		// The delete screen shows the chosen slot as a plain field.
		assertTrue(delete.contains("label: fixed_time_slot\nfield: SLOT1"), delete);
		String modify = Start.describe(open("Screens.workflows.Bookingwfs.ModifyItemBookingScreen", "--state", B + "ModifyItemBookingState",
				"--tab", "4", "UO=U1", "NQ=I1", "bb=2", "b0=+SLOT1;S1|+SLOT2;S2", "wu=SLOT1"));
		// The modify screen, where the booking may change, offers the slot as a choice.
		assertTrue(modify.contains("label: fixed_time_slot\nchoice: SLOT1"), modify);
	}

	@Test
	void courseReserves() throws Exception {
		// Renewing: the mark-as-seen box and the red status alert.
		BasicScreen renew = (BasicScreen) open("Screens.workflows.Reservewfs.ReserveCommonScreen", "--state", R + "ReserveRenewState",
				"NQ=I1", "IB=Dune", "UA=Smith", "Lw:MA=Overdue reserve");
		String shown = Start.describe(renew);
		// The Lw list entry with an MA message produces the status alert, and the renew state adds
		// the mark-as-seen button.
		assertTrue(shown.contains("button: mark_as_seen") && shown.contains("label: status_alert"), shown);
		// The plain reserve state draws no mark-as-seen button.
		assertFalse(Start.describe(open("Screens.workflows.Reservewfs.ReserveCommonScreen", "--state", R + "ReserveCommonState", "NQ=I1"))
				.contains("mark_as_seen"));
		ReserveRenewState state = (ReserveRenewState) renew.getCurrentState();
		// Renewing needs a due date in CI; once CI is given, renewReserve returns null.
		assertEquals("$<date_due_required>", state.renewReserve());
		state.getStack().addSimpleData(new SimpleData("CI", "02/01/2027"));
		assertNull(state.renewReserve());
		// The renewed list screen builds its table from lR entries; column 1 holds the item ID
		// (NQ).
		JTable renewed = table(((BasicScreen) open("Screens.workflows.Reservewfs.ReserveRenewedListScreen", "lR:IB=Dune,NQ=I1,CI=02/01/2027")).getScreenPanel());
		assertEquals("I1", renewed.getValueAt(0, 1));
		// The successful renewal added the reserve to the renew state's own lR list.
		assertEquals("Dune", state.getStack().findlist("lR").getEntry(0).finddata("IB").getData());
		assertTrue(Start.describe(open("Screens.workflows.Reservewfs.ReserveStatusAlertScreen", "Lw:MA=Overdue reserve"))
				.contains("label: Overdue reserve"));

		// A created course is a record of the store; its glossary shows it.
		CourseCommonState course = new CourseCommonState();
		// createCourse requires a course ID in kA and returns null once kA and kB are given.
		assertEquals("$<course_id_required>", course.createCourse());
		course.getStack().addSimpleData(new SimpleData("kA", "HIST101"));
		course.getStack().addSimpleData(new SimpleData("kB", "Modern history"));
		assertNull(course.createCourse());
		assertTrue(course.isCourseCreated() && course.isCourseFound());
		// An anonymous subclass fills a second state's stack in its initializer; the same ID gives
		// course_exists, so the course created above was kept beyond its own state.
		assertEquals("$<course_exists>", new CourseCommonState() {
			{
				stack.addSimpleData(new SimpleData("kA", "HIST101"));
				stack.addSimpleData(new SimpleData("kB", "Again"));
			}
		}.createCourse());
		// A glossary found in the store shows "ID: description"; an unknown ID shows the ID alone.
		assertEquals("HIST101: Modern history", new CourseGlossary("HIST101").toString());
		assertEquals("MAIN: Main library", new GenericPolicyGlossary("MAIN", "LIBR").toString());
		assertEquals("NOPE", new GenericPolicyGlossary("NOPE", "LIBR").toString());
		// The glossary screen is given its state directly and refreshed to draw it, and it shows
		// only the description as a label.
		BasicScreen glossary = new Screens.workflows.Reservewfs.GenericPolicyGlossaryScreen();
		glossary.setCurrentState(new GenericPolicyGlossary("MAIN", "LIBR"));
		glossary.refreshScreen();
		assertEquals("label: Main library\n", Start.describe(glossary));
	}

	@Test
	void requests() throws Exception {
		// "[x]" marks a selected toggle, so all_cs starts selected.
		assertTrue(Start.describe(open("Screens.workflows.Requestwfs.RequestCompositeScreen")).contains("button: all_cs [x]"));
	}

	@Test
	void outreach() throws Exception {
		// Two InterestHitList entries are given; the values after "--" are arguments for the tab.
		BasicScreen hits = (BasicScreen) open("Screens.workflows.Outreachwfs.InterestTab", "InterestHitList:vb=1,vc=Cats",
				"InterestHitList:vb=2,vc=Dogs", "--", "false", "true");
		assertTrue(Start.describe(hits).contains("interest=Dogs"));
		// Choosing a row of the hit list tells the state which entry was chosen.
		table(hits.getScreenPanel()).setRowSelectionInterval(1, 1);
		// Selecting the second row stores "1", the zero-based row index, under
		// InterestHitList_selected.
		assertEquals("1", hits.getCurrentState().getStack().finddata("InterestHitList_selected").getData());
	}

	@Test
	void finishingCreatesTheBookingOrCourseAndRenewsTheReserve() throws Exception {
		// Without a user the booking is not created and the message says why; with one its times may then be changed.
		BasicScreen none = (BasicScreen) open("Screens.workflows.Bookingwfs.CreateBookingScreen", "--state", B + "CreateBookingState", "NQ=I1");
		// finishScreen returns 1 when it refuses, with the message key placed in MA; it returns 0
		// when it accepts.
		assertEquals(1, none.getCurrentState().finishScreen(none));
		assertEquals("$<user_required>", none.getCurrentState().getStack().finddata("MA").getData());
		BasicScreen create = (BasicScreen) open("Screens.workflows.Bookingwfs.CreateBookingScreen", "--state", B + "CreateBookingState",
				"UO=U1", "NQ=I1", "bo=01/02/2027 10:00", "bp=01/03/2027 12:00", "--tab", "4");
		// The booking is created on finishing, so after a refresh its times become editable.
		assertEquals(0, create.getCurrentState().finishScreen(create));
		create.refreshScreen();
		assertTrue(field(create.getScreenPanel(), "01/02/2027 10:00").isEditable());
		// A created course drops the course search header.
		BasicScreen course = (BasicScreen) open("Screens.workflows.Reservewfs.CourseCommonScreen", "--state", R + "CreateCourseState",
				"kA=ART101", "kB=Art");
		// Before finishing, the course ID field is still empty; after finishing and a refresh it
		// shows ART101.
		assertTrue(Start.describe(course).startsWith("label: course_id\nfield: \n"));
		assertEquals(0, course.getCurrentState().finishScreen(course));
		course.refreshScreen();
		assertTrue(Start.describe(course).startsWith("label: course_id\nfield: ART101\n"));
		// The renewed reserve joins the renewed list.
		BasicScreen renew = (BasicScreen) open("Screens.workflows.Reservewfs.ReserveCommonScreen", "--state", R + "ReserveRenewState",
				"NQ=I2", "IB=Emma", "CI=03/01/2027");
		// Finishing with a due date in CI renews the reserve and puts it first in lR.
		assertEquals(0, renew.getCurrentState().finishScreen(renew));
		assertEquals("I2", renew.getCurrentState().getStack().findlist("lR").getEntry(0).finddata("NQ").getData());
		// The booking property screen stores its settings.
		BasicScreen property = (BasicScreen) open("Screens.workflows.Bookingwfs.CreateBookingPropertyScreen", "--state", B + "BookingProperty",
				"PickupLibrary=BRANCH");
		assertEquals(0, property.getCurrentState().finishScreen(property));
		// The pickup library is stored in the system property PROP_BOOKING_PICKUPLIBRARY, which is
		// cleared so that later tests do not see it.
		assertEquals("BRANCH", System.getProperty("PROP_BOOKING_PICKUPLIBRARY"));
		System.clearProperty("PROP_BOOKING_PICKUPLIBRARY");
	}
}

