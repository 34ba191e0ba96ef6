/*
 * Opens screens that build different layouts depending on the class of their wizard state, and
 * compares what each one shows. Most tests call draw, which hands Start.open a screen class,
 * "--state", a state class and the remaining arguments, then returns Start.describe's text. A few
 * tests go further: they call finishScreen on the current state, select rows in a state's tree and
 * describe the screen again, or run Start.main with --finish while capturing System.out. Changes
 * to the policy store and to System.out are undone in finally blocks.
 */
package states;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.screen.BasicScreen;

import Wizards.workflows.Orderwfs.OrderStateObject;
import Wizards.workflows.Orderwfs.OrderReceiveState;

/** Screens that pick their layout by the class name of their wizard state, opened through the start in two states each. */
class StateBranchesTest {
	/**
	 * Package prefix for the outreach wizard state classes used by the history, interest and
	 * template tests.
	 */
	static final String OUT = "Wizards.workflows.Outreachwfs.";

	/**
	 * Arguments go in the order screen, "--state", state, then the extra strings unchanged;
	 * List.of throws NullPointerException if any extra string is null.
	 */
	static String draw(String screen, String state, String... more) throws Exception {
		List<String> a = new ArrayList<String>(List.of(screen, "--state", state));
		a.addAll(List.of(more));
		return Start.describe(Start.open(a.toArray(new String[0])));
	}

	@Test
	void historyTabCreatesOrListsTheHistories() throws Exception {
		String screen = "Screens.workflows.Outreachwfs.HistoryTab";
		// The same one-entry history list is given under each of the three states, so any
		// difference in output comes from the state class.
		String hist = "HistoryList:IB=Dune,NQ=I1,v1=SELECT,vc=SF";
		String create = draw(screen, OUT + "CreateHistoryState", hist, "--", "true");
		// The create state starts with empty input fields and lists no rows.
		assertTrue(create.startsWith("label: userID\nfield: \nlabel: itemID\n") && !create.contains("row:"), create);
		String display = draw(screen, OUT + "DisplayHistoryState", hist, "--", "true");
		assertTrue(display.contains("row: title=Dune itemID_cs=I1 status=SELECT interest=SF"), display);
		// The display state lists the history rows but has no select_all button and no userID
		// input.
		assertFalse(display.contains("select_all") || display.contains("userID"), display);
		String delete = draw(screen, OUT + "DeleteHistoryState", hist, "--", "true");
		// Only the delete state puts a select_all button first and adds a selected column, which
		// starts as false.
		assertTrue(delete.startsWith("button: select_all\n") && delete.contains("row: selected=false title=Dune"), delete);
	}

	@Test
	void interestTabShowsReadOnlyOrEditsAndChecksHitsOnlyToDelete() throws Exception {
		String screen = "Screens.workflows.Outreachwfs.InterestTab";
		String display = draw(screen, OUT + "DisplayInterestState", "vc=SF", "--", "false", "false");
		String modify = draw(screen, OUT + "ModifyInterestState", "vc=SF", "--", "false", "false");
		assertTrue(display.startsWith("label: interest\nfield: SF\n") && !display.contains("choice:"), display);
		assertTrue(modify.startsWith("label: interest\nfield: SF\n") && modify.contains("label: item_type\nchoice: "), modify);
		String hits = "InterestHitList:vc=SF";
		// With the hit list and the second flag after "--" set to true, select_all appears under
		// the delete state but not under the display state.
		assertFalse(draw(screen, OUT + "DisplayInterestState", hits, "--", "false", "true").contains("select_all"));
		assertTrue(draw(screen, OUT + "DeleteInterestState", hits, "--", "false", "true").startsWith("button: select_all\nrow: selected="));
	}

	@Test
	void templateTabEditsOnCreateAndShowsOnDisplay() throws Exception {
		String screen = "Screens.workflows.Outreachwfs.TemplateTab";
		String create = draw(screen, OUT + "CreateTemplateState", "vc=SF");
		String display = draw(screen, OUT + "DisplayTemplateState", "vc=SF");
		assertTrue(create.contains("label: locn\nchoice: "), create);
		assertTrue(display.contains("label: locn\nfield: ") && !display.contains("choice:"), display);
		// a state the tab does not name draws nothing
		assertTrue(draw(screen, "com.sirsi.platform.wizard.StateObject", "vc=SF").isEmpty());
	}

