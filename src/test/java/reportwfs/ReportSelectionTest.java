/*
 * Checks what the report wizard's selection and custom-option screens show, and what the custom
 * report tool table and its lookups return. Each screen is opened through Start.open with a screen
 * class, "--state" with the REPORT state, data strings, and arguments after "--". Each screen is
 * checked through the text Start.describe gives. Tests that change the policy store or a system
 * property undo it in a finally block. The static helpers turn a combo box's items into text and
 * search a Swing tree for components of one class.
 */
package reportwfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import Screens.workflows.Customwfs.Customohcatopt;
import Screens.workflows.Customwfs.Customohlibrary;
import Wizards.workflows.Customwfs.CustomReport;
import Wizards.workflows.Verifywfs.FormatByUse;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/** What report selection, the custom report option screens and the custom report tools show and build. */
class ReportSelectionTest {
	/**
	 * The wizard state class that every selection and custom-option screen in these tests is
	 * opened under.
	 */
	static final String REPORT = "Wizards.workflows.Reportwfs.Report";

	@Test
	void selectionScreenShowsHeldCodesInOrderAndFollowsConfiguration() throws Exception {
		// The description lists library, home_locn and item_type in that order, though p5 is given
		// before p0 and p1, so the order comes from the screen rather than from the arguments.
		String item = Start.describe(Start.open("Screens.workflows.Reportwfs.sel.SelItem", "--state", REPORT, "lD:ox=itemlist,p1=x",
				"--", "ox=selitem,p5=BOOK,p0=MAIN,p1=STACKS"));
		assertEquals("label: library\nfield: MAIN\nbutton: ...\nlabel: home_locn\nfield: STACKS\nbutton: ...\n"
				+ "label: item_type\nfield: BOOK\nbutton: ...\n", item);

		// Set before the screen is opened and cleared in finally, so the setting cannot leak into
		// later tests run in the same JVM.
		System.setProperty("_CFG_UNICORN_TYPE", "1");
		try {
			BasicScreen unicorn = (BasicScreen) Start.open("Screens.workflows.Reportwfs.sel.SelItem", "--state", REPORT,
					"lD:ox=itemlist,p1=order", "--", "ox=selitem,p0=BRANCH");
			assertEquals("label: library (disabled)\nchoice: BRANCH (disabled)\n", Start.describe(unicorn));
			// The description shows only the chosen value, so the combo box is fetched to check
			// its list; ">= 2" lets it hold more entries than MAIN and BRANCH.
			JComboBox<?> library = find(unicorn.getScreenPanel(), JComboBox.class);
			assertTrue(library.getItemCount() >= 2 && items(library).contains("MAIN") && items(library).contains("BRANCH"), items(library));
		} finally {
			System.clearProperty("_CFG_UNICORN_TYPE");
		}
		assertEquals("", Start.describe(Start.open("Screens.workflows.Reportwfs.sel.SelItem", "--state", REPORT, "--", "ox=seluser,p0=MAIN")));
	}

	@Test
	void customReportOptionsShowRowsAndRules() throws Exception {
		BasicScreen acq = (BasicScreen) Start.open("Screens.workflows.Reportwfs.custom.CustomAcqLoad", "--state", REPORT, "--", "ox=acqload,pW=N,pO=NEW,pQ=MAIN");
		// Before load_for_review is chosen, the P298 and library rows are disabled; clicking it
		// enables them.
		assertEquals("label: error_records\nbutton: load_for_review\nbutton: write_to_error_file [x]\n"
				+ "label: P298 (disabled)\nchoice: NEW (disabled)\nlabel: library (disabled)\nchoice: MAIN (disabled)\n", Start.describe(acq));
		ReportSchedulingTest.button(acq.getScreenPanel(), "load_for_review").doClick();
		assertTrue(Start.describe(acq).endsWith("label: P298\nchoice: NEW\nlabel: library\nchoice: MAIN\n"), Start.describe(acq));

		// Two FORM policies with uses 7 and 9; the finally block removes both again so the store
		// is left as it was.
		PolicyStore.add(form("LETTER7", "7"));
		PolicyStore.add(form("CARD9", "9"));
		try {
			assertEquals("LETTER7;LETTER7", new FormatByUse("7").buildVerifyList());
			// An empty use does not narrow the list to one form, so CARD9 appears alongside the
			// others.
			assertTrue(((String) new FormatByUse("").buildVerifyList()).contains("CARD9;CARD9"));
			BasicScreen print = (BasicScreen) Start.open("Screens.workflows.Reportwfs.custom.CustomPrintForm", "--state", REPORT, "--", "ox=printform,p0=7,p1=LETTER7");
			assertTrue(Start.describe(print).endsWith("label: P435\nchoice: LETTER7\n"), Start.describe(print));
			// Index 1 depends on the depth-first order that all() returns; that box holds only the
			// form whose use is 7.
			assertEquals("[LETTER7]", items((JComboBox<?>) all(print.getScreenPanel(), JComboBox.class)[1]));
		} finally {
			PolicyStore.remove("FORM", "LETTER7");
			PolicyStore.remove("FORM", "CARD9");
		}
	}

