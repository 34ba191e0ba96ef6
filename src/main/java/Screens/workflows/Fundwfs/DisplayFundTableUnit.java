package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.SirsiTextField;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * TableUnit that extends com.sirsi.platform.api.TableUnit, to be able to handle
 * a TableUnit with two parts - a header column that does not
 * scroll, and the data columns that will scroll.
 */
public class DisplayFundTableUnit extends TableUnit
{
   /**
    * Placed in the pane's upper-left corner; clicking it sorts by the header column.
    */
   private final JButton sortButton = new JButton("");
   private boolean showGrid = false;
   private ListData list;
   private Vector widths;
   private int preferredWidth = 0;
   private DisplayFundTableUnit pairedWithTable = null;

   // Column model for the data columns - skips the first column
   TableColumnModel cModel = new DefaultTableColumnModel()
   {
      boolean first = true;

      public void addColumn(TableColumn column)
      {
         if(first)
            first = false;
         else
            super.addColumn(column);
      }
   };

   // Column model for the header column - keeps only the first column
   TableColumnModel rowHeaderModel = new DefaultTableColumnModel()
   {
      boolean first = true;

      public void addColumn(TableColumn column)
      {
         if(first)
         {
            super.addColumn(column);
            first = false;
         }
      }
   };

   /**
    * Constructor - use the same constructor as its super class. In particular,
    * the must have got its data from a ListImpl, and not RowModel.
    *
    * @param listData ListData
    * @param oders Properties
    * @param sortBy Properties
    * @param rows int
    * @param widths Vector
    */
   public DisplayFundTableUnit(ListData listData, Properties oders, Properties sortBy, int rows, Vector widths)
   {
      super(listData, oders, sortBy, rows);
      // Replaces the model built by the superclass. Its inner listeners need the
      // DisplayFundTableModel subtype, which the casts in addToContainer rely on.
      model = new DisplayFundTableModel(listData, oders, sortBy);
      list = listData;
      this.widths = widths;
   } // End of public DisplayFundTableUnit(ListData listData, Properties oders, Properties sortBy, int rows, Vector widths)

/**
 * Adds a column, same as the super class.
 *
 * code => column data code
 * title => column data title
 * type => column function type
 * editable => column data is editable
 */
   public void addColumn(String code, String title, int type, boolean editable)
   {
    super.addColumn(code, title, type, editable);
   }

   /**
    * Pairs this table with another so that horizontal scrolling here drives the other table's
    * scroll bar.
    */
   public void setTable(DisplayFundTableUnit p)
   {
      pairedWithTable = p;
   } // End of public void setTable(DisplayFundTableUnit p)

   public void setSortAscendingOrder(boolean asc)
   {
   }

   public void setShowGrid(boolean showGrid)
   {
      this.showGrid = showGrid;
   } // End of public void setShowGrid(boolean showGrid)

