/*
 * Opens the report scheduling and report option screens with the Report wizard as their state, and
 * checks their descriptions, the values they write back and the status and message
 * Report.finishScreen gives. Option screens take one comma-separated code=value string after "--",
 * and entry reads what the screen keeps by reflection. The delivery settings are system properties
 * that add delivery fields to the schedule and print screens, and clearSettings removes them after
 * every test. Unlike the helper of the same name in the policy tests, button here returns null
 * when no button matches.
 */
package reportwfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import Screens.workflows.Reportwfs.custom.CustomLongOverdue;
import Screens.workflows.Reportwfs.custom.CustomPrintForm;
import Screens.workflows.Reportwfs.ntc.NtcCharge;
import Wizards.workflows.Reportwfs.Report;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/** What the report scheduling screens and the report option screens show and keep. */
class ReportSchedulingTest {
	static final String REPORT = "Wizards.workflows.Reportwfs.Report";
	/**
	 * Setting these to "1" makes the printer and e-mail delivery fields appear on the schedule and
	 * print screens.
	 */
	static final String[] SETTINGS = { "_CFG_REPORT_DIRECT_PRINT", "_CFG_REPORT_DIRECT_EMAIL", "_CFG_REPORT_NOTICE_EMAIL" };

	/**
	 * The settings are process-wide system properties, so without this a test that turns them on
	 * would change the screens seen by later tests.
	 */
	@AfterEach
	void clearSettings() {
		for (String s : SETTINGS)
			System.clearProperty(s);
	}

	@Test
	void reportSchedulingListsFiltersAndDeliveryFollowDataAndSettings() throws Exception {
		// Each "lB:" argument adds one scheduled report row to the list; o8=Y shows the owner
		// column.
		String list = Start.describe(Start.open("Screens.workflows.Reportwfs.ListScheduledReports", "--state", REPORT, "o8=Y",
				"lB:oc=Overdues,og=ADMIN,oe=1/2/2027,of=1/1/2027", "lB:oc=Bills,og=CLERK,oe=3/2/2027,of="));
		assertTrue(list.contains("row: P974=Overdues P835=ADMIN P670=1/2/2027"), list);
		assertTrue(list.contains("row: P974=Bills P835=CLERK"), list);

		// With q1=a the owner filter starts on "all", so the specific owner field and its lookup
		// button are disabled; o8=N removes the owner filter entirely.
		String owner = Start.describe(Start.open("Screens.workflows.Reportwfs.DisplayReportFilters", "--state", REPORT, "o8=Y", "q1=a", "q3=d",
				"--", "Wizards.workflows.Gadgets.UserList", "$<date_created>"));
		assertTrue(owner.startsWith("label: P835\nbutton: all [x]\nbutton: specific\nfield:  (disabled)\nbutton: ... (disabled)\nlabel: date_created\n"), owner);
		String noOwner = Start.describe(Start.open("Screens.workflows.Reportwfs.DisplayReportFilters", "--state", REPORT, "o8=N",
				"--", "x", "$<date_created>"));
		assertFalse(noOwner.contains("P835"), noOwner);

		// With no settings none of the delivery fields are shown; with all three on they appear,
		// each disabled until its button is checked.
		String off = Start.describe(Start.open("Screens.workflows.Reportwfs.DisplayScheduleReport", "--state", REPORT, "od=a", "oz=Y"));
		assertFalse(off.contains("send_to_printer") || off.contains("email_to_individual") || off.contains("email_originate_from"), off);
		for (String s : SETTINGS)
			System.setProperty(s, "1");
		String on = Start.describe(Start.open("Screens.workflows.Reportwfs.DisplayScheduleReport", "--state", REPORT, "od=a", "oz=Y"));
		assertTrue(on.contains("button: send_to_printer\nchoice:  (disabled)"), on);
		assertTrue(on.contains("button: email_to_individual\nfield:  (disabled)"), on);
		assertTrue(on.contains("button: P76\nlabel: email_originate_from (disabled)"), on);
	}

	@Test
	void printChoiceAndScheduleRulesActOnDataChanges() throws Exception {
		// For kf=0 the print choice shows P1141 and sets we to "w".
		BasicScreen print = (BasicScreen) Start.open("Screens.workflows.Reportwfs.DisplayPrintChoice", "--state", REPORT, "kf=0", "oc=Overdues");
		assertTrue(Start.describe(print).contains("label: P1141"));
		assertEquals("w", print.getCurrentState().getStack().finddata("we").getData());

		System.setProperty("_CFG_REPORT_DIRECT_PRINT", "1");
		print = (BasicScreen) Start.open("Screens.workflows.Reportwfs.DisplayPrintChoice", "--state", REPORT, "kf=0", "we=w");
		assertTrue(Start.describe(print).contains("button: system_print\nchoice:  (disabled)"));
		// Checking system_print enables the printer choice.
		button(print.getScreenPanel(), "system_print").doClick();
		assertTrue(Start.describe(print).contains("button: system_print [x]\nchoice: \n"), Start.describe(print));

		BasicScreen schedule = (BasicScreen) Start.open("Screens.workflows.Reportwfs.DisplayScheduleReport", "--state", REPORT, "od=a", "yh=N");
		// Checking send_to_printer enables its printer choice and also checks format.
		button(schedule.getScreenPanel(), "send_to_printer").doClick();
		assertTrue(Start.describe(schedule).contains("button: send_to_printer [x]\nchoice: \nbutton: format [x]\n"), Start.describe(schedule));
		// A daily schedule shows o5 in the P393 field.
		String daily = Start.describe(Start.open("Screens.workflows.Reportwfs.DisplayScheduleReport", "--state", REPORT, "od=d", "o5=3"));
		assertTrue(daily.contains("label: P393\nfield: 3\nlabel: P288"), daily);
	}

