package Wizards.workflows.CEwfs.Location;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.sirsi.cat.shared.exptable.ExpandableTableNode;

/**
 * A table whose rows are the visible nodes of a tree under a hidden root: a node's children show
 * below it while it is expanded. Pressing a row's label (the action command is its row) expands or
 * collapses it.
 */
public abstract class ExpandableModel extends AbstractTableModel implements ActionListener {
	protected ExpandableTableNode root;
	/**
	 * The visible nodes in display order; only rebuild fills it, so it is empty until a subclass
	 * calls rebuild.
	 */
	private final List<ExpandableTableNode> rows = new ArrayList<ExpandableTableNode>();

	protected ExpandableModel(ExpandableTableNode root) {
		this.root = root;
	}

	public ExpandableTableNode getRootNode() {
		return root;
	}

	/** The node shown at that row, or null. */
	public ExpandableTableNode getNodeAt(int row) {
		return row >= 0 && row < rows.size() ? rows.get(row) : null;
	}

	public int getRowCount() {
		return rows.size();
	}

	/** Shows the node's children (index and the last argument are the host's; the node decides). */
	public void expandNode(ExpandableTableNode node, int index, int unused) {
		// A node without children is never marked expanded.
		if (node.getChildCount() > 0) {
			node.setExpanded(true);
			rebuild();
		}
	}

	public void collapseNode(ExpandableTableNode node) {
		node.setExpanded(false);
		rebuild();
	}

	public void actionPerformed(ActionEvent e) {
		int row;
		try {
			// The action command must be a row number; anything else is ignored.
			row = Integer.parseInt(e.getActionCommand());
		} catch (RuntimeException ex) {
			return;
		}
		ExpandableTableNode node = getNodeAt(row);
		// A row out of range or without children does nothing.
		if (node == null || node.getChildCount() == 0)
			return;
		if (node.isExpanded())
			collapseNode(node);
		else
			expandNode(node, row, 0);
	}

	/** Lists the visible rows again and tells the table. */
	protected void rebuild() {
		rows.clear();
		// The root is not a row; its children are the top rows.
		for (int i = 0; i < root.getChildCount(); i++)
			addVisible(root.getChild(i));
		fireTableDataChanged();
	}

	private void addVisible(ExpandableTableNode node) {
		rows.add(node);
		// Children of a collapsed node stay hidden, though their own expanded state is kept for
		// later.
		if (node.isExpanded())
			for (int i = 0; i < node.getChildCount(); i++)
				addVisible(node.getChild(i));
	}

	/** A node showing a text of its own rather than its value's. */
	public static class Node extends ExpandableTableNode {
		private final String text;

		public Node(Object value, String text) {
			super(value);
			this.text = text;
		}

		/**
		 * The text is fixed at construction and does not follow the value.
		 */
		public String toString() {
			return text;
		}
	}
}
