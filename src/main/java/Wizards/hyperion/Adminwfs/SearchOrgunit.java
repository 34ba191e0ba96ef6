package Wizards.hyperion.Adminwfs;

import Screens.hyperion.Adminwfs.SearchResultsScreen;
import Screens.hyperion.Adminwfs.SearchTableModel;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.wizard.StateObject;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The state of the org unit search. The hits are the entries of list "lf" (hits "DM" to "DL" of
 * "DO"), or of "lob" while "lf" is empty; in the results table a double click opens a hit, its values becoming the unit shown ("Pk", "Pq", "Pm", "Pr", "Pw").
 */
public class SearchOrgunit extends StateObject {
	/** The hits: list "lf", or "lob" while "lf" is empty; null when neither exists. */
	public ListData getHits() {
		ListData hits = stack.findlist("lf");
		// The same fallback as the org unit manager's children: an empty "lf" gives way to "lob".
		return hits != null && hits.size() > 0 ? hits : stack.findlist("lob");
	}

	/** Gives the results screen its table model and the listener of its table. */
	public void prepareScreen(Object screen) {
		ListData hits = getHits();
		// Other screens, or no hits list at all, are left as they are.
		if (screen instanceof SearchResultsScreen && hits != null) {
			SearchTableModel model = new SearchTableModel(hits);
			((SearchResultsScreen) screen).setListModel(new TableActionListener(model), model);
		}
	}

	/** Opens a hit: its values become the unit shown. */
	public void openHit(DataList hit) {
		// Every unit value is overwritten, an absent one with empty; unlike opening a child, no
		// list is cleared, so the hits stay for another pick.
		OrgunitManager.copyUnit(hit, stack);
		refreshScreen();
	}

	/** Listens to the results table: a double click opens a hit. */
	public class TableActionListener extends MouseAdapter implements ListSelectionListener {
		private final ListTableModel model;

		public TableActionListener(ListTableModel model) {
			this.model = model;
		}

		/** The table shows the row chosen; nothing opens until a double click. */
		public void valueChanged(ListSelectionEvent e) {
		}

		public void mouseClicked(MouseEvent e) {
			// Only a double click on the table opens a hit.
			if (e.getClickCount() != 2 || !(e.getSource() instanceof JTable))
				return;
			// A point outside every row gives -1 and so no hit.
			DataList hit = OrgunitManager.rowEntry(model, ((JTable) e.getSource()).rowAtPoint(e.getPoint()));
			if (hit != null)
				openHit(hit);
		}
	}
}