	@Test
	void customReportToolsGiveTheirScreensAndLabels() throws Exception {
		DataList list = new DataList(null);
		for (String[] tool : CustomReport.customTools) {
			// Rows without a name are skipped, and so is ohinvstep3, which has no screen (see
			// below).
			if (tool[0] == null || tool[0].equals("ohinvstep3"))
				continue;
			BasicScreen screen = CustomReport.getCustomScreen(tool[0], list);
			assertEquals("Screens.workflows.Customwfs.Custom" + tool[0], screen.getClass().getName());
			assertEquals(tool[1], CustomReport.getCustomDisplayString(tool[0]));
		}
		assertNull(CustomReport.getCustomScreen("ohinvstep3", list));
		assertNull(CustomReport.getCustomScreen("nosuchtool", list));
		// An unknown tool's display string falls back to the tool name itself.
		assertEquals("nosuchtool", CustomReport.getCustomDisplayString("nosuchtool"));

		Customohlibrary library = (Customohlibrary) Start.open("Screens.workflows.Customwfs.Customohlibrary", "--", "ohlibrary", "p0=MAIN");
		assertTrue(Start.describe(library).startsWith("label: Select Library: \nchoice: MAIN\n"));
		Customohcatopt output = (Customohcatopt) Start.open("Screens.workflows.Customwfs.Customohcatopt", "--", "ohcatopt", "p0=Y");
		// The Other: field stays disabled until its button is clicked.
		assertTrue(Start.describe(output).endsWith("button: Other:\nfield:  (disabled)\n"), Start.describe(output));
		ReportSchedulingTest.button(output.getScreenPanel(), "Other:").doClick();
		assertTrue(Start.describe(output).endsWith("button: Other: [x]\nfield: \n"), Start.describe(output));
	}

	/**
	 * Builds a FORM policy whose code is given twice, with the "use" attribute that FormatByUse
	 * filters on.
	 */
	static PolicyElement form(String code, String use) {
		PolicyElement e = new PolicyElement("FORM", code, code);
		e.setAttribute("use", use);
		return e;
	}

	/**
	 * Formats the items as "[A, B]", for example "[LETTER7]"; an empty box gives "[]".
	 */
	static String items(JComboBox<?> box) {
		StringBuilder b = new StringBuilder("[");
		for (int i = 0; i < box.getItemCount(); i++)
			b.append(i > 0 ? ", " : "").append(box.getItemAt(i));
		return b.append(']').toString();
	}

	/**
	 * Returns the first match in the depth-first order of all(), or null if there is none.
	 */
	static <T> T find(Container c, Class<T> type) {
		Object[] found = all(c, type);
		return found.length == 0 ? null : type.cast(found[0]);
	}

	/**
	 * Searches depth-first in component order. A matching component is added without searching
	 * inside it, and any other container is searched recursively.
	 */
	static Object[] all(Container c, Class<?> type) {
		java.util.List<Object> found = new java.util.ArrayList<Object>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(child);
			else if (child instanceof Container)
				found.addAll(java.util.Arrays.asList(all((Container) child, type)));
		}
		return found.toArray();
	}
}
