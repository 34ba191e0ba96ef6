/*
 * A Swing panel that wraps a single-selection JTable whose model is a HyperionTableModel over a
 * ListData. The constructor does all the setup. It gives the model four columns on first use and
 * sizes the scroll pane from the screen width, the navigation divider position and the row count.
 * It then installs text renderers, a header sort listener through the model, and the given
 * listener for mouse and selection events. Selection lookups go through the model as a
 * ListTableModel, and move shifts one row in both the model's data vector and the list so that the
 * two stay in step.
 */
package Screens.hyperion.Adminwfs;

import Wizards.hyperion.Adminwfs.OrgunitManager;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.graphics.SirsiTableRow;
import com.sirsi.platform.graphics.TextTableCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class HyperionTable extends JPanel implements SirsiTable{

      private HyperionTableModel model;
      private JTable table;
      private StackSpace stack;
      private int cellWidth;
      /**
       * Row height in pixels, used both as the JTable row height and to work out the pane's
       * preferred height.
       */
      private int cellHeight = 20;
      private ListData list;
      private OrgunitManager.CreatePanes.TableActionListener tal;
      private int rowNumbers;
      private OrgunitManager.CreatePanes cp;
      
      public HyperionTable (ListData list, OrgunitManager.CreatePanes.TableActionListener tal, HyperionTableModel model,
                  OrgunitManager.CreatePanes panes){
            super(new BorderLayout());
            this.list = list;
            this.model = model;
            this.tal = tal;
            this.cp=panes;
            createTable(model,  list, tal, panes);
      }
     
      private void createTable(HyperionTableModel model, ListData list, OrgunitManager.CreatePanes.TableActionListener tal,
                  OrgunitManager.CreatePanes panes){

            // The JTable starts with list.size() rows and 4 columns, but setModel below replaces
            // that shape with the model's own.
            table = new JTable(list.size(),4);
       
            model.setTable(table);
            // A model reused across tables already has its columns. Adding them only when the
            // count is zero keeps them from being doubled.
            if( model.getColumnCount() == 0){
                  model.addColumn ("$<name:c>","Pk",0,false);
                  model.addColumn ("$<alt_id:c>","Pq",0,false);
                  model.addColumn ("$<resource_type:c>","Pm",0,false);
                  model.addColumn ("$<description:c>","Pr",0,false);
            }
            table.setModel(model);

            table.setRowSelectionAllowed(true);
            table.setShowGrid(false);
            table.setRowHeight(cellHeight);
            JScrollPane editorScrollPane = new JScrollPane(table);

	    Dimension dim_screen = Toolkit.getDefaultToolkit().getScreenSize();
	    int pos =panes.getNavigationDividerLocation();
	    // Each of the four columns gets a quarter of the screen width left after the divider and a
	    // 75-pixel margin. For example, a 1920-wide screen with the divider at 300 gives
	    // (1920-300-75)/4 = 386, so the pane is 1544 wide, and with 10 rows it is 200 high.
	    cellWidth = ((dim_screen.width-pos-75)/4);
            editorScrollPane.setPreferredSize(new Dimension(cellWidth*4,cellHeight*list.size()));
            editorScrollPane.getViewport().setBackground(Color.white);
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
           
            // This has to run after setModel, since it walks the columns of the current column
            // model.
            setColumnRenderer();
            // Lets header clicks sort the model's rows and refresh this table.
            model.addTableColumnListener(this);
            addListeners(model, list,tal);

            add(editorScrollPane, BorderLayout.CENTER);

      }

      private void determineSize (JTable table, JScrollPane pane, ListData list){
            TableColumnModel TableColModel = table.getColumnModel();

            for (int i=0; i <model.getColumnCount();i++){
                  TableColumn Column = TableColModel.getColumn(i);
                  Column.sizeWidthToFit();
            }  
           
            rowNumbers = list.size();
            int cellHeight = table.getRowHeight();

            Dimension viewPortPref = pane.getPreferredSize();
            int scrollpanePrefHeight = rowNumbers*cellHeight;
            viewPortPref.height = scrollpanePrefHeight;
            pane.getViewport().setPreferredSize(viewPortPref);

      }

     
     
      private void setColumnRenderer(){

            for (int i = 0; i < table.getColumnCount();i++){
                  getColumnModel().getColumn(i).setCellRenderer(new TextTableCellRenderer());
            }
      }
      public void addListeners (HyperionTableModel model, ListData list, OrgunitManager.CreatePanes.TableActionListener tal){

            boolean headerListener = true;
            boolean listSelection = true;
            boolean mouseListener = true;
            // The same listener receives both mouse events on the table and changes to the row
            // selection.
            table.addMouseListener(tal); // table listener
            if (listSelection){
                  table.getSelectionModel().addListSelectionListener(tal);
            }
            else{table.setRowSelectionAllowed(false);}
      }

      public ListData getList() {return list;}
     
      /**
       * The index is handed to the model, which maps it to its entry.
       */
      public DataList getEntry(int index){return ((ListTableModel)model).getSelectedEntry(index);}

      /**
       * Uses the selected row index. JTable reports -1 when no row is selected, and that value is
       * passed on to the model unchanged.
       */
      public DataList getSelectedEntry(){
            int selectedColumn = getSelectedRow();
            return ((ListTableModel)model).getSelectedEntry(selectedColumn);
      }

      public int getSelectedIndex(){
            int selectedColumn = getSelectedRow();
            return ((ListTableModel)model).getSelectedIndex(selectedColumn);
      }

      public void insertRow(boolean b){

      }
      public void deleteRow(){
      }

      /**
       * Returns null only before createTable has assigned the table.
       */
      public TableColumnModel getColumnModel(){
            if(table!=null){
                  return table.getColumnModel();
            } 
            return null;
      }
     
      public JTableHeader getTableHeader(){
            return table.getTableHeader();
      }
       /**
        * Fires a whole-table change so that the JTable re-reads every row, as the header sort
        * listener requires after sorting.
        */
       public void tableChanged(HyperionTableModel model){
            table.tableChanged(new TableModelEvent(model)); 
      }
     
      
      public void setColumnSize(JTable cust_table){
      	for (int i = 0; i < cust_table.getModel().getColumnCount(); i++) {
			TableColumn col = cust_table.getColumnModel().getColumn(i);
	    	}
       }
      public int getSelectedColumn(){
            return table.getSelectedColumn();
      }

      public int getSelectedRow(){
            return table.getSelectedRow();
      }

      /**
       * The cast requires the selected cell to hold an Integer; any other value throws
       * ClassCastException.
       */
      public int getSelectedCell(){
            return (Integer)model.getValueAt(getSelectedRow(),getSelectedColumn());
      }


      /**
       * Moves the selected row by one place: forward moves it toward index 0, backward toward the
       * end. The row is taken out of both the data vector and the list, its index is adjusted
       * within bounds, and it is reinserted into both. With rows 0 to 4 and row 2 selected,
       * move(true) puts it at 1 and move(false) at 3. Row 0 moving forward, or row 4 moving
       * backward, stays where it is.
       */
      public void move(boolean forward){
            int index = getSelectedRow();
            ListTableModel model = (ListTableModel)table.getModel();
            Vector dataVector = model.getDataVector();
            ListData list = model.getList();
            if (dataVector != null) {
                  SirsiTableRow row = (SirsiTableRow)dataVector.remove(index);
                  DataList d = list.getEntry(index);
                  list.removeEntry(index);
                  if(forward){
                        if (index > 0){index--;}
                  }
                  else{
                        if (index < dataVector.size()){index++;}
                  }
                  // Keeps the row's stored index equal to its new position.
                  row.setIndex(index);
                  dataVector.insertElementAt(row, index);
                  list.add(index, d);
                  // Reports an insert at the single new index, then selects the moved row so it
                  // stays highlighted.
                  table.tableChanged(new TableModelEvent(model, index, index, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
                  setRowSelectionInterval(index);
            }
      }

      public void setRowSelectionInterval(int index){
            table.setRowSelectionInterval(index,index);
      }

      public void setColumnSelectionInterval(int index){
            table.setColumnSelectionInterval(index,index);

      }
     
    
   
}
