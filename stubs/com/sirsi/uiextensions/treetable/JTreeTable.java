// Stand-in for the host platform: a table whose first column draws a JTree; the rows are the tree's visible nodes.
package com.sirsi.uiextensions.treetable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class JTreeTable extends JTable {
	/** The tree drawn in the tree column. */
	protected TreeTableCellRenderer tree;

	public JTreeTable() {
		super();
		tree = new TreeTableCellRenderer(this);
		ListToTreeSelectionModelWrapper wrapper = new ListToTreeSelectionModelWrapper(this);
		tree.setSelectionModel(wrapper);
		setSelectionModel(wrapper.getListSelectionModel());
		setDefaultRenderer(TreeTableModel.class, tree);
		setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor(this));
		setShowGrid(false);
		setIntercellSpacing(new Dimension(0, 0));
		if (tree.getRowHeight() < 1)
			setRowHeight(18);
	}

	public JTreeTable(TreeTableModel model) {
		this();
		setModel(model);
	}

	/** Shows the model: the tree takes its nodes, the table its columns. */
	public void setModel(TreeTableModel model) {
		tree.setModel(model);
		super.setModel(new TreeTableModelAdapter(model, tree));
	}

	public JTree getTree() {
		return tree;
	}

	public void setRootVisible(boolean visible) {
		tree.setRootVisible(visible);
	}

	public void setShowsRootHandles(boolean show) {
		tree.setShowsRootHandles(show);
	}

	public void setRowHeight(int height) {
		super.setRowHeight(height);
		if (tree != null && tree.getRowHeight() != height)
			tree.setRowHeight(height);
	}

	public void updateUI() {
		super.updateUI();
		if (tree != null)
			tree.updateUI();
	}

	/** The tree column is never shown as edited, so the tree itself stays drawn. */
	public int getEditingRow() {
		return editingColumn >= 0 && getColumnClass(editingColumn) == TreeTableModel.class ? -1 : editingRow;
	}

	/** The rows of the table: the visible nodes of the tree. */
	static class TreeTableModelAdapter extends AbstractTableModel {
		private final TreeTableModel model;
		private final JTree tree;

		TreeTableModelAdapter(TreeTableModel model, JTree tree) {
			this.model = model;
			this.tree = tree;
			tree.addTreeExpansionListener(new TreeExpansionListener() {
				public void treeExpanded(TreeExpansionEvent e) {
					fireTableDataChanged();
				}

				public void treeCollapsed(TreeExpansionEvent e) {
					fireTableDataChanged();
				}
			});
			model.addTreeModelListener(new TreeModelListener() {
				public void treeNodesChanged(TreeModelEvent e) {
					later();
				}

				public void treeNodesInserted(TreeModelEvent e) {
					later();
				}

				public void treeNodesRemoved(TreeModelEvent e) {
					later();
				}

				public void treeStructureChanged(TreeModelEvent e) {
					later();
				}
			});
		}

		private void later() {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					fireTableDataChanged();
				}
			});
		}

		private Object nodeForRow(int row) {
			TreePath path = tree.getPathForRow(row);
			return path == null ? null : path.getLastPathComponent();
		}

		public int getRowCount() {
			return tree.getRowCount();
		}

		public int getColumnCount() {
			return model.getColumnCount();
		}

		public String getColumnName(int column) {
			return model.getColumnName(column);
		}

		public Class<?> getColumnClass(int column) {
			return model.getColumnClass(column);
		}

		public Object getValueAt(int row, int column) {
			Object node = nodeForRow(row);
			return node == null ? null : model.getValueAt(node, column);
		}

		public boolean isCellEditable(int row, int column) {
			Object node = nodeForRow(row);
			return node != null && model.isCellEditable(node, column);
		}

		public void setValueAt(Object value, int row, int column) {
			Object node = nodeForRow(row);
			if (node != null)
				model.setValueAt(value, node, column);
		}
	}

	/** The tree, drawn one row at a time into the tree column's cells. */
	public static class TreeTableCellRenderer extends JTree implements TableCellRenderer {
		protected final JTreeTable table;
		protected int visibleRow;

		public TreeTableCellRenderer(JTreeTable table) {
			super(new DefaultTreeModel(null));
			this.table = table;
		}

		public void setRowHeight(int height) {
			if (height > 0) {
				super.setRowHeight(height);
				if (table != null && table.getRowHeight() != height)
					table.setRowHeight(height);
			}
		}

		public void setBounds(int x, int y, int w, int h) {
			super.setBounds(x, 0, w, table.getHeight());
		}

		public void paint(Graphics g) {
			g.translate(0, -visibleRow * getRowHeight());
			super.paint(g);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
			visibleRow = row;
			return this;
		}
	}

	/** Passes clicks in the tree column on to the tree, so nodes open and close. */
	public static class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {
		private final JTreeTable table;

		public TreeTableCellEditor(JTreeTable table) {
			this.table = table;
		}

		public Component getTableCellEditorComponent(JTable t, Object value, boolean isSelected, int row,
				int column) {
			return table.tree;
		}

		public Object getCellEditorValue() {
			return null;
		}

		public boolean isCellEditable(EventObject e) {
			if (e instanceof MouseEvent) {
				MouseEvent me = (MouseEvent) e;
				for (int c = table.getColumnCount() - 1; c >= 0; c--) {
					if (table.getColumnClass(c) == TreeTableModel.class) {
						Rectangle cell = table.getCellRect(0, c, true);
						MouseEvent forward = new MouseEvent(table.tree, me.getID(), me.getWhen(), me.getModifiers(),
								me.getX() - cell.x, me.getY(), me.getClickCount(), me.isPopupTrigger());
						table.tree.dispatchEvent(forward);
						break;
					}
				}
			}
			return false;
		}
	}

	/** Keeps the tree's selection and the table's row selection the same. */
	public static class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel {
		private final JTreeTable table;
		private boolean updating;

		public ListToTreeSelectionModelWrapper(JTreeTable table) {
			this.table = table;
			getListSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					updateSelectedPathsFromSelectedRows();
				}
			});
		}

		public ListSelectionModel getListSelectionModel() {
			return listSelectionModel;
		}

		public void resetRowSelection() {
			if (!updating) {
				updating = true;
				try {
					super.resetRowSelection();
				} finally {
					updating = false;
				}
			}
		}

		protected void updateSelectedPathsFromSelectedRows() {
			if (updating)
				return;
			updating = true;
			try {
				clearSelection();
				int min = listSelectionModel.getMinSelectionIndex();
				int max = listSelectionModel.getMaxSelectionIndex();
				if (min != -1 && max != -1) {
					for (int row = min; row <= max; row++) {
						if (listSelectionModel.isSelectedIndex(row)) {
							TreePath path = table.tree.getPathForRow(row);
							if (path != null)
								addSelectionPath(path);
						}
					}
				}
			} finally {
				updating = false;
			}
		}
	}
}
