/*
 * Shows the locations of an ActiveLocationsModel as a table under a header row that holds a label
 * and up and down arrow buttons, all inside a BorderLayout panel. A button click reads the
 * selected rows, hands their indices and a direction of -1 or +1 to model.changePriority, and then
 * adds the same indices back to the selection. Date columns get a pull-down date editor and a
 * separate date renderer, and String cells that are too narrow show their full text as a tooltip.
 * Callers read the result back through getLibraries and getSelections, and stopEditing ends any
 * cell edit still open through the table's active editor.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ActiveLocationsModel;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.FileLib;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import mseries.Calendar.MDefaultPullDownConstraints;
import mseries.ui.MDateCellEditor;

class PriorityListPanel
    extends JPanel
{
    /**
     * The sign is the only thing handed to the model as the direction; how a step of -1 or +1
     * moves rows is decided inside changePriority.
     */
    private final static int HIGHER = -1,
                      LOWER = +1;

    private ButtonBox higherButton,
                      lowerButton;
    private JTable activatedLocations;
    private ActiveLocationsModel model;
    
    /**
     * The two-argument form builds the non-local variant, labelled with the general priority-list
     * text.
     */
    public PriorityListPanel(ActiveLocationsModel model, Border border)
    {
        this( model, border, false );
    }

    /**
     * The local flag changes only the label text, and the same border object is applied to both
     * the header panel and the scroll pane.
     */
    public PriorityListPanel(ActiveLocationsModel model, Border border, boolean local)
    {
        this.model = model;
        setLayout(new BorderLayout());

        JPanel labels = new JPanel(new GridBagLayout());
        labels.setBorder(border);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;
        // The label sits in column 0 with weightx 1 and horizontal fill, so it takes all spare
        // width and pushes the two buttons to the right edge.
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        labels.add( new LabelField( local ? "$<Local_Priority_List>" : "$<Priority_List>" ), constraints );
        // The weight and fill are reset before the buttons are added, so each button keeps its
        // natural size in columns 1 and 2.
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;
        higherButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/ce_up.gif")));
        higherButton.setToolTipText("$<move_up>");
        constraints.gridx++;
        labels.add(higherButton, constraints);
        lowerButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/ce_down.gif")));
        lowerButton.setToolTipText("$<move_down>");
        constraints.gridx++;
        labels.add(lowerButton, constraints);
        add(labels, BorderLayout.NORTH);
        activatedLocations = new JTable( model )
            {
                public Component prepareRenderer( TableCellRenderer renderer, int row, int col )
                {
                    // The selection colours are reset on every render call: the system highlight
                    // colours while the table has focus, and light grey with black text otherwise,
                    // so a selection stays visible but muted after focus moves to the buttons.
                    if ( hasFocus() )
                    {
                        setSelectionBackground( SystemColor.textHighlight );
                        setSelectionForeground( SystemColor.textHighlightText );
                    }
                    else
                    {
                        setSelectionBackground( SystemColor.lightGray );
                        setSelectionForeground( SystemColor.black );
                    }
                    return( super.prepareRenderer( renderer, row, col ) );
                }

                // A tooltip appears only when a String cell's text is wider than its cell,
                // measured with the table font against the cell rectangle including spacing; for
                // example, text 120 pixels wide in a 90-pixel column returns the text, while in a
                // 150-pixel column it returns null and Swing shows no tooltip.
                public String getToolTipText( MouseEvent e )
                {
                    String tip = null;
                    java.awt.Point p = new java.awt.Point( e.getX(), e.getY() );
                    int col = columnAtPoint( p );
                    int row = rowAtPoint( p );
                    // columnAtPoint and rowAtPoint return -1 when the mouse is outside every cell,
                    // for example below the last row, and that case also yields no tooltip.
                    if ( col > -1 && row > -1 )
                    {
                        Object value = getValueAt( row, col );

                        if ( value instanceof String )
                        {
                            FontMetrics fm = getFontMetrics( getFont() );
                            Rectangle r = getCellRect( row, col, true );
                            int w = fm.charsWidth( ((String)value).toCharArray(), 0, ((String)value).length() );
                            if ( r.width < w )
                                tip = (String) value;
                        }
                    }
                    return tip;
                }
            };
        activatedLocations.setShowGrid(false);
        // The viewport size is taken from the table's preferred size at construction, so it
        // reflects only the rows the model holds at that moment.
        activatedLocations.setPreferredScrollableViewportSize(activatedLocations.getPreferredSize());
        activatedLocations.setFont(FontPropertyFile.getLabelFont());
        activatedLocations.getTableHeader().setFont(FontPropertyFile.getLabelFont());
        // Selecting the first row lets the arrow buttons act right away, while an empty model
        // leaves the selection empty.
        if (activatedLocations.getRowCount() > 0)
            activatedLocations.setRowSelectionInterval(0, 0);

        // The Date editor uses the configured date pattern and the label font, and its pull-down
        // constraints are set before it is registered for the Date class.
        MDateCellEditor edCell = new MDateCellEditor(ConfigLib.getConfigDatePattern());
        edCell.comp.setFont(FontPropertyFile.getLabelFont());
        MDefaultPullDownConstraints constr = new MDefaultPullDownConstraints();
        constr.firstDay = 1;
        constr.changerStyle = 3;
        edCell.setConstraints( constr );
        activatedLocations.setDefaultEditor( Date.class, edCell );

        // The Date renderer paints its component black when the row is selected and blue
        // otherwise, and it uses the write-field font where the editor uses the label font.
        MDateCellEditor rdCell = new MDateCellEditor(ConfigLib.getConfigDatePattern())
            {
                public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
                {
                    Component c = super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
                    if ( isSelected )
                        c.setBackground( SystemColor.black );
                    else
                        c.setBackground( SystemColor.blue );
                    return c;
                }
            };
        rdCell.comp.setFont(FontPropertyFile.getWritefieldFont());
        activatedLocations.setDefaultRenderer( Date.class, rdCell );

        JScrollPane p = new JScrollPane(activatedLocations);
        // The viewport is given the table's background so the area below the last row matches the
        // rows.
        p.getViewport().setBackground(activatedLocations.getBackground());
        p.setBorder(border);
        add(p, BorderLayout.CENTER);
        higherButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) { changeSelectionPriority(HIGHER); } });
        lowerButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) { changeSelectionPriority(LOWER); } });
    }

    /**
     * This does nothing unless a cell editor is active.
     */
    public void stopEditing()
    {
        if ( activatedLocations.isEditing() )
            activatedLocations.getCellEditor().stopCellEditing();
    }

    /**
     * The indices are captured before the model changes, and afterwards each one is re-added as a
     * one-row interval, so a selection of rows {2,3} becomes intervals [2,2] and [3,3]; with
     * nothing selected the model receives an empty array and the loop does nothing.
     */
    private void changeSelectionPriority(int direction)
    {
        int[] indices = activatedLocations.getSelectedRows();
        model.changePriority(indices, direction);

        for ( int i = 0; i < indices.length; i++ )
            activatedLocations.getSelectionModel().addSelectionInterval( indices[i], indices[i] );
    }

    public ExchangeLibraryHeading[] getLibraries()
    {
        return model.getLibraries();
    }
    
    /**
     * The indices are view rows in ascending order.
     */
    public int[] getSelections()
    {
        return activatedLocations.getSelectedRows();
    }
}
