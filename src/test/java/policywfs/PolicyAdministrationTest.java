/*
 * Drives the policy administration screens through Start.open and Start.describe, and checks the
 * description text, the Swing component state and the data the wizard states leave on their
 * stacks. Policy records are put into PolicyStore with load before the screens that read them are
 * opened. The all helpers walk a screen's component tree to find fields, trees, lists and combo
 * boxes, and button picks one by its text. Policy.nameServerConfigured is static, so reset puts it
 * back after every test.
 */
package policywfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.StringReader;
import java.util.ArrayList;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import Screens.workflows.Policywfs.DisplayFileContent;
import Screens.workflows.Policywfs.JavaWorkFlowsAccessListBlock;
import Screens.workflows.Policywfs.SelectWizardList;
import Wizards.workflows.Policywfs.CombinationEntryIdList;
import Wizards.workflows.Policywfs.DefaultIndicator;
import Wizards.workflows.Policywfs.ModifyEntryDescription;
import Wizards.workflows.Policywfs.ModifyFileContent;
import Wizards.workflows.Policywfs.ModifyOrderMapPolicy;
import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Policywfs.SelectGatewayElement;
import Wizards.workflows.Verifywfs.ShortNames;
import Wizards.workflows.Verifywfs.SimpleENID;

import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.FetchData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.WizardActionEvent;

/** What the policy administration screens show and do, through the wizard classes they rest on. */
class PolicyAdministrationTest {
	/**
	 * Package prefix joined to a screen's simple name to give the class name Start.open takes.
	 */
	static final String P = "Screens.workflows.Policywfs.";

	/**
	 * The gateway test sets Policy.nameServerConfigured to true; without this reset, later tests
	 * would open gateway screens in domain-name mode.
	 */
	@AfterEach
	void reset() {
		Policy.nameServerConfigured = false;
	}

	/**
	 * Each line of records is one policy record in the pipe-separated form the tests use: record
	 * type, code, label, then key=value attributes.
	 */
	static void load(String records) throws Exception {
		PolicyStore.load(new StringReader(records));
	}

	/**
	 * Depth-first and parent before children, in getComponents order, so get(0) is the first match
	 * in screen layout order; the starting component itself is tested too.
	 */
	static <T extends Component> List<T> all(Component c, Class<T> type, List<T> out) {
		if (type.isInstance(c))
			out.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				all(child, type, out);
		return out;
	}

	/**
	 * A BasicScreen is searched from its screen panel; any other argument must be a Component, or
	 * the cast throws ClassCastException.
	 */
	static <T extends Component> List<T> all(Object c, Class<T> type) {
		return all(c instanceof BasicScreen ? ((BasicScreen) c).getScreenPanel() : (Component) c, type, new ArrayList<T>());
	}

