/*
 * Shows the rows of a CETableModel in a scrollable table under a header titled with a translation
 * key, with a header button that empties the model. The constructor must build the table first,
 * because addComponents and the tooltip logic both use the table field, then it wraps the table in
 * a scroll pane and finally adds the clear button. A cell's full text appears as a tooltip only
 * when it is too wide to fit.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.CETableModel;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.FileLib;

import java.awt.BorderLayout;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTable;

class NotificationPanel extends JPanelWithHeader {

    private JTable table;

    public NotificationPanel(final CETableModel model) {
        super("$<Messages>");
        initTable(model);
        addComponents();
        addClearButton(model);
    }

    private void initTable(CETableModel model) {
        table =  new JTable(model) {
            // Returns the cell's text only when its pixel width in the table font is greater than
            // the cell width. For example, 180 px of text in a 120 px cell gets a tip, while 100
            // px of text gets null, so no tip shows. Non-string values, and points outside every
            // row or column (index -1), also give null.
            public String getToolTipText(MouseEvent e) {
                String tip = null;
                Point p = new Point(e.getX(),e.getY());
                int column = columnAtPoint(p);
                int row = rowAtPoint(p);
                if (column > -1 && row > -1) {
                    Object value = getValueAt(row, column);
                    if(value instanceof String) {
                        FontMetrics fontMetrics = getFontMetrics(getFont());
                        Rectangle rect = getCellRect(row,column,true);
                        if (rect.width < fontMetrics.charsWidth(((String)value).toCharArray(),0,((String)value).length())) {
                            tip = (String)value;
                        }
                    }
                }
                return tip;
            }
        };
    }

    private void addClearButton(final CETableModel model) {
        ButtonBox clearButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/Icons/trashsit.gif")));
        clearButton.setToolTipText("$<clear>");
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clears the same model the table displays, so the table empties through the
                // model's own change events.
                model.clear();
            }
        });
        addHeaderButton(clearButton);
    }

    private void addComponents() {
        // Sizes the viewport to fit all rows present when the panel is built; it is not updated
        // when rows are added later.
        table.setPreferredScrollableViewportSize(table.getPreferredSize());
        table.setFont(FontPropertyFile.getLabelFont());
        table.getTableHeader().setFont(FontPropertyFile.getLabelFont());
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setBorder(BorderFactory.createRaisedBevelBorder());
        // Paints the empty viewport area below the last row in the table's own background colour.
        scrollPane.getViewport().setBackground(table.getBackground());
        add(scrollPane, BorderLayout.CENTER);
    }
}
