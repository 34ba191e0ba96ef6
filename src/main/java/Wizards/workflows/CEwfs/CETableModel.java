package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.sirsi.platform.translation.Translation;

/**
 * A read-only table of rows appended by a wizard, shown by the notification panels; clear()
 * empties it for every view built on it.
 */
public class CETableModel extends AbstractTableModel {
	private final String[] columns;
	private final List<Object[]> rows = new ArrayList<Object[]>();

	public CETableModel(String[] columns) {
		// Translation keys, translated in getColumnName.
		this.columns = columns;
	}

	public void addRow(Object[] row) {
		rows.add(row);
		// Only the appended row is announced, not the whole table.
		fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	public void clear() {
		rows.clear();
		fireTableDataChanged();
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int column) {
		return Translation.translate(columns[column]);
	}

	public Object getValueAt(int row, int column) {
		Object[] r = rows.get(row);
		// A row shorter than the columns reads null in the missing cells rather than failing.
		return column < r.length ? r[column] : null;
	}
}