	@Test
	void multipleReservesHeadsItsCheckColumnByTheState() throws Exception {
		String screen = "Screens.workflows.Reservewfs.MultipleReserves";
		String entry = ":UA=SMITH,kB=History,RK=ACTIVE";
		// The same reserve entry is given as list LG for modify and as RemoveReserveList for
		// remove. The last column of the row is then modify= or remove=.
		String modify = draw(screen, "Wizards.workflows.Reservewfs.ReserveModifyState", "kA=HIST101", "LG" + entry);
		String remove = draw(screen, "Wizards.workflows.Reservewfs.ReserveRemoveListState", "kA=HIST101", "RemoveReserveList" + entry);
		assertTrue(modify.contains("label: stage\nchoice: ") && modify.contains(" modify="), modify);
		// Under the remove state, the stage appears only as a row value (ACTIVE shown as
		// active_uc), not as a stage choice.
		assertTrue(remove.contains(" course=History stage=active_uc remove=") && !remove.contains("label: stage"), remove);
	}

	@Test
	void requestBasicTabOffersTheIllChoicesOnlyInReview() throws Exception {
		String screen = "Screens.workflows.Requestwfs.BasicTab";
		String review = draw(screen, "Wizards.workflows.Requestwfs.ReviewILLRequestState", "--", "false");
		String delete = draw(screen, "Wizards.workflows.Requestwfs.DeleteRequestState", "--", "false");
		String create = draw(screen, "Wizards.workflows.Requestwfs.CreateRequestState", "--", "false");
		// Only the review state offers the submit, reject and close buttons.
		assertTrue(review.contains("button: submit_request_cs\nbutton: reject_request_cs\nbutton: close_request_cs"), review);
		assertTrue(delete.startsWith("label: user_access_cs\nfield: ") && !delete.contains("submit_request_cs"), delete);
		// Creating a request starts with an ID choice preset to AUTO.
		assertTrue(create.startsWith("label: request_ID\nchoice: AUTO"), create);
	}

	/** The titles of the titled group boxes, one a line. */
	static String titles(Component c) {
		// Depth-first: a component's own titled-border title comes before its children's.
		// Components without a TitledBorder add nothing.
		StringBuilder b = new StringBuilder();
		if (c instanceof javax.swing.JComponent && ((javax.swing.JComponent) c).getBorder() instanceof javax.swing.border.TitledBorder)
			b.append(((javax.swing.border.TitledBorder) ((javax.swing.JComponent) c).getBorder()).getTitle()).append('\n');
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				b.append(titles(child));
		return b.toString();
	}

	@Test
	void orderFundDecisionAndUserScreensFollowTheStatesData() throws Exception {
		String ord = "Wizards.workflows.Orderwfs.", fund = "Wizards.workflows.Fundwfs.";
		String receive = "Screens.workflows.Orderwfs.OrderReceiveScreen";
		// the order type's kind: a multipart order receives in the composite display, a regular one in the panel
		assertTrue(draw(receive, ord + "OrderReceiveState", "--tab", "10", "QH=MULTIPART", "--", "PANEL", "N", "N").startsWith("label: P1240_cs"));
		// A REGULAR order type puts a button first instead of the P1240_cs label that MULTIPART
		// gives.
		assertTrue(draw(receive, ord + "OrderReceiveState", "--tab", "10", "QH=REGULAR", "--", "PANEL", "N", "N").startsWith("button: "));
		// lines are added under the order's header whatever the number of lines
		assertTrue(draw("Screens.workflows.Orderwfs.OrderCompositeScreen", ord + "OrderLineAddState", "--tab", "2", "QO=2", "IB=Dune",
				"LL:SA=1,IB=Moby Dick").startsWith("label: description\nfield: Dune"));
		// the funds found show until one is chosen; a chosen fund's ID is no longer AUTO; a chosen cycle is only shown
		String funds = "Screens.workflows.Fundwfs.FundCompositeScreen";
		// Without a chosen fund ID, the fund found in LH shows as a row.
		assertTrue(draw(funds, fund + "FundReviewAllState", "k2=FID", "LH:AC=F1").contains("row: fundID=F1"));
		// Once AC names the fund at the top level, the found list's row is no longer shown.
		assertFalse(draw(funds, fund + "FundReviewAllState", "k2=FID", "AC=F1", "LH:AC=F1").contains("row: "));
		assertTrue(draw("Screens.workflows.Fundwfs.BasicInfoTab", fund + "FundCreateState").startsWith("label: A116\nchoice: auto"));
		// Given an ID, the A116 row becomes a field; without one it is a choice preset to auto.
		assertTrue(draw("Screens.workflows.Fundwfs.BasicInfoTab", fund + "FundCreateState", "AC=F1").startsWith("label: A116\nfield: "));
		assertTrue(draw("Screens.workflows.Fundwfs.BudgetCycleTab", fund + "FundCreateCycleState", "AC=F1", "AH=2027", "--", "true")
				.startsWith("label: fiscal\nfield: 2027"));
		// my decisions are totalled by amount (quantity times price) and quantity
		BasicScreen decided = (BasicScreen) Start.open("Screens.workflows.Selectionwfs.SelectionlistCompositeScreen", "--state",
				"Wizards.workflows.Selectionwfs.MyDecisionsState", "--tab", "9", "A1=SL1", "DecidedList:IB=Dune,F5=2,C3=12.50",
				"DecidedList:IB=Emma,F5=1,C3=5", "--", "7", "null");
		// Worked example: amount 2 × 12.50 + 1 × 5 = 30.00, and quantity 2 + 1 = 3, in a group
		// title that has two spaces after the semicolon.
		assertTrue(titles(decided.getScreenPanel()).contains("my_amount 30.00;  my_quantity 3"), titles(decided.getScreenPanel()));
		// the user screens tell the lost card and investigate wizards by their state class
		String user = "Screens.workflows.Circwfs.DisplayUserScreen", circ = "Wizards.workflows.Circwfs.";
		// Only the lost-card state adds the new_userID input.
		assertTrue(draw(user, circ + "UserLostCardState", "UO=U1").contains("label: new_userID"));
		assertFalse(draw(user, circ + "DisplayUserState", "UO=U1").contains("new_userID"));
		assertFalse(draw(user, circ + "InvestigateUserState", "--tab", "16", "UO=U1", "LE:NQ=I1,CQ=1/1/2027").contains("claims_returned"));
	}

