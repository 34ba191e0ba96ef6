/*
 * Opens screens from several workflows through Start.open and checks the text from Start.describe;
 * it also calls state objects, list builders and Swing renderers directly. Argument arrays come
 * from open, which puts the screen name first, then a shared base such as ITEM, then the extras
 * for each test. Component lookups go through find, which collects every component of a type in
 * tree order. Changes to shared global state, namely system properties and the PolicyStore, are
 * undone in finally blocks so that later tests do not see them.
 */
package misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.uiextensions.treetable.JTreeTable;

import Screens.workflows.Anywherewfs.SynchronizationScreen;
import Screens.workflows.Sysutilwfs.MarcListSortByDate;
import Wizards.workflows.Accountabilitywfs.AccountabilityState;
import Wizards.workflows.Accountabilitywfs.GenericPolicyGlossary;
import Wizards.workflows.Anywherewfs.OfflineProcessNode;
import Wizards.workflows.Catwfs.InsertPinyinHelperState;
import Wizards.workflows.Sysutilwfs.MarcExportState;
import Wizards.workflows.Z3950wfs.SearchState;

/** Accountability, offline, cataloguing helpers, system utilities, Z39.50 and K-12 screens, opened through the start. */
class MiscScreensTest {
	/**
	 * Prefix of the accountability screen class names.
	 */
	static final String ACNT = "Screens.workflows.Accountabilitywfs.";
	/**
	 * Shared accountability data: a title with its classification fields, the item ID I2, one Li
	 * entry (STAFFONLY, shown on tab 2), one Lj entry (PROJECTA, shown on tab 3) and two Lc
	 * copies, I1 with gO=CONFID and I2 with gO=SECRET.
	 */
	static final String[] ITEM = { "--state", "Wizards.workflows.Accountabilitywfs.AccountabilityState", "IB=Dune", "gC=ADMIN",
			"gA=1/1/2024", "gE=CONFID", "gB=2/2/2024", "gD=BOB", "NQ=I2", "Li:ND=1,hA=STAFFONLY,hE=NEVER,hC=BOB",
			"Lj:ND=1,hH=PROJECTA,hE=NEVER", "Lc:IQ=PS1,IS=1,NQ=I1,gM=ADMIN,gO=CONFID", "Lc:IQ=PS1,IS=2,NQ=I2,gM=ADMIN,gO=SECRET" };

	/**
	 * Concatenates screen, base and more into one argument array; List.of rejects null elements,
	 * so no argument may be null.
	 */
	static BasicScreen open(String screen, String[] base, String... more) throws Exception {
		List<String> a = new ArrayList<String>(List.of(screen));
		a.addAll(List.of(base));
		a.addAll(List.of(more));
		return (BasicScreen) Start.open(a.toArray(new String[0]));
	}

	@Test
	void accountabilityTabsShowTheRecordReadOnlyOrEditable() throws Exception {
		// The composite screen shows the classification as a read-only field, while the modify
		// screen shows it as a choice plus the N36 label.
		String title = Start.describe(open(ACNT + "AccountabilityCompositeScreen", ITEM, "--tab", "1"));
		assertTrue(title.contains("label: classification\nfield: CONFID\n"), title);
		String modify = Start.describe(open(ACNT + "AccountabilityModifyScreen", ITEM, "--tab", "1"));
		assertTrue(modify.contains("label: classification\nchoice: CONFID\n") && modify.contains("label: N36"), modify);
		// Under the CreateAccountability wizard, the N36 label is expected to be absent.
		String create = Start.describe(open(ACNT + "AccountabilityModifyScreen", ITEM, "--tab", "1", "--wizard", "CreateAccountability"));
		assertFalse(create.contains("label: N36"), create);
		String restrictions = Start.describe(open(ACNT + "AccountabilityCompositeScreen", ITEM, "--tab", "2"));
		assertTrue(restrictions.contains("label: STAFFONLY\nlabel: review_date\nfield: never\n"), restrictions);
		String needToKnow = Start.describe(open(ACNT + "AccountabilityCompositeScreen", ITEM, "--tab", "3"));
		assertTrue(needToKnow.contains("label: PROJECTA"), needToKnow);
		String notes = Start.describe(open(ACNT + "NotesTab", ITEM, "Lm:ND=1,hI=GENERAL,gv=Fragile", "--", "true"));
		assertTrue(notes.contains("label: GENERAL") && notes.contains("field: Fragile"), notes);
		// A glossary for CONFID in the CLRN policy is expected to put the description Confidential
		// into uc.
		assertEquals("Confidential", new GenericPolicyGlossary("CONFID", "CLRN").getStack().finddata("uc").getData());
		assertTrue(Start.describe(Start.open(ACNT + "GenericPolicyGlossaryScreen", "WP=XYZ")).contains("label: XYZ"));
	}

