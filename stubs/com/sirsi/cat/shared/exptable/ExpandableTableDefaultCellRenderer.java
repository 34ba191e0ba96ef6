// Stand-in for the host platform: draws an expandable table row's first cell as a +/- sign, indented by level, and its text.
package com.sirsi.cat.shared.exptable;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ExpandableTableDefaultCellRenderer extends JPanel implements TableCellRenderer {
	private final JLabel sign = new JLabel();
	private final JLabel text = new JLabel();

	public ExpandableTableDefaultCellRenderer() {
		super(new BorderLayout(4, 0));
		sign.setOpaque(false);
		text.setOpaque(false);
		add(sign, BorderLayout.WEST);
		add(text, BorderLayout.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		if (value instanceof ExpandableTableNode) {
			ExpandableTableNode node = (ExpandableTableNode) value;
			sign.setText(node.getChildCount() == 0 ? " " : node.isExpanded() ? "-" : "+");
			setBorder(BorderFactory.createEmptyBorder(0, 12 * Math.max(0, node.getLevel() - 1), 0, 0));
			text.setText(node.toString());
		} else {
			sign.setText(" ");
			setBorder(null);
			text.setText(value == null ? "" : value.toString());
		}
		return this;
	}
}
