/*
 * A Swing panel that shows a list as a single-selection table inside a white scroll pane and
 * reports mouse and selection events to a supplied listener. The caller's model is bound to the
 * table. A model with no columns yet gets an hn column plus up to four of l1 to l4, depending on
 * the column count. Selection accessors pass the table's selected row through the model to list
 * entries. move reorders a row in both the model's data vector and its list, and release detaches
 * the listener and the model.
 */
package Screens.workflows.Z3950wfs;

import Wizards.workflows.Z3950wfs.SearchState;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.graphics.SirsiTableRow;
import com.sirsi.platform.graphics.TextTableCellRenderer;
import com.sirsi.platform.multimedia.print.PrintableContainer;
import com.sirsi.platform.multimedia.print.PrintableContainerInfo;
import com.sirsi.platform.multimedia.print.PrintableTableInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/*************************************************************
 * A class that represents a simple Hit List Table.
 *************************************************************
 */
public class HitListTable 		extends JPanel 
								implements SirsiTable, PrintableContainer 
{
    /**
     * The model is shared with the caller and set to null by release.
     */
    private HitListTableModel	model;
    private JTable 				table;
    private StackSpace 			stack;

    /**
     * Base cell size in pixels, used for the row height and for the scroll pane's preferred size.
     */
    private int cellWidth 		= 150;
    private int cellHeight 		= 20;
    private ListData			list;

	private SearchState.TableActionListener tal;

    /*********************************************************
     *  Construct a HitListTable
     *  @param columns		Number of extra columns to be set on the Table
     *  @param list			list on which this Table will be based
	 *	@param tal			listener for mouse and selection events
	 *	@param cmodel		model for the table
     *********************************************************/
    public HitListTable(int columns, ListData list, 
							SearchState.TableActionListener tal,
							HitListTableModel cmodel)
    {
		// The fields are set before createTable runs, so the table is built from the caller's
		// model and listener.
		super(new BorderLayout());
		
		this.model = cmodel;
		
		this.tal = tal;
		this.list = list;
		createTable(columns, list, model, tal);
	}
    //  Creates the table

    private void createTable(int columns, ListData list, HitListTableModel model, SearchState.TableActionListener tal)
    {
		// Create the table
		table = new JTable(list.size(), 5);
		model.setTable(table);
		// Columns are added only to a model that has none, so a reused model keeps its earlier
		// columns; a count of 0 adds only hn, and 4 or more adds all of l1 to l4.
		if (model.getColumnCount() == 0) {
			model.addColumn("","hn", 0, false);
			if (columns >= 1) {
				model.addColumn("","l1", 0, false);
			}
			if (columns >= 2) {
				model.addColumn("","l2", 0, false);
			}
			if (columns >= 3) {
				model.addColumn("","l3", 0, false);
			}
			if (columns >= 4) {
				model.addColumn("","l4", 0, false);
			}
		}
		// Setting the model replaces the five placeholder columns the table was constructed with
		// by the model's own columns.
		table.setModel(model);


        // Column 0 (hn) stays between 20 and 70 pixels wide and prefers 50.
        table.getColumnModel().getColumn(0).setMinWidth(20);
        table.getColumnModel().getColumn(0).setMaxWidth(70);
        table.getColumnModel().getColumn(0).setPreferredWidth(50);

        table.setRowSelectionAllowed(true);
        table.setShowGrid(false);
        table.setRowHeight(cellHeight);
	
		//Add the table to a scrolling pane
		JScrollPane scrollpane = new JScrollPane(table);

        // The preferred size is four cells wide and one row height per list entry plus 15; with 6
        // entries that is 600 by 135 pixels.
        scrollpane.setPreferredSize(new Dimension(cellWidth*4, cellHeight*(list.size())+ 15) );
		
		scrollpane.getViewport().setBackground(Color.white);

        setColumnSize(table);       	
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setColumnRenderer();
	    // Registers this panel as a column listener on the model; release removes it again.
	    model.addTableColumnListener(this);
		addListeners(model, list, tal);
		add(scrollpane,BorderLayout.CENTER);	
    }

	private void setColumnRenderer()
	{
        // Each column gets its own text renderer; this runs after setModel, so it covers the
        // model's columns.
        for (int i=0; i < table.getColumnCount(); i++){
            TableCellRenderer renderer = new TextTableCellRenderer();
            TableColumn column = getColumnModel().getColumn(i);
            column.setCellRenderer(renderer);        
        }
	}

	public void addListeners(HitListTableModel lmodel, ListData lst, SearchState.TableActionListener tal)
	{
		boolean isSeeable 		= true;
		boolean rowSelection 	= true;
		boolean isPreferred 	= true;
        // The same listener receives both mouse clicks and selection changes.
        table.addMouseListener(tal);
		if (rowSelection) {
			table.getSelectionModel().addListSelectionListener(tal);        
		}
		else {
			table.setRowSelectionAllowed(false);
		}	
    }

    public ListData getList()
    {
    	return this.list;
    }
	
    public DataList getEntry(int row)
    {
		// The cast requires the model to be a ListTableModel, which then maps the row to its list
		// entry.
		return ((ListTableModel)model).getSelectedEntry(row);
    }
    
    public DataList getSelectedEntry()
    {
		// With no selection the row is -1, and that value is passed to the model unchanged.
		int i = getSelectedRow();
		return ((ListTableModel)model).getSelectedEntry(i);
    }


    public int getSelectedIndex()
    {
		int i = getSelectedRow();
		return ((ListTableModel)model).getSelectedIndex(i);
    }
    

	public void insertRow(boolean before)
	{
	}


    public void deleteRow()
    {
    }

	public TableColumnModel getColumnModel()
	{
		// Returns null until createTable has set the table.
		if(table != null)
			return table.getColumnModel();
		else
			return null;
	}
    
    public JTableHeader getTableHeader()
    {
		return table.getTableHeader();
    }

	public void tableChanged(HitListTableModel lmodel)
	{
		// Reports a whole-model change, so the table redraws from the given model.
		table.tableChanged ( new TableModelEvent(lmodel));
	}

    public void setColumnSize(JTable table)
    {
		TableColumn tc;
        int i =0;
        while(i<table.getModel().getColumnCount()){
            tc = table.getColumnModel().getColumn(i);  
            i++;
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
		// With nothing selected, both the row and the column are -1.
		int col = getSelectedColumn();
		int rw  = getSelectedRow();

		// The value is fetched with the row first and then the column, and it must be an Integer
		// or the cast fails.
		return ((Integer)model.getValueAt(rw,col)).intValue();
    }


	public void move(boolean up)
	{
		// Moves the selected row one step up or down and keeps the data vector and the list in the
		// same order.
		int index = getSelectedRow();
		Vector data = null;

		ListTableModel listmodel = (ListTableModel) table.getModel();

		data = listmodel.getDataVector();

		ListData list = listmodel.getList();

		if (data != null) {
			// The row and its list entry are removed before the new index is chosen, so the bound
			// is checked against the shortened vector: with 5 rows, moving row 4 down sees size 4
			// and puts it back at 4, and moving row 3 down puts it at 4.
			SirsiTableRow row = (SirsiTableRow)data.remove(index);
			DataList ce = list.getEntry(index);
			list.removeEntry(index);
			if (up) {
			if (index > 0) index--;
			} else {
				if (index < data.size()) index++;
			}
			// The row is given its new index before reinsertion; the table is then told of an
			// insert at that index, and the moved row is selected again.
			row.setIndex(index);
			data.insertElementAt(row, index);
			list.add(index,ce);
			table.tableChanged ( new TableModelEvent(listmodel, index, index, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
			setRowSelectionInterval(index);
		}
    }

    public void setRowSelectionInterval(int index)
    {
		table.setRowSelectionInterval(index, index);
    }

    public void setColumnSelectionInterval(int index)
    {
		table.setColumnSelectionInterval(index, index);
    }

    public void release()
    {
		// The model is detached before the mouse listener is removed; a second call does nothing
		// because tal is then null.
		if ((tal != null) && (table != null)) {
			if (model != null) {
				model.removeTableColumnListener(this);
				model = null;
			}
			table.removeMouseListener(tal);			
			tal = null;
		}
    }

	public PrintableContainerInfo getPrintableContainerInfo(LayoutManager lm)
	{
		PrintableTableInfo info = null;
		// Print info is produced only inside a GridBagLayout, using this panel's grid position,
		// span and anchor; any other layout returns null.
		if (lm instanceof GridBagLayout) {
			GridBagConstraints gbcons = ((GridBagLayout)lm).getConstraints(this);
            info = new PrintableTableInfo(gbcons.gridx, gbcons.gridy, gbcons.gridwidth, gbcons.gridheight, gbcons.anchor, table);
		}
		return info;
	}
}
