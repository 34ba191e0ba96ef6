package Wizards.shared;

import java.util.Properties;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.SirsiTableRow;

/**
 * A table whose first row (the totals row of a fund's or vendor's figures) stays on top when the
 * other rows are sorted.
 */
public class FixedFirstRowTableUnit extends TableUnit {

	public FixedFirstRowTableUnit(ListData list, Properties sortBy, Properties sortOrder, int rows) {
		super(list, sortBy, sortOrder, rows);
	}

	/** Sorts the rows by the column, then puts the list's first entry back on top. */
	public void sortElementsByColumn(boolean ascending, int column) {
		super.sortElementsByColumn(ascending, column);
		java.util.Vector<SirsiTableRow> rows = model.getDataVector();
		ListData list = model.getList();
		// An empty list has no first entry to keep on top.
		if (list == null || list.size() == 0)
			return;
		// Starting at 1: when the first entry already leads, nothing moves and no change is fired.
		for (int i = 1; i < rows.size(); i++) {
			// Compared by identity, so a row with equal values is never taken for the first entry.
			if (model.getEntry(i) == list.getEntry(0)) {
				rows.add(0, rows.remove(i));
				model.fireTableDataChanged();
				return;
			}
		}
	}
}
