/*
 * Builds a tree of checkboxes for modules and their wizards and keeps the ticks consistent between
 * parents and children. createTree builds the root, adds module and wizard nodes through inherited
 * methods, and then asks the subclass for the JTree. It attaches a renderer and one listener for
 * both mouse and keys. A click on a node's checkbox area, or Space on the selection, toggles
 * nodes. The new state then spreads down to descendants, up to a parent when all siblings agree,
 * and to every ancestor when the node becomes ticked. The shared readOnly flag disables every
 * node, and setSelected ignores disabled nodes.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.builtin.component.WizardListBlock;
import com.sirsi.platform.multimedia.color.ColorPropertyFile;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.property.WizardInfo;
import com.sirsi.platform.translation.Translation;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public abstract class AccessListBlock extends WizardListBlock {
	protected boolean fullAccess;
	/**
	 * Read by every CheckBoxNode.isEnabled; while true no node can change its ticked state.
	 */
	private boolean readOnly;

	protected abstract javax.swing.JTree instantiateTreeObject();

	protected abstract CheckBoxNode instantiateRootNode(String label);

	public AccessListBlock(String label, boolean fullAccess, boolean readOnly) {
		super(label);
		this.fullAccess = fullAccess;
		this.readOnly = readOnly;
	}

	/**
	 * The subclass's tree is created only after root already holds all module and wizard nodes.
	 */
	protected JTree createTree() {
		root = instantiateRootNode(rootName);
		createModuleNodes(root);
		createWizardNodes();
		tree = instantiateTreeObject();
		tree.setBackground(ColorPropertyFile
				.get("wizardscreen.background"));
		tree.setCellRenderer(new CheckRenderer());
		// One instance serves as both mouse and key listener, so both input paths use the same
		// propagation steps.
		CheckNodeSelectionListener l = new CheckNodeSelectionListener();
		tree.addMouseListener(l);
		tree.addKeyListener(l);
		return tree;
	}

	/**
	 * Module nodes start unticked and carry no WizardInfo.
	 */
	protected WizardNode createModuleNode(String mnemonic, String label,
			boolean allowsChildren) {
		return new CheckBoxNode(mnemonic, label, false, allowsChildren, null);
	}

	/**
	 * breadthFirstEnumeration yields the node itself and then all its descendants, so the whole
	 * subtree copies the node's state; disabled descendants keep their own state because
	 * setSelected ignores them.
	 */
	private void resetChildrenNode(CheckBoxNode node) {
		boolean select = node.isSelected();
		Enumeration e = node.breadthFirstEnumeration();
		while (e.hasMoreElements()) {
			CheckBoxNode child = (CheckBoxNode) e.nextElement();
			child.setSelected(select);
		}
	}

	// If all siblings are selected/not selected, select/deselect parent.
	protected void resetSiblings(CheckBoxNode node) {
		// The loop also visits the node itself, which always matches. Example: ticking B while
		// siblings A and C are ticked ticks the parent, and the recursive call then compares the
		// parent with its own siblings; recursion stops at the root, whose parent is null.
		boolean select = node.isSelected();
		boolean everybodyIsTheSame = true;
		CheckBoxNode parent = (CheckBoxNode) node.getParent();
		if (parent != null) {
			Enumeration e = parent.children();
			while (e.hasMoreElements()) {
				CheckBoxNode sibling = (CheckBoxNode) e.nextElement();
				if (select != sibling.isSelected()) {
					everybodyIsTheSame = false;
				}
			}
			if (everybodyIsTheSame) {
				parent.setSelected(select);
				resetSiblings(parent);
			}
		}
	}

	/**
	 * Only acts on a tick: the enumeration runs from the root down to the node inclusive, so
	 * ticking one wizard also ticks its module and the root. Clearing a node is pushed upward only
	 * by resetSiblings, once all siblings are clear.
	 */
	protected void checkAncestors(CheckBoxNode node) {
		boolean select = node.isSelected();
		if (select) {
			Enumeration e = node
					.pathFromAncestorEnumeration((CheckBoxNode) node.getRoot());
			while (e.hasMoreElements()) {
				CheckBoxNode ancestor = (CheckBoxNode) e.nextElement();
				ancestor.setSelected(select);
			}
		}
	}

	class CheckNodeSelectionListener extends MouseAdapter implements
			KeyListener {
		public void mousePressed(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			javax.swing.plaf.TreeUI ui = tree.getUI();
			boolean selectedNodeAffected = false;
			Rectangle rowBounds = null;
			// getRowForLocation returns -1 when the point is on no row, which skips everything
			// below.
			int row = tree.getRowForLocation(x, y);
			if (row >= 0) {
				TreePath path = tree.getPathForRow(row);
				if (path != null) {
					if (path.getLastPathComponent() instanceof CheckBoxNode) {
						rowBounds = tree.getPathBounds(path);
					}
					// Mouse toggling is only possible under a BasicTreeUI, because the hit test
					// needs its child indent.
					if (ui instanceof BasicTreeUI) {
						// Hit test for the checkbox area: on the root row, any x below 20; on
						// other rows, x past the right child indent and less than 20 pixels beyond
						// the row's left edge. Example: for a row starting at x=40, a press at
						// x=70 lands on the label and changes nothing.
						if (rowBounds != null
								&& ((row == 0 && e.getX() < 20) || (e.getX() > ((BasicTreeUI) ui)
										.getRightChildIndent()
										&& e.getX() < (rowBounds.x + 20)))) {
							selectedNodeAffected = true;
						}
					}
					// Only a press with click count 1 toggles, so the second press of a double
					// click does not flip the node back.
					if (selectedNodeAffected && (e.getClickCount() == 1)) {
						if (path.getLastPathComponent() instanceof CheckBoxNode) {
							CheckBoxNode node = (CheckBoxNode) path
									.getLastPathComponent();
							// Order matters: flip the node, copy the state to its subtree, settle
							// the parent from the siblings, then tick ancestors if the node is now
							// ticked; treeDidChange makes the tree lay out and repaint with the
							// new states.
							node.setSelected(!node.isSelected());
							resetChildrenNode(node);
							resetSiblings(node);
							checkAncestors(node);
							tree.treeDidChange();
						}
					}
				}
			}
		}

		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				TreePath path = tree.getSelectionPath();
				if (path != null) {
					if (path.getLastPathComponent() instanceof CheckBoxNode) {
						CheckBoxNode node = (CheckBoxNode) path
								.getLastPathComponent();
						// getSelectionPath gives the first selected path, and its state is read
						// before anything changes. selectNodes then sets every selected row to the
						// opposite, so a mixed selection becomes uniform. Example: if the first
						// node is ticked, all selected rows end up cleared.
						boolean select = node.isSelected();
						int rows[] = tree.getSelectionRows();
						if (rows != null) {
							selectNodes(tree, rows, select);
							// Propagation starts from the first selected node only; other selected
							// rows do not spread their state to their subtrees or parents.
							resetChildrenNode(node);
							resetSiblings(node);
							checkAncestors(node);
							tree.treeDidChange();
						}
						// Consumed even when no rows are returned; a consumed key event skips the
						// tree's own key bindings for Space.
						e.consume();
					}
				}
			}
		}

		/**
		 * Sets each row to the negation of select; rows whose path cannot be found are skipped.
		 */
		private void selectNodes(JTree tree, int rows[], boolean select) {
			TreePath path = null;
			for (int i = 0; i < rows.length; i++) {
				path = tree.getPathForRow(rows[i]);
				if (path != null) {
					if (path.getLastPathComponent() instanceof CheckBoxNode) {
						CheckBoxNode node = (CheckBoxNode) path
								.getLastPathComponent();
						if (node != null) {
							node.setSelected(!select);
						}
					}
				}
			}
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}
	}

	/**
	 * One JCheckBox is reused to paint every cell, so each call resets text, state, colours and
	 * font from the node.
	 */
	class CheckRenderer extends JCheckBox implements TreeCellRenderer {

		public CheckRenderer() {
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			setFont(FontPropertyFile.getCheckboxFont());
			if (value instanceof CheckBoxNode) {
				CheckBoxNode node = (CheckBoxNode) value;
				setText(Translation.translate(node.getLabel()));
				setSelected(node.isSelected());
				setEnabled(node.isEnabled());
				if (node.isEnabled()) {
					// A highlighted row swaps the tree's foreground and background colours.
					if (selected) {
						setBackground(tree.getForeground());
						setForeground(tree.getBackground());
					} else {
						// Rows that are not highlighted use the system control colour under the
						// classic look and feel, and otherwise the configured wizard background
						// colour.
						if (StationPreference.isSirsiClassicLookAndFeel()) {
							setBackground(SystemColor.control);
						} else {
							setBackground(ColorPropertyFile
									.get("wizardscreen.background"));
						}
						setForeground(tree.getForeground());
					}
				} else {
					// Disabled nodes get the same colours as unselected rows and are never drawn
					// highlighted.
					if (StationPreference.isSirsiClassicLookAndFeel()) {
						setBackground(SystemColor.control);
					} else {
						setBackground(ColorPropertyFile
								.get("wizardscreen.background"));
					}
					setForeground(tree.getForeground());
				}
			}
			return this;
		}
	}

	protected class CheckBoxNode extends WizardNode {

		protected boolean selected;
		private boolean initial;

		public CheckBoxNode(String label, String name,
				boolean selected, boolean allowsChildren,
				WizardInfo wizardInfo) {
			super(label, name, allowsChildren, wizardInfo);
			// Both the current and the initial state start from the constructor argument.
			this.selected = initial = selected;
		}

		public boolean isSelected() {
			return selected;
		}

		/**
		 * Disabled nodes ignore every change, which is why read-only trees and empty modules keep
		 * their state.
		 */
		public void setSelected(boolean newValue) {
			if (this.isEnabled()) {
				selected = newValue;
			}
		}

		/**
		 * Apart from read-only mode, a node that cannot have children is always enabled, while a
		 * node that can have children is enabled only when it has at least one. Example: a module
		 * with no wizards is shown greyed out and cannot be ticked.
		 */
		public boolean isEnabled() {
			if (readOnly) {
				return false;

			}
			return !getAllowsChildren() || getChildCount() != 0;
		}

		/**
		 * Builds "[X]" or "[ ]" followed by the translated label, padded with HTML
		 * non-breaking-space entities.
		 */
		public String toString() {
			StringBuffer s = new StringBuffer();
			if (isSelected()) {
				s.append("[X]&nbsp;&nbsp;&nbsp;");
			} else {
				s.append("[&nbsp;&nbsp;]&nbsp;&nbsp;&nbsp;");
			}
			s.append(Translation.translate(getLabel()));
			return s.toString();
		}
	}
}
