package Wizards.workflows.Accountabilitywfs;

import java.awt.BorderLayout;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * The state of the item accountability wizards (display, create, modify and delete an item's
 * accountability record). The title's values are simple data; the item's copies are the entries of
 * list {@link #COPY_LIST} (call number IQ, copy number IS, item ID NQ and the copy's accountability
 * values). The copy tab shows the copy chosen in the state's tree: its values are put into the
 * data space, and those of the copy shown before are kept back in its entry.
 */
public class AccountabilityState extends StateObject {
	/** The list of the item's copies. */
	public static final String COPY_LIST = "Lc";
	/** The copy values the copy tab shows from the data space. */
	static final String[] COPY_CODES = { "gM", "gK", "gN", "gL", "gi", "gh", "gO", "gQ", "gP", "gZ", "gg", "gR", "gT",
			"gU", "gS", "gV", "gY", "gX", "gW", "hQ", "hR", "hU", "gc", "ga", "ge", "hV", "gb", "gd", "hS", "hT" };
	/** A copy's own notes list, put into the data space with the copy. */
	static final String NOTES_LIST = "Lm";

	/**
	 * Zero means the divider has not been moved yet.
	 */
	private int dividerLocation;
	private ItemAcntTreePanel treePanel;
	private DataList shownCopy;

	/** True when the wizard creates the record (one named Create...): the title tab then draws its create layout. */
	public boolean isNewAccountabilityRecord() {
		String wizard = getAssociatedWizard();
		if (wizard == null)
			return false;
		// Only the part after the last '.' is tested, so a qualified name such as
		// "a.b.CreateItemAcnt" counts as a create wizard. A name with no '.' is tested whole.
		return wizard.substring(wizard.lastIndexOf('.') + 1).startsWith("Create");
	}

	/** Where the user left the copy tab's divider; 0 until it is moved. */
	public int getDividerLocation() {
		return dividerLocation;
	}

	public void setDividerLocation(int location) {
		dividerLocation = location;
	}

	/** The tree of the item's copies, made from the copy list when first asked and kept for every redraw of the tab. */
	public ItemAcntTreePanel getItemAcntTreePanel() {
		if (treePanel == null)
			treePanel = new ItemAcntTreePanel();
		return treePanel;
	}

	/** Ctrl+F6 on the copy fields (a focus action on field -1) moves the focus to the copy tree. */
	public void gotAction(WizardActionEvent event) {
		Object action = event.getAction();
		// The tree exists only once the copy tab has asked for it; until then the action is
		// ignored.
		if (action instanceof FocusActionObject && ((FocusActionObject) action).getField() != null
				&& ((FocusActionObject) action).getField().intValue() == -1 && treePanel != null)
			treePanel.tree.requestFocusInWindow();
	}

	/** Puts the copy's values into the data space, after keeping the values of the copy shown before in its entry. */
	public void showCopy(DataList copy) {
		// Showing the same copy again would reload its stored values over the edits in the data
		// space, so it is skipped.
		if (copy == shownCopy)
			return;
		// The shown copy's values go back into its entry before shownCopy changes; reversing the
		// order would lose them.
		if (shownCopy != null)
			for (String code : COPY_CODES) {
				SimpleData d = stack.finddata(code);
				// Codes missing from the data space leave the entry's value as it was.
				if (d != null)
					StackSpaceAPI.setEntryData(shownCopy, code, d.getData());
			}
		shownCopy = copy;
		for (String code : COPY_CODES)
			setData(code, copy == null ? "" : StackSpaceAPI.getEntryData(copy, code));
		ListData notes = stack.findlist(NOTES_LIST);
		ListData copyNotes = copy == null ? null : copy.findlist(NOTES_LIST);
		// Every notes list is removed from each level of the stack, so only the new copy's own
		// notes are left.
		if (notes != null)
			for (int i = stack.size() - 1; i >= 0; i--)
				stack.get(i).remove(NOTES_LIST);
		if (copyNotes != null)
			stack.addListData(copyNotes);
	}

	private void setData(String code, String value) {
		SimpleData d = stack.finddata(code);
		// An empty value adds no data; existing data is set to "" rather than removed.
		if (d == null) {
			if (value != null && value.length() > 0)
				stack.addSimpleData(new SimpleData(code, value));
		} else
			d.setData(value == null ? "" : value);
	}