	@Test
	void countsTabLabelsTheTotalRowOfTheSelectedVendors() throws Exception {
		String counts = draw("Screens.workflows.Vendorswfs.CountsTab", "Wizards.workflows.Vendorswfs.ReviewAllVendorsState",
				"SelectedVendorList:VA=x", "SelectedVendorList:VA=V1");
		assertTrue(counts.startsWith("row: P1240=$<total:u> ") && counts.contains("row: P1240=V1 "), counts);
	}

	@Test
	void vendorTabsAndInvoiceErrorsDrawForTheStatesTheyName() throws Exception {
		String v = "Wizards.workflows.Vendorswfs.";
		// All three LK entries reach the amounts tab, including the last one, V2.
		assertTrue(draw("Screens.workflows.Vendorswfs.AmountsTab", v + "ReviewAllVendorsState", "LK:VA=x", "LK:VA=V1", "LK:VA=V2")
				.contains("row: P1240=V2"));
		assertTrue(draw("Screens.workflows.Vendorswfs.CountsTab", v + "ReviewAllVendorsState", "LK:VA=x", "LK:VA=V1").contains("row: P1240=V1"));
		assertTrue(draw("Screens.workflows.Vendorswfs.VendorInfoTab", v + "DisplaySpecificVendorState", "VA=V1").contains("label: id\nfield: V1"));
		assertTrue(draw("Screens.workflows.Vendorswfs.VendorPropertyScreen", v + "AddVendorProperty", "--tab", "2").contains("autogenerated_vendor_id"));
		assertTrue(draw("Screens.workflows.Invoicewfs.InvoiceErrorListScreen", "Wizards.workflows.Invoicewfs.DeleteInvoiceState",
				"l6:ik=1,IB=Dune,MA=bad").contains("row: line=1 title=Dune link= fiscyc= error=bad"));
	}

	@Test
	void finishingTheExchangeGroupScreenSavesTheGroupAndANamelessLocationIsRefused() throws Exception {
		// The text component at index 1 of the panel takes the group name, given in lower case.
		BasicScreen group = (BasicScreen) Start.open("Screens.workflows.CEwfs.ModifyExchangeGroupScreen", "--state",
				"Wizards.workflows.CEwfs.ModifyExchangeGroupState", "--", "true");
		((javax.swing.text.JTextComponent) group.getPanel().getComponent(1)).setText("south");
		// finishScreen returns 0 here; the stored group code comes back upper-cased as SOUTH.
		assertEquals(0, group.getCurrentState().finishScreen(group));
		try {
			assertEquals("SOUTH", PolicyStore.find("XGRP", "SOUTH").getCode());
			int locations = PolicyStore.list("XLIB").size();
			BasicScreen fresh = (BasicScreen) Start.open("Screens.workflows.CEwfs.ModifyLocationScreen", "--state",
					"Wizards.workflows.CEwfs.ModifyLocationState", "--tab", "10");
			// A location screen finished without data returns 1 and adds no XLIB policy, as the
			// unchanged count shows.
			assertEquals(1, fresh.getCurrentState().finishScreen(fresh));
			assertEquals(locations, PolicyStore.list("XLIB").size());
		} finally {
			// Removes the saved group so later tests and reruns start without it.
			PolicyStore.remove("XGRP", "SOUTH");
		}
	}

