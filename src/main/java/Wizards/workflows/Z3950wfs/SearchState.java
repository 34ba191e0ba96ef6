package Wizards.workflows.Z3950wfs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import Screens.workflows.Z3950wfs.HitListScreen;
import Screens.workflows.Z3950wfs.HitListTableModel;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of a Z39.50 search. A search gives "ab" result sets, one a server (its name "Ma<i>",
 * its count of records "rc<i>"); the hits of set i are the entries of list "hl<i>": the hit
 * number "hn" and up to four display lines "l1".."l4", and the fields of the hit's record in the
 * entry's own list "l4". Choosing a hit makes it the current one ("Ca", as the jump-to-hit
 * screen sets it); a double click displays its record.
 */
public class SearchState extends StateObject {
	/** The list code of a result set's hits, followed by the set's index. */
	public static final String HIT_LIST = "hl";
	/** The list of the displayed record's fields. */
	public static final String RECORD_LIST = "l4";
	/**
	 * Index j holds display line j+1, which lineCount relies on; "l4" is also RECORD_LIST, and
	 * finddata and findlist keep the line and the list apart.
	 */
	private static final String[] LINE_CODES = { "l1", "l2", "l3", "l4" };

	/** Gives the hit list screen the table of each result set that has hits. */
	public void prepareScreen(Object screen) {
		// Any other screen is left as it is.
		if (!(screen instanceof HitListScreen))
			return;
		HitListScreen hitList = (HitListScreen) screen;
		hitList.defineStructures();
		for (int i = 0; i < resultSetCount(); i++) {
			ListData hits = stack.findlist(HIT_LIST + i);
			// A set without a hit list gets no table, but the others keep their own index i, so
			// each table stays tied to its set number.
			if (hits == null)
				continue;
			HitListTableModel model = new HitListTableModel(hits);
			// The listener carries i so that choices in this table act on this set, and lineCount
			// fixes how many line columns the table shows.
			hitList.setListModelListenerColumns(i, hits, model, new TableActionListener(i, model), lineCount(hits));
		}
	}

	/** The number of result sets ("ab"), 0 when not given. */
	public int resultSetCount() {
		SimpleData d = stack.finddata("ab");
		try {
			// Surrounding spaces are allowed; a value that is not a number counts as 0, so no
			// tables are set up.
			return d == null ? 0 : Integer.parseInt(d.getData().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Makes the hit of a result set the current one. */
	public void selectHit(int set, DataList hit) {
		if (hit == null)
			return;
		// "Ca" holds the hit's number "hn", not its row, and a missing number is stored as "".
		setData("Ca", StackSpaceAPI.getEntryData(hit, "hn"));
		refreshScreen();
	}

	/** Makes the hit current and puts its record's fields into the record list the display screen shows. */
	public void displayHit(int set, DataList hit) {
		selectHit(set, hit);
		if (hit == null)
			return;
		// The record list is removed from every level of the stack before the new one is added, so
		// the previous record's fields cannot be found instead.
		for (int i = stack.size() - 1; i >= 0; i--)
			stack.get(i).remove(RECORD_LIST);
		ListData fields = hit.findlist(RECORD_LIST);
		// A hit without fields still gets an empty list, so the display shows no fields rather
		// than the previous record's.
		stack.addListData(fields != null ? fields : new ListData(RECORD_LIST, null));
		refreshScreen();
	}

	/** How many display lines (l1..l4, after the hit number) the hits of a set have. */
	static int lineCount(ListData hits) {
		// Scans from l4 down and stops at the first line found, checking only lines above the
		// count so far; for example, hits with l1,l2 and with l1,l3 give 3.
		int lines = 0;
		for (int i = 0; i < hits.size(); i++)
			for (int j = LINE_CODES.length; j > lines; j--)
				if (hits.getEntry(i).finddata(LINE_CODES[j - 1]) != null) {
					lines = j;
					break;
				}
		return lines;
	}

	/**
	 * Creates the data when it is missing; a null value is stored as "".
	 */
	private void setData(String code, String value) {
		SimpleData d = stack.finddata(code);
		if (d == null)
			stack.addSimpleData(new SimpleData(code, value == null ? "" : value));
		else
			d.setData(value == null ? "" : value);
	}

	/**
	 * The listener of a result set's hit table: choosing a row makes its hit current, a double click
	 * displays the hit's record.
	 */
	public class TableActionListener extends MouseAdapter implements ListSelectionListener {
		private final int set;
		private final ListTableModel model;

		public TableActionListener(int set, ListTableModel model) {
			this.set = set;
			this.model = model;
		}

		public void valueChanged(ListSelectionEvent e) {
			// Events are skipped while the selection is still changing, so a drag makes a hit
			// current only once.
			if (e.getValueIsAdjusting() || !(e.getSource() instanceof ListSelectionModel))
				return;
			// With several rows chosen, the lowest one becomes current; the index is -1 when
			// nothing is chosen.
			int row = ((ListSelectionModel) e.getSource()).getMinSelectionIndex();
			if (row >= 0)
				selectHit(set, model.getSelectedEntry(row));
		}

		public void mouseClicked(MouseEvent e) {
			// Single clicks are left to valueChanged; only a double click or more displays the
			// record.
			if (e.getClickCount() < 2 || !(e.getSource() instanceof javax.swing.JTable))
				return;
			// rowAtPoint gives -1 for a click below the last row, which is then ignored.
			int row = ((javax.swing.JTable) e.getSource()).rowAtPoint(e.getPoint());
			if (row >= 0)
				displayHit(set, model.getSelectedEntry(row));
		}
	}
}
