package Screens.workflows.Fundwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.SirsiTableRow;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.graphics.TableColumnComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Collections;
import java.util.Properties;

import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table model shared by a two-part table: a fixed header column and scrolling data columns.
 * Sorting reorders the shared row vector, so both parts show the new order.
 */
public class DisplayFundTableModel extends ListTableModel
{
   /*
    *     Default public constructor
    */
   public DisplayFundTableModel(ListData list)
   {
      super(list);
   }  // End of constructor

   /**
    *     Constructor with sort and order properties
    */
   public DisplayFundTableModel(ListData list, Properties sortBy, Properties orderBy)
   {
      super(list, sortBy, orderBy);
   }  // End of constructor

   /**
    * Hold a pointer to the main Table
    */
   private Table headerColumn = null;
   private Table dataColumns  = null;

   private void setHeaderColumn(Table table)
   {
      headerColumn = table;
   } // End of private void setHeaderColumn(Table table)

   private void setDataColumns(Table table)
   {
      dataColumns = table;
   } // End of private void setDataColumns(Table table)

   private Properties sortBy = null;

   private boolean ascending = true;

   private void setSortBy(Properties p)
   {
      sortBy = p;
   } // End of private void setSortBy(Properties p)

   /**
    * Sort data in the Table by the users choosing of a column
    *
    * @param columnNum int
    */
   private void sort(int columnNum)
   {
      if(columnNum < 0)
         return;
      // Clicking the column already sorted flips the direction. A different column becomes the
      // sort column and keeps the order stored for it.
      if(sortByColumn == columnNum)
         ascending = !ascending;
      else
      {
         sortByColumn = columnNum;
         ascending = getSortOrder(columnNum);
      }

   //---Remember the sort column
      if(sortBy != null)
         sortBy.setProperty(list.getCode(), Ulib.itoa(sortByColumn));

   //---If WorkZone, remove it before sorting
      DataList dl = list.getEntry(0);
      SirsiTableRow rowWZ = null;
      // A row 0 flagged "wz" = "Y" is taken out before sorting and put back at index 0 afterwards,
      // so it always stays the first row whatever the sort.
      if(dl != null)
      {
         SimpleData ad = dl.finddata("wz");
         if(ad != null && Clib.strEqual(ad.getData(), "Y"))
            rowWZ = (SirsiTableRow) dataTable.remove(0);
      }

   //---Do the sorting
      Collections.sort(dataTable, new TableColumnComparator(sortByColumn, ascending));

   //---If WorkZone, insert it back into the vector
      if(rowWZ != null)
         dataTable.insertElementAt(rowWZ, 0);

   //--We need to update the tables, otherwise the re-sorted data may not show
      dataColumns.tableChanged(new TableModelEvent(this));
      // Both tables must be set by a ColumnListener before the first sort, or these calls throw a
      // NullPointerException.
      dataColumns.repaint();
      headerColumn.repaint();
   } // End of private void sort(int columnNum)

   /**
    * ActionListener for the sortButton - sort using the header column
    */
   class sortButtonListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         // The header table keeps only one column, so index 0 is its only column. Its model index
         // tells which data field to sort by.
         int sortByColumn = headerColumn.getColumnModel().getColumn(0).getModelIndex();
         sort(sortByColumn);
      } // End of public void actionPerformed(ActionEvent e)
   } // End of class sortButtonListener implements ActionListener

   /**
    * Extend a MouseMotionAdapter to be a ColumnHeaderToolTips -
    * offer a tooltip message for a column header column
    */
   class ColumnHeaderToolTips extends MouseMotionAdapter
   {
      public void mouseMoved(MouseEvent e)
      {
         TableColumn col = null;
         String tip = null;
         JTableHeader header = (JTableHeader)e.getSource();
         TableColumnModel colModelLeft = header.getTable().getColumnModel();
         int index = colModelLeft.getColumnIndexAtX(e.getX());

         // getColumnIndexAtX returns -1 past the last column; in that case the tooltip keeps its
         // previous text.
         if(index >= 0)
         {
            col = colModelLeft.getColumn(index);
            header.setToolTipText(getColumnName(col.getModelIndex()));
         }
      } // End of public void mouseMoved(MouseEvent e)
   } // End of class ColumnHeaderToolTips extends MouseMotionAdapter

   /**
    * Extend a MouseAdapter to be a ColumnListener -
    * add a mouseClick listener to a column header to
    * sort when the users clicks the column header.
    */
   class ColumnListener extends MouseAdapter
   {
      /**
       * Building the listener stores the tables and the sortBy properties in the enclosing model,
       * where sort() later reads them.
       */
      public ColumnListener(Table dataColumns, Table headerColumn, Properties sortBy)
      {
         setDataColumns(dataColumns);
         setHeaderColumn(headerColumn);
         setSortBy(sortBy);
      }

      public void mouseClicked(MouseEvent e)
      {
         TableColumnModel colModelLeft = dataColumns.getColumnModel();
         int index = colModelLeft.getColumnIndexAtX(e.getX());
         // This happens before the range check, so a click to the right of the last column passes
         // -1 to getColumn and throws.
         int sortByColumn = colModelLeft.getColumn(index).getModelIndex();

         if(sortByColumn >= 0)
         {
            // Header values are reset to the plain column names, which clears any previous sort
            // marking. The data table holds getColumnCount()-1 columns, hence the i-1 index.
            for(int i = 1; i < getColumnCount(); i++)
            {
               TableColumn column = (TableColumn) colModelLeft.getColumn(i-1);
               column.setHeaderValue(getColumnName(column.getModelIndex()));
            }
            dataColumns.getTableHeader().repaint();
            sort(sortByColumn);
         }
      } // End of public void mouseClicked(MouseEvent e)
   } // End of class ColumnListener extends MouseAdapter

} // End of public class DisplayFundTableModel extends ListTableModel
