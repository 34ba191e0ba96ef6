/*
 * Tests the collection exchange wizards against the shared PolicyStore: item adds ITEM records,
 * screens are opened through Start.open and driven by clicking their buttons or calling state
 * methods, and the results are read back from record attributes (pending, xlib, from, priority,
 * allowed) or from the state's notification and table models. The store is shared by every test
 * and item never removes what it adds, so each test uses its own item IDs (CET1 to CET8). The
 * location test removes its XLIB records in a finally block, the rules test sets the rule it turns
 * off back to allowed, and the font test restores the UIManager font, so later tests see the same
 * data and look.
 */
package cewfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.junit.jupiter.api.Test;

import com.sirsi.hatwrapper.collectionexchange.ExchangeProgress;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.WizardActionEvent;

import Screens.workflows.CEwfs.PerformExchangeScreen;
import Wizards.workflows.CEwfs.ActivateExchangeLibraryWizard.ActivateLocationState;
import Wizards.workflows.CEwfs.ActiveLocationsModel;
import Wizards.workflows.CEwfs.ConfirmShippingWizard.ConfirmShippingState;
import Wizards.workflows.CEwfs.ExchangeStateModel;
import Wizards.workflows.CEwfs.MaintainSetsState;
import Wizards.workflows.CEwfs.ManageExchangeRulesWizard.ManageExchangeRulesState;
import Wizards.workflows.CEwfs.ModifyExchangeGroupState;
import Wizards.workflows.CEwfs.ModifyLocationState;
import Wizards.workflows.CEwfs.PerformExchangePropertyWizard.PerformExchangeProperty;
import Wizards.workflows.CEwfs.PerformExchangeState;
import Wizards.workflows.CEwfs.RemovePendingItemWizard.RemovePendingItemState;
import Wizards.workflows.CEwfs.Location.LocationProfileModel;

class CollectionExchangeTest {
	/**
	 * Package prefixes for screen (S) and state (W) class names; nested states are named with '$',
	 * such as "ActivateExchangeLibraryWizard$ActivateLocationState".
	 */
	static final String S = "Screens.workflows.CEwfs.", W = "Wizards.workflows.CEwfs.";

	/**
	 * values is a '|'-separated list of key=value pairs, each split at its first '=' (so
	 * "callnum=551 T" keeps its space); a pair without '=' makes substring throw. The record
	 * returned is the one the store finds under the ID, so tests read and change what the store
	 * holds.
	 */
	static PolicyElement item(String id, String values) {
		PolicyElement e = new PolicyElement("ITEM", id, "Test title " + id);
		for (String v : values.split("\\|"))
			e.setAttribute(v.substring(0, v.indexOf('=')), v.substring(v.indexOf('=') + 1));
		PolicyStore.add(e);
		return PolicyStore.find("ITEM", id);
	}

