/*
 * Exercises the hyperion org unit admin screens by opening each one through Start.open, with a
 * wizard state class and code=value data, and then checking the text that Start.describe returns
 * or reading the current state's stack. The show helper builds the argument array, data reads one
 * code back from the stack, and doubleClick aims a two-click event at a table row. Some tests take
 * listeners off a table or its header and call mouseClicked on them directly. Tables are found
 * with the component walk in SharedScreensTest.
 */
package shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import Screens.hyperion.Adminwfs.ChildrenScreen;
import Screens.hyperion.Adminwfs.HyperionTableModel;
import Wizards.hyperion.Adminwfs.OrgunitManager;
import Wizards.hyperion.Adminwfs.SearchOrgunit;

import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.screen.BasicScreen;

/** The org unit administration screens (Screens/hyperion/Adminwfs) with the org unit wizards' states. */
class OrgunitAdminScreensTest {
	/**
	 * Class names passed as the value after "--state", so the screen opens inside that wizard's
	 * state.
	 */
	static final String MANAGER = "Wizards.hyperion.Adminwfs.OrgunitManager";
	static final String SEARCH = "Wizards.hyperion.Adminwfs.SearchOrgunit";

	/**
	 * Arguments come out as screen class, "--state", state class, then the data in order;
	 * show("ModifyScreen", MANAGER, "Pk=Archive", "Pq=A1") builds a five-element array.
	 */
	static String show(String screen, String state, String... data) throws Exception {
		String[] args = new String[data.length + 3];
		args[0] = "Screens.hyperion.Adminwfs." + screen;
		args[1] = "--state";
		args[2] = state;
		// The data goes after the three fixed entries; with no data the array holds just those
		// three.
		System.arraycopy(data, 0, args, 3, data.length);
		return Start.describe(Start.open(args));
	}

	/**
	 * Looks the code up on the screen's current state stack and gives null when the code is not
	 * there, so callers can tell an absent code from an empty value.
	 */
	static String data(BasicScreen screen, String code) {
		SimpleData d = screen.getCurrentState().getStack().finddata(code);
		return d == null ? null : d.getData();
	}

