/*
 * Drives the circulation screens and their wizard states by opening screens through Start.open
 * with data-code arguments and checking the text Start.describe produces, plus a few direct calls
 * on state objects. Screen tests read or click Swing components found by the static helpers
 * button, before and table, each of which walks the container tree depth first. Tests that set a
 * system property clear it in a finally block, so the value cannot leak into later tests sharing
 * the JVM.
 */
package circwfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;

import Wizards.workflows.Circwfs.AddSetsState;
import Wizards.workflows.Circwfs.BuildIndVerifyList;
import Wizards.workflows.Circwfs.DischargeState;
import Wizards.workflows.Circwfs.ModifySetsState;
import Wizards.workflows.Circwfs.RegisterNewUserState;

class CirculationScreensTest {
	/**
	 * Class name of the discharge screen, opened by the first two tests with different state data.
	 */
	static final String DISCHARGE = "Screens.workflows.Circwfs.DischargeScreen";

	@Test
	void dischargeShowsUserBlockOnlyWhenStateSaysSo() throws Exception {
		// With wt=Y the user block is expected at the very top, so startsWith pins both the order
		// and the exact label and field lines; the lQ entry is expected as a table row and its wk
		// value as a message.
		String shown = Start.describe(Start.open(DISCHARGE, "--state", "Wizards.workflows.Circwfs.DischargeState",
				"wt=Y", "UA=Smith, Ann", "NQ=31234", "lQ:IB=Moby Dick,NQ=31234,wk=ok", "--", "false"));
		assertTrue(shown.startsWith("label: name\nfield: Smith, Ann\nlabel: itemID\nfield: 31234\n"), shown);
		assertTrue(shown.contains("row: title=Moby Dick itemID=31234"), shown);
		assertTrue(shown.contains("Message=ok"), shown);
		// Same user data but wt=N, wd=Y and no NQ; the name and the message must be absent,
		// showing that the state flags decide whether the user block shows.
		String hidden = Start.describe(Start.open(DISCHARGE, "--state", "Wizards.workflows.Circwfs.DischargeState",
				"wt=N", "wd=Y", "UA=Smith, Ann", "lQ:IB=Moby Dick,NQ=31234,wk=ok", "--", "false"));
		assertFalse(hidden.contains("Smith, Ann"), hidden);
		assertFalse(hidden.contains("Message="), hidden);
	}

	@Test
	void bookdropAsksForTheDischargeDate() throws Exception {
		// The bookdrop state puts a date label, field and '...' button ahead of the item ID, and
		// the CO value is expected back unchanged in the date field.
		String text = Start.describe(Start.open(DISCHARGE, "--state", "Wizards.workflows.Circwfs.BookdropItemState",
				"CO=12/24/2026", "--", "false"));
		assertTrue(text.startsWith("label: date\nfield: 12/24/2026\nbutton: ...\nlabel: itemID\n"), text);
	}

	@Test
	void propertyHelpersFollowTheirData() throws Exception {
		// Tab 3 with wp=Y and wr=N: the lookup helper is expected enabled and the pay bills helper
		// disabled.
		BasicScreen screen = (BasicScreen) Start.open("Screens.workflows.Circwfs.DischargePropertyScreen", "--tab", "3",
				"wp=Y", "wr=N");
		assertTrue(button(screen.getScreenPanel(), "lookup_item_helper").isEnabled());
		AbstractButton payBills = button(screen.getScreenPanel(), "pay_bills_helper");
		assertFalse(payBills.isEnabled());
		// The check box for pay_bills_helper is taken to be the component just before the button
		// in the same parent; the cast fails if that layout order changes.
		JCheckBox payBillsOn = (JCheckBox) before(screen.getScreenPanel(), payBills);
		// The click must write Y into wr on the state's stack and enable the button, showing that
		// the helper follows its data code.
		payBillsOn.doClick();
		assertEquals("Y", screen.getCurrentState().getStack().finddata("wr").getData());
		assertTrue(payBills.isEnabled(), Start.describe(screen));
	}

