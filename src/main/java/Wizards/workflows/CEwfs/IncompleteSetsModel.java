/*
 * Shows the incomplete sets as a read-only table, one row for each element of the array taken from
 * IncompleteSets when the model is built.
 */
package Wizards.workflows.CEwfs;

import javax.swing.table.AbstractTableModel;

import com.sirsi.hatwrapper.collectionexchange.IncompleteSets;
import com.sirsi.platform.translation.Translation;

/**
 * The incomplete series (XINC records: title, location= holding the set, missing= parts
 * missing), one row each.
 */
public class IncompleteSetsModel extends AbstractTableModel {
	private static final String[] COLUMNS = { "$<title_cs>", "$<location>", "$<missing_parts>" };

	private IncompleteSets.IncompleteSet[] sets;

	public IncompleteSetsModel(IncompleteSets sets) {
		this.sets = sets.getSets();
	}

	public IncompleteSets.IncompleteSet get(int row) {
		return sets[row];
	}

	public int getRowCount() {
		return sets.length;
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int column) {
		return Translation.translate(COLUMNS[column]);
	}

	public Object getValueAt(int row, int column) {
		IncompleteSets.IncompleteSet s = sets[row];
		if (column == 0)
			return s.getTitle();
		if (column == 1) {
			String loc = s.get("location");
			// A location value that is not a number becomes -1, and locationName then shows "-1"
			// unless the store has an XLIB record of that code.
			return loc == null ? "" : ExchangeRecords.locationName(ExchangeRecords.number(loc, -1));
		}
		// Every column past 1 shows the missing parts, and an absent value is shown as an empty
		// string.
		String missing = s.get("missing");
		return missing == null ? "" : missing;
	}
}