	/**
	 * The tree of the item: the title, its call numbers (IQ) and under each the copies. The copy
	 * given by the item ID "NQ", else the first copy, is chosen at first; choosing another copy
	 * shows its values and draws the screen again.
	 */
	public class ItemAcntTreePanel extends JPanel {
		public static final int TITLE_NODE = 0;
		public static final int CALL_NUMBER_NODE = 1;
		public static final int COPY_NODE = 2;

		final JTree tree;
		private boolean building;

		ItemAcntTreePanel() {
			super(new BorderLayout());
			DefaultMutableTreeNode root = new DefaultMutableTreeNode(new Node(TITLE_NODE, value("IB"), null));
			ListData copies = stack.findlist(COPY_LIST);
			DefaultMutableTreeNode chosen = null;
			boolean itemFound = false;
			for (int i = 0; copies != null && i < copies.size(); i++) {
				DataList copy = copies.getEntry(i);
				String callNumber = entry(copy, "IQ");
				// Copies with the same call number share one node, matched by label. Copies with
				// no call number share one node labelled "".
				DefaultMutableTreeNode callNode = findChild(root, callNumber);
				if (callNode == null) {
					callNode = new DefaultMutableTreeNode(new Node(CALL_NUMBER_NODE, callNumber, null));
					root.add(callNode);
				}
				String itemId = entry(copy, "NQ");
				DefaultMutableTreeNode copyNode = new DefaultMutableTreeNode(new Node(COPY_NODE,
						Translation.translate("$<copy:u>") + " " + entry(copy, "IS") + "  " + itemId, copy));
				callNode.add(copyNode);
				// The first copy is chosen. A later copy replaces it only if its non-empty item ID
				// equals NQ, and itemFound then stops any further match. So the first match wins.
				if (chosen == null || (!itemFound && itemId.length() > 0 && itemId.equals(value("NQ")))) {
					itemFound = chosen != null || itemId.equals(value("NQ"));
					chosen = copyNode;
				}
			}
			tree = new JTree(root);
			tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			// getRowCount grows as rows expand, so nodes at every level end up expanded.
			for (int r = 0; r < tree.getRowCount(); r++)
				tree.expandRow(r);
			tree.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					DataList copy = getSelectedCopy();
					// Choosing the title or a call number node leaves the shown copy as it is.
					if (copy != null)
						showCopy(copy);
					// During construction the selection only loads the copy; the screen is not
					// redrawn while its panel is still being built.
					if (!building && getCurrentScreen() instanceof BasicScreen)
						((BasicScreen) getCurrentScreen()).refreshScreen();
				}
			});
			add(tree, BorderLayout.CENTER);
			building = true;
			// This selection fires the listener, which shows the chosen copy. With no copies, the
			// root is selected and nothing is shown.
			tree.setSelectionPath(new TreePath((chosen == null ? root : chosen).getPath()));
			building = false;
		}

		/** The kind of the chosen node: TITLE_NODE, CALL_NUMBER_NODE or COPY_NODE; -1 when none is chosen. */
		public int getNodeType() {
			Node n = selected();
			return n == null ? -1 : n.type;
		}

		/** The copy entry of the chosen node, or null when it is not a copy. */
		public DataList getSelectedCopy() {
			Node n = selected();
			return n == null ? null : n.copy;
		}

		private Node selected() {
			TreePath path = tree.getSelectionPath();
			return path == null ? null : (Node) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
		}

		private DefaultMutableTreeNode findChild(DefaultMutableTreeNode parent, String label) {
			for (Enumeration<?> e = parent.children(); e.hasMoreElements();) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) e.nextElement();
				if (((Node) child.getUserObject()).label.equals(label))
					return child;
			}
			return null;
		}

		private String entry(DataList copy, String code) {
			String v = StackSpaceAPI.getEntryData(copy, code);
			return v == null ? "" : v;
		}

		private String value(String code) {
			SimpleData d = stack.finddata(code);
			return d == null || d.getData() == null ? "" : d.getData();
		}
	}

	/** A node of the copy tree: its kind, its label and, for a copy, its entry. */
	static class Node {
		final int type;
		final String label;
		final DataList copy;

		Node(int type, String label, DataList copy) {
			this.type = type;
			// A null label becomes "", so findChild and toString never meet null.
			this.label = label == null ? "" : label;
			this.copy = copy;
		}

		public String toString() {
			return label;
		}
	}
}