	@Test
	void standaloneScreensBindTheirData() throws Exception {
		String discharge = Start.describe(Start.open("Screens.standalone.Circwfs.DischargeItem", "NQ=I9", "LT:NQ=I1"));
		assertTrue(discharge.startsWith("label: itemID\nfield: I9\n"), discharge);
		assertTrue(discharge.contains("row: itemID=I1"), discharge);
		String reserve = Start.describe(Start.open("Screens.standalone.Reservewfs.ChargeReserve", "UO=U1"));
		assertTrue(reserve.startsWith("label: userID\nfield: U1\n"), reserve);
		// On tab 2 with UL=2, the user_addr2 button is expected selected, which describe shows as
		// [x].
		String user = Start.describe(Start.open("Screens.standalone.Userwfs.CreateUser", "--tab", "2", "UL=2"));
		assertTrue(user.contains("button: user_addr2 [x]"), user);
	}

	@Test
	void setsCountTheirParts() {
		AddSetsState add = new AddSetsState();
		DataList yes = entry("sk", "Y"), no = entry("sk", "N");
		// Three entries, Y, N and Y: tableDataModified is expected to count the two Y entries and
		// store that count as the string 2 in ts.
		com.sirsi.platform.dataspace.ListData lb = new com.sirsi.platform.dataspace.ListData("LB", null);
		lb.add(yes);
		lb.add(no);
		lb.add(entry("sk", "Y"));
		add.getStack().addListData(lb);
		assertEquals(2, add.tableDataModified());
		assertEquals("2", add.getStack().finddata("ts").getData());
		ModifySetsState modify = new ModifySetsState();
		// The same list object is put on a second state, whose tableDataModified(1) is expected to
		// return 1.
		modify.getStack().addListData(lb);
		assertEquals(1, modify.tableDataModified(1));
	}

	@Test
	void newUserIsDefinedOnceTheServerGaveItsKey() {
		RegisterNewUserState register = new RegisterNewUserState();
		assertFalse(register.isUserDefined());
		// A wx value (here 123) on the stack is what turns isUserDefined from false to true.
		register.getStack().addSimpleData(new SimpleData("wx", "123"));
		assertTrue(register.isUserDefined());
	}

	@Test
	void dischargePropertiesAndIndicators() {
		DischargeState state = new DischargeState();
		// With the property unset, clearItemNSProp is expected to default to true; setting the
		// property to N makes it false.
		assertTrue(state.clearItemNSProp());
		System.setProperty("PROP_DISCHARGE_CLEARITEM_NS", "N");
		try {
			assertFalse(state.clearItemNSProp());
		} finally {
			System.clearProperty("PROP_DISCHARGE_CLEARITEM_NS");
		}
		// Entries are code;display pairs joined by |. For IND1 the list must start with the fixed
		// prefix shown and end with the entry's own value x after 9; for IND2 with value 4 it ends
		// at 9.
		String held = (String) new BuildIndVerifyList(entry("IND1", "x"), 1).buildVerifyList();
		assertTrue(held.startsWith("+$<blank>; |0;0|1;1") && held.endsWith("|9;9|x;x"), held);
		assertTrue(((String) new BuildIndVerifyList(entry("IND2", "4"), 2).buildVerifyList()).endsWith("|9;9"));
	}

	/**
	 * Builds a parentless DataList holding one simple datum, the shape used here for list entries
	 * and indicator input.
	 */
	static DataList entry(String code, String value) {
		DataList e = new DataList(null);
		e.addSimpleData(new SimpleData(code, value));
		return e;
	}

