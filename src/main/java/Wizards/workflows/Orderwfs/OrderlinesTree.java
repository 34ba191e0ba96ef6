package Wizards.workflows.Orderwfs;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.TreeNodeAction;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * A tree of an order (the root, node type 0), its lines (list "LL", type 1, by line number "SA")
 * and each line's distributions (its own list "Ls", type 2). A new selection is handed to the
 * wizard state as a tree node action on the selected row.
 */
public abstract class OrderlinesTree {
	public static final int ORDERLINE_NODE = 1;
	public static final int DISTRIBUTION_NODE = 2;

	protected final StateObject state;
	/**
	 * The empty model is only a placeholder; reload() replaces it before the constructor ends.
	 */
	protected final JTree tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
	protected DefaultMutableTreeNode root;

	protected OrderlinesTree(final StateObject state) {
		this.state = state;
		// Single selection, so rows[0] in the listener is the whole selection.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// The tree is built before the listener is added, so the first build sends no action to
		// the state.
		reload();
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				int[] rows = tree.getSelectionRows();
				// A selection cleared to nothing gives null or no rows, and then no action is
				// sent.
				if (rows != null && rows.length > 0)
					state.gotAction(new WizardActionEvent(tree, new TreeNodeAction(0, rows[0], 0)));
			}
		});
	}

	/** The node object of the order (its number "SA"), of a line and of a distribution. */
	protected Object createOrderNode() {
		// The order node has no entry and line number -1; a missing SA shows as empty text.
		return createListNode(null, state.getStack().finddata("SA") == null ? "" : state.getStack().finddata("SA").getData(), -1);
	}

	protected abstract Object createOrderlineNode(DataList line);

	protected Object createDistributionNode(DataList line, DataList distribution) {
		// A distribution carries its line's SA number, so findEntryIndex can lead back from it to
		// its line.
		return createListNode(distribution, distributionText(distribution), count(line, "SA"));
	}

	/** The tree's node object of the order or a distribution: its entry, its text and its line. */
	protected abstract Object createListNode(DataList entry, String text, int lineNumber);

	/** Builds the tree again from the lines of the state's data space. */
	public void reload() {
		root = new DefaultMutableTreeNode(createOrderNode());
		ListData lines = state.getStack().findlist("LL");
		for (int i = 0; lines != null && i < lines.size(); i++) {
			DataList line = lines.getEntry(i);
			DefaultMutableTreeNode lineNode = new DefaultMutableTreeNode(createOrderlineNode(line));
			ListData dists = line.findlist("Ls");
			for (int j = 0; dists != null && j < dists.size(); j++)
				lineNode.add(new DefaultMutableTreeNode(createDistributionNode(line, dists.getEntry(j)), false));
			root.add(lineNode);
		}
		tree.setModel(new DefaultTreeModel(root));
		// getRowCount is read on each pass and grows as rows expand, so every line, including the
		// last, is opened.
		for (int i = 0; i < tree.getRowCount(); i++)
			tree.expandRow(i);
	}

	public JTree getTree() {
		return tree;
	}

	/** The selected node, or null when nothing is selected. */
	public DefaultMutableTreeNode getSelectedNode() {
		TreePath path = tree.getSelectionPath();
		return path == null ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
	}

	/** 0 for the order, 1 for a line, 2 for a distribution. */
	public int getNodeType(DefaultMutableTreeNode node) {
		// Level 0 is the order, 1 a line, 2 a distribution; anything deeper is clamped to 2, and
		// null gives -1.
		return node == null ? -1 : Math.min(node.getLevel(), DISTRIBUTION_NODE);
	}

	/** The line node of a line or of a distribution under it; null for the order or no node. */
	public DefaultMutableTreeNode getOrderlineNode(DefaultMutableTreeNode node) {
		while (node != null && node.getLevel() > ORDERLINE_NODE)
			node = (DefaultMutableTreeNode) node.getParent();
		// The order itself, at level 0, gives null and not the root.
		return node != null && node.getLevel() == ORDERLINE_NODE ? node : null;
	}

	/** The index in "LL" of the line with the line number ("SA"), or -1. */
	public int findEntryIndex(int lineNumber) {
		ListData lines = state.getStack().findlist("LL");
		for (int i = 0; lines != null && i < lines.size(); i++)
			if (Ulib.atoi(StackSpaceAPI.getEntryData(lines.getEntry(i), "SA")) == lineNumber)
				return i;
		return -1;
	}

	/** A node of the tree: its entry, its text and the number of its line. */
	public static class ListNode {
		protected final DataList entry;
		private final String text;
		private final int lineNumber;

		public ListNode(DataList entry, String text, int lineNumber) {
			this.entry = entry;
			this.text = text;
			this.lineNumber = lineNumber;
		}

		public DataList getEntry() {
			return entry;
		}

		public int getLineNumber() {
			return lineNumber;
		}

		/** True when each copy of the line comes in several parts ("Sg" above 1). */
		public boolean isMultiPart() {
			return count(entry, "Sg") > 1;
		}

		/** The line's extended information ("LC"). */
		public ListData getExtInfo() {
			// Only for nodes with an entry; the order node's entry is null.
			return entry.findlist("LC");
		}

		public String toString() {
			return text == null ? "" : text;
		}
	}

	/** Number value of an entry code, 0 when absent. */
	protected static int count(DataList entry, String code) {
		return Ulib.atoi(StackSpaceAPI.getEntryData(entry, code));
	}

	/** Text of a line node: line number and title. */
	protected static String lineText(DataList line) {
		String title = StackSpaceAPI.getEntryData(line, "IB");
		// SA 3 with IB "Moby Dick" gives "3 Moby Dick"; with no IB it gives "3".
		return StackSpaceAPI.getEntryData(line, "SA") + (title == null ? "" : " " + title);
	}

	/** Text of a distribution node: holding code or user, and copies. */
	protected static String distributionText(DataList dist) {
		String who = StackSpaceAPI.getEntryData(dist, "sA");
		// The holding code sA comes first and the user sD only when sA is missing: sA MAIN with sB
		// 2 gives "MAIN/2".
		if (who == null)
			who = StackSpaceAPI.getEntryData(dist, "sD");
		String copies = StackSpaceAPI.getEntryData(dist, "sB");
		return (who == null ? "" : who) + (copies == null ? "" : "/" + copies);
	}
}