   /**
    * Add table to container, using a JScrollPane with the first column as row header.
    * The table is only added if a width is given for every column.
    *
    * @param gbLayout GridBagLayout
    * @param container Container
    */
   public void addToContainer(GridBagLayout gbLayout, Container container)
   {
      // Both tables share one model. The column models must be set before
      // createDefaultColumnsFromModel, so that each table's filter decides which columns it gets.
      final Table table = new Table(model, rowNumbers, columnNumbers);
      table.setColumnModel(cModel);
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      table.getTableHeader().setUpdateTableInRealTime(false);
      setComponent(table);

      final Table headerColumn = new Table(model, rowNumbers, columnNumbers);
      headerColumn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      headerColumn.getTableHeader().setUpdateTableInRealTime(false);
      headerColumn.setColumnModel(rowHeaderModel);

      JTableHeader thead = table.getTableHeader();
      thead.setUpdateTableInRealTime(true);
      thead.addMouseListener(((DisplayFundTableModel) model).new ColumnListener(table, headerColumn, sortBy));
      thead.addMouseMotionListener(((DisplayFundTableModel) model).new ColumnHeaderToolTips());

      table.createDefaultColumnsFromModel();
      headerColumn.createDefaultColumnsFromModel();
//      This allows selecting rows on both tables
      table.setSelectionModel(headerColumn.getSelectionModel());

      // Widths in the widths vector count characters and are multiplied by this pixel width. For
      // example, 10 chars at 7 px gives 70 px.
      int charWidth = SirsiTextField.calculateCharWidth(table, false);

      headerColumn.setBackground(Color.lightGray);
      headerColumn.setSelectionBackground(Color.lightGray);
      headerColumn.setColumnSelectionAllowed(false);
      headerColumn.setRowSelectionAllowed(true);
      headerColumn.setFocusable(false);
      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(true);

      DefaultTableCellRenderer renderer = (DefaultTableCellRenderer)  table.getDefaultRenderer(String.class);
      renderer.setHorizontalAlignment(SwingConstants.RIGHT);

      pane = new JScrollPane(table,
                        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

      table.setDefaultRenderer(Boolean.class, new BooleanRenderer());
      table.setDefaultEditor(Boolean.class, new BooleanEditor(new JCheckBox()));

      int w = 0;
      boolean fillTable = false;

      Dimension paneDim = pane.getPreferredSize();

      // If fewer widths are given than there are columns, nothing is added to the container.
      if((widths != null) && widths.size() >= model.getColumnCount())
      {
         //---Calculate if the columns fill the width of the scrollPane
         int totalColWidth = 0;
         for(int i=0; i < model.getColumnCount(); i++)
         {
            w = Ulib.atoi((String)widths.get(i));
            w *= charWidth;
            totalColWidth += w;
         }

         // When all columns together are narrower than the pane, the data columns are stretched to
         // share the width left over.
         fillTable = (totalColWidth < paneDim.getWidth());

         totalColWidth = 0;

         // Width left for the data columns after the header column
         double firstColWidth = paneDim.getWidth() - (charWidth * Ulib.atoi((String)(widths.get(0))));
         for(int j=0; j < model.getColumnCount(); j++)
         {
            TableColumn aColumn;

            if(j == 0)
               aColumn = rowHeaderModel.getColumn(j);
            else
               aColumn = cModel.getColumn(j - 1);

            if((j == 0) || !fillTable)
            {
               w = Ulib.atoi((String)(widths.get(j)));

               w = w * charWidth;

               aColumn.setMinWidth(w);
               aColumn.setPreferredWidth(w);
            }
            else
            {
               // Even split across the data columns. For example, 600 px of space and 4 columns (3
               // data columns) gives 200 px each.
               double colWidth = firstColWidth / (model.getColumnCount() - 1);
               int val = (int) colWidth;
               aColumn.setMinWidth(val);
               aColumn.setPreferredWidth(val);

               if(j != 0)
                  totalColWidth = (int) (totalColWidth + colWidth);
            } // End of else

            aColumn.sizeWidthToFit();
         }  // End of for loop

         JViewport jv = new JViewport();
         jv.setView(headerColumn);
         jv.setPreferredSize(headerColumn.getPreferredSize());
         pane.setRowHeader(jv);

         int rowHeight = table.getRowHeight();
         paneDim.height = rowNumbers * rowHeight;

         // A width set earlier via setPreferredWidth wins; otherwise the pane's own width is
         // remembered for later calls.
         if(preferredWidth > 0)
            paneDim.width = preferredWidth;
         else
            preferredWidth = paneDim.width;

         // The viewport for the data columns takes the stretched total, or otherwise the pane
         // width minus the header column.
         if(fillTable)
            paneDim.width = totalColWidth;
         else
            paneDim.width -= headerColumn.getPreferredSize().getWidth();
         pane.getViewport().setPreferredSize(paneDim);
         pane.getViewport().setBackground(Color.white);


         // Horizontal scrolling is mirrored to the paired table, if one is set.
         JScrollBar hsBar = pane.getHorizontalScrollBar();
         if(hsBar != null)
            hsBar.addAdjustmentListener(new HScrollBarAdjustmentListener());

         sortButton.addActionListener(((DisplayFundTableModel) model).new sortButtonListener());
         pane.setCorner("UPPER_LEFT_CORNER", sortButton);

         gbLayout.setConstraints(pane, getConstraints());
         container.add(pane);
      } // End of if((widths != null) && widths.size() >= model.getColumnCount())
   } // End of public void addToContainer(GridBagLayout gbLayout, Container container)

   public void setPreferredWidth(int p)
   {
      preferredWidth = p;
   } // End of public void setPreferredWidth(int p)

   public int getPreferredWidth()
   {
      return preferredWidth;
   } // End of public int getPreferredWidth()

   public JScrollPane getPane()
   {
      return pane;
   } // End of public JScrollPane getPane()

   /**
    * AdjustmentListener for horizontal scroll bar
    */
   class HScrollBarAdjustmentListener implements AdjustmentListener
   {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
         if(pairedWithTable != null)
         {
            JScrollPane pane = pairedWithTable.getPane();

            if(pane != null)
            {
               JScrollBar hsBar = pane.getHorizontalScrollBar();
               if(hsBar != null)
                  hsBar.setValue (e.getValue());
            } // End of if(pane != null)
         }  // End of if(pairedWithTable != null)
      } // End of public void adjustmentValueChanged(AdjustmentEvent e)
   } // End of class HScrollBarAdjustmentListener implements AdjustmentListener

   class BooleanRenderer extends JCheckBox implements TableCellRenderer
   {
      public BooleanRenderer()
      {
         setHorizontalAlignment(SwingConstants.CENTER);
         setBackground(Color.white);
      } // End of public BooleanRenderer()

      public Component getTableCellRendererComponent(
                          JTable table, Object value,
                          boolean isSelected, boolean hasFocus,
                          int row, int column)
      {
         // For rows whose "AF" value parses to a positive number, or whose "AF" is missing, no
         // checkbox is drawn.
         DataList dl = ((DisplayFundTableModel) table.getModel()).getSelectedEntry(row);

         if(dl == null)
            return this;

         SimpleData sd = dl.finddata("AF");
         if(sd != null && Ulib.atoi(sd.getData()) <= 0)
            setSelected(((Boolean)value).booleanValue());
         else
            return null;

         return this;
      } // End of public Component getTableCellRendererComponent()
   } // End of class BooleanRenderer

   class BooleanEditor extends DefaultCellEditor
   {
      public BooleanEditor(JCheckBox checkBox)
      {
         super(checkBox);
         checkBox.setHorizontalAlignment(SwingConstants.CENTER);
      } // End of public BooleanEditor(JCheckBox checkBox)

      public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column)
      {
         Component comp = super.getTableCellEditorComponent(table, value,
                                                            isSelected, row, column);

         DataList dl = ((DisplayFundTableModel) table.getModel()).getSelectedEntry(row);

         if(dl == null)
            return comp;

         // Mirrors the renderer rule: editing is offered only where "AF" is present and at most
         // zero. A row with no entry still gets the editor.
         SimpleData sd = dl.finddata("AF");
         if(sd != null && Ulib.atoi(sd.getData()) <= 0)
            return comp;
         else
            return null;
      }  // End of public Component getTableCellEditorComponent()
   } // End of class BooleanEditor extends DefaultCellEditor
} // End of public class DisplayFundTableUnit extends TableUnit
