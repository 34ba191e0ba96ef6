// Stand-in for the host platform: a table cell editor showing a label that expands or collapses its row when pressed.
package com.sirsi.cat.editor.components;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class LabelCellEditor extends AbstractCellEditor implements TableCellEditor {
	private final JButton label = new JButton();
	private final List<ActionListener> expandListeners = new ArrayList<ActionListener>();
	private Object value;
	private int row = -1;

	public LabelCellEditor() {
		label.setBorderPainted(false);
		label.setContentAreaFilled(false);
		label.setHorizontalAlignment(JButton.LEADING);
		label.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ActionEvent event = new ActionEvent(LabelCellEditor.this, ActionEvent.ACTION_PERFORMED, Integer.toString(row));
				for (ActionListener l : new ArrayList<ActionListener>(expandListeners))
					l.actionPerformed(event);
				stopCellEditing();
			}
		});
	}

	/** The listener is told the row (as the action command) whose label was pressed. */
	public void addExpandActionListener(ActionListener listener) {
		expandListeners.add(listener);
	}

	public void setFocusable(boolean focusable) {
		label.setFocusable(focusable);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		this.value = value;
		this.row = row;
		label.setText(value == null ? "" : value.toString());
		return label;
	}

	public Object getCellEditorValue() {
		return value;
	}
}
