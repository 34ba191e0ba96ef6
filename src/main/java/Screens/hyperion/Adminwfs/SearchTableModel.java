/*
 * Adds click-to-sort to the ListTableModel behind a SearchTable. addTableColumnListener attaches a
 * ColumnListener to the table header and to the table panel. Each click finds the model column
 * under the pointer, skips model column 0, and picks a direction: it flips the direction when the
 * column is already the sorted one, or asks getSortOrder when it is a new column. It then
 * refreshes the header labels, sorts dataTable in place, and tells the table to redraw.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.TableColumnComparator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SearchTableModel extends ListTableModel
{
    public SearchTableModel(ListData listData)
    {
        super(listData);
    }

    /**
     * This one direction flag is shared by every listener on this model, so the last click decides
     * the order.
     */
    private boolean ascending = true;

    //
    // Method required in order to Sort table columns by clicking on the header
    //
    public void addTableColumnListener(SearchTable table)
    {
        JTableHeader header = table.getTableHeader();

        header.setUpdateTableInRealTime(true);

        // Separate listener instances are attached to the header and to the panel; both locate the
        // column from the click's x position.
        header.addMouseListener(new ColumnListener(table));

        table.addMouseListener(new ColumnListener(table));

        header.setReorderingAllowed(true);
        header.setResizingAllowed(true);
    }


    class ColumnListener extends MouseAdapter
    {
        protected SearchTable m_table;

        public ColumnListener(SearchTable table)
        {
            m_table = table;
        }


        public void mouseClicked(MouseEvent evt)
        {
            TableColumnModel colModel = m_table.getColumnModel();
            int columnModelIndex = colModel.getColumnIndexAtX(evt.getX());
            // getColumnIndexAtX returns -1 when the click falls outside every column, and such
            // clicks are ignored.
            if (columnModelIndex < 0)
            {
                return;
            }
            // The view position is converted to the model index, so columns the user has dragged
            // to new places still sort the right data.
            int modelIndex = colModel.getColumn(columnModelIndex).getModelIndex();

            // Model column 0 cannot be sorted.
            if (modelIndex < 1)
            {
                return;
            }

            // A second click on the sorted column flips its current order; a new column takes the
            // order returned by getSortOrder.
            if (sortByColumn == modelIndex)
            {
                // Reverse order
                ascending = !ascending;
            }
            else
            {
                sortByColumn = modelIndex;
                ascending = getSortOrder(modelIndex);
            }

            // Header labels are reset from getColumnName for every column, so any marker it adds
            // for the sorted column appears.
            for (int x = 0; x < getColumnCount(); x++)
            {
                TableColumn column = colModel.getColumn(x);
                int index = column.getModelIndex();
                column.setHeaderValue(getColumnName(index));
            }
            m_table.getTableHeader().repaint();

            // For example, clicking the same column twice sorts it first in getSortOrder's
            // direction and then in the opposite direction.
            Collections.sort(dataTable, new TableColumnComparator(modelIndex, ascending));
            // Repaint table
            m_table.tableChanged(SearchTableModel.this);
            m_table.repaint();
        }
    }
}