	/**
	 * Depth-first search for the first button whose text equals text; null comes back when none
	 * matches, and the caller's isEnabled call then throws.
	 */
	static AbstractButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container) {
				AbstractButton b = button((Container) child, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** The component placed just before the given one in its container. */
	static Component before(Container root, Component c) {
		// Only the direct parent of c is searched. Index 0 is skipped because it has no
		// predecessor, and null comes back when c is first or is not found.
		Container p = c.getParent();
		for (int i = 1; i < p.getComponentCount(); i++)
			if (p.getComponent(i) == c)
				return p.getComponent(i - 1);
		return null;
	}

	/** With barcode validation "2" the standalone session lists the barcode formats in use, from the stored barcode policies. */
	@Test
	void standaloneSessionListsTheStoredBarcodeFormats() throws Exception {
		// Validation mode 2 is set before the screen opens so the screen sees it while building,
		// and it is cleared in finally.
		System.setProperty("_CFG_BARCODE_VALIDATION", "2");
		try {
			String shown = Start.describe(Start.open("Screens.shared.StandaloneSessionScreen", "--tab", "2"));
			assertTrue(shown.contains("label: barcode_list\nfield: Codabar 14 digits (disabled)\n"), shown);
		} finally {
			System.clearProperty("_CFG_BARCODE_VALIDATION");
		}
	}

	@Test
	void setCheckBoxColumnEditsYesNoAndRecountsOnClick() throws Exception {
		// The add-to-set column is a check box column over "Y"/"N"; a click on it recounts the parts.
		JComponent screen = ((BasicScreen) Start.open("Screens.workflows.Circwfs.AddSetsScreen", "--state", AddSetsState.class.getName(),
				"LB:sk=Y,IB=Dune", "LB:sk=N,IB=Emma")).getScreenPanel();
		JTable table = table(screen);
		// Column 0 must report Boolean so the table edits the Y/N data with a check box.
		assertEquals(Boolean.class, table.getColumnClass(0));
		// Ticks the Emma row (row 1) first; the listeners then receive a click 2 pixels inside
		// that same cell.
		table.setValueAt(Boolean.TRUE, 1, 0);
		java.awt.Rectangle cell = table.getCellRect(1, 0, true);
		MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 1, false);
		// Listeners are called directly instead of through the event queue, so the recount runs
		// synchronously before the assertion.
		for (MouseListener l : table.getMouseListeners())
			l.mouseClicked(click);
		// Both rows now hold Y, so the count field reads 2 just ahead of the rows.
		assertTrue(Start.describe(screen).contains("field: 2\nrow: ce_add_to_set=true title_cs=Dune"), Start.describe(screen));
	}

	/** The status header draws for a loaded user whose profile name is missing. */
	@Test
	void statusHeaderDrawsForAUserWithoutProfileName() throws Exception {
		// The global status header switch is set for this open only; no profile name data is
		// given, so an empty profile_name field is expected.
		System.setProperty("dspstatushdr_global", "Y");
		try {
			String shown = Start.describe(Start.open("Screens.workflows.Circwfs.BasicUserBlock", "UO=U1", "UA=Smith"));
			assertTrue(shown.contains("label: name\nfield: Smith\n") && shown.contains("label: profile_name\nfield: \n"), shown);
		} finally {
			System.clearProperty("dspstatushdr_global");
		}
	}

	/** Each bibliographic entry of the title glossary is labelled by its policy label, or else by its tag. */
	@Test
	void titleGlossaryLabelsEveryEntry() throws Exception {
		// The first entry has a policy label NP and is labelled 'Title:'. The others carry only a
		// tag NH, so they show '245:' and '100:', as fields rather than labels.
		String shown = Start.describe(Start.open("Screens.workflows.Circwfs.TitleGlossaryScreen",
				"LT:NP=Title,NE=Dune", "LT:NH=245,NE=Emma", "LT:NH=100,NE=Austen"));
		assertTrue(shown.startsWith("label: --------------- bib_info ---------------\nlabel: Title:\nfield: Dune\n"
				+ "field: 245:\nfield: Emma\nfield: 100:\nfield: Austen\n"), shown);
	}

	/** The request ID block drawn again shows its rows once. */
	@Test
	void requestIdBlockDrawnAgainShowsItsRowsOnce() throws Exception {
		BasicScreen block = (BasicScreen) Start.open("Screens.workflows.Circwfs.RequestIDBlock", "KA=R1", "KF=HOLD");
		// refreshScreen draws the block a second time; the exact equality fails if the rows are
		// appended again.
		block.refreshScreen();
		assertEquals("label: request_ID\nlabel: R1\nlabel: request_type\nfield: HOLD\n", Start.describe(block));
	}

	/**
	 * Depth-first search that returns the first JTable found, or null when there is none.
	 */
	static JTable table(Container c) {
		for (Component child : c.getComponents()) {
			JTable t = child instanceof JTable ? (JTable) child : child instanceof Container ? table((Container) child) : null;
			if (t != null)
				return t;
		}
		return null;
	}
}
