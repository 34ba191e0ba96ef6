/*
 * Drives the acquisitions screens and wizard states through Start.open, which takes a screen class
 * name, options such as "--state" and "--tab", data written "code=value" or, for a list entry,
 * "list:code=value,...", and screen arguments after "--". Start.describe renders what a screen
 * draws as text lines such as "label:", "field:", "button:" and "row:". Each test either matches
 * that text or takes the screen's current state and calls it directly, then checks the stack data,
 * trees and tables that state leaves. The static helpers build inputs (entry) and read results
 * (show, state, tips).
 */
package acquisitions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

import Screens.workflows.Fundwfs.DisplayFundTableUnit;
import Screens.workflows.Invoicewfs.InvoiceReviewScreen;
import Screens.workflows.Selectionwfs.ListlinesTab;
import Wizards.shared.AcqSessionState;
import Wizards.shared.SegmentsTree;
import Wizards.workflows.Fundwfs.FundLookupState;
import Wizards.workflows.Invoicewfs.InvoiceCommon;
import Wizards.workflows.Invoicewfs.InvoiceOrderlinesTree;
import Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState;
import Wizards.workflows.Orderwfs.OrderDeleteState;
import Wizards.workflows.Orderwfs.OrderReceiveState;
import Wizards.workflows.Orderwfs.OrderStateObject;
import Wizards.workflows.Orderwfs.ReceiveOrderTree;
import Wizards.workflows.Selectionwfs.MyDecisionsState;
import Wizards.workflows.Selectionwfs.SelectionlistCommon;

class AcquisitionsTest {
	static final String FUND = "Screens.workflows.Fundwfs.FundCompositeScreen";
	static final String ORDER = "Screens.workflows.Orderwfs.OrderCompositeScreen";

	/**
	 * Returns only the text, so a test that also needs the state must open the same arguments
	 * again; a screen that draws nothing gives an empty string, which the last assertion of the
	 * first test expects.
	 */
	static String show(String... args) throws Exception {
		return Start.describe(Start.open(args));
	}

	/**
	 * Casts the opened object to BasicScreen, so it only suits arguments that open a screen; the
	 * state returned holds the given data on its stack.
	 */
	static StateObject state(String... args) throws Exception {
		return ((BasicScreen) Start.open(args)).getCurrentState();
	}

	@Test
	void fundScreensFollowTheWizardsAction() throws Exception {
		// The create state is expected to show the AM value under the name label.
		String create = show(FUND, "--state", "Wizards.workflows.Fundwfs.FundCreateState", "AC=F1", "AM=Books");
		assertTrue(create.contains("label: name\nfield: Books"), create);
		// the rollover looks funds up between two fiscal cycles
		String rollover = show(FUND, "--state", "Wizards.workflows.Fundwfs.FundRolloverState", "w1=2026", "w2=2027");
		// The expected text keeps a space after each of the two labels, so the match fails if that
		// spacing changes.
		assertTrue(rollover.contains("label: from_fiscyc \nchoice: 2026\nlabel: to_fiscyc \nchoice: 2027"), rollover);
		// a plain state is not a fund wizard: nothing is drawn
		assertEquals("", show(FUND, "AC=F1"));
	}

	@Test
	void fundSearchKeepsCriteriaAndBrowsesPages() throws Exception {
		// Before any search, no criterion has been remembered for k1, so getLastSearchCriterion
		// gives null.
		FundLookupState s = (FundLookupState) state(FUND, "--state", "Wizards.workflows.Fundwfs.FundLookupState", "k0=Browse", "k1=book");
		assertNull(s.getLastSearchCriterion("k1"));
		s.gotAction(new WizardActionEvent(Integer.valueOf(FundLookupState.SEARCH)));
		// After the search, k1 is changed on the stack; the criterion remembered at the search
		// must still read "book".
		s.getStack().finddata("k1").setData("changed");
		assertEquals("book", s.getLastSearchCriterion("k1"));
		// A search starts browsing at BROWSE_FIRST, and a BROWSE_FORWARD action moves it to
		// BROWSE_AHEAD; browseMore is expected to report false here.
		assertEquals(FundLookupState.BROWSE_FIRST, s.getBrowseDirection());
		s.gotAction(new WizardActionEvent(Integer.valueOf(FundLookupState.BROWSE_FORWARD)));
		assertEquals(FundLookupState.BROWSE_AHEAD, s.getBrowseDirection());
		assertFalse(s.browseMore());
	}