	@Test
	void reportOptionsShowHeldCodesAndLibraryAddressRules() throws Exception {
		// p2=Y enables patron_libr_addr, and pA=1 checks addr_1, the button after primary.
		String held = Start.describe(Start.open("Screens.workflows.Reportwfs.ntc.NtcHold", "--state", REPORT,
				"--", "ox=ntchold,p0=3,p2=Y,pB=Y,pC=N,pD=MAIN,pA=1"));
		assertEquals("label: P702\nfield: 3\nbutton: combine_notices [x]\nbutton: P576 [x]\nbutton: patron_libr_addr\n"
				+ "label: sent_from_library\nchoice: MAIN\nlabel: P575\nbutton: primary\nbutton: addr_1 [x]\nbutton: addr_2\nbutton: addr_3\n", held);

		// p2=N disables the library address controls until P576 is clicked.
		BasicScreen noAddress = (BasicScreen) Start.open("Screens.workflows.Reportwfs.ntc.NtcHold", "--state", REPORT,
				"--", "ox=ntchold,p2=N,pB=Y,pC=N,pD=MAIN");
		assertTrue(Start.describe(noAddress).contains("button: patron_libr_addr (disabled)\nlabel: sent_from_library (disabled)\nchoice: MAIN (disabled)"));
		button(noAddress.getScreenPanel(), "P576").doClick();
		assertTrue(Start.describe(noAddress).contains("button: patron_libr_addr\nlabel: sent_from_library\nchoice: MAIN\n"), Start.describe(noAddress));

		// Options for another report kind leave NtcHold with nothing to show.
		assertEquals("", Start.describe(Start.open("Screens.workflows.Reportwfs.ntc.NtcHold", "--", "ox=ntccharge,p0=3")));
		String print = Start.describe(Start.open("Screens.workflows.Reportwfs.prt.PrtItem", "--state", REPORT, "--", "ox=prtitem,p0=c"));
		assertTrue(print.startsWith("label: P922\nbutton: cat_shelflist [x]\nbutton: call_shelflist\nbutton: record_by_record\n"), print);
	}

	@Test
	void optionScreensKeepTheChoiceUnderTheCodeTheyShow() throws Exception {
		// Unchecking extended_information stores N under p0, the code the screen was opened with.
		BasicScreen ext = (BasicScreen) Start.open("Screens.workflows.Reportwfs.custom.CustomExtInfo", "--state", REPORT, "--", "ox=ext_info,p0=Y");
		assertEquals("button: extended_information [x]\n", Start.describe(ext));
		button(ext.getScreenPanel(), "extended_information").doClick();
		assertEquals("N", entry(ext).finddata("p0").getData());

		// The two stages are removed in finally so the store is unchanged for other tests.
		PolicyStore.add(new PolicyElement("RESERVE_STAGE", "ACTIVE", "Active"));
		PolicyStore.add(new PolicyElement("RESERVE_STAGE", "INACTIVE", "Inactive"));
		try {
			BasicScreen reserve = (BasicScreen) Start.open("Screens.workflows.Reportwfs.misc.MiscActivityReserve", "--state", REPORT, "--", "ox=actreserve,p0=ACTIVE");
			JComboBox<?> stage = ReportSelectionTest.find(reserve.getScreenPanel(), JComboBox.class);
			assertEquals("[ACTIVE, INACTIVE]", ReportSelectionTest.items(stage));
			stage.setSelectedIndex(1);
			assertEquals("INACTIVE", entry(reserve).finddata("p0").getData());
		} finally {
			PolicyStore.remove("RESERVE_STAGE", "ACTIVE");
			PolicyStore.remove("RESERVE_STAGE", "INACTIVE");
		}
	}

	@Test
	void userPrintCategoriesCanBeClearedUntilTheOptionBeforeIsChecked() throws Exception {
		// Clicking P473 stores N in p4; once P1333 is checked, P473 is disabled.
		BasicScreen user = (BasicScreen) Start.open("Screens.workflows.Reportwfs.prt.PrtUser", "--state", REPORT, "--", "ox=prtuser,p4=Y");
		button(user.getScreenPanel(), "P473").doClick();
		assertEquals("N", entry(user).finddata("p4").getData());
		button(user.getScreenPanel(), "P1333").doClick();
		assertTrue(Start.describe(user).endsWith("button: P1333 [x]\nbutton: P473 (disabled)\n"), Start.describe(user));
	}