	/**
	 * Returns the first button whose text matches exactly; throwing AssertionError makes a missing
	 * button fail the test with its text rather than a NullPointerException.
	 */
	static AbstractButton button(Object screen, String text) {
		for (AbstractButton b : all(screen, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	@Test
	void displayPolicyShowsItsFieldsAndTakesANewNameOnlyOnCreate() throws Exception {
		// The description lists one label or field per line, in screen order.
		String shown = Start.describe(Start.open(P + "DisplayLocation", "uc=STACKS", "ud=Stacks"));
		assertEquals("label: name\nfield: STACKS\nlabel: description\nfield: Stacks\n", shown);

		// The create-mode arguments make the first text component the editable new-name field
		// whose value goes to WP.
		BasicScreen create = (BasicScreen) Start.open(P + "DisplayItemType", "uc=X", "ud=Book", "wc=$<create:u>", "WP=");
		JTextComponent name = all(create, JTextComponent.class).get(0);
		assertTrue(name.isEditable());
		name.setText("new type!");
		// upper case, and the excluded characters (blank, !) are dropped
		assertEquals("NEWTYPE", create.getCurrentState().getStack().finddata("WP").getData());
		// Tab 10 of the library display is expected not to show a userID field.
		assertFalse(Start.describe(Start.open(P + "DisplayLibrary", "--tab", "10", "uc=MAIN")).contains("userID"));
	}

	@Test
	void entryDescriptionBranchesOnPurposeAndEntryType() throws Exception {
		// The values after "--" set the purpose and format; a CATALOG purpose starts with the P389
		// choice holding u4, while RIM starts with rim_entry_id holding uo.
		String catalog = Start.describe(Start.open(P + "DisplayEntryDescription", "--tab", "7", "u4=245", "uo=R1", "uG=#01", "--", "CATALOG", "MARC", "1", "MARC"));
		assertTrue(catalog.startsWith("label: P389\nchoice: 245\n"), catalog);
		assertTrue(catalog.contains("label: legal_indicator_1\nfield: #01\n"), catalog);
		String rim = Start.describe(Start.open(P + "DisplayEntryDescription", "--tab", "7", "u4=245", "uo=R1", "--", "RIM", "MARC", "1", "MARC"));
		assertTrue(rim.startsWith("label: rim_entry_id\nfield: R1\n"), rim);

		// isRimPurpose accepts lower case "rim", and a null purpose is not a catalog purpose.
		assertTrue(Policy.isRimPurpose("rim") && Policy.isMarcFormat("MARC") && !Policy.isUnimarcFormat("MARC") && !Policy.isCatalogPurpose(null));
		// Entry types are bit flags combined with |; each isEntryType check tests only its own
		// bit, so this value is main catalog and hypertext but neither of the other two.
		int type = ModifyEntryDescription.MAIN_CATALOG | ModifyEntryDescription.HYPERTEXT;
		assertTrue(ModifyEntryDescription.isEntryTypeMainCatalog(type) && ModifyEntryDescription.isEntryTypeHypertext(type));
		assertFalse(ModifyEntryDescription.isEntryTypeUniformTitle(type) || ModifyEntryDescription.isEntryTypeImproperTerm(type));
		// "#01" gives three choices joined by |: the # becomes the space entry, then 0 and 1 each
		// as value;label; a null indicator gives an empty list.
		assertEquals("$<space:u>; |0;0|1;1", new DefaultIndicator("#01").buildVerifyList());
		assertEquals("", new DefaultIndicator(null).buildVerifyList());
	}

	@Test
	void gatewayElementShowsDomainOrAddressByNameServerAndListsGroupChildren() throws Exception {
		// The same arguments are opened twice: with the name server off the field shows ur as
		// ip_address, with it on it shows uq as domain_name.
		String[] data = { P + "DisplayReadonlyGatewayElement", "--tab", "22", "uf=NETWORK", "uq=lib.example.org", "ur=addr", "--", "false" };
		assertEquals("label: ip_address\nfield: addr\n", Start.describe(Start.open(data)));
		Policy.nameServerConfigured = true;
		assertEquals("label: domain_name\nfield: lib.example.org\n", Start.describe(Start.open(data)));

		// OPAC is a top-level GROUP numbered 1, Z1 hangs under it through parent=1, and WEB is a
		// top-level element numbered 3.
		load("GATE|OPAC|Catalogues|number=1|parent=0|type=GROUP\nGATE|Z1|Remote catalogue|number=2|parent=1|type=Z3950_SRCH\nGATE|WEB|Web page|number=3|parent=0|type=WEB\n");
		SelectGatewayElement state = new SelectGatewayElement();
		// The Lp list holds the elements currently listed; a new state starts with the top-level
		// ones, first OPAC with its number, type, label and code.
		ListData top = state.getStack().findlist("Lp");
		assertEquals("ub=1,uf=GROUP,ud=Catalogues,Vl=OPAC", top.getEntry(0).toString());
		// Listing the children of 1 returns 0 and refills Lp, so its first entry is now Z1; number
		// 3 is not a group and gives -1.
		assertEquals(0, state.listChildrenElements(1));
		assertEquals("Z1", top.getEntry(0).finddata("Vl").getData());
		assertEquals(-1, state.listChildrenElements(3), "a web page has no children");

		// The tree gadget is built from the SelectGatewayElement state with a root labelled
		// Gateway and numbered 0.
		BasicGadgetScreen tree = (BasicGadgetScreen) Start.open(P + "DisplayGroupElement", "--state", SelectGatewayElement.class.getName(), "--", "ud=Gateway,ub=0", "state");
		JTree t = all(tree, JTree.class).get(0);
		assertEquals(3, t.getRowCount(), "root, Catalogues and Web page");
		assertEquals("Catalogues", t.getPathForRow(1).getLastPathComponent().toString());
		assertNull(tree.finishGadget(), "the root has no name");
	}

	@Test
	void gatewayDestinationShowsTheDialoutAndCdromFields() throws Exception {
		// Both the editable and the read-only gateway screen must show the same dialout and CD-ROM
		// fields.
		for (String screen : new String[] { "DisplayGatewayElement", "DisplayReadonlyGatewayElement" }) {
			String dialout = Start.describe(Start.open(P + screen, "--tab", "22", "uf=DIALOUT", "uu=555-1234", "uo=dial.scr"));
			assertTrue(dialout.contains("label: phone_number\nfield: 555-1234\n") && dialout.contains("label: uniscript\nfield: dial.scr\n"), dialout);
			String cdrom = Start.describe(Start.open(P + screen, "--tab", "22", "uf=CDROM", "us=cdserver"));
			assertTrue(cdrom.contains("label: server\nfield: cdserver\n"), cdrom);
		}
	}

	@Test
	void groupElementTreeTakesTheRightArrowWithNothingSelected() throws Exception {
		BasicGadgetScreen tree = (BasicGadgetScreen) Start.open(P + "DisplayGroupElement", "--state", SelectGatewayElement.class.getName(), "--", "ud=Gateway,ub=0", "state");
		JTree t = all(tree, JTree.class).get(0);
		t.clearSelection();
		int rows = t.getRowCount();
		KeyEvent right = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : t.getKeyListeners())
			l.keyPressed(right);
		assertEquals(rows, t.getRowCount());
	}

	@Test
	void gadgetScreensApplyTheirDisableRules() throws Exception {
		// q0=ANY checks "any"; the two Lp entries show as 1 and the label of uc=SPACE, and stay
		// disabled until "selected" is chosen.
		BasicGadgetScreen indicators = (BasicGadgetScreen) Start.open(P + "DisplayIndicatorList", "q0=ANY", "Lp:ue=1", "Lp:ue= ,uc=SPACE");
		assertEquals("button: any [x]\nbutton: none\nbutton: selected\nbutton: 1 (disabled)\nbutton: space (disabled)\n", Start.describe(indicators));
		// With "any" checked the gadget finishes as "*"; after choosing "selected" and checking 1
		// it finishes with just that code.
		assertEquals("*", indicators.finishGadget());
		button(indicators, "selected").doClick();
		button(indicators, "1").doClick();
		assertTrue(button(indicators, "space").isEnabled());
		assertEquals("1", indicators.finishGadget());

		// data=PUB marks the two publication dates, of which only one may be chosen.
		load("ENTRY_TYPE|p|Date 1|data=PUB\nENTRY_TYPE|q|Date 2|data=PUB\nENTRY_TYPE|t|Title\nENTRY_TYPE|r|RIM only|purpose=RIM\n");
		BasicGadgetScreen types = (BasicGadgetScreen) Start.open(P + "FormatEntryTypeScreen", "--state", "Wizards.workflows.Policywfs.FormatEntryType");
		assertTrue(Start.describe(types).startsWith("button: Date 1\nbutton: Date 2\nbutton: Title\n"), Start.describe(types));
		button(types, "Date 1").doClick();
		assertFalse(button(types, "Date 2").isEnabled(), "only one publication date");
		assertTrue(button(types, "Title").isEnabled());
		button(types, "Title").doClick();
		// The gadget joins the codes of the checked types, here p and t, giving "pt".
		assertEquals("pt", types.finishGadget());
	}

	@Test
	void orderMapSegmentsAreAddedAndDeletedFromTheTree() throws Exception {
		// ue and WP give the root label MAP1/3; each Ls entry becomes a child node labelled by its
		// fund or holding code and its ue.
		BasicScreen screen = (BasicScreen) Start.open(P + "OrderMapSegments", "--state", ModifyOrderMapPolicy.class.getName(), "ue=3", "WP=MAP1",
				"Ls:uf=SINGLE_FUNDING,uh=FUND1,ue=2,ub=1", "Ls:uf=HOLDING_DISTRIBUTION,ui=MAINHOLD,ue=2,ub=2");
		ModifyOrderMapPolicy state = (ModifyOrderMapPolicy) screen.getCurrentState();
		JTree tree = state.getSegmentsTree().getTree();
		assertEquals("MAP1/3", tree.getPathForRow(0).getLastPathComponent().toString());
		assertEquals("FUND1/2", tree.getPathForRow(1).getLastPathComponent().toString());
		assertEquals("MAINHOLD/2", tree.getPathForRow(2).getLastPathComponent().toString());

		// With no segment selected the add does nothing, so Ls keeps its two entries.
		state.gotAction(new WizardActionEvent(Integer.valueOf(ModifyOrderMapPolicy.ADD_USER_DISTRIBUTION)));
		assertEquals(2, state.getStack().findlist("Ls").size(), "a distribution needs a selected segment");
		tree.setSelectionRow(1);
		// With FUND1 selected, the new USER_DISTRIBUTION is put at index 1 of Ls and numbered 3,
		// one past the highest ub of 2.
		state.gotAction(new WizardActionEvent(Integer.valueOf(ModifyOrderMapPolicy.ADD_USER_DISTRIBUTION)));
		ListData segments = state.getStack().findlist("Ls");
		assertEquals("USER_DISTRIBUTION", segments.getEntry(1).finddata("uf").getData());
		assertEquals("3", segments.getEntry(1).finddata("ub").getData());
		assertTrue(Start.describe(screen).contains("label: dist_userID"));

		// This delete acts on the segment just added, which was never stored, so it is dropped
		// from Ls.
		state.gotAction(new WizardActionEvent(Integer.valueOf(ModifyOrderMapPolicy.DELETE_SEGMENT)));
		assertEquals(2, segments.size(), "a new segment is removed outright");
		tree.setSelectionRow(1);
		// FUND1 came from the store, so it stays in Ls flagged wa=D while the tree drops its node,
		// leaving the map and MAINHOLD.
		state.gotAction(new WizardActionEvent(Integer.valueOf(ModifyOrderMapPolicy.DELETE_SEGMENT)));
		assertEquals("D", segments.getEntry(0).finddata("wa").getData(), "a stored segment is flagged deleted");
		assertEquals(2, tree.getRowCount(), "the map and MAINHOLD");
		assertEquals("MAINHOLD/2", tree.getPathForRow(1).getLastPathComponent().toString());
	}

	@Test
	void fileContentIsRetrievedAndSaved() throws Exception {
		load("FILE|notice.txt|Notice|text=Dear reader\n");
		// The argument after "--" lists the files as value;label pairs joined by |.
		DisplayFileContent screen = (DisplayFileContent) Start.open(P + "DisplayFileContent", "--state", ModifyFileContent.class.getName(), "--", "notice.txt;notice.txt|other.txt;other.txt");
		ModifyFileContent state = (ModifyFileContent) screen.getCurrentState();
		state.retrieveFile("notice.txt");
		JTextComponent text = all(screen, javax.swing.JTextArea.class).get(0);
		assertEquals("Dear reader", text.getText());
		// createFile returns true for a new name; readContent then writes the text area to that
		// file's FILE record in the store, and a missing file leaves the text area empty.
		assertTrue(screen.createFile("new.txt"));
		text.setText("Fresh text");
		screen.readContent();
		assertEquals("Fresh text", PolicyStore.find("FILE", "new.txt").attribute("text").trim());
		state.retrieveFile("missing.txt");
		assertEquals("", text.getText());
	}

	@Test
	void fileChosenInTheListIsSavedAndAnUnreadableOneShowsEmpty() throws Exception {
		load("FILE|notice.txt|Notice|text=Dear reader\n");
		DisplayFileContent screen = (DisplayFileContent) Start.open(P + "DisplayFileContent", "--state", ModifyFileContent.class.getName(), "--", "notice.txt;notice.txt|other.txt;other.txt");
		JTextComponent text = all(screen, javax.swing.JTextArea.class).get(0);
		// Choosing index 0 picks notice.txt, so readContent saves the edit into its record.
		all(screen, javax.swing.JList.class).get(0).setSelectedIndex(0);
		text.setText("Dear member");
		screen.readContent();
		assertEquals("Dear member", PolicyStore.find("FILE", "notice.txt").attribute("text").trim());
		// the next file chosen could not be retrieved: its local file is missing
		new java.io.File(screen.getLocalFilename()).delete();
		// Loading content from a local file that no longer exists clears the text area.
		screen.updateContent(screen.getLocalFilename());
		assertEquals("", text.getText());
	}

	@Test
	void fileContentIsSavedInTheStationEncoding() throws Exception {
		// The station encoding is read from this system property; é must survive the save in
		// ISO-8859-1, and clearing the property in finally keeps other tests on the default.
		System.setProperty("station.encodingRule", "ISO-8859-1");
		try {
			DisplayFileContent screen = (DisplayFileContent) Start.open(P + "DisplayFileContent", "--state", ModifyFileContent.class.getName(), "--", "notice.txt;notice.txt");
			screen.createFile("menu.txt");
			all(screen, javax.swing.JTextArea.class).get(0).setText("Caf\u00e9");
			screen.readContent();
			assertEquals("Caf\u00e9", PolicyStore.find("FILE", "menu.txt").attribute("text").trim());
		} finally {
			System.clearProperty("station.encodingRule");
		}
	}

	@Test
	void accessListTreeWritesTheChosenWizards() throws Exception {
		// The two WIZARD records belong to the CIRC module through module=CIRC.
		load("WIZMODULE|CIRC|Circulation\nWIZARD|CHARGE|Check out|module=CIRC|wizard=ChargeWizard\nWIZARD|DISCHARGE|Check in|module=CIRC|wizard=DischargeWizard\n");
		BasicScreen screen = (BasicScreen) Start.open(P + "SelectWizardList");
		JTree tree = all(screen, JTree.class).get(0);
		// Expanding the module shows its wizards sorted by label, so Check in is row 2 and Check
		// out row 3.
		tree.expandRow(1);
		assertEquals(4, tree.getRowCount(), "root, module and its two wizards");
		assertTrue(tree.getPathForRow(2).getLastPathComponent().toString().endsWith("Check in"), "wizards sorted by label");
		// Space on the selected Check out row checks it, and checking a wizard also marks its
		// module with [X].
		tree.setSelectionRow(3);
		KeyEvent space = new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' ');
		for (KeyListener l : tree.getKeyListeners())
			l.keyPressed(space);
		assertTrue(tree.getPathForRow(1).getLastPathComponent().toString().startsWith("[X]"), "checking a wizard checks its module");
		((FetchData) tree).fetch();
		ListData lj = screen.getCurrentState().getStack().findlist(JavaWorkFlowsAccessListBlock.JACCESS_LIST);
		assertEquals(1, lj.size());
		assertEquals("uc=CHARGE,ud=Check out,uf=Circulation,wa=N", lj.getEntry(0).toString());
		assertTrue(((SelectWizardList) screen).getAccessList().containsKey("CHARGE"));
	}

	@Test
	void verifyListsFilterTheStore() throws Exception {
		// SimpleENID keeps the CATALOG ids 100 and 130; CombinationEntryIdList picks by the main
		// flag or the uniform flag; ShortNames puts the given code first and the store's names
		// after, with no duplicate when the code is already stored.
		load("ENID|100|Author|format=MARC|purpose=CATALOG|main=Y\nENID|130|Uniform|format=MARC|purpose=CATALOG|uniform=Y\nENID|A100|Authority|format=AUTH|purpose=AUTHORITY\nSHORTNAME|AU|Author\n");
		assertEquals("100;100|130;130", new SimpleENID("CATALOG").buildVerifyList());
		assertEquals("100;100", new CombinationEntryIdList("MARC", true, false).buildVerifyList());
		assertEquals("130;130", new CombinationEntryIdList("MARC", false, true).buildVerifyList());
		assertEquals("TI;TI|AU;AU", new ShortNames("TI").buildVerifyList());
		assertEquals("AU;AU", new ShortNames("AU").buildVerifyList());
	}

	/** A policy map's library filter offers ALL, then every library of the store. */
	@Test
	void libraryFilterOffersAllThenTheStoresLibraries() throws Exception {
		// The first combo box must offer ALL and then the LIBR codes in store order; the size
		// check makes sure at least one library exists.
		javax.swing.JComboBox<?> library = all(Start.open(P + "CircMapSearchPolicyBlock"), javax.swing.JComboBox.class).get(0);
		List<String> offered = new ArrayList<String>();
		for (int i = 0; i < library.getItemCount(); i++)
			offered.add(((com.sirsi.platform.verifylist.VerifyItem) library.getItemAt(i)).getValue());
		List<String> expected = new ArrayList<String>(List.of("ALL"));
		for (com.sirsi.hatwrapper.policies.PolicyElement e : PolicyStore.list("LIBR"))
			expected.add(e.getCode());
		assertTrue(expected.size() > 1);
		assertEquals(expected, offered);
	}

	@Test
	void radioChoicesThatShareALabelAreEachDrawn() throws Exception {
		// The six privilege-limit choices all have empty labels; each is a button of its own.
		String profile = Start.describe(Start.open(P + "DisplayUserProfile", "--tab", "10", "uh=DAYS"));
		// uh=DAYS checks the second of the six buttons.
		assertTrue(profile.startsWith("label: privilege_limit\nbutton: \nbutton:  [x]\nbutton: \nbutton: \nbutton: \nbutton: \n"), profile);
	}

	/** A gateway field offers the gateway elements the gateway tree is built from. */
	@Test
	void gatewayFieldOffersTheGatewayTreesElements() throws Exception {
		// The gateway choices are exactly the GATEWAY_TYPE codes in store order, with no ALL entry
		// in front.
		javax.swing.JComboBox<?> gateway = all(Start.open(P + "DisplayWebcatInstall", "uh=WEB"), javax.swing.JComboBox.class).get(0);
		List<String> offered = new ArrayList<String>();
		for (int i = 0; i < gateway.getItemCount(); i++)
			offered.add(((com.sirsi.platform.verifylist.VerifyItem) gateway.getItemAt(i)).getValue());
		List<String> expected = new ArrayList<String>();
		for (com.sirsi.hatwrapper.policies.PolicyElement e : PolicyStore.list(SelectGatewayElement.GATEWAY_TYPE))
			expected.add(e.getCode());
		assertFalse(expected.isEmpty());
		assertEquals(expected, offered);
	}
}
