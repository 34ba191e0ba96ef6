/*
 * Shows a tree table of offline processes built from a DefaultMutableTreeNode root, coloured by a
 * custom renderer, and refreshes process statuses in place. The constructor wraps the root in
 * HistoryModel, but the table is created only in drawScreen, so updateModel must not run before
 * drawScreen. updateModel walks the new tree and the displayed tree breadth-first in lockstep and
 * copies only the status of each OfflineProcessNode onto the displayed one. It then tells the tree
 * and the table to redraw.
 */
package Screens.workflows.Anywherewfs;

import Wizards.workflows.Anywherewfs.OfflineProcessNode;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.treetable.AbstractTreeTableModel;
import com.sirsi.uiextensions.treetable.JTreeTable;
import com.sirsi.uiextensions.treetable.TreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

public class OfflineHistoryScreen extends ScreenBlock {

    /**
     * Holds the root given at construction; updateModel changes the nodes' statuses, never the
     * root.
     */
    OfflineHistoryScreen.HistoryModel history;

    /**
     * Null until drawScreen runs.
     */
    JTreeTable table;

    public OfflineHistoryScreen(DefaultMutableTreeNode root) {
        history = new OfflineHistoryScreen.HistoryModel(root);
    }

    protected void drawScreen() {

        table = new JTreeTable(history);
        // Registered for OfflineProcessNode.class, which getColumnClass returns for every column
        // except 0.
        table.setDefaultRenderer(OfflineProcessNode.class, new OfflineHistoryScreen.ColorRenderer());

        // We only want the process info.
        table.setRootVisible(false);
        // With the root hidden, root handles are what let the top-level nodes be expanded.
        table.setShowsRootHandles(true);

        JScrollPane historyPane = new JScrollPane(table);
        historyPane.setForeground(Color.white);
        historyPane.setBackground(Color.white);
        historyPane.setOpaque(true);

        table.setOpaque(true);

        ComponentUnit cu = createComponent(historyPane);
        setExpandableComponent(cu);
        setGridSizeComponent(cu, 0, 0);
        addComponent(cu);
    }

    /**
     * Both trees must have the same shape: if the new tree has more nodes, oldNodes.nextElement
     * throws NoSuchElementException; extra old nodes are left as they are.
     */
    public void updateModel(DefaultMutableTreeNode root) {
        DefaultMutableTreeNode oldRoot = (DefaultMutableTreeNode) history.getRoot();
        Enumeration newNodes = root.breadthFirstEnumeration();
        Enumeration oldNodes = oldRoot.breadthFirstEnumeration();
        // Copy the status of each new process node onto the matching displayed node.
        while (newNodes.hasMoreElements()) {
            DefaultMutableTreeNode newNode = (DefaultMutableTreeNode) newNodes.nextElement();
            DefaultMutableTreeNode oldNode = (DefaultMutableTreeNode) oldNodes.nextElement();
            Object o = newNode.getUserObject();
            if (o instanceof OfflineProcessNode) {
                OfflineProcessNode newProcess = (OfflineProcessNode) o;
                // Assumes the displayed node at the same breadth-first position also holds an
                // OfflineProcessNode, otherwise the cast fails.
                OfflineProcessNode oldProcess = (OfflineProcessNode) oldNode.getUserObject();
                oldProcess.setStatus(newProcess.getStatus());
            }
        }
        table.getTree().treeDidChange();
        // An event built from just the model marks the whole table as changed, so every row is
        // repainted.
        table.tableChanged(new TableModelEvent(table.getModel()));
    }

    /**
     * One label is reused for every cell, so each call must reset the background, text and, where
     * set, foreground.
     */
    class ColorRenderer extends JLabel implements TableCellRenderer {
        public ColorRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            setFont(table.getFont());
            if (isSelected) {
                setBackground(table.getSelectionBackground());
            } else {
                setBackground(table.getBackground());
            }
            // Column 0 and non-leaf nodes fall to the blank branch when getValueAt gives null.
            if (value != null && value instanceof OfflineProcessNode) {
                OfflineProcessNode process = (OfflineProcessNode) value;
                if (column == 0) {
                    // Library server column is left blank.
                    setText("");
                } else if (column == 1) {
                    // Process name
                    setText(process.getName());
                    setForeground(process.getNameColor());
                } else if (column == 2) {
                    // Status
                    setText(process.getStatus());
                    setForeground(process.getStatusColor());
                }
            } else {
                setText("");
            }
            return this;
        }
    }

    /**
     * Adapts a DefaultMutableTreeNode tree to the tree table with three columns: the tree, the
     * process name and the status.
     */
    static class HistoryModel extends AbstractTreeTableModel {

        // Names of the columns.
        static final String[] colNames = { Translation.translate("Library Server"),
                Translation.translate("Processes"), Translation.translate("Status"), };

        // Types of the columns.
        static final Class[] colClass = { TreeTableModel.class, OfflineProcessNode.class };

        HistoryModel(DefaultMutableTreeNode root) {
            super(root);
        }

        /**
         * colClass has two entries. Column 0 gets TreeTableModel.class so the JTreeTable draws the
         * tree there, and columns 1 and 2 both get OfflineProcessNode.class, routing them to
         * ColorRenderer.
         */
        public final Class getColumnClass(int column) {
            // The library server column uses the tree table's own type.
            if (column == 0)
                return colClass[0];
            return colClass[1];
        }

        public final int getColumnCount() {
            // The count comes from colNames, giving 3.
            return colNames.length;
        }

        public final String getColumnName(int column) {
            return colNames[column];
        }

        /**
         * Returns the node's process for the first column and for leaves.
         */
        public final Object getValueAt(Object node, int column) {
            // Every node is assumed to be a DefaultMutableTreeNode; another type fails the cast.
            DefaultMutableTreeNode mtn = (DefaultMutableTreeNode) node;

            if (column == 0) {
                return mtn.getUserObject();
            }
            // Report status of leaves.
            if (mtn.getChildCount() == 0) {
                return mtn.getUserObject();
            }
            return null;
        }
     
        public final Object getChild(Object parent, int index) {
           // Delegates to the node, so an index out of range throws from getChildAt.
           return ((DefaultMutableTreeNode) parent).getChildAt(index);
        }

        public final int getChildCount(Object parent) {
           return ((DefaultMutableTreeNode) parent).getChildCount();
        }

    }
}