	@Test
	void reportWizardConvertsOptionScreensAndReportsTheirErrors() throws Exception {
		NtcCharge charge = (NtcCharge) Start.open("Screens.workflows.Reportwfs.ntc.NtcCharge", "--state", REPORT, "--", "ox=ntccharge,pF=Y,pG=N,pH=N");
		assertTrue(Start.describe(charge).contains("button: P21 [x]\nbutton: item_price [x]"), Start.describe(charge));
		button(charge.getScreenPanel(), "item_price").doClick();
		Report report = (Report) charge.getCurrentState();
		// A finish status of 0 means the values were written back, here pF, pG and pH as N, Y and
		// N, with q1 left empty.
		assertEquals(0, report.finishScreen(charge));
		DataList entry = entry(charge);
		assertEquals("NYN", entry.finddata("pF").getData() + entry.finddata("pG").getData() + entry.finddata("pH").getData());
		assertTrue(entry.finddata("q1") == null || entry.finddata("q1").getData().isEmpty());

		CustomPrintForm form = (CustomPrintForm) Start.open("Screens.workflows.Reportwfs.custom.CustomPrintForm", "--state", REPORT, "--", "ox=printform,p0=7,p1=");
		// An empty p1 with p0=7 gives status 22 and puts the error message under MA; with p1 set,
		// even a new Report finishes with 0.
		assertEquals(22, ((Report) form.getCurrentState()).finishScreen(form));
		assertEquals("$<P435:1>$(22)", form.getCurrentState().getStack().finddata("MA").getData());
		assertEquals(0, new Report().finishScreen(Start.open("Screens.workflows.Reportwfs.custom.CustomPrintForm", "--", "ox=printform,p0=7,p1=F1")));
	}

	@Test
	void longOverdueFeeThatIsNoNumberIsReportedAsAnError() throws Exception {
		CustomLongOverdue text = (CustomLongOverdue) Start.open("Screens.workflows.Reportwfs.custom.CustomLongOverdue", "--state", REPORT, "--", "ox=long_ovrdu,p2=ten");
		// A p2 that is not a number gives status 17584, with that text after the message code in
		// MA; 2.50 gives 22.
		assertEquals(17584, ((Report) text.getCurrentState()).finishScreen(text));
		assertEquals("$(17584)\nten", text.getCurrentState().getStack().finddata("MA").getData());
		assertEquals(22, new Report().finishScreen(Start.open("Screens.workflows.Reportwfs.custom.CustomLongOverdue", "--", "ox=long_ovrdu,p2=2.50")));
	}

	/**
	 * getDeclaredField searches only the screen's own class, so an entry field declared in a
	 * superclass throws NoSuchFieldException.
	 */
	static DataList entry(Object screen) throws Exception {
		java.lang.reflect.Field f = screen.getClass().getDeclaredField("entry");
		f.setAccessible(true);
		return (DataList) f.get(screen);
	}

	/**
	 * Depth-first search that returns the first button with exactly this text, or null when there
	 * is none.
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

	/** --finish has the report wizard finish the acquisitions load options, and prints its error and message. */
	@Test
	void finishPrintsTheAcquisitionsLoadCheck() throws Exception {
		// System.out is swapped for an auto-flushing buffer and restored in finally, even if main
		// throws.
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		java.io.PrintStream was = System.out;
		System.setOut(new java.io.PrintStream(out, true));
		try {
			Start.main(new String[] { "Screens.workflows.Reportwfs.custom.CustomAcqLoad", "--state", REPORT, "--finish", "--", "ox=acqload,pi=b,p1=T,pS=f" });
		} finally {
			System.setOut(was);
		}
		// With --finish, main prints the finish status and its message as the last two lines.
		assertTrue(out.toString().endsWith("status: 22\nmessage: $(22): $<marc_tag_number_source:3u>\n"), out.toString());
	}

	/** With no currency configured, only "and " stands between the invoice warning amounts. */
	@Test
	void invoiceWarningWithoutCurrencyShowsOnlyAnd() throws Exception {
		// Without a currency, the invoice warning amounts are separated only by the label "and ".
		String shown = Start.describe(Start.open("Screens.workflows.Reportwfs.custom.CustomInvoiceWarn", "--", "ox=invoicewarn"));
		assertTrue(shown.contains("field:  (disabled)\nlabel: and \nfield:"), shown);
	}

	@Test
	void summaryShowsEachScheduledDayByItsLabel() throws Exception {
		// A weekly schedule shows its o3 days in the P291 field by their lower-case labels, joined
		// by commas.
		String summary = Start.describe(Start.open("Screens.workflows.Reportwfs.DisplayReportSummary", "--state", REPORT, "od=w", "o3=MONDAY,FRIDAY"));
		assertTrue(summary.contains("label: P291\nfield: monday,friday\n"), summary);
	}
}
