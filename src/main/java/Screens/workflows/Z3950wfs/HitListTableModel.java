/*
 * Sorts the hit list table when a user clicks a column, on either the header or the table body.
 * addTableColumnListener attaches one ColumnListener to the header and another to the table, and
 * turns on live header updates, column reordering and resizing. removeTableColumnListener detaches
 * only the pair that the last add stored. A click maps the view column under the pointer to its
 * model column and updates the inherited sort column and that column's order. It records both in
 * the sort properties, sorts the row data and tells the table it changed.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.TableColumnComparator;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Properties;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class HitListTableModel extends ListTableModel {
    /**
     * These are kept so the remove method can detach the exact instances: the first sits on the
     * header, the second on the table itself.
     */
    private ColumnListener columnListener1;
    private ColumnListener columnListener2;

    public HitListTableModel(ListData list) {
	super(list, new Properties(), new Properties());
    }

    /**
     * Adds the table's column listeners to the table header and the table
     */
    public void addTableColumnListener(HitListTable table) {
	JTableHeader header = table.getTableHeader();
	header.setUpdateTableInRealTime(true);
	columnListener1 = new ColumnListener(table);
	header.addMouseListener(columnListener1);
        columnListener2 = new ColumnListener(table);
        table.addMouseListener(columnListener2);
	header.setReorderingAllowed(true);
	header.setResizingAllowed(true);
    }

    /**
     * Removes the table's column listeners from the table header and the table
     */
    public void removeTableColumnListener(HitListTable table) {
	// The null checks make a second remove, or a remove with no prior add, do nothing.
	if (columnListener1 != null) {
	    table.getTableHeader().removeMouseListener(columnListener1);
	    columnListener1 = null;
	}
        if (columnListener2 != null) {
            table.removeMouseListener(columnListener2);
            columnListener2 = null;
        }
    }

    /**
     * Table column listener
     */
    class ColumnListener extends MouseAdapter {
	protected HitListTable table;

	public ColumnListener(HitListTable table) {
	    this.table = table;
	}

	/**
	 * Both listeners run this, so a click in the table body sorts by the column under the pointer
	 * just as a header click does.
	 */
	public void mouseClicked(MouseEvent e) {
	    TableColumnModel columnModel = table.getColumnModel();
	    int viewColIdx = columnModel.getColumnIndexAtX(e.getX());
	    // getColumnIndexAtX returns -1 when the x position falls past the last column, so such
	    // clicks are ignored.
	    if (viewColIdx < 0)
		return;
	    int modelColIdx = columnModel.getColumn(viewColIdx).getModelIndex();
	    if (modelColIdx < 0)
		return;
	    // Example: if column 3 is already the sort column and getSortOrder(3) gives true,
	    // ascending becomes false and column 3's order is saved as "D". A click on column 5
	    // instead keeps getSortOrder(5) as it is and makes 5 the sort column.
	    boolean ascending = getSortOrder(modelColIdx);
	    // clicking the current sort column again reverses the order
	    if (sortByColumn == modelColIdx)
		ascending = !ascending;
	    else
		sortByColumn = modelColIdx;
	    if (sortBy != null) {
		// The sort column is stored under the list code alone, while the order below is keyed by
		// the list code plus the column number, so each column keeps its own direction.
		sortBy.setProperty(list.getCode(), Ulib.itoa(sortByColumn));
	    }
	    if (sortOrder != null) {
		if (ascending)
		    sortOrder.setProperty(list.getCode() + modelColIdx,
					     "A");
		else
		    sortOrder.setProperty(list.getCode() + modelColIdx,
					     "D");
	    }
	    // Header text is reread from getColumnName, by each column's model index, after the sort
	    // state changes.
	    for (int i = 0; i < getColumnCount(); i++) {
		TableColumn c = columnModel.getColumn(i);
		c.setHeaderValue(getColumnName(c.getModelIndex()));
	    }
	    table.getTableHeader().repaint();
	    // Sorts the row data in place by the clicked model column; tableChanged is then called
	    // with this model so the table shows the new row order.
	    Collections.sort(dataTable, new TableColumnComparator(modelColIdx, ascending));
	    table.tableChanged(HitListTableModel.this);
	    table.repaint();
	}
    }
}