	@Test
	void fundAveragesShowNotApplicable() throws Exception {
		// The one LH entry has AT=0.00, Aj=12.50 and no Ak at all; after prepareListForDisplay
		// both the zero AT and the absent Ak must read NOT_APPLICABLE, while the nonzero Aj keeps
		// its value.
		StateObject s = state(FUND, "--state", "Wizards.workflows.Fundwfs.FundReviewAllState", "LH:AC=F1,AT=0.00,Aj=12.50");
		((Wizards.workflows.Fundwfs.FundReviewAllState) s).prepareListForDisplay("LH");
		DataList fund = s.getStack().findlist("LH").getEntry(0);
		assertEquals(FundLookupState.NOT_APPLICABLE, fund.finddata("AT").getData());
		assertEquals("12.50", fund.finddata("Aj").getData());
		assertEquals(FundLookupState.NOT_APPLICABLE, fund.finddata("Ak").getData());
	}

	@Test
	void orderDeleteListsLinesAndGuardsReceivedOnes() throws Exception {
		String[] args = { ORDER, "--state", "Wizards.workflows.Orderwfs.OrderDeleteState", "--tab", "2", "SA=O1", "QO=2",
				"LL:SA=1,IB=Moby Dick,SW=2", "LL:SA=2,IB=Emma,SW=1,Sk=1" };
		// Two orderlines are given; only the second carries Sk=1, and its row is expected to show
		// received_cs=1.
		String text = show(args);
		assertTrue(text.contains("button: delete_selected_orderlines [x]"), text);
		assertTrue(text.contains("row: line=2 title=Emma quantity=1 received_cs=1"), text);
		// Index 0 is the line without Sk and may be removed, index 1 is the received line and may
		// not, and index 5 has no line behind it and must also answer false.
		OrderDeleteState s = (OrderDeleteState) state(args);
		assertTrue(s.canRemoveOrderline(0));
		assertFalse(s.canRemoveOrderline(1));
		assertFalse(s.canRemoveOrderline(5));
	}

	@Test
	void orderSegmentsTreeAddsSelectsAndDeletes() throws Exception {
		// Two Ls entries: the SX=0 entry with AC=BOOKS and the SX=4 entry with sA=MAINHOLD; the
		// tree is expected to show the second as a child of the first, "BOOKS/2" over
		// "MAINHOLD/2", with one child under the root.
		OrderStateObject s = (OrderStateObject) state(ORDER, "--state", "Wizards.workflows.Orderwfs.OrderStateObject", "--tab", "7",
				"SA=O1", "Ls:SX=0,AC=BOOKS,sa=2,sl=NEVER,ub=1", "Ls:SX=4,sA=MAINHOLD,sB=2,sN=Y,ub=2");
		SegmentsTree tree = s.getSegmentsTree();
		// The tree is reloaded from the stack before its nodes are read, and again after an entry
		// is added, before that entry can be selected.
		tree.reload();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getTree().getModel().getRoot();
		assertEquals(1, root.getChildCount());
		assertEquals("BOOKS/2", root.getChildAt(0).toString());
		assertEquals("MAINHOLD/2", root.getChildAt(0).getChildAt(0).toString());
		assertEquals(-1, tree.getSelectedEntryIndex());
		// The two stored entries have ub 1 and 2, and the entry added here is expected to get ub 3
		// and SV USER_DISTRIBUTION; once selected it is the third entry, index 2.
		DataList user = tree.addListEntry(1, false, 5);
		assertEquals("3", user.finddata("ub").getData());
		assertEquals("USER_DISTRIBUTION", user.finddata("SV").getData());
		tree.reload();
		tree.select(user);
		assertEquals(2, tree.getSelectedEntryIndex());
		// Deleting the session's own entry takes the list back to two entries, while deleting a
		// stored entry keeps it in the list with wa set to D.
		tree.deleteSegment(user); // made in this session: it leaves the list
		assertEquals(2, s.getStack().findlist("Ls").size());
		tree.deleteSegment(s.getStack().findlist("Ls").getEntry(1)); // stored: only flagged
		assertEquals("D", s.getStack().findlist("Ls").getEntry(1).finddata("wa").getData());
	}

