/*
 * Builds a titled panel that shows an ExchangeStateModel as a tree table inside a bevelled scroll
 * pane. The myState flag is set before init runs, and it decides which of two sets of header
 * tooltips MyTreeTable uses. ColorRenderer draws ItalicValue cells: negative numbers are red and
 * in parentheses, and flagged values are italic. MyTreeTableCellRenderer switches the tree column
 * between italic and plain in the same way. String cells that are too narrow for their text show
 * the full text as a tooltip.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ExchangeStateModel;

import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.treetable.JTreeTable;
import com.sirsi.uiextensions.treetable.TreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class ExchangeStatePanel extends JPanelWithHeader
{

  private MyTreeTable stateTable;
  /**
   * Set only by the two-argument constructor and read by init, so it has to be assigned before
   * init runs; the one-argument constructor leaves it false.
   */
  private boolean myState = false;


  public ExchangeStatePanel(ExchangeStateModel model_ , boolean myState )
  {
    super("$<Exchange_State>");
     // Must come before init, because init reads the flag to choose which MyTreeTable constructor
     // to use.
     this.myState = myState;
     init( model_);
  }

  public ExchangeStatePanel(ExchangeStateModel model_)
  {
    super("$<Exchange_State>");
     init( model_);
  }

  private void init( ExchangeStateModel model_ )
  {
    // With a null model the table gets no model at all, but every setting below is still applied.
    if ( model_ != null )
    {
      if (myState )
        stateTable = new MyTreeTable ( model_ ,true  );
      else
        stateTable = new MyTreeTable ( model_ );
    }
    else
    {
      stateTable = new MyTreeTable (  );
    }
    // JTable picks a default renderer by column class, so every column whose class is ItalicValue
    // is drawn by ColorRenderer.
    stateTable.setDefaultRenderer(ExchangeStateModel.ItalicValue.class, new ColorRenderer());
    // The viewport takes the table's preferred size at this point, after the model (if any) has
    // been set.
    stateTable.setPreferredScrollableViewportSize(stateTable.getPreferredSize());
    stateTable.setRootVisible(false);
    stateTable.setShowsRootHandles(true);
    stateTable.setFont(FontPropertyFile.getLabelFont());
    stateTable.getTableHeader().setFont(FontPropertyFile.getLabelFont());
    stateTable.getTree().setFont(FontPropertyFile.getLabelFont());
    JScrollPane stateTableScrollPane = new JScrollPane(stateTable);
    stateTableScrollPane.setBorder(BorderFactory.createRaisedBevelBorder());
    // Gives the empty area below the last row the table's background, so the table looks
    // continuous.
    stateTableScrollPane.getViewport().setBackground(stateTable.getBackground());
    add(stateTableScrollPane, "Center");
  }

  public static class MyTreeTable extends JTreeTable
  {

    private boolean myState = false;

    /**
     * Indexed by model column index, with entries for indexes 0 to 7. The null entries at 0 and 7
     * give those headers no tooltip.
     */
    private static final String [ ] columnToolTips =
    {
      null,
      Translation.translate("$<Target_Count_ToolTip>" ),
      Translation.translate("$<pending_shipping_global_ToolTip>"),
      Translation.translate("$<inexchange_ToolTip>"),
      Translation.translate("$<pending_shipping_current_ToolTip>" ),
      Translation.translate("$<ce_lib_want_ToolTip>"),
      Translation.translate("$<deficit_ToolTip>"),
      null
    };

    /**
     * Used instead of columnToolTips when myState is true. It has six entries, and index 0 has no
     * tooltip.
     */
    private static final String [ ] columnToolTipsMyState =
    {
      null,
      Translation.translate("$<per_exchange_ToolTip_myES>" ),
      Translation.translate("$<pending_shipping_ToolTip_myES>"),
      Translation.translate("$<return_quantity_ToolTip_myES>"),
      Translation.translate("$<reciprocal_exchange_ToolTip_myES>"),
      Translation.translate("$<already_shipped_ToolTip_myES>")
    };

    /**
     * Swaps in MyTreeTableCellRenderer as the tree. It then wraps the tree's selection so that the
     * tree and the table share one selection model, and registers the tree as both renderer and
     * editor for the TreeTableModel column.
     */
    public MyTreeTable(  )
    {
      super();
      // The tree must be assigned before the selection wrapper and the default renderer, since
      // both are built from it.
      tree = new MyTreeTableCellRenderer();
      ListToTreeSelectionModelWrapper selectionWrapper = new ListToTreeSelectionModelWrapper(this);
      tree.setSelectionModel(selectionWrapper);
      setSelectionModel(selectionWrapper.getListSelectionModel());
      setDefaultRenderer(TreeTableModel.class, tree);
      setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor(this));
      setShowGrid(false);
      setIntercellSpacing(new Dimension(0, 0));
      // Falls back to a 20-pixel row height when the tree reports a height below 1.
      if (tree.getRowHeight() < 1) {
        setRowHeight(20);
      }
    }

    public MyTreeTable(TreeTableModel treeTableModel) {
      this();
      setModel(treeTableModel);
    }

    public MyTreeTable(TreeTableModel treeTableModel, boolean myState_) {
      this();
      // Assigned between this() and setModel, so the flag is in place once the model and its
      // columns exist.
      myState = myState_;
      setModel(treeTableModel);
    }

    /**
     * Adds tooltip to the column headings
     * @return JTableHeader
     */
    protected JTableHeader createDefaultTableHeader()
    {
      return new JTableHeader(columnModel)
      {
        public String getToolTipText(MouseEvent e)
        {
          Object retObj = null;
          Point p = e.getPoint();

          // getColumnIndexAtX gives a view index, and it is mapped to the model index so that a
          // moved column keeps its own tooltip.
          int index = columnModel.getColumnIndexAtX(p.x);
          int realIndex = columnModel.getColumn(index).getModelIndex();

          // For example, model index 3 gives the inexchange tooltip when myState is false, and the
          // return_quantity tooltip when it is true.
          if ( !myState )
            return columnToolTips[realIndex];
          else
            return columnToolTipsMyState[realIndex];
        }
      };
    }

    /**
     * Only delegates to JTreeTable.
     */
    public boolean editCellAt(int row, int column, EventObject event)
    {
      return super.editCellAt(row, column, event);
    }

    /**
     * Overridden to add tool tip text to values that are cut off due
     * to length
     */
    public String getToolTipText(MouseEvent event){
      String toolTip = null;
      Point p = new Point(event.getX(), event.getY());
      int curCol = this.columnAtPoint(p);
      int row = this.rowAtPoint(p);

      // columnAtPoint and rowAtPoint return -1 outside the cells, so a mouse over empty space gets
      // no tooltip.
      if (curCol > -1 && row > -1)
      {
        Object value = this.getValueAt(row, curCol);
        if (value instanceof String)
        {
          FontMetrics fm = this.getFontMetrics(this.getFont());
          Rectangle r = this.getCellRect(row,curCol, true);

          // Measures the string in the table's current font. If the text is 150 pixels wide and
          // the cell is 100, the tooltip is the full string; otherwise null is returned and no
          // tooltip shows.
          int realWidth = fm.charsWidth (((String)value).toCharArray(), 0, ((String)value).length() );

          if ((r.width) < realWidth)
          {
            toolTip = (String)value;
          }
        }
      }

      return toolTip;
    }

    /**
     * An inner class bound to the enclosing MyTreeTable, which it passes to the
     * TreeTableCellRenderer constructor.
     */
    class MyTreeTableCellRenderer extends TreeTableCellRenderer
    {
      public MyTreeTableCellRenderer()
      {
        super(MyTreeTable.this);
      }

      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
        // The superclass sets up the tree for this row first; only after that is the label
        // renderer's font changed.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        TreeCellRenderer r = getCellRenderer();
        if(r instanceof DefaultTreeCellRenderer)
        {
          DefaultTreeCellRenderer tcr = (DefaultTreeCellRenderer)r;
          if(value instanceof ExchangeStateModel.ItalicValue)
          {
            ExchangeStateModel.ItalicValue iv = (ExchangeStateModel.ItalicValue)value;
            // The font is set both ways on every call because the tree's label renderer is reused;
            // otherwise one italic value would carry over to later rows.
            if (iv.isItalics())
            {
              tcr.setFont(tcr.getFont().deriveFont(Font.ITALIC));
            }
            else
            {
              tcr.setFont(tcr.getFont().deriveFont(Font.PLAIN));
            }
          }
        }

        // Returns the tree itself as the painted component, not the label renderer.
        return this;
      }
    }

  }

  /**
   * Right-aligned opaque label for ItalicValue cells, registered by init.
   */
  class ColorRenderer extends JLabel implements TableCellRenderer
  {

    public ColorRenderer()
    {
      setOpaque(true);
      setHorizontalTextPosition(JLabel.TRAILING);
      setHorizontalAlignment(JLabel.TRAILING);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
      // Resets the font on each call because this one label is reused for every cell; without
      // this, italics would spread to later cells.
      setFont(table.getFont());
      if(value instanceof ExchangeStateModel.ItalicValue)
      {
        ExchangeStateModel.ItalicValue c = (ExchangeStateModel.ItalicValue)value;
        // For a value of -5 the label is red and shows the value's toString text wrapped in
        // parentheses; zero and positive values are black and shown as they are.
        if (c.getValue()<0)
        {
          setForeground(Color.RED);
          setText("(" + value.toString() + ")");
        }
        else
        {
          setForeground(Color.BLACK);
          setText(value.toString());
        }
        if (c.isItalics())
        {
          setFont(getFont().deriveFont(Font.ITALIC));
        }
      }

      // A selected cell takes the table's selection colours, which override the red or black set
      // above. An unselected cell keeps that colour on the table background.
      if(isSelected)
      {
        setForeground(table.getSelectionForeground());
        setBackground(table.getSelectionBackground());
      }
      else
      {
        setBackground(table.getBackground());

      }
      return this;
    }
  }
}
