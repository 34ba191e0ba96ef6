package Wizards.hyperion.Adminwfs;

import Screens.hyperion.Adminwfs.ChildrenScreen;
import Screens.hyperion.Adminwfs.HyperionTableModel;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.wizard.StateObject;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The state of the org unit manager, the wizard that keeps the organisation units. The current
 * unit's values are simple data (name "Pk", alternative ID "Pq", resource type "Pm", description
 * "Pr", access level "Pw"); its children are the entries of list "lb", or of "lob" while "lb" is
 * empty. A unit's screen sits in panes beside a navigation tree of the unit and its children; in
 * the children table a click selects a child and a double click opens it.
 */
public class OrgunitManager extends StateObject {
	/** The values of a unit that opening it makes the current unit's. */
	static final String[] UNIT_CODES = { "Pk", "Pq", "Pm", "Pr", "Pw" };

	/** The current unit's children: list "lb", or "lob" while "lb" is empty; null when neither exists. */
	public ListData getChildren() {
		ListData children = stack.findlist("lb");
		return children != null && children.size() > 0 ? children : stack.findlist("lob");
	}

	/** Gives the children screen its panes, its table model and the listener of its table. */
	public void prepareScreen(Object screen) {
		ListData children = getChildren();
		if (screen instanceof ChildrenScreen && children != null) {
			CreatePanes panes = new CreatePanes(((ChildrenScreen) screen).getScreenPanel());
			HyperionTableModel model = new HyperionTableModel(children);
			((ChildrenScreen) screen).setListModel(panes.new TableActionListener(model), model, panes);
		}
	}

	/**
	 * Opens a child: its values become the current unit's. The children lists belonged to the
	 * unit left, so they are emptied until the server sends the opened unit's children.
	 */
	public void openChild(DataList child) {
		copyUnit(child, stack);
		for (String code : new String[] { "lb", "lob" })
			if (stack.findlist(code) != null)
				stack.findlist(code).clear();
		refreshScreen();
	}

	/** Copies a unit's values from its entry into the data space, an absent value as empty. */
	static void copyUnit(DataList unit, StackSpace stack) {
		for (String code : UNIT_CODES) {
			SimpleData value = unit.finddata(code);
			String text = value == null ? "" : value.getData();
			if (stack.finddata(code) == null)
				stack.addSimpleData(new SimpleData(code, text));
			else
				stack.finddata(code).setData(text);
		}
	}

	/** The entry of the row that a table listener was told of, or null. */
	static DataList rowEntry(ListTableModel model, int row) {
		return row < 0 ? null : model.getSelectedEntry(row);
	}

	/** The panes of a unit's screen: the navigation tree on the left, the screen on the right. */
	public class CreatePanes {
		private final JTree navigation;
		private final JSplitPane panes;

		public CreatePanes(JComponent screen) {
			DefaultMutableTreeNode unit = new DefaultMutableTreeNode(valueOf("Pk"));
			ListData children = getChildren();
			for (int i = 0; children != null && i < children.size(); i++) {
				SimpleData name = children.getEntry(i).finddata("Pk");
				unit.add(new DefaultMutableTreeNode(name == null ? "" : name.getData()));
			}
			navigation = new JTree(unit);
			JScrollPane left = new JScrollPane(navigation);
			panes = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, screen);
			panes.setDividerLocation(left.getPreferredSize().width);
		}

		private String valueOf(String code) {
			SimpleData d = stack.finddata(code);
			return d == null ? "" : d.getData();
		}

		/** Where the divider between the navigation tree and the screen is, in pixels from the left. */
		public int getNavigationDividerLocation() {
			return panes.getDividerLocation();
		}

		/** Listens to the children table: a row chosen is marked in the navigation tree, a double click opens it. */
		public class TableActionListener extends MouseAdapter implements ListSelectionListener {
			private final ListTableModel model;

			public TableActionListener(ListTableModel model) {
				this.model = model;
			}

			public void valueChanged(ListSelectionEvent e) {
				if (e.getValueIsAdjusting())
					return;
				DataList child = rowEntry(model, ((ListSelectionModel) e.getSource()).getMinSelectionIndex());
				if (child != null) {
					DefaultMutableTreeNode unit = (DefaultMutableTreeNode) navigation.getModel().getRoot();
					int index = child.getIndexPosition();
					if (index >= 0 && index < unit.getChildCount())
						navigation.setSelectionPath(new TreePath(((DefaultMutableTreeNode) unit.getChildAt(index)).getPath()));
				}
			}

			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() != 2 || !(e.getSource() instanceof JTable))
					return;
				JTable table = (JTable) e.getSource();
				DataList child = rowEntry(model, table.rowAtPoint(e.getPoint()));
				if (child != null)
					openChild(child);
			}
		}
	}
}