	@Test
	void receiveTreeKnowsLinesAndOpenDistributions() throws Exception {
		OrderReceiveState s = (OrderReceiveState) state(ORDER, "--state",
				"Wizards.workflows.Orderwfs.OrderReceiveState", "SA=O1", "LL:SA=4,IB=Emma,SW=3,Sk=1");
		// The orderline has SA=4, SW=3 and Sk=1; the test builds an Ls list of two distributions,
		// the second with an sE value, and attaches it to that line before the tree is reloaded.
		DataList line = s.getStack().findlist("LL").getEntry(0);
		com.sirsi.platform.dataspace.ListData dists = new com.sirsi.platform.dataspace.ListData("Ls", null);
		dists.add(entry("sA=MAINHOLD,sB=1,sC=1"));
		dists.add(entry("sA=MAINHOLD,sB=2,sE=NEVER"));
		line.addListData(dists);
		ReceiveOrderTree tree = s.getReceiveOrderTree();
		tree.reload();
		// Row 0 is the root, so row 1 is the orderline node; its type is 1 and a distribution's
		// type is 2.
		tree.getTree().setSelectionRow(1);
		DefaultMutableTreeNode node = tree.getSelectedNode();
		assertEquals(1, tree.getNodeType(node));
		// findEntryIndex maps the line's SA of 4 to its position 0 in LL.
		assertEquals(0, tree.findEntryIndex(4));
		ReceiveOrderTree.OrderlineNode o = (ReceiveOrderTree.OrderlineNode) node.getUserObject();
		assertTrue(o.isSelectable() && o.isPartial() && !o.isMultiPart());
		// Only one of the two distributions counts as a segment to receive, and getOrderlineNode
		// leads from the second distribution back to its line.
		assertEquals(1, o.getReceiveSegments().size());
		DefaultMutableTreeNode dist = (DefaultMutableTreeNode) node.getChildAt(1);
		assertEquals(2, tree.getNodeType(dist));
		assertEquals(node, tree.getOrderlineNode(dist));
	}

	@Test
	void receivingTabShowsTheCatalogRowWithOnlyOneOfItsValues() throws Exception {
		// The arguments after "--" go to the receiving screen; with QH=MULTIPART and tJ=12345 the
		// catalog row must show the P1138 field empty and the catkey_cs field with 12345.
		String receiving = show("Screens.workflows.Orderwfs.OrderReceiveScreen", "--state", "Wizards.workflows.Orderwfs.OrderReceiveState",
				"--tab", "10", "QH=MULTIPART", "tJ=12345", "--", "PANEL", "N", "N");
		assertTrue(receiving.contains("label: P1138 \nfield: \nlabel: catkey_cs \nfield: 12345"), receiving);
	}

	@Test
	void invoiceLinksAndOrderlinesTree() throws Exception {
		// isOneOf compares from the constants' side, so a null link matches no kind instead of
		// throwing.
		assertTrue(InvoiceCommon.isOrderLink("TAXADJUST") && InvoiceCommon.isFundLink("FUND"));
		assertFalse(InvoiceCommon.isOrderLink("FUND") || InvoiceCommon.isFundLink(null));
		String text = show("Screens.workflows.Invoicewfs.InvoiceOrderlinesPanel", "--state",
				"Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState", "SA=O1", "LL:SA=1,IB=Moby Dick,SW=4,SD=30.00,SZ=EUR");
		assertTrue(text.contains("1 Moby Dick"), text);
		// The second opening uses a line with St equal to its SW of 4, the case the last assertion
		// of this test covers.
		InvoiceSelectedOrderlinesState s = (InvoiceSelectedOrderlinesState) state("Screens.workflows.Invoicewfs.InvoiceOrderlinesPanel",
				"--state", "Wizards.workflows.Invoicewfs.InvoiceSelectedOrderlinesState", "LL:SA=1,SW=4,SD=30.00,SZ=EUR,St=4");
		InvoiceOrderlinesTree tree = s.getInvoiceSelectedOrderTree();
		// The first leaf under the root is the only orderline, and selecting its path makes it the
		// tree's selected node.
		tree.getTree().setSelectionPath(new TreePath(((DefaultMutableTreeNode) tree.getTree().getModel().getRoot()).getFirstLeaf().getPath()));
		InvoiceOrderlinesTree.OrderlineNode line = (InvoiceOrderlinesTree.OrderlineNode) tree.getSelectedNode().getUserObject();
		assertEquals("7.50", line.getUnitPrice());
		assertEquals("EUR", line.getCurrency());
		assertFalse(line.isSelectable()); // every copy already invoiced
	}

