// Stand-in for the host platform: edits and draws a date table cell with an MDateEntryField.
package mseries.ui;

import java.awt.Component;
import java.text.ParseException;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import mseries.Calendar.MDefaultPullDownConstraints;

public class MDateCellEditor extends AbstractCellEditor implements TableCellEditor, TableCellRenderer {
	public MDateEntryField comp = new MDateEntryField(10);

	public MDateCellEditor(String pattern) {
		comp.setDateFormatter(new MSimpleDateFormat(pattern));
	}

	public void setConstraints(MDefaultPullDownConstraints constraints) {
		comp.setConstraints(constraints);
	}

	private void show(Object value) {
		if (value instanceof Date)
			comp.setValue((Date) value);
		else
			comp.setText(value == null ? "" : value.toString());
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		show(value);
		return comp;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		show(value);
		comp.setOpaque(true);
		return comp;
	}

	/** The date written, or null when the field is empty. */
	public Object getCellEditorValue() {
		try {
			return comp.getText().trim().length() == 0 ? null : comp.getValue();
		} catch (ParseException e) {
			return null;
		}
	}

	/** Editing stops only on an empty field or a valid date. */
	public boolean stopCellEditing() {
		if (comp.getText().trim().length() > 0) {
			try {
				comp.getValue();
			} catch (ParseException e) {
				return false;
			}
		}
		return super.stopCellEditing();
	}
}
