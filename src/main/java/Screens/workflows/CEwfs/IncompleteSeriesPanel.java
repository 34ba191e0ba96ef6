/*
 * A titled panel holding a plain JTable over an IncompleteSetsModel, with a bevelled scroll pane.
 * Its getToolTipText override shows the full text of a string cell that is wider than the cell.
 * getSelectedSets turns the selected rows back into the model's IncompleteSet entries.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.IncompleteSetsModel;

import com.sirsi.hatwrapper.collectionexchange.IncompleteSets;
import com.sirsi.platform.multimedia.font.FontPropertyFile;

import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class IncompleteSeriesPanel extends JPanelWithHeader
{

  private JTable incompleteSeriesTable;

  public IncompleteSeriesPanel(IncompleteSetsModel incompleteSetsModel_)
  {
    super("$<Incomplete_Series>");
    // An anonymous JTable subclass whose only change is the tooltip logic below.
    incompleteSeriesTable = new JTable(incompleteSetsModel_)
    {
      public String getToolTipText(MouseEvent event){
        String toolTip = null;
        Point p = new Point(event.getX(), event.getY());
        int curCol = this.columnAtPoint(p);
        int row = this.rowAtPoint(p);

        if (curCol > -1 && row > -1)
        {
          Object value = this.getValueAt(row, curCol);
          if (value instanceof String)
          {
            FontMetrics fm = this.getFontMetrics(this.getFont());
            Rectangle r = this.getCellRect(row,curCol, true);

            // The width comes from the table font's metrics. If that width is larger than the cell
            // rectangle's width, the cell is cut off and the full string becomes the tooltip.
            int realWidth = fm.charsWidth (((String)value).toCharArray(), 0, ((String)value).length() );

            if ((r.width) < realWidth)
            {
              toolTip = (String)value;
            }
          }
        }

        return toolTip;
      }
    };
    JScrollPane incompleteSeriesTableScrollPane = new JScrollPane(incompleteSeriesTable);
    // Taken from the table's preferred size once the model is attached, so the first view fits the
    // current rows.
    incompleteSeriesTable.setPreferredScrollableViewportSize(incompleteSeriesTable.getPreferredSize());
    incompleteSeriesTable.setFont(FontPropertyFile.getLabelFont());
    incompleteSeriesTable.getTableHeader().setFont(FontPropertyFile.getLabelFont());
    incompleteSeriesTableScrollPane.setBorder(BorderFactory.createRaisedBevelBorder());
    add(incompleteSeriesTableScrollPane, "Center");
    // Gives the area under the rows the table's background colour.
    incompleteSeriesTableScrollPane.getViewport().setBackground(incompleteSeriesTable.getBackground());
  }

  /**
   * Returns one entry per selected row, in the order of getSelectedRows, or an empty array when
   * nothing is selected. Row numbers are used as model indices directly, which holds because no
   * sorter is set on this table.
   */
  public IncompleteSets.IncompleteSet [] getSelectedSets()
  {
    int [] sels = incompleteSeriesTable.getSelectedRows();

    IncompleteSets.IncompleteSet [] set = new IncompleteSets.IncompleteSet[sels.length];

    for (int j=0; j<sels.length; j++)
    {
      // The cast requires that the table's model is still an IncompleteSetsModel.
      set[j] = ((IncompleteSetsModel)incompleteSeriesTable.getModel()).get(sels[j]);
    }

    return set;
  }

}