	static MouseEvent doubleClick(JTable table, int row) {
		// The click lands at x=5, two pixels below the top of the given row, with a click count of
		// 2; at JTable's default row height of 16, row 1 gives y=18.
		return new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, row * table.getRowHeight() + 2, 2, false);
	}

	/**
	 * Each screen should show the data it was opened with, and a children screen opened without a
	 * child list should show no rows.
	 */
	@Test
	void screensOpenWithTheOrgunitData() throws Exception {
		assertTrue(show("ModifyScreen", MANAGER, "Pk=Archive", "Pq=A1").contains("field: A1"));
		// Entries with a "list:" prefix carry comma-separated code=value pairs, which the screen
		// shows as one list entry, here a metadata name and value.
		assertTrue(show("MetadataScreen2", MANAGER, "Pk=Archive", "lo:NP=Colour,NE=red").contains("field: red"));
		assertTrue(show("SearchdataScreen", SEARCH, "src=simplesearch", "fcc=maps").contains("field: maps"));
		assertTrue(show("SearchdataScreen", SEARCH, "src=advsearch").contains("label: search_term"));
		assertTrue(show("SearchJumpScreen", SEARCH, "Ca=7").contains("field: 7"));
		assertTrue(show("RepaginateScreen", MANAGER, "Pk=Archive", "He=N").contains("button: after [x]"));
		assertTrue(show("ImportImageScreen", MANAGER).contains("button: delete_file_after_import"));
		assertTrue(show("SearchDisplayScreen", SEARCH, "Pk=Archive", "lo:NP=Colour,NE=red").contains("label: Colour:"));
		assertFalse(show("ChildrenScreen", MANAGER, "Pk=Archive").contains("row:"));
	}

	/**
	 * With only the parent key the name field is disabled and no extra metadata appears; once a
	 * resource type (Pm) is given, the type choice locks and the other fields fill in.
	 */
	@Test
	void createScreenLocksFieldsUntilAResourceTypeIsChosen() throws Exception {
		String none = show("CreateScreen", MANAGER, "Pk1=Archive");
		assertTrue(none.contains("label: name\nfield:  (disabled)"));
		assertFalse(none.contains("ext_meta_data"));
		String typed = show("CreateScreen", MANAGER, "Pk1=Archive", "Pm=PHOTO", "Pk=Box 1", "lo:NH=COLOUR,NE=sepia");
		assertTrue(typed.contains("choice: PHOTO (disabled)"));
		// The trailing newline makes the check match a field whose whole value is "Box 1".
		assertTrue(typed.contains("field: Box 1\n"));
		assertTrue(typed.contains("choice: COLOUR\nfield: sepia"));
	}

	/**
	 * dm=3 leaves the image range editable and Pb at "N"; dm=2 with Cd=0 disables the range and
	 * the selected-images button and sets Pb to "Y".
	 */
	@Test
	void deleteScreenRangeFollowsTheChoice() throws Exception {
		Object selected = Start.open("Screens.hyperion.Adminwfs.DeleteScreen", "--state", MANAGER, "Pk=Box", "dm=3");
		assertTrue(Start.describe(selected).contains("label: image_range\nfield: \n"));
		assertEquals("N", data((BasicScreen) selected, "Pb"));
		Object all = Start.open("Screens.hyperion.Adminwfs.DeleteScreen", "--state", MANAGER, "Pk=Box", "dm=2", "Cd=0");
		String text = Start.describe(all);
		assertTrue(text.contains("label: image_range (disabled)\nfield:  (disabled)"));
		assertTrue(text.contains("button: selected_images (disabled)"));
		assertEquals("Y", data((BasicScreen) all, "Pb"));
	}

	/**
	 * DM, DL and DO fill the "from", "to" and "of" fields, and each lf entry becomes a numbered
	 * row; an entry with only MN shows its name as "$(434)".
	 */
	@Test
	void searchResultsShowTheHitsAndOpenOneOnDoubleClick() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open("Screens.hyperion.Adminwfs.SearchResultsScreen", "--state", SEARCH,
				"DM=1", "DL=2", "DO=9", "lf:WD=1,MN=434", "lf:WD=2,Pk=Box 2,Pq=B2,Pm=PHOTO");
		String text = Start.describe(screen);
		assertTrue(text.contains("field: 1\nlabel: to1\nfield: 2\nlabel: of1\nfield: 9"));
		assertTrue(text.contains("row: no=1 name=$(434)"));
		assertTrue(text.contains("row: no=2 name=Box 2 alt_id=B2 resource_type=PHOTO"));
		// The first JTable in the depth-first walk of the screen panel is the results table.
		JTable table = SharedScreensTest.find(screen.getScreenPanel(), JTable.class, new ArrayList<JTable>()).get(0);
		// Only the SearchOrgunit listener gets the double-click on row 1, which puts that hit's
		// Pq, "B2", on the stack.
		for (MouseListener l : table.getMouseListeners())
			if (l instanceof SearchOrgunit.TableActionListener)
				l.mouseClicked(doubleClick(table, 1));
		assertEquals("B2", data(screen, "Pq"));
		// Entries in a lob list fill rows just as lf entries do.
		assertTrue(show("SearchResultsScreen", SEARCH, "lob:WD=1,Pk=Box 1").contains("row: no=1 name=Box 1"));
	}

	/**
	 * With rows Box 2, Box 1 and Box 3, three header clicks on the name column put Box 1, then Box
	 * 3, then Box 1 first, so the second click on the same column turns the order round and the
	 * third turns it back.
	 */
	@Test
	void repeatedHeaderClicksOnTheSortedColumnTurnTheOrderRound() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open("Screens.hyperion.Adminwfs.SearchResultsScreen", "--state", SEARCH,
				"lf:WD=1,Pk=Box 2", "lf:WD=2,Pk=Box 1", "lf:WD=3,Pk=Box 3");
		JTable table = SharedScreensTest.find(screen.getScreenPanel(), JTable.class, new ArrayList<JTable>()).get(0);
		// One pixel inside the header rectangle of column 1 makes the click resolve to that
		// column.
		int x = table.getTableHeader().getHeaderRect(1).x + 1;
		java.util.List<Object> firsts = new ArrayList<Object>();
		for (int click = 0; click < 3; click++) {
			// The sorting listener is picked out by the end of its class name, so other header
			// listeners do not see the clicks.
			for (MouseListener l : table.getTableHeader().getMouseListeners())
				if (l.getClass().getName().endsWith("ColumnListener"))
					l.mouseClicked(new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, 0, 0, x, 2, 1, false));
			firsts.add(table.getValueAt(0, 1));
		}
		assertEquals(java.util.List.of("Box 1", "Box 3", "Box 1"), firsts);
	}

	/**
	 * The manager's stack is built by hand: parent key Pk, a lob list with one child (Pk and Pm),
	 * and an empty lb list; getChildren must hand back that same lob list.
	 */
	@Test
	void childrenTableSelectsAndOpensAChild() {
		OrgunitManager manager = new OrgunitManager();
		StackSpace stack = manager.getStack();
		stack.addSimpleData(new SimpleData("Pk", "Archive"));
		ListData lob = new ListData("lob", null);
		DataList child = new DataList(null);
		child.addSimpleData(new SimpleData("Pk", "Box 1"));
		child.addSimpleData(new SimpleData("Pm", "PHOTO"));
		lob.add(child);
		stack.addListData(lob);
		stack.addListData(new ListData("lb", null));
		assertSame(lob, manager.getChildren());
		manager.prepareScreen(new ChildrenScreen());

		OrgunitManager.CreatePanes panes = manager.new CreatePanes(new JPanel());
		HyperionTableModel model = new HyperionTableModel(manager.getChildren());
		model.addColumn("$<name:c>", "Pk", 0, false);
		JTable table = new JTable(model);
		OrgunitManager.CreatePanes.TableActionListener listener = panes.new TableActionListener(model);
		// The listener is registered for selection changes and row 0 is selected before the
		// double-click, so the click acts on a selected row.
		table.getSelectionModel().addListSelectionListener(listener);
		table.setRowSelectionInterval(0, 0);

		listener.mouseClicked(doubleClick(table, 0));
		assertEquals("Box 1", stack.finddata("Pk").getData());
		assertEquals("PHOTO", stack.finddata("Pm").getData());
		// The child has no Pq, yet after opening it Pq is present on the stack as an empty string.
		assertEquals("", stack.finddata("Pq").getData());
		// Opening a child empties the lob list it came from.
		assertEquals(0, lob.size());
	}

	/** The create screen's resource type field offers the store's resource types; choosing one unlocks the other fields. */
	@Test
	void createScreenOffersTheResourceTypesOfTheStore() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open("Screens.hyperion.Adminwfs.CreateScreen", "--state", MANAGER, "Pk1=Archive");
		javax.swing.JComboBox<?> type = SharedScreensTest.find(screen.getScreenPanel(), javax.swing.JComboBox.class, new ArrayList<javax.swing.JComboBox>()).get(0);
		java.util.List<String> offered = new ArrayList<String>();
		for (int i = 0; i < type.getItemCount(); i++)
			offered.add(type.getItemAt(i).toString());
		// The combo's first item is an empty choice, followed by the ORGA codes in store order.
		java.util.List<String> types = new ArrayList<String>(java.util.List.of(""));
		for (com.sirsi.hatwrapper.policies.PolicyElement e : com.sirsi.hatwrapper.policies.PolicyStore.list("ORGA"))
			types.add(e.getCode());
		// The store must hold at least one type, or selecting index 1 below would not be possible.
		assertTrue(types.size() > 1);
		assertEquals(types, offered);
		type.setSelectedIndex(1);
		assertEquals(types.get(1), data(screen, "Pm"));
		// A name field with no "(disabled)" mark shows that picking a type unlocked it.
		assertTrue(Start.describe(screen).contains("label: name\nfield: \n"));
	}
}