	@Test
	void fundTableCheckBoxFollowsItsOwnRowWhenSorted() throws Exception {
		// Two cycles: 2027 with AF=1 and 2026 with AF=0, listed in that order.
		com.sirsi.platform.dataspace.ListData cycles = new com.sirsi.platform.dataspace.ListData("LH", null);
		cycles.add(entry("AH=2027,AF=1,wa=Y"));
		cycles.add(entry("AH=2026,AF=0,wa=N"));
		DisplayFundTableUnit unit = new DisplayFundTableUnit(cycles, new java.util.Properties(), new java.util.Properties(), 8,
				new java.util.Vector<String>(java.util.Arrays.asList("5", "5")));
		unit.addColumn("", "AH", 0, false);
		unit.addColumn("$<select:c>", "wa", 1, true);
		// The unit is placed in a panel before its scroll pane's upper-left corner button is read
		// and clicked.
		unit.addToContainer(new java.awt.GridBagLayout(), new javax.swing.JPanel());
		((javax.swing.JButton) unit.getPane().getCorner(javax.swing.JScrollPane.UPPER_LEFT_CORNER)).doClick(); // 2026 first
		javax.swing.JTable table = (javax.swing.JTable) unit.getComponent();
		// 2026 has no copies yet (AF=0): its check box is shown and can be edited; 2027's is not
		assertNotNull(table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0));
		assertNotNull(table.prepareEditor(table.getCellEditor(0, 0), 0, 0));
		assertNull(table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0));
	}

	@Test
	void invoiceAndSelectionToolbarsShowTheirHelpers() throws Exception {
		// Tab 4 of the invoice review screen, drawn again after folders are switched on, must show
		// just one image button, with the tooltip InvoiceCommon registers for action code 512.
		InvoiceReviewScreen review = (InvoiceReviewScreen) Start.open("Screens.workflows.Invoicewfs.InvoiceReviewScreen", "--tab", "4", "Lv:if=I1,VA=V1");
		review.setShowFolders(true);
		review.refreshScreen();
		assertEquals("[display_orderline_invoices]", tips(review.getScreenPanel(), new java.util.ArrayList<String>()).toString());
		// The tab is given buttons 1 and 5, the two codes SelectionlistCommon lists, and their
		// tooltips are expected in that order.
		BasicScreen lines = new ListlinesTab(3, new Integer[] { 1, 5 });
		lines.setCurrentState(state("Screens.workflows.Selectionwfs.LookupSelectionlistBlock", "l0:B6=1,IB=Dune"));
		lines.refreshScreen();
		assertEquals("[dsp_listline, display_description]", tips(lines.getScreenPanel(), new java.util.ArrayList<String>()).toString());
	}

	/** The tooltips of the image buttons, in order. */
	static java.util.List<String> tips(java.awt.Component c, java.util.List<String> out) {
		// Only buttons with an icon count, so text buttons never enter the list; children are
		// walked depth first in component order.
		if (c instanceof javax.swing.AbstractButton && ((javax.swing.AbstractButton) c).getIcon() != null)
			out.add(((javax.swing.JComponent) c).getToolTipText());
		if (c instanceof java.awt.Container)
			for (java.awt.Component child : ((java.awt.Container) c).getComponents())
				tips(child, out);
		return out;
	}

	@Test
	void vendorScreensAndLibraryTypes() throws Exception {
		// The vendor lookup tab is expected to draw search as the checked choice, followed by
		// browse and exact.
		String text = show("Screens.workflows.Vendorswfs.VendorCompositeScreen", "--tab", "1");
		assertTrue(text.contains("button: search [x]\nbutton: browse\nbutton: exact"), text);
		// getLibraryType maps a state's class name to a library kind; a null name must give
		// NO_LIBRARY.
		assertEquals(AcqSessionState.DISPLAY_LIBRARY, AcqSessionState.getLibraryType("Wizards.workflows.Vendorswfs.DisplaySpecificVendorState"));
		assertEquals(AcqSessionState.MAINTENANCE_LIBRARY, AcqSessionState.getLibraryType("Wizards.workflows.Vendorswfs.ModifyVendorState"));
		assertEquals(AcqSessionState.NO_LIBRARY, AcqSessionState.getLibraryType(null));
	}

	@Test
	void selectionListLookupBranchesOnTheIndex() throws Exception {
		String lookup = "Screens.workflows.Selectionwfs.LookupSelectionlistBlock";
		// With an ID index, the lookup block is expected to draw the status and fiscyc labels;
		// with a category index, neither.
		String byId = show(lookup, "--state", "Wizards.workflows.Selectionwfs.SelectionlistStateObject", "wa=$<selectlist_id:u>");
		assertTrue(byId.contains("label: status") && byId.contains("label: fiscyc"), byId);
		String byCategory = show(lookup, "--state", "Wizards.workflows.Selectionwfs.SelectionlistStateObject", "wa=$<selectlist_cat1:c>");
		assertFalse(byCategory.contains("label: status") || byCategory.contains("label: fiscyc"), byCategory);
		// "$<P987:c>" loses its "$<", is cut at the colon to "P987", matches that label key and
		// yields REQNUM; "nothing" has no colon or ">", stays whole, matches no row and yields
		// null.
		assertEquals("REQNUM", SelectionlistCommon.getLookupType("$<P987:c>"));
		assertNull(SelectionlistCommon.getLookupType("nothing"));
	}

	@Test
	void myDecisionsAddUpTheirQuantities() throws Exception {
		// The two DecidedList entries carry F5 of 2 and 3, and getMyQuantity must add them to "5";
		// the l2 segment with AC=BOOKS and G4=5 must appear as "BOOKS/5".
		MyDecisionsState s = (MyDecisionsState) state("Screens.workflows.Selectionwfs.DecisionSegmentsTabReadOnly", "--state",
				"Wizards.workflows.Selectionwfs.MyDecisionsState", "DecidedList:B6=1,F5=2", "DecidedList:B6=2,F5=3", "l2:G3=0,AC=BOOKS,G4=5");
		assertEquals("5", s.getMyQuantity());
		s.getSegmentsTree().reload();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) s.getSegmentsTree().getTree().getModel().getRoot();
		assertEquals("BOOKS/5", root.getChildAt(0).toString());
	}

	/**
	 * Builds a DataList that belongs to no list from "code=value" pairs split at commas and then
	 * at each pair's first "=", so a value may hold "=" but not a comma, and every pair needs an
	 * "=".
	 */
	static DataList entry(String text) {
		DataList e = new DataList(null);
		for (String pair : text.split(","))
			com.sirsi.platform.api.StackSpaceAPI.setEntryData(e, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		return e;
	}

	@Test
	void orderModifyScreenDrawsEachTabByItsData() throws Exception {
		// The arguments after "--" are passed to the modify screen; tab 1 with "1" and "false"
		// draws the QL value in the order field, and with "0" it draws nothing.
		String modify = "Screens.workflows.Orderwfs.OrderModifyScreen", state = "Wizards.workflows.Orderwfs.OrderModifyState";
		// the order tab only with a create type
		assertTrue(show(modify, "--state", state, "--tab", "1", "QL=ORD1", "VA=V1", "--", "1", "false").contains("label: A118\nfield: ORD1\nlabel: P810"));
		assertEquals("", show(modify, "--state", state, "--tab", "1", "QL=ORD1", "--", "0"));
		// create type 3 takes one orderline: adding is off once there is one; the line buttons need a line
		String lines = show(modify, "--state", state, "--tab", "2", "QO=2", "LL:zy=Dune,SA=1,SW=1", "LL:zy=Emma,SA=2,SW=2", "--", "3", "false");
		assertTrue(lines.startsWith("button:  (disabled)\nbutton: \n") && lines.contains("row: title=Dune line=1 quantity=1")
				&& lines.contains("row: title=Emma line=2 quantity=2"), lines);
		assertTrue(show(modify, "--state", state, "--tab", "2", "QO=0", "--", "3", "false").startsWith("button: \nbutton:  (disabled)\n"));
		// summing the distribution quantities locks the orderline quantity
		assertTrue(show(modify, "--state", state, "--tab", "3", "SW=2", "y0=Y", "--", "0").contains("label: quantity\nfield: 2 (disabled)\n"));
		assertTrue(show(modify, "--state", state, "--tab", "3", "SW=2", "y0=N", "--", "0").contains("label: quantity\nfield: 2\n"));
		// The SX=0 entry draws its fund ID with a "..." button and its sa, the SX=1 entry without
		// AC draws "multiple" with its sa, and the SX=2 entry draws its sb of 50 under P855.
		String segments = show(modify, "--state", state, "--tab", "7", "Ls:SX=0,AC=FUND1,sa=2", "Ls:SX=1,sa=3", "Ls:SX=2,AC=FUND2,sb=50", "--", "0");
		assertTrue(segments.contains("label: fundID\nfield: FUND1\nbutton: ...\nlabel: funded_quantity\nfield: 2\n")
				&& segments.contains("label: multiple\nlabel: funded_quantity\nfield: 3\n") && segments.contains("label: P855\nfield: 50"), segments);
		// Tab 9 draws each LT entry with its NP text as the label and its NE text as the field.
		assertTrue(show(modify, "--state", state, "--tab", "9", "LT:NH=245,NP=Title,NE=Dune", "--", "0").contains("label: Title:\nfield: Dune"));
	}

	@Test
	void compositeScreenLaysOutHeaderAndTab() throws Exception {
		// a single orderline's title heads the orderline tab; both get room when laid out
		BasicScreen screen = (BasicScreen) Start.open("Screens.workflows.Orderwfs.OrderModifyScreen", "--state",
				"Wizards.workflows.Orderwfs.OrderModifyState", "--tab", "3", "QO=1", "SA=1", "IB=Dune", "--", "0");
		java.awt.Container blocks = screen.getPanel();
		// The panel is never shown in a window, so it is sized to its preferred size and laid out
		// by hand; otherwise every block would keep a height of zero.
		blocks.setSize(blocks.getPreferredSize());
		blocks.doLayout();
		assertEquals(2, blocks.getComponentCount());
		for (java.awt.Component block : blocks.getComponents())
			assertTrue(block.getHeight() > 0 && block.getHeight() < blocks.getHeight());
	}

	@Test
	void classSchemeFollowsAnEditedBaseCallNumber() throws Exception {
		// Is and IQ both start as PS1, and the class scheme is then drawn disabled.
		BasicScreen load = (BasicScreen) Start.open("Screens.workflows.Orderwfs.OrderlineLoadScreen", "Is=PS1", "IQ=PS1");
		assertTrue(Start.describe(load).startsWith("label: base_call_num\nfield: PS1\nlabel: class_scheme (disabled)\n"));
		for (com.sirsi.platform.api.ComponentUnit u : load.getUnits())
			if ("Is".equals(u.getDatacode()))
				((javax.swing.text.JTextComponent) u.getComponent()).setText("PS2");
		// The description is taken again right after the text is set, with no other call between,
		// so the screen must react to the edit itself: the class scheme becomes enabled with LC
		// offered.
		assertTrue(Start.describe(load).startsWith("label: base_call_num\nfield: PS2\nlabel: class_scheme\nchoice: LC\n"), Start.describe(load));
	}

	@Test
	void orderlinesTableShowsEveryOrderline() throws Exception {
		// a table drawn with no number of rows is sized to show its entries, so both orderlines are in view
		BasicScreen screen = (BasicScreen) Start.open("Screens.workflows.Orderwfs.OrderModifyScreen", "--state",
				"Wizards.workflows.Orderwfs.OrderModifyState", "--tab", "2", "QO=2", "LL:zy=Dune,SA=1", "LL:zy=Emma,SA=2", "--", "0");
		java.util.Deque<java.awt.Component> todo = new java.util.ArrayDeque<java.awt.Component>();
		todo.add(screen.getScreenPanel());
		// Walks the components breadth first until the first table is at the head of the queue;
		// every component popped before it is cast to Container.
		while (!(todo.peek() instanceof javax.swing.JTable))
			todo.addAll(java.util.Arrays.asList(((java.awt.Container) todo.pop()).getComponents()));
		javax.swing.JTable table = (javax.swing.JTable) todo.peek();
		// Two orderlines are given, so the table's preferred viewport must be exactly two row
		// heights tall.
		assertEquals(2 * table.getRowHeight(), table.getPreferredScrollableViewportSize().height);
	}
}
