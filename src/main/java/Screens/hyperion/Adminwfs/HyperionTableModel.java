/*
 * A ListTableModel that adds click-to-sort on the table header. Clicking a column sorts the
 * model's rows by that column. Clicking the same column again flips the order, and a newly chosen
 * column starts in the order getSortOrder gives for it. After sorting, the header labels are
 * rewritten and the table is told that its whole content changed.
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

public class HyperionTableModel extends ListTableModel {

   
       public HyperionTableModel(ListData list) {
           super(list);
       }

       /**
        * The current sort direction, shared by every listener of this model and flipped on
        * repeated clicks.
        */
       private boolean ascending = true;
      
       //Custom code to add sort order MouseListener on JTable header
       public void addTableColumnListener( HyperionTable x) {
          
           // Header and table panel both get a ColumnListener, but mouseClicked ignores any event
           // whose source is not the header, so only header clicks sort.
           JTableHeader header = x.getTableHeader();
           header.setUpdateTableInRealTime(true);
           header.addMouseListener(new ColumnListener( x ) );
           x.addMouseListener(new ColumnListener( x ) );
           header.setReorderingAllowed(true);
           header.setResizingAllowed(true);
          
          
       }
      
      //mouseListener for JTable Header
       class ColumnListener extends MouseAdapter
       {
           /**
            * The table whose header is watched and which is refreshed after each sort.
            */
           protected HyperionTable m_table;

           public ColumnListener( HyperionTable table ) {
               m_table = table;
           }

           @Override
           public void mouseClicked( MouseEvent e ) {
               int mouseButton = MouseEvent.BUTTON1;
               if( e.getSource() != m_table.getTableHeader() ) return;
               TableColumnModel columnModel = m_table.getColumnModel();
              
                 // Maps the click's x position to a view column and then to a model column, so
                 // sorting follows the data column even after columns are dragged into a new
                 // order.
                 int index = columnModel.getColumnIndexAtX( e.getX() );
                 if( index < 0 ) return;
                 int modelIndex = columnModel.getColumn( index ).getModelIndex();
                 if( modelIndex < 0 ) return;
                 // sortByColumn is inherited state. Clicking column 2 twice sorts it one way and
                 // then reverses it, while clicking column 3 next takes that column's order from
                 // getSortOrder.
                 if( sortByColumn == modelIndex )
                     ascending = !ascending;
                 else
                 {
                     sortByColumn = modelIndex;
                     ascending = getSortOrder( modelIndex );
                 }
                 // Rewrites every header label from getColumnName, using each column's model
                 // index.
                 for (int i=0; i < getColumnCount(); i++) {
                     TableColumn column = columnModel.getColumn( i );
                     column.setHeaderValue( getColumnName(column.getModelIndex()) );
                 }
                 // The header is repainted, then the inherited dataTable rows are sorted in place
                 // by the chosen model column and direction. Only after that is the table told
                 // that its content changed.
                 m_table.getTableHeader().repaint();
                 //Sort by column and passing the arguments i.e. column and order(asc or des)
                 Collections.sort( dataTable, new TableColumnComparator(modelIndex, ascending) );
                 m_table.tableChanged(HyperionTableModel.this);  //Update the Table
                 m_table.repaint();
               
           }
       }
     
      

}
