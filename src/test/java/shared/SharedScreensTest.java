/*
 * Exercises the shared screens by opening each one through Start.open with its class name and
 * arguments, where "--tab" picks a tab and values after "--" go to the screen's constructor, and
 * then checks the text from Start.describe or the Swing components themselves. The helpers show,
 * find and items are also used by the org unit tests. Tests that add policy entries or set a
 * system property undo them in finally blocks, so later tests see the store as before. FullAt
 * throws at one chosen list entry, standing for a page that is full there, so the tests can check
 * where the description block would go on.
 */
package shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import Screens.shared.BibliographicDescriptionScreenBlock;
import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.workflows.Circwfs.ItemGlossary;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/** The shared screens (Screens/shared), opened through the start. */
class SharedScreensTest {

	/**
	 * Unlike the org unit helper, this one takes the whole argument list, screen class included.
	 */
	static String show(String... args) throws Exception {
		return Start.describe(Start.open(args));
	}

	/**
	 * Walks the component tree depth first, checking a component before its children, and adds
	 * every match to the caller's list, which it also returns; get(0) on the result is therefore
	 * the first match in that order.
	 */
	static <T extends Component> List<T> find(Component c, Class<T> type, List<T> found) {
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				find(child, type, found);
		return found;
	}

	/**
	 * String.valueOf makes a null item read as "null" rather than failing.
	 */
	static List<String> items(JComboBox<?> box) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < box.getItemCount(); i++)
			items.add(String.valueOf(box.getItemAt(i)));
		return items;
	}

	/**
	 * Tab 4 of the property screen holds the startup options and the no-properties note, tab 1
	 * holds neither, and the helper screen's tab 4 keeps the note but drops the startup options.
	 */
	@Test
	void propertyScreenShowsStartupOptionsAndNoPropertiesTab() throws Exception {
		String screen = show("Screens.shared.PropertyScreen", "--tab", "4");
		assertTrue(screen.contains("label: display_prop_page"));
		assertTrue(screen.contains("button: never_lc [x]"));
		assertTrue(screen.contains("label: no_properties_available"));
		assertFalse(show("Screens.shared.PropertyScreen", "--tab", "1").contains("no_properties_available"));
		String helper = show("Screens.shared.HelperPropertyScreen", "--tab", "4");
		assertFalse(helper.contains("display_prop_page"));
		assertTrue(helper.contains("no_properties_available"));
	}

	@Test
	void sessionScreensShowTheirData() throws Exception {
		assertTrue(show("Screens.shared.BasicSessionScreen", "wc=Y").contains("button: review_settings_each_session [x]"));
		assertTrue(show("Screens.shared.StandaloneSessionScreen", "--tab", "2", "FE=BRANCH").contains("choice: BRANCH"));
		assertTrue(show("Screens.shared.BarcodeValidationSessionScreen", "wd=U1", "wf=I1").contains("field: U1"));
		// The "false" after "--" is a constructor argument; with it the screen drops the user ID
		// field and shows only the item field.
		String itemsOnly = show("Screens.shared.BarcodeValidationSessionScreen", "wf=I1", "--", "false");
		assertFalse(itemsOnly.contains("user_id"));
		assertTrue(itemsOnly.contains("field: I1"));
	}

	@Test
	void acqSessionFollowsItsDisableRulesAndLists() throws Exception {
		// _CFG_MULTI is set for this test alone and cleared in finally, so other tests run without
		// it.
		System.setProperty("_CFG_MULTI", "1");
		try {
			// With wy=Y the segment count and the percentage split are disabled, while the library
			// and fiscal cycle choices show BRANCH and 2027.
			BasicScreen screen = (BasicScreen) Start.open("Screens.shared.AcqSessionScreen", "--tab", "2", "wy=Y", "wm=S", "wa=BRANCH", "wb=2027");
			String text = Start.describe(screen);
			assertTrue(text.contains("label: specify_segments_number_property (disabled)"));
			assertTrue(text.contains("choice: percentage_split (disabled)"));
			assertTrue(text.contains("choice: BRANCH"));
			assertTrue(text.contains("choice: 2027"));
			List<List<String>> lists = new ArrayList<List<String>>();
			for (JComboBox<?> box : find(screen.getScreenPanel(), JComboBox.class, new ArrayList<JComboBox>()))
				lists.add(items(box));
			// One of the combo boxes must list "all_uc", MAIN and BRANCH in that order; the
			// message shows all lists on failure.
			assertTrue(lists.contains(List.of("all_uc", "MAIN", "BRANCH")), lists.toString());
			// ticking "display single segment" off enables the segment count again
			screen.getCurrentState().getStack().finddata("wy").setData("N");
			// refreshScreen applies the disable rules again after wy changes; the newline straight
			// after the label means it no longer carries "(disabled)".
			screen.getCurrentState().refreshScreen();
			assertTrue(Start.describe(screen).contains("label: specify_segments_number_property\n"));
		} finally {
			System.clearProperty("_CFG_MULTI");
		}
	}

	@Test
	void acqSessionShowsSavedMultipleFundingByItsLabel() throws Exception {
		// A saved funding mode of M shows as the multiple_funding choice under the funding label.
		String text = show("Screens.shared.AcqSessionScreen", "--tab", "2", "wm=M");
		assertTrue(text.contains("label: funding\nchoice: multiple_funding\n"), text);
	}

	/**
	 * The current title button appears only when IQ is given along with the author, title and NQ;
	 * without IQ it is left out.
	 */
	@Test
	void selectSearchOffersTheCurrentTitleOnlyWithAllItsData() throws Exception {
		String all = show("Screens.shared.SelectSearchScreen", "IA=Melville", "IB=Moby Dick", "NQ=I1", "IQ=PS1");
		assertTrue(all.contains("button: current_title"));
		assertTrue(all.contains("field: Moby Dick"));
		assertTrue(all.contains("button: search [x]"));
		assertFalse(show("Screens.shared.SelectSearchScreen", "IA=Melville", "IB=Moby Dick", "NQ=I1").contains("current_title"));
	}

	@Test
	void searchResultShowsCountAndRows() throws Exception {
		String text = show("Screens.shared.DisplaySearchResult", "DO=2", "LB:IB=Emma,IA=Austen,IF=1815", "LB:IB=Walden,IA=Thoreau,IF=1854");
		// DO=2 gives the count line and one row per LB entry; DO=0 gives no count line.
		assertTrue(text.contains("D667  2  items"));
		assertTrue(text.contains("title=Emma author=Austen pub_year_s=1815"));
		assertTrue(text.contains("title=Walden author=Thoreau"));
		assertFalse(show("Screens.shared.DisplaySearchResult", "DO=0").contains("D667"));
	}

	@Test
	void bibliographicDescriptionGlossesTheClassification() throws Exception {
		// The CLRN entry is added for this test and removed in finally; its glossary shows as a
		// tooltip of the form "code: description".
		PolicyStore.add(new PolicyElement("CLRN", "SECRET", "Secret material"));
		try {
			BasicScreen block = (BasicScreen) Start.open("Screens.shared.BibliographicDescriptionScreenBlock", "gE=SECRET");
			assertTrue(Start.describe(block).contains("field: SECRET"));
			List<String> tips = new ArrayList<String>();
			for (JComponent c : find(block.getScreenPanel(), JComponent.class, new ArrayList<JComponent>()))
				if (c.getToolTipText() != null)
					tips.add(c.getToolTipText());
			assertTrue(tips.contains("SECRET: Secret material"), tips.toString());
		} finally {
			PolicyStore.remove("CLRN", "SECRET");
		}
	}

	@Test
	void listBuildersAndGlossariesReadTheStore() {
		// With the ITEM entry in the store the glossary reads "code: description"; once it is
		// removed, only the code is left.
		PolicyStore.add(new PolicyElement("ITEM", "31234", "Moby Dick, copy 1"));
		assertEquals("31234: Moby Dick, copy 1", new ItemGlossary("31234").toString());
		PolicyStore.remove("ITEM", "31234");
		assertEquals("99", new ItemGlossary("99").toString());
		// The built lists are value;label pairs joined by "|", and the library list starts with
		// the "all" entry before MAIN.
		assertTrue(((String) new BuildLibrAcqDLookupList().buildVerifyList()).startsWith("$<all_uc>;ALL|MAIN;MAIN"));
		assertTrue(((String) new BuildFiscalCycleList().buildVerifyList()).contains("2026;2026|2027;2027"));
	}

	@Test
	void libraryListForChangingUsersOffersOnlyTheStationsLibraryWhereALookupSearchesAny() throws Exception {
		com.sirsi.platform.wizard.StateObject state = new com.sirsi.platform.wizard.StateObject();
		state.getStack().addSimpleData(new com.sirsi.platform.dataspace.SimpleData("FE", "BRANCH"));
		String[][] lists = { { "FLOW:Wizards.shared.LookupLibraryUserModifyAll", "+$<all_uc>;ALL_LIBS|BRANCH;BRANCH" },
				{ "FLOW:Wizards.shared.LookupLibraryUserModifySearch", "+$<all_uc>;ALL_LIBS|MAIN;MAIN|BRANCH;BRANCH" } };
		for (String[] list : lists) {
			// The builder class name is whatever follows the "FLOW:" prefix; it is made through
			// its no-argument constructor and given the state before the list is built.
			com.sirsi.platform.wizard.BuildVerifyList builder = (com.sirsi.platform.wizard.BuildVerifyList) Class
					.forName(list[0].substring("FLOW:".length())).getDeclaredConstructor().newInstance();
			builder.setState(state);
			assertEquals(list[1], builder.buildVerifyList());
		}
	}

	@Test
	void eachCopyShowsItsOwnStatus() throws Exception {
		// the status is set afresh for each copy; each copy's field shows the value it had when placed
		String copies = show("Screens.shared.BibliographicDescriptionScreenBlock", "NC=Y", "LN:IQ=PS1,IS=1,IG=ON SHELF", "LN:IQ=PS1,IS=2,IG=CHECKEDOUT");
		assertTrue(copies.contains("field: 1\nfield: ON SHELF\n") && copies.contains("field: 2\nfield: CHECKEDOUT\n"), copies);
	}

	@Test
	void aCopyWithoutStatusShowsNoOtherText() throws Exception {
		// Copies 1 and 3 have no IG, and their status fields must be empty rather than keep copy
		// 2's "ON SHELF".
		String copies = show("Screens.shared.BibliographicDescriptionScreenBlock", "NC=Y", "nI=Y", "No=1", "IC=2", "LN:IQ=PS1,IS=1",
				"LN:IS=2,IG=ON SHELF", "LN:IS=3");
		assertTrue(copies.contains("field: 1\nfield: \n") && copies.contains("field: 3\nfield: \n"), copies);
	}

	/** The description when the page has no room for entry "at" of list "list" (the block then stops and notes where to go on). */
	static class FullAt extends BibliographicDescriptionScreenBlock {
		/**
		 * The code of the list whose entry throws.
		 */
		final String list;
		/**
		 * The index of the entry in that list that throws.
		 */
		final int at;

		FullAt(int nIndex, int where, String list, int at) {
			super(nIndex, where);
			this.list = list;
			this.at = at;
		}

		/**
		 * Only the single pair (list, at) throws; every other entry comes from the parent
		 * unchanged.
		 */
		public DataList getListEntry(String listCode, int index) {
			if (listCode.equals(list) && index == at)
				throw new IndexOutOfBoundsException();
			return super.getListEntry(listCode, index);
		}
	}

	/**
	 * Builds the arguments as class name, data, then "--", "-1", "-1", list and at, which line up
	 * in order with FullAt's four constructor parameters.
	 */
	static BibliographicDescriptionScreenBlock fullAt(String list, int at, String... data) throws Exception {
		List<String> args = new ArrayList<String>(List.of(data));
		// getName gives the nested class's binary name, with "$", which Class.forName accepts.
		args.add(0, FullAt.class.getName());
		args.addAll(List.of("--", "-1", "-1", list, String.valueOf(at)));
		return (BibliographicDescriptionScreenBlock) Start.open(args.toArray(new String[0]));
	}

	@Test
	void aTagListThatRunsOutOfSpaceGoesOnAtThatTagAndStopsTheLaterSections() throws Exception {
		String[] data = { "gE=SECRET", "LT:NH=100,NP=Author,NE=Herbert", "LT:NH=245,NP=Title,NE=Dune", "LJ:NH=852,NP=Place,NE=Stacks",
				"LJ:NH=866,NP=Held,NE=v.1-3" };
		// Running out at LT entry 1 leaves the block at section 1, index 1, and the classification
		// (SECRET), which comes later, is not drawn.
		BibliographicDescriptionScreenBlock bib = fullAt("LT", 1, data);
		// section 1 is the bibliographic tags, 2 the holdings tags
		assertEquals("1/1", bib.getWhere() + "/" + bib.getIndex());
		assertFalse(Start.describe(bib).contains("SECRET"));
		// Running out in the holdings tags stops at section 2, index 1, with the classification
		// still undrawn.
		bib = fullAt("LJ", 1, data);
		assertEquals("2/1", bib.getWhere() + "/" + bib.getIndex());
		assertFalse(Start.describe(bib).contains("SECRET"));
	}

	@Test
	void anAccountabilityListThatRunsOutOfSpaceGoesOnAtThatEntry() throws Exception {
		String[] data = { "Li:hA=A1", "Li:hA=A2", "Lj:hH=N1", "Lj:hH=N2" };
		// section 3 is the access restrictions, 4 the need-to-know list
		BibliographicDescriptionScreenBlock bib = fullAt("Li", 1, data);
		assertEquals("3/1", bib.getWhere() + "/" + bib.getIndex());
		bib = fullAt("Lj", 1, data);
		assertEquals("4/1", bib.getWhere() + "/" + bib.getIndex());
	}

	@Test
	void resumingAtTheAccessRestrictionsAlsoDrawsTheWholeNeedToKnowList() throws Exception {
		// The constructor arguments "1" and "3" resume at access restriction index 1; the exact
		// expected text shows that A2 is drawn, then both need-to-know entries, and nothing else.
		String shown = show("Screens.shared.BibliographicDescriptionScreenBlock", "Li:hA=A1", "Li:hA=A2", "Lj:hH=N1", "Lj:hH=N2", "--", "1", "3");
		assertEquals("label: acnt_access_restrictions \nfield: A2\nlabel: need_to_know \nfield: N1\nfield: N2\n", shown);
	}
}