	@Test
	void copyTabFollowsTheCopyChosenInTheTree() throws Exception {
		BasicScreen screen = open(ACNT + "AccountabilityModifyScreen", ITEM, "--tab", "4");
		// The copy tab starts on the copy matching NQ=I2, whose classification is SECRET.
		assertTrue(Start.describe(screen).contains("choice: SECRET"), "the copy of NQ is chosen first");
		AccountabilityState state = (AccountabilityState) screen.getCurrentState();
		// The current copy's classification is edited through the stack before switching copies,
		// so that returning later can check the edit is kept.
		state.getStack().finddata("gO").setData("UNCLASS");
		AccountabilityState.ItemAcntTreePanel tree = state.getItemAcntTreePanel();
		javax.swing.JTree jtree = find(tree, javax.swing.JTree.class).get(0);
		TreePath first = jtree.getSelectionPath();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) jtree.getModel().getRoot();
		// The first leaf is the I1 copy; selecting it must set the node type to COPY_NODE and
		// redraw the tab with CONFID.
		jtree.setSelectionPath(new TreePath(root.getFirstLeaf().getPath()));
		assertEquals(AccountabilityState.ItemAcntTreePanel.COPY_NODE, tree.getNodeType());
		assertTrue(Start.describe(screen).contains("choice: CONFID"), Start.describe(screen));
		jtree.setSelectionPath(first);
		assertEquals("UNCLASS", state.getStack().finddata("gO").getData(), "the edit is kept in its copy");
		// The root is a title node, so the copy fields are expected to disappear.
		jtree.setSelectionPath(new TreePath(root.getPath()));
		assertFalse(Start.describe(screen).contains("label: classification"), "a title node shows no copy fields");
	}

	@Test
	void deletePropertiesResetClassificationOnlyWhenAsked() throws Exception {
		// wy=N disables the classification choice, and wy=Y enables it.
		String off = Start.describe(Start.open(ACNT + "DeleteAccountabilityPropertyScreen", "--tab", "1", "wy=N"));
		assertTrue(off.contains("choice: Unclassified (disabled)"), off);
		String on = Start.describe(Start.open(ACNT + "DeleteAccountabilityPropertyScreen", "--tab", "1", "wy=Y"));
		assertTrue(on.contains("choice: Unclassified\n"), on);
		String defaults = Start.describe(Start.open(ACNT + "AccountabilityPropertyScreen", "--tab", "2", "--", "true"));
		assertTrue(defaults.contains("label: need_to_know_cs"), defaults);
	}

	@Test
	void offlineHistoryShowsProcessStatusesAndTakesUpdates() throws Exception {
		// The connection name from nk is expected as a disabled field.
		assertTrue(Start.describe(Start.open("Screens.workflows.Anywherewfs.OfflineConnectionScreen", "nk=CENTRAL"))
				.contains("field: CENTRAL (disabled)"));
		// Built directly, not through Start.open; a bare StateObject is set before refreshScreen
		// so the screen has a state to draw from.
		SynchronizationScreen screen = new SynchronizationScreen(history("Failed"));
		screen.setCurrentState(new com.sirsi.platform.wizard.StateObject());
		screen.refreshScreen();
		JTreeTable table = find(screen.getScreenPanel(), JTreeTable.class).get(0);
		// Expanding row 0 (SERVER1) reveals its one process child, which gives two rows.
		table.getTree().expandRow(0);
		assertEquals(2, table.getRowCount());
		// Row 1 is the process node: the status renderer is expected to draw Failed in red, and
		// column 1 is expected to show the file name.
		JLabel status = (JLabel) table.getCellRenderer(1, 2).getTableCellRendererComponent(table, table.getValueAt(1, 2), false, false, 1, 2);
		assertEquals("Failed", status.getText());
		assertEquals(Color.red, status.getForeground());
		assertEquals("charges.txt", ((JLabel) table.getCellRenderer(1, 1).getTableCellRendererComponent(table, table.getValueAt(1, 1), false, false, 1, 1)).getText());
		// updateModel swaps in a new tree, and the value at row 1 is expected to be the new node
		// with Completed status.
		screen.updateModel(history("Completed"));
		assertEquals("Completed", ((OfflineProcessNode) table.getValueAt(1, 2)).getStatus());
	}

	/**
	 * Builds root, then SERVER1, then one process node for charges.txt with the given status.
	 */
	static DefaultMutableTreeNode history(String status) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultMutableTreeNode server = new DefaultMutableTreeNode("SERVER1");
		OfflineProcessNode process = new OfflineProcessNode("charges.txt", status);
		server.add(new DefaultMutableTreeNode(process));
		root.add(server);
		return root;
	}

	@Test
	void pinyinIsOfferedOnlyForSinoEntries() throws Exception {
		// With Iz=MARC, the 245 entry gets a '...' button and the ISBN entry does not; without Iz,
		// the 245 entry is not shown at all.
		String marc = Start.describe(Start.open("Screens.workflows.Catwfs.InsertPinyinHelperScreen", "Iz=MARC",
				"LT:NP=1,NH=TITLE,NG=245,nK=TITLE,NE=zhong", "LT:NP=2,NH=ISBN,NG=020,nK=ISBN,NE=123"));
		assertTrue(marc.contains("label: 245\nfield: zhong\nbutton: ...\n") && marc.contains("field: 123\n"), marc);
		assertFalse(marc.contains("field: 123\nbutton"), marc);
		assertFalse(Start.describe(Start.open("Screens.workflows.Catwfs.InsertPinyinHelperScreen",
				"LT:NP=1,NH=TITLE,NG=245,nK=TITLE,NE=zhong")).contains("245"));
		// isSinoEntryType treats null as not a sino entry.
		assertFalse(InsertPinyinHelperState.isSinoEntryType(null));
		String each = Start.describe(Start.open("Screens.workflows.Catwfs.InsertPinyinToEachEntryScreen", "NE=zhong", "--", "NP=1,NH=TITLE,NE=zhong"));
		// The entry's number and tag are expected as the heading, and the NE value is expected
		// under D828.
		assertTrue(each.startsWith("label: 1 : TITLE") && each.contains("label: D828\nfield: zhong"), each);
		assertTrue(Start.describe(Start.open("Screens.workflows.Catwfs.PinYinScreen", "nj=zhong1")).contains("field: zhong1"));
	}

	@Test
	void marcExportNamesItsFileAndSplitsIt() throws Exception {
		// With p4=Y, the client filename label is disabled and the server one is not.
		String server = Start.describe(Start.open("Screens.workflows.Sysutilwfs.MarcExportScreen", "--state", MarcExportState.class.getName(), "p4=Y"));
		assertTrue(server.contains("label: filename_on_client (disabled)") && !server.contains("filename_on_server (disabled)"), server);
		MarcExportState state = new MarcExportState();
		state.getStack().addSimpleData(new SimpleData("ot", "250"));
		// With ot=250 and 100 per file, the records split as 1-100, 101-200 and 201-250, numbered
		// 1 to 3 and joined by |. A size of 0 gives one file of all 250, and without ot the list
		// is empty.
		assertEquals("1-100;1|101-200;2|201-250;3", state.getExportFileList(100));
		assertEquals("1-250;1", state.getExportFileList(0));
		assertEquals("", new MarcExportState().getExportFileList(100));
		List<VerifyItem> files = new ArrayList<VerifyItem>(List.of(new VerifyItem("20240301MAIN1B"), new VerifyItem("20231231MAIN1B")));
		// MarcListSortByDate puts the name with the earlier date prefix first.
		files.sort(new MarcListSortByDate());
		assertEquals("20231231MAIN1B", files.get(0).getDisplay());
	}

	@Test
	void marcSelectionFileListsSortAndShowShortFileNames() throws Exception {
		PolicyElement file = new PolicyElement("RFIL", "old.mrc", "Old loaded selection list records");
		file.setAttribute("kind", "MarcSellistLoaded");
		// Registers a loaded selection-list file in the global policy store for the list on tab 6;
		// it is removed in finally even if an assertion fails.
		PolicyStore.add(file);
		try {
			BasicScreen screen = (BasicScreen) Start.open("Screens.workflows.Sysutilwfs.MarcSelectionImportScreen", "--tab", "6", "q2=LIBRARY");
			JList<Object> list = find(screen.getScreenPanel(), JList.class).get(0);
			// Both the model element and the renderer label are expected to show just old.mrc.
			assertEquals("old.mrc", String.valueOf(list.getModel().getElementAt(0)));
			Component cell = list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(0), 0, false, false);
			assertEquals("old.mrc", ((JLabel) cell).getText());
		} finally {
			PolicyStore.remove("RFIL", "old.mrc");
		}
	}

	@Test
	void hitListTablesChooseAndDisplayHits() throws Exception {
		// ab=2 sources, each with its Ma name, its rc count and its hit list (hl0, hl1); one table
		// per source is expected.
		BasicScreen screen = (BasicScreen) Start.open("Screens.workflows.Z3950wfs.HitListScreen", "--state", SearchState.class.getName(),
				"ab=2", "Ma0=LOC", "rc0=2", "Ma1=BL", "rc1=1", "hl0:hn=1,l1=Dune,l2=Herbert", "hl0:hn=2,l1=Emma", "hl1:hn=1,l1=Ulysses");
		List<JTable> tables = find(screen.getScreenPanel(), JTable.class);
		assertEquals(2, tables.size());
		// Rows show the hit number and the l1 and l2 values, and a missing l2 shows as empty.
		assertTrue(Start.describe(screen).contains("row: =1 =Dune =Herbert\nrow: =2 =Emma =\nrow: =1 =Ulysses"), Start.describe(screen));
		SearchState state = (SearchState) screen.getCurrentState();
		JTable hits = tables.get(0);
		// Selecting row 1 of the first table is expected to set Ca to that hit's number, 2.
		hits.setRowSelectionInterval(1, 1);
		assertEquals("2", state.getStack().finddata("Ca").getData());
		// Adds an l4 list with ft=245 to the second hit of hl0, so the double click has field data
		// to place in the stack's l4.
		ListData fields = new ListData("l4", null);
		DataList field = new DataList(fields);
		field.addSimpleData(new SimpleData("ft", "245"));
		fields.add(field);
		state.getStack().findlist("hl0").getEntry(1).addListData(fields);
		// A two-click MOUSE_CLICKED inside row 1, handed to every listener directly so the effect
		// is visible at once.
		MouseEvent click = new MouseEvent(hits, MouseEvent.MOUSE_CLICKED, 0, 0, 5, hits.getCellRect(1, 0, true).y + 2, 2, false);
		for (MouseListener l : hits.getMouseListeners())
			l.mouseClicked(click);
		assertEquals("245", state.getStack().findlist("l4").getEntry(0).finddata("ft").getData());
		String display = Start.describe(Start.open("Screens.workflows.Z3950wfs.DisplayHitScreen", "fm=N", "l4:ft=245,in=10,fr=Dune"));
		// With fm=N, the tag and indicator labels are expected padded with two spaces.
		assertTrue(display.contains("label: 245  \nlabel: 10  \nfield: Dune"), display);
	}

	@Test
	void k12ScreensFollowTheirOptions() throws Exception {
		// With o8=Y the og value is expected to show; without o8 it is not.
		String withOg = Start.describe(Start.open("Screens.workflows.K12wfs.ListK12Reports", "o8=Y", "lB:oc=Weeding,og=MAIN,oe=1/1/2024"));
		assertTrue(withOg.contains("=MAIN"), withOg);
		assertFalse(Start.describe(Start.open("Screens.workflows.K12wfs.ListK12Reports", "lB:oc=Weeding,og=MAIN")).contains("=MAIN"));
		// Title control B is expected to add rule2_text_4; without the property, the marcmagic
		// text shows.
		System.setProperty("PROP_MARCMAGICIAN_TITLE_CONTROL", "B");
		try {
			assertTrue(Start.describe(Start.open("Screens.workflows.K12wfs.EZTransferInScreen")).contains("rule2_text_4"));
		} finally {
			System.clearProperty("PROP_MARCMAGICIAN_TITLE_CONTROL");
		}
		assertTrue(Start.describe(Start.open("Screens.workflows.K12wfs.EZTransferInScreen")).contains("marcmagic"));
	}

	/**
	 * Collects c itself and every descendant of the given type in depth-first pre-order, so get(0)
	 * is the outermost or first-added match; the list is empty when none matches.
	 */
	static <T> List<T> find(Component c, Class<T> type) {
		List<T> out = new ArrayList<T>();
		if (type.isInstance(c))
			out.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				out.addAll(find(child, type));
		return out;
	}

	@Test
	void paymentTypesWithoutCancelAndForgiveOfferEveryOtherType() throws Exception {
		// The payment type list a field names when bills may not be cancelled or forgiven offers the
		// store's payment types except those of type CANCEL and FORGIVE.
		com.sirsi.platform.wizard.BuildVerifyList list = (com.sirsi.platform.wizard.BuildVerifyList) Class
				.forName("Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP").getConstructor().newInstance();
		list.setState(new com.sirsi.platform.wizard.StateObject());
		// The expected list holds the remaining payment types as code;display pairs joined by |.
		assertEquals("CASH;CASH|CHECK;CHECK|CREDIT;CREDIT|REFUND;REFUND", list.buildVerifyList());
	}

	/** The description shows the leader and 008 of the item's record (less their first four characters) ahead of the other tags. */
	@Test
	void bibliographicDescriptionShowsLeaderAnd008OfTheRecord() throws Exception {
		// The 000 and 008 values lose their first four characters, so '|a  00714cam' is expected
		// to show as 00714cam.
		String shown = Start.describe(Start.open("Screens.shared.BibliographicDescriptionScreenBlock", "LT:NH=000,NE=|a  00714cam",
				"LT:NH=008,NE=|a  920219s1993", "LT:NH=245,NP=Title,NE=Dune"));
		assertEquals("label: cat_usmarc_000v1: \nfield: 00714cam\nlabel: cat_usmarc_008v1: \nfield: 920219s1993\nlabel: Title: \nfield: Dune\n", shown);
	}

	/** The property list keeps a wizard whose class, made by name, is a property wizard, and drops a missing class or another kind. */
	@Test
	void savePropertyListsOnlyPropertyWizards() throws Exception {
		// Loads one module and three wizards under it: a property wizard class, a class name that
		// does not resolve, and a class of another kind. Only the first may be listed.
		com.sirsi.hatwrapper.policies.PolicyStore.load(new java.io.StringReader("WIZMODULE|SYSU|Utilities\n"
				+ "WIZARD|TBPROP|Toolbar property|module=SYSU|wizard=com.sirsi.platform.wizard.PropertyWizard\n"
				+ "WIZARD|NOCLASS|Gone|module=SYSU|wizard=Wizards.NoSuchWizard\nWIZARD|REPORTS|Reports|module=SYSU|wizard=Wizards.workflows.Reportwfs.Report\n"));
		try {
			javax.swing.JTree tree = find(((BasicScreen) Start.open("Screens.workflows.Sysutilwfs.SavePropertyScreen")).getScreenPanel(), javax.swing.JTree.class).get(0);
			javax.swing.tree.TreeNode root = (javax.swing.tree.TreeNode) tree.getModel().getRoot();
			List<String> listed = new ArrayList<String>();
			// Only children of the SYSU node are gathered; the module-name test in the inner
			// loop's condition keeps other modules from adding entries.
			for (int i = 0; i < root.getChildCount(); i++)
				for (int j = 0; "SYSU".equals(root.getChildAt(i).toString()) && j < root.getChildAt(i).getChildCount(); j++)
					listed.add(root.getChildAt(i).getChildAt(j).toString());
			assertEquals(List.of("Toolbar property"), listed);
		} finally {
			// Removes every loaded policy even if the assertion failed, then the module itself.
			for (String w : new String[] { "TBPROP", "NOCLASS", "REPORTS" })
				com.sirsi.hatwrapper.policies.PolicyStore.remove("WIZARD", w);
			com.sirsi.hatwrapper.policies.PolicyStore.remove("WIZMODULE", "SYSU");
		}
	}

	@Test
	void radioDefaultIsHeldByItsDatacode() throws Exception {
		// Without "p4" the file goes to the client, as the radio group's default shows, so the server name is disabled.
		String client = Start.describe(Start.open("Screens.workflows.Sysutilwfs.MarcExportScreen", "--state", MarcExportState.class.getName()));
		// Without p4, on_client is selected, and the server filename label and field are disabled.
		assertTrue(client.contains("button: on_client [x]\nlabel: filename_on_server (disabled)\nfield:  (disabled)\n"), client);
	}

	@Test
	void multiLineFieldTakesItsMaximumLengthAndShowsAFewRows() throws Exception {
		// The barcode list takes up to 5000 characters; the screen stays a normal height.
		JComponent screen = ((BasicScreen) Start.open("Screens.workflows.Sysutilwfs.BarcodeVerifyScreen")).getScreenPanel();
		// The height bound checks that the multi-line field does not size itself to its maximum
		// length.
		assertTrue(screen.getPreferredSize().height < 400, screen.getPreferredSize().toString());
	}
}