	/**
	 * Finds a button by its text, depth first; null when none matches.
	 */
	static AbstractButton button(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
				return (AbstractButton) k;
			AbstractButton b = k instanceof Container ? button((Container) k, text) : null;
			if (b != null)
				return b;
		}
		return null;
	}

	@Test
	void performExchangeSuggestsExchangesAndSkips() throws Exception {
		// Item CET1 is at exchange location 4; the test expects location 3, "Town branch", to be
		// suggested for it.
		item("CET1", "xlib=4|material=1|category=2|callnum=551 T");
		PerformExchangeScreen screen = (PerformExchangeScreen) Start.open(S + "PerformExchangeScreen", "--state",
				W + "PerformExchangeState", "--tab", "2");
		PerformExchangeState state = (PerformExchangeState) screen.getCurrentState();
		screen.setItemId("CET1"); // Enter in the item field: look up only
		String shown = Start.describe(screen);
		assertTrue(shown.contains("label: Town branch"), shown);
		// Accepts either the call number or the material type being drawn for the item.
		assertTrue(shown.contains("field: 551 T") || shown.contains("material_type"), shown);
		assertEquals("Town branch", screen.getSelectedLibrary().getName());
		// Exchanging marks the item pending for location 3 and adds a notification row whose
		// column 2 holds the message.
		button(screen.getScreenPanel(), "exchange").doClick();
		assertEquals("3", PolicyStore.find("ITEM", "CET1").attribute("pending"));
		assertTrue(((String) state.getNotificationModel().getValueAt(0, 2)).contains("exchanged_to Town branch"));
		// Rows are added in call order: exchanging CET1 again, now that it is pending, gives row 1
		// "item_pending_shipping".
		state.performExchange("CET1", false);
		assertTrue(((String) state.getNotificationModel().getValueAt(1, 2)).startsWith("item_pending_shipping"));
		state.performExchange("NOSUCH", true);
		assertEquals("item_not_found", state.getNotificationModel().getValueAt(2, 2));
		item("CET2", "xlib=3|material=2|category=1");
		state.performExchange("CET2", false);
		// CET2 (location 3, material 2, category 1) gets no destination, and skipping it leaves it
		// without a pending mark.
		assertEquals("no_destination_found", state.getNotificationModel().getValueAt(3, 2));
		state.skipExchange();
		assertEquals("exchange_skipped", state.getNotificationModel().getValueAt(4, 2));
		assertNull(PolicyStore.find("ITEM", "CET2").attribute("pending"));
	}

	@Test
	void rulesRefusingACategoryChangeTheSuggestion() throws Exception {
		PolicyElement it = item("CET3", "xlib=4|material=1|category=1|from=4");
		ManageExchangeRulesState rules = new ManageExchangeRulesState();
		// The first rules model of location 3, a tree whose column 1 is the allowed flag; the
		// first child of its first child is the row named fiction.
		ManageExchangeRulesState.RulesTableModel receive = rules.getRulesModel("3")[0];
		Object books = receive.getChild(receive.getRoot(), 0);
		Object fiction = receive.getChild(books, 0);
		assertEquals(Boolean.TRUE, receive.getValueAt(fiction, 1));
		PerformExchangeState state = new PerformExchangeState();
		state.performExchange("CET3", false);
		// While the category is allowed, the suggested destination zO is "3".
		assertEquals("3", state.getStack().finddata("zO").getData());
		receive.setValueAt(Boolean.FALSE, fiction, 1);
		// Turning the flag off writes allowed=N at once to the XRUL record with code "3:0:1:1",
		// and the next suggestion becomes "N".
		assertEquals("N", PolicyStore.find("XRUL", "3:0:1:1").attribute("allowed"));
		state.performExchange("CET3", false);
		assertEquals("N", state.getStack().finddata("zO").getData());
		// Set back to allowed so later tests get the suggestion again; suggesting alone does not
		// move the item, whose xlib stays "4".
		receive.setValueAt(Boolean.TRUE, fiction, 1);
		assertEquals("4", it.attribute("xlib"));
	}

	@Test
	void changeMasterExchangesAWholeSet() throws Exception {
		item("CET4", "xlib=4|material=1|category=1|set=TESTSET");
		item("CET5", "xlib=4|material=1|category=1|set=TESTSET");
		BasicScreen screen = (BasicScreen) Start.open(S + "PerformExchangeScreen", "--state", W + "PerformExchangeState",
				"--tab", "5", "NQ=CET4", "mk=I");
		PerformExchangeState state = (PerformExchangeState) screen.getCurrentState();
		assertFalse(button(screen.getScreenPanel(), "exchange").isEnabled(), "no set, no destination");
		button(screen.getScreenPanel(), "search").doClick();
		// Searching fills 4y with the item's set and lists the set's other member, CET5.
		assertEquals("TESTSET", state.getData("4y"));
		assertTrue(Start.describe(screen).contains("itemID_cs=CET5"));
		// The destination is set by hand, and refreshScreen is needed to enable the exchange
		// button.
		state.setData("zO", "3");
		state.refreshScreen();
		assertTrue(button(screen.getScreenPanel(), "exchange").isEnabled());
		button(screen.getScreenPanel(), "exchange").doClick();
		assertEquals("3", PolicyStore.find("ITEM", "CET5").attribute("pending"));
		// Exchanging the set marks CET5 pending for location 3 and sets ts to "0".
		assertEquals("0", state.getData("ts"));
	}

	@Test
	void activatingAndOrderingLocations() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open(S + "ActivateLocationScreen", "--state",
				W + "ActivateExchangeLibraryWizard$ActivateLocationState", "q1=Y");
		// With q1=Y the return_required option is drawn disabled.
		assertTrue(Start.describe(screen).contains("button: return_required (disabled)"));
		ActivateLocationState state = (ActivateLocationState) screen.getCurrentState();
		ExchangeLibraryHeading village = state.getInactiveLocationsModel().get(1);
		assertEquals("Village deposit", village.getName());
		// The activated location becomes the third active row (index 2).
		state.activateElements(new Object[] { village }, new Date(0), true);
		ActiveLocationsModel active = state.getActiveLocationsModel();
		assertEquals(3, active.getRowCount());
		assertEquals("Village deposit", active.getValueAt(2, 0));
		assertEquals(Boolean.FALSE, active.getValueAt(2, 2), "a headquarters never requires a return");
		// The model must be made editable before changePriority.
		active.setEdititable(true);
		int[] rows = { 2 };
		// Moving row 2 by -1 updates the array in place to the new index 1 and writes priority "2"
		// to XLIB record 2.
		active.changePriority(rows, -1);
		assertEquals(1, rows[0]);
		assertEquals("2", PolicyStore.find("XLIB", "2").attribute("priority"));
		ActiveLocationsModel local = new ActiveLocationsModel();
		// A model made on its own, not taken from the state, reorders only itself: XLIB record 3
		// keeps priority "1".
		local.changePriority(new int[] { 0 }, 1);
		assertEquals("1", PolicyStore.find("XLIB", "3").attribute("priority"), "a local list records nothing");
		// Deactivating row 1 clears "active" on record 2; the test expects XLIB record 4 to get
		// priority "2".
		state.deactivate(new int[] { 1 });
		assertNull(PolicyStore.find("XLIB", "2").attribute("active"));
		assertEquals("2", PolicyStore.find("XLIB", "4").attribute("priority"));
	}

	@Test
	void groupsSetsShippingAndPendingItems() throws Exception {
		BasicScreen group = (BasicScreen) Start.open(S + "ModifyExchangeGroupScreen", "--state", W + "ModifyExchangeGroupState",
				"ro=Y", "--", "false");
		// With ro=Y the exchange_within_group toggle is drawn selected and disabled.
		assertTrue(Start.describe(group).contains("button: exchange_within_group [x] (disabled)"));
		ModifyExchangeGroupState g = new ModifyExchangeGroupState();
		g.addToGroup(new Object[] { g.getLocationsModel().get(0) });
		// The group code "north" is stored as "NORTH", with the added location listed in
		// "locations".
		assertTrue(g.saveGroup("north", "Northern group", false));
		assertEquals("1", PolicyStore.find("XGRP", "NORTH").attribute("locations"));

		BasicScreen sets = (BasicScreen) Start.open(S + "MaintainSetsScreen", "--state", W + "MaintainSetsState", "SM=Y",
				"NQ=CE0001");
		assertTrue(Start.describe(sets).contains("choice: exchange_simple_set (disabled)"), Start.describe(sets));
		MaintainSetsState ms = (MaintainSetsState) sets.getCurrentState();
		// The item info button sets ts to "2".
		ms.gotAction(new WizardActionEvent(Integer.valueOf(MaintainSetsState.BUTTON_ITEM_INFO)));
		assertEquals("2", ms.getData("ts"));
		ms.getList("LB").getEntry(0).finddata("sk").setData("false");
		// Changing sk of the first LB entry is counted by tableDataModified as one change.
		assertEquals(1, ms.tableDataModified());
		assertFalse(ms.addItem("NOSUCH"));

		item("CET6", "xlib=4|material=1|category=1|pending=3|set=SHIPSET");
		item("CET7", "xlib=4|material=1|category=1|pending=3|set=SHIPSET");
		RemovePendingItemState rp = new RemovePendingItemState();
		// The lowercase "cet6" finds CET6, and only that item loses its pending mark, though CET7
		// is in the same set.
		rp.setData("NQ", "cet6");
		rp.setData("is", "N");
		assertEquals(1, rp.removePendingItems());
		assertNull(PolicyStore.find("ITEM", "CET6").attribute("pending"));
		ConfirmShippingState cs = (ConfirmShippingState) ((BasicScreen) Start.open(S + "SelectLocationScreen", "--state",
				W + "ConfirmShippingWizard$ConfirmShippingState", "--", "true")).getCurrentState();
		// Confirming shipping from location 4 moves CET7 to its pending location 3 and records "4"
		// as "from"; nothing is pending at location 2, so that call returns 0.
		assertTrue(cs.confirmShipping(4) >= 1);
		assertEquals("3", PolicyStore.find("ITEM", "CET7").attribute("xlib"));
		assertEquals("4", PolicyStore.find("ITEM", "CET7").attribute("from"));
		assertEquals(0, cs.confirmShipping(2));
	}

	@Test
	void locationsProfilesAndExchangeState() throws Exception {
		String info = Start.describe(Start.open(S + "ModifyLocationScreen", "--state", W + "ModifyLocationState", "--tab", "10",
				"lk=3"));
		assertTrue(info.contains("field: Town branch") && info.contains("field: 5000"), info);
		String fresh = Start.describe(Start.open(S + "ModifyLocationScreen", "--state", W + "ModifyLocationState", "--tab", "10"));
		assertTrue(fresh.contains("field: 2026"), "a new location takes the workform's defaults");
		BasicScreen profiles = (BasicScreen) Start.open(S + "ModifyLocationScreen", "--state", W + "ModifyLocationState", "--tab",
				"11", "lk=3", "pe=Y");
		assertTrue(Start.describe(profiles).contains("row: collection_category=Fiction percent=50.0 quantity=100.0"));
		ModifyLocationState state = (ModifyLocationState) profiles.getCurrentState();
		LocationProfileModel model = state.getProfileModel().getProfile(state.getSelectedProfile());
		// No category may be added while the profile is open as set up here.
		assertFalse(model.canAddCategory());
		model.setValueAt(Double.valueOf(70), 0, 1);
		assertTrue(model.hasError(), "core percents over 100");
		// Removing the second row leaves two rows and is written to the store at once: one LPCT
		// record with profile "3:1" remains.
		model.removeCategory(model.getNodeAt(1));
		assertEquals(2, model.getRowCount());
		assertEquals(1, PolicyStore.list("LPCT").stream().filter(c -> "3:1".equals(c.attribute("profile"))).count());
		// After a new category is added, lowering row 0 to 50 clears the error.
		model.addNewCategory();
		model.setValueAt(Double.valueOf(50), 0, 1);
		assertFalse(model.hasError());

		ExchangeStateModel es = new ExchangeStateModel(new ExchangeProgress(3));
		Object books = es.getChild(es.getRoot(), 0);
		assertEquals("Books", books.toString());
		// Column 6 of the Books row holds an ItalicValue; the test expects -3 for progress 3,
		// drawn in italics.
		ExchangeStateModel.ItalicValue deficit = (ExchangeStateModel.ItalicValue) es.getValueAt(books, 6);
		assertEquals(-3, deficit.getValue());
		assertTrue(deficit.isItalics());
	}

	/**
	 * Finds a component by its name, depth first; these screens name their fields by message keys
	 * such as "$<location_name>".
	 */
	static Component named(Container c, String name) {
		for (Component k : c.getComponents()) {
			Component n = name.equals(k.getName()) ? k : k instanceof Container ? named((Container) k, name) : null;
			if (n != null)
				return n;
		}
		return null;
	}

	@Test
	void finishingALocationSavesWhatWasTyped() throws Exception {
		// Adds XLIB record 7 in the same '|'-separated line form; the finally block removes it and
		// the location created here.
		PolicyStore.load(new java.io.StringReader("XLIB|7|Seventh stop|library=MAIN|type=BRANCH\n"));
		try {
			BasicScreen fresh = (BasicScreen) Start.open(S + "ModifyLocationScreen", "--state", W + "ModifyLocationState", "--tab", "10");
			((JTextField) named(fresh.getPanel(), "$<location_name>")).setText("North depot");
			// A new location with only a name is refused (1); once a type and a library are chosen
			// from each combo box, finishing returns 0 and stores it.
			assertEquals(1, fresh.getCurrentState().finishScreen(fresh), "a new location needs its type and library too");
			((JComboBox<?>) named(fresh.getPanel(), "$<location_type>")).setSelectedIndex(0);
			((JComboBox<?>) named(fresh.getPanel(), "$<library_number>")).setSelectedIndex(0);
			assertEquals(0, fresh.getCurrentState().finishScreen(fresh));
			assertTrue(PolicyStore.list("XLIB").stream().anyMatch(l -> "North depot".equals(l.getDescription())));
			BasicScreen seventh = (BasicScreen) Start.open(S + "ModifyLocationScreen", "--state", W + "ModifyLocationState", "--tab", "10", "lk=7");
			((JTextField) named(seventh.getPanel(), "$<location_name>")).setText("Renamed stop");
			// Finishing an existing location (lk=7) saves the typed name as the record's
			// description.
			assertEquals(0, seventh.getCurrentState().finishScreen(seventh));
			assertEquals("Renamed stop", PolicyStore.find("XLIB", "7").getDescription());
		} finally {
			for (PolicyElement l : PolicyStore.list("XLIB"))
				if (l.getCode().equals("7") || "North depot".equals(l.getDescription()))
					PolicyStore.remove("XLIB", l.getCode());
		}
	}

	@Test
	void propertyHelpersFollowTheirFlags() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open(S + "PerformExchangePropertyScreen", "--state",
				W + "PerformExchangePropertyWizard$PerformExchangeProperty", "--tab", "3");
		PerformExchangeProperty state = (PerformExchangeProperty) screen.getCurrentState();
		AbstractButton lookup = button(screen.getScreenPanel(), "lookup_item_helper");
		// The lookup helper starts disabled, and onItemLookupClicked then opens nothing, leaving
		// hw unset.
		assertFalse(lookup.isEnabled());
		state.onItemLookupClicked();
		assertNull(state.getData("hw"), "a disabled helper is not opened");
		// Component 0 of the helper button's parent is taken to be its enabling toggle, so this
		// depends on the panel's layout order.
		AbstractButton enable = (AbstractButton) lookup.getParent().getComponent(0);
		enable.doClick();
		assertTrue(lookup.isEnabled() && state.isLookupHelper());
		lookup.doClick();
		// Clicking the enabled helper records its name in hw.
		assertEquals("lookup_item_helper", state.getData("hw"));
	}

	/**
	 * Collects every component of the type, depth first in component order, also searching inside
	 * matching containers; it fills and returns the list it is given.
	 */
	static <T> List<T> all(Container c, Class<T> type, List<T> found) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				found.add(type.cast(k));
			if (k instanceof Container)
				all((Container) k, type, found);
		}
		return found;
	}

	@Test
	void entriesTypedWithoutEnterAreKept() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open(S + "PerformExchangePropertyScreen", "--state",
				W + "PerformExchangePropertyWizard$PerformExchangeProperty", "--tab", "2");
		PerformExchangeProperty state = (PerformExchangeProperty) screen.getCurrentState();
		List<JTextField> fields = all(screen.getScreenPanel(), JTextField.class, new ArrayList<JTextField>());
		// The last text field of tab 2 is taken to be the specific entries field, which depends on
		// the order the fields are laid out in.
		JTextField entries = fields.get(fields.size() - 1);
		entries.setText("IB,NQ");
		// The typed text reaches the display options without Enter being pressed.
		assertEquals("IB,NQ", state.getDisplayOptions().getSpecificEntries());
	}

	@Test
	void redrawAfterAFontChangeKeepsTheItemBeingLookedAt() throws Exception {
		Object font = UIManager.get("Panel.font");
		// A larger panel font makes the refresh rebuild the screen; the old font is put back in
		// the finally block for the other tests.
		UIManager.put("Panel.font", new FontUIResource("Dialog", Font.PLAIN, 16));
		try {
			item("CET8", "xlib=4|material=1|category=2");
			PerformExchangeScreen screen = (PerformExchangeScreen) Start.open(S + "PerformExchangeScreen", "--state",
					W + "PerformExchangeState", "--tab", "2");
			screen.setItemId("CET8");
			screen.refreshScreen();
			// After the redraw, the item ID and the library chosen for it are still shown.
			assertEquals("CET8", screen.getItemId());
			assertEquals("Town branch", screen.getSelectedLibrary().getName());
		} finally {
			UIManager.put("Panel.font", font);
		}
	}

	@Test
	void pointingAtAnEmptyLocationListShowsNoTip() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open(S + "ModifyLocationScreen", "--state", W + "ModifyLocationState", "--tab",
				"10", "lk=3");
		List<JList> lists = all(screen.getScreenPanel(), JList.class, new ArrayList<JList>());
		assertFalse(lists.isEmpty());
		// Each list is asked for its tooltip by a mouse-moved event at (5, 5); none may give one.
		for (JList list : lists)
			assertNull(list.getToolTipText(new MouseEvent(list, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false)));
	}
}