	@Test
	void requestAndHistoryScreensShowTheirFoldersOnceIdentified() throws Exception {
		String request = "Screens.workflows.Requestwfs.RequestCompositeScreen", req = "Wizards.workflows.Requestwfs.";
		assertTrue(draw(request, req + "DisplayRequestState", "KA=R1").startsWith("label: request_ID\nlabel: R1"));
		assertTrue(draw(request, req + "DisplayRequestState").startsWith("label: D531"));
		assertTrue(draw(request, req + "CreateRequestState").startsWith("label: request_ID\nchoice: AUTO"));
		String history = "Screens.workflows.Outreachwfs.HistoryCompositeScreen";
		assertTrue(draw(history, OUT + "DisplayHistoryState", "UO=U1", "HistoryList:IB=Dune").contains("row: title=Dune"));
		assertFalse(draw(history, OUT + "DisplayHistoryState", "HistoryList:IB=Dune").contains("row: title=Dune"));
	}

	@Test
	void choosingAnOrderLineInTheTreeShowsTheLine() throws Exception {
		BasicScreen s = (BasicScreen) Start.open("Screens.workflows.Orderwfs.OrderReceiveScreen", "--state", "Wizards.workflows.Orderwfs.OrderReceiveState",
				"SA=O1", "LL:SA=1,IB=Moby Dick,SW=2", "--", "PANEL", "N", "N");
		// Before any tree row is selected, the line's title is not shown.
		assertFalse(Start.describe(s).contains("field: Moby Dick"));
		((OrderReceiveState) s.getCurrentState()).getReceiveOrderTree().getTree().setSelectionRow(1);
		// Selecting tree row 1 is enough for a second describe to show the line's title.
		assertTrue(Start.describe(s).contains("label: title\nfield: Moby Dick"));
	}

	@Test
	void segmentsTreeGivesAmountSplitsAndVolumeDistributionsTheirOwnNodes() throws Exception {
		BasicScreen s = (BasicScreen) Start.open("Screens.workflows.Orderwfs.OrderCompositeScreen", "--state", "Wizards.workflows.Orderwfs.OrderModifyState",
				"--tab", "7", "SA=O1", "Ls:SX=1,sa=3,sl=NEVER", "Ls:SX=3,AC=F1,sc=20.00", "Ls:SX=6,sI=v.1-2,sE=NEVER,sJ=NEVER");
		// Row 2 shows the amount split as fund/amount, "F1/20.00", and row 3 the volume
		// distribution "v.1-2".
		javax.swing.JTree tree = ((OrderStateObject) s.getCurrentState()).getSegmentsTree().getTree();
		assertEquals("F1/20.00", tree.getPathForRow(2).getLastPathComponent().toString());
		assertEquals("v.1-2", tree.getPathForRow(3).getLastPathComponent().toString());
	}

	/** --finish prints the screen as finishing leaves it: a created booking offers its shipping and its times to change. */
	@Test
	void finishFromTheStartShowsTheCreatedBooking() throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		// System.out is swapped for an autoflushing stream over a byte buffer and restored in
		// finally, even if main throws.
		java.io.PrintStream was = System.out;
		System.setOut(new java.io.PrintStream(out, true));
		try {
			Start.main(new String[] { "Screens.workflows.Bookingwfs.CreateBookingScreen", "--state", "Wizards.workflows.Bookingwfs.CreateBookingState",
					"--tab", "4", "--finish", "UO=U1", "NQ=I1", "uj=Y", "bo=01/02/2027 10:00", "bp=01/03/2027 12:00" });
		} finally {
			System.setOut(was);
		}
		// With --finish, main prints the screen as finishing leaves it and ends with the status
		// line, 0 here.
		assertTrue(out.toString().contains("label: delivery_shipping") && out.toString().endsWith("\nstatus: 0\n"), out.toString());
	}

	/** Choosing a line in the invoice's order lines tree, the panel shown alone, shows that line. */
	@Test
	void choosingAnInvoiceOrderLineShowsTheLine() throws Exception {
		BasicScreen s = (BasicScreen) Start.open("Screens.workflows.Invoicewfs.InvoiceOrderlinesPanel", "--state",
				"Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState", "SA=O1", "LL:SA=1,SW=2,SD=20", "LL:SA=2,SW=1,SD=5");
		((Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState) s.getCurrentState()).getInvoiceSelectedOrderTree().getTree().setSelectionRow(2);
		assertTrue(Start.describe(s).contains("label: quantity_ordered\nfield: 1\n"), Start.describe(s));
	}

	/** The vendor screen shows a vendor's amounts folder once the vendor is identified, and the vendor list before. */
	@Test
	void vendorScreenShowsItsFoldersOnceIdentified() throws Exception {
		String screen = "Screens.workflows.Vendorswfs.VendorCompositeScreen", state = "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState";
		// The amounts row appears only when VA identifies the vendor.
		assertTrue(draw(screen, state, "--tab", "11", "VA=V1", "AmountsList:AH=2026").contains("row: fiscyc=2026"));
		assertFalse(draw(screen, state, "--tab", "11", "AmountsList:AH=2026").contains("row: fiscyc=2026"));
	}
}
