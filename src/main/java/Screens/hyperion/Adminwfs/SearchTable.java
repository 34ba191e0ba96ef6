/*
 * Shows a ListData as a sortable, single-selection Swing table inside a scroll pane. The panel
 * wraps a JTable that uses a SearchTableModel supplied by the caller. Because that model may be
 * reused across redraws, its five columns are defined only once. A TableActionListener from the
 * wizard receives both mouse clicks and selection changes. Accessors map selected rows to list
 * entries through the model, and move keeps the model's row vector and the underlying list in the
 * same order.
 */
package Screens.hyperion.Adminwfs;

import Wizards.hyperion.Adminwfs.SearchOrgunit;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.graphics.SirsiTableRow;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.graphics.TextTableCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class SearchTable extends JPanel implements SirsiTable
{
	/**
	 * The model comes from the caller and keeps its column definitions between tables.
	 */
	private SearchTableModel model;
    private JTable table;
    private StackSpace stack;
    private int cellWidth = 150;
    /**
     * The row height is public and static, so changing it affects every table built afterwards.
     */
    public static int cellHeight = 20;
    private ListData list;
    private Table table1;

    private SearchOrgunit.TableActionListener tal;

    public SearchTable(ListData listData, SearchOrgunit.TableActionListener tal, SearchTableModel model)
    {
        super(new BorderLayout());

        this.model = model;
        this.tal = tal;
        this.list = listData;

        createTable(this.model, listData, this.tal);
    }


    private void createTable(SearchTableModel model, ListData list, SearchOrgunit.TableActionListener tal)
    {
        // The starting row and column counts are replaced once the shared model is installed with
        // setModel below.
        table = new JTable(list.size(), 5);
        // The model gets a reference to the table before its columns are added or it is installed.
        model.setTable(table);

        // Add only if they haven't been added yet.
        if (model.getColumnCount() == 0)
        {
            // Column 0 shows WD; SearchTableModel never sorts on model column 0.
            model.addColumn("$<no:c>", "WD", 0, false);
            model.addColumn("$<name:c>", "Pk", 0, false);
            model.addColumn("$<alt_id:c>", "Pq", 0, false);
            model.addColumn("$<resource_type:c>", "Pm", 0, false);
            model.addColumn("$<description:c>", "Pr", 0, false);
        }

        table.setModel(model);

        // The number column is kept narrow: between 20 and 70 pixels, preferring 50.
        table.getColumnModel().getColumn(0).setMinWidth(20);
        table.getColumnModel().getColumn(0).setMaxWidth(70);
        table.getColumnModel().getColumn(0).setPreferredWidth(50);
        // Enable row selection
        table.setRowSelectionAllowed(true);
        // Hide the cell grid
        table.setShowGrid(false);
        // Set the row height
        table.setRowHeight(cellHeight);
        // The JScrollPanel is required in order to see the header
        JScrollPane scroller = new JScrollPane(table);
        // Set the size
        Dimension size = new Dimension(cellWidth * 4, (cellHeight * list.size()) + 15);
        scroller.setPreferredSize(size);
        // Background of table
        scroller.getViewport().setBackground(Color.white);
        setColumnSize(table);
        // Set the table selection mode to single, only
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Set the cell renderers
        setColumnRenderer();

        // Sort on header clicks
        model.addTableColumnListener(this);

        // Add the action and selection listeners to the table
        addListeners(model, list, tal);

        add(scroller, BorderLayout.CENTER);
    }


    //
    // Use the same renderer for all columns
    //
    private void setColumnRenderer()
    {
        for (int x = 0; x < table.getColumnCount(); x++)
        {

            // Set standard renderer
            getColumnModel().getColumn(x).setCellRenderer(new TextTableCellRenderer());
        }
    }


    public void addListeners(SearchTableModel model, ListData list, SearchOrgunit.TableActionListener tal)
    {
        boolean canSortColumns = true;
        boolean canSingleSelect = true;
        boolean canMultiSelect = true;

        // Add action listener to table
        table.addMouseListener(tal);

        // Add listener to selection model
        if (canSingleSelect || canMultiSelect)
        {
            table.getSelectionModel().addListSelectionListener(tal);
        }
        else
        {
            // Turn off row selection
            table.setRowSelectionAllowed(false);
        }
    }


    public ListData getList()
    {
        return list;
    }


    public DataList getEntry(int rowIndex)
    {
        // The view row is passed to the model, which maps it to its DataList entry.
        return ((ListTableModel)model).getSelectedEntry(rowIndex);
    }


    public DataList getSelectedEntry()
    {
        int row = getSelectedRow();
        // When nothing is selected, the row passed on is -1.
        return ((ListTableModel)model).getSelectedEntry(row);
    }


    public int getSelectedIndex()
    {
        int row = getSelectedRow();
        return ((ListTableModel)model).getSelectedIndex(row);
    }


    public void insertRow(boolean insertBefore)
    {

    }


    public void deleteRow()
    {

    }


    public TableColumnModel getColumnModel()
    {
        // Before a table has been built, this returns null.
        if (table != null)
        {
            return table.getColumnModel();
        }
        return null;
    }


    public JTableHeader getTableHeader()
    {
        return table.getTableHeader();
    }


    public void tableChanged(SearchTableModel model)
    {
        table.tableChanged(new TableModelEvent(model));
    }


    //
    // Column widths are left at their defaults.
    //
    public void setColumnSize(JTable table)
    {
        for (int x = 0; x < table.getModel().getColumnCount(); x++)
        {
            table.getColumnModel().getColumn(x);
        }
    }


    public int getSelectedColumn()
    {
        return table.getSelectedColumn();
    }


    public int getSelectedRow()
    {
        return table.getSelectedRow();
    }


    public int getSelectedCell()
    {
        // This is only valid when the selected cell holds an Integer; any other value type causes
        // a ClassCastException on the cast.
        Integer cell = (Integer)model.getValueAt(getSelectedRow(), getSelectedColumn());

        return cell.intValue();
    }


    //
    // Move the selected row one place up or down.
    //
    public void move(boolean up)
    {
        // A row must be selected, because -1 would make vector.remove fail.
        int index = getSelectedRow();
        // Move the selected record.
        ListTableModel model = (ListTableModel)table.getModel();
        Vector vector = model.getDataVector();
        ListData list = model.getList();

        if (vector != null)
        {
            // The same index is removed from both the row vector and the list, so they stay in the
            // same order.
            SirsiTableRow tablevne = (SirsiTableRow)vector.remove(index);

            DataList current_vne = list.getEntry(index);
            list.removeEntry(index);

            if (up)
            {
                // Moving the top row up leaves it at 0, so it goes back where it was.
                if (index > 0)
                {
                    index--;
                }
            }
            else if (index < vector.size())
            {
                index++;
            }

            // The moved row records its new position before it is put back.
            tablevne.setIndex(index);

            vector.insertElementAt(tablevne, index);
            list.add(index, current_vne);
            table.tableChanged(new TableModelEvent(model, index, index, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));

            // The moved row stays selected, so repeated calls keep moving the same record.
            setRowSelectionInterval(index);
        }
    }


    //
    // Set the selected row
    //
    public void setRowSelectionInterval(int row)
    {
        table.setRowSelectionInterval(row, row);
    }


    //
    // Set the selected column
    //
    public void setColumnSelectionInterval(int column)
    {
        table.setColumnSelectionInterval(column, column);
    }
}
