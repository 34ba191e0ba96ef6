package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.platform.translation.Translation;

/**
 * The active exchange locations in priority order: name, next exchange date and return required.
 * While editable, a change of order, date or flag is recorded in the location's XLIB record;
 * otherwise the order is only changed here (a local priority list).
 */
public class ActiveLocationsModel extends AbstractTableModel {
	/**
	 * Translation keys, translated in getColumnName; their order is the column index that
	 * getValueAt and setValueAt switch on.
	 */
	private static final String[] COLUMNS = { "$<location>", "$<Exchange_Date>", "$<return_required>" };

	private static class Row {
		ExchangeLibraryHeading heading;
		Date date;
		boolean returnRequired;
	}

	/**
	 * Row order is the priority order: row i is priority i + 1 once recorded.
	 */
	private final List<Row> rows = new ArrayList<Row>();
	private boolean editable;

	/** The active locations of the store. */
	public ActiveLocationsModel() {
		reload();
	}

	/** Reads the active locations again from the store. */
	public void reload() {
		rows.clear();
		for (PolicyElement e : ExchangeRecords.activeRecords()) {
			Row r = new Row();
			r.heading = ExchangeRecords.heading(e);
			r.date = ExchangeRecords.parseDate(e.attribute("date"));
			// Only "Y" means return required; an absent or other value reads as false.
			r.returnRequired = "Y".equals(e.attribute("returnRequired"));
			rows.add(r);
		}
		fireTableDataChanged();
	}

	/** Whether changes are recorded (the spelling is the callers'). */
	public void setEdititable(boolean editable) {
		this.editable = editable;
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int column) {
		return Translation.translate(COLUMNS[column]);
	}

	public Class<?> getColumnClass(int column) {
		return column == 1 ? Date.class : column == 2 ? Boolean.class : String.class;
	}

	public Object getValueAt(int row, int column) {
		Row r = rows.get(row);
		if (column == 0)
			return r.heading.getName();
		if (column == 1)
			return r.date;
		return Boolean.valueOf(r.returnRequired);
	}

	public boolean isCellEditable(int row, int column) {
		return editable && column > 0;
	}

	public void setValueAt(Object value, int row, int column) {
		if (!isCellEditable(row, column))
			return;
		Row r = rows.get(row);
		// The XLIB record's code is the location key as a decimal string.
		String key = Integer.toString(r.heading.getKey());
		if (column == 1) {
			// A value that is not a Date clears the date, and the null then removes the date=
			// value.
			r.date = value instanceof Date ? (Date) value : null;
			ExchangeRecords.setValue("XLIB", key, "date", r.date == null ? null : ExchangeRecords.dateFormat().format(r.date));
		} else {
			r.returnRequired = Boolean.TRUE.equals(value);
			// False removes the value rather than writing "N"; reload reads anything but "Y" as
			// false.
			ExchangeRecords.setValue("XLIB", key, "returnRequired", r.returnRequired ? "Y" : null);
		}
		fireTableCellUpdated(row, column);
	}

	/**
	 * Moves the rows at the indices one place up (direction -1) or down (+1); a row at the end, or
	 * blocked by a selected row that cannot move, stays. The indices are changed to the rows' new
	 * places.
	 */
	public void changePriority(int[] indices, int direction) {
		if (indices == null || indices.length == 0 || direction == 0)
			return;
		int step = direction < 0 ? -1 : 1;
		// Positions into indices, sorted by row, so the caller's array keeps its order while each
		// entry is updated in place.
		Integer[] order = new Integer[indices.length];
		for (int i = 0; i < order.length; i++)
			order[i] = i;
		final int[] idx = indices;
		java.util.Arrays.sort(order, new java.util.Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				return idx[a] - idx[b];
			}
		});
		boolean[] fixed = new boolean[rows.size()];
		for (int n = 0; n < order.length; n++) {
			// Up handles the topmost row first and down the bottommost first, so a row never lands
			// on a selected row that has not yet moved. Example: rows 2 and 3 up give 1 and 2.
			int k = order[step < 0 ? n : order.length - 1 - n];
			int from = indices[k];
			int to = from + step;
			// An index outside the table is skipped and left unchanged.
			if (from < 0 || from >= rows.size())
				continue;
			// A row that cannot move marks its place fixed so the selected row behind it stays
			// too. Example: rows 0 and 1 up both stay.
			if (to < 0 || to >= rows.size() || fixed[to]) {
				fixed[from] = true;
				continue;
			}
			Row moved = rows.remove(from);
			rows.add(to, moved);
			indices[k] = to;
		}
		// Every row's priority is written, not just the moved ones, so the numbers stay 1..n
		// without gaps.
		if (editable)
			recordPriorities();
		fireTableDataChanged();
	}

	private void recordPriorities() {
		for (int i = 0; i < rows.size(); i++)
			ExchangeRecords.setValue("XLIB", Integer.toString(rows.get(i).heading.getKey()), "priority", Integer.toString(i + 1));
	}

	/** The locations in the order of the list. */
	public ExchangeLibraryHeading[] getLibraries() {
		ExchangeLibraryHeading[] out = new ExchangeLibraryHeading[rows.size()];
		for (int i = 0; i < out.length; i++)
			out[i] = rows.get(i).heading;
		return out;
	}
}
