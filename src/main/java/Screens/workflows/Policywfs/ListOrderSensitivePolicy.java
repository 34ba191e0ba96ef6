/*
 * Shows a policy list whose row order matters and marks entries waiting to be moved or copied.
 * drawScreen places a search header and a center block. That block builds the table, stores it in
 * the shared unit field, and installs this screen as mouse listener and a pending-row renderer on
 * each column. setCutPendingEntry and setMode drive how the renderer marks pending rows, and
 * getSelected reads the selected rows back from the table's list model. Popup and double-click
 * gestures become wizard actions passed to the state object; until drawPolicyList runs, unit is
 * null, so getSelected returns null and setCutPendingEntry skips the refresh.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.graphics.TextTableCellRenderer;
import com.sirsi.platform.property.SirsiProperties;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.TableRowAction;
import com.sirsi.platform.wizard.WizardActionEvent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

public class ListOrderSensitivePolicy extends ListPolicy implements MouseListener {
    /**
     * This class only tests whether the mode equals POLICY_NO_PENDING_ACTION, so move and copy are
     * marked and handled the same way here.
     */
    public static final int POLICY_NO_PENDING_ACTION = 0;
    public static final int POLICY_MOVE_PENDING = 1;
    public static final int POLICY_COPY_PENDING = 2;

    /**
     * Each entry's getIndexPosition is matched against the rendered row index to decide which rows
     * are marked.
     */
    private DataList[] cutPendingEntry = null;
    /**
     * Assigned only by drawPolicyList; every other use checks it for null first.
     */
    private TableUnit unit = null;
    private int mode = POLICY_NO_PENDING_ACTION;

    /**
     * Constructor: Disable table sorting
     */
    public ListOrderSensitivePolicy() {
        // With sorting off, a table row index equals the entry's position in the list, which
        // getSelected and the renderer depend on.
        super(false);
    }

    /**
     * This method is used by subclasses to define their screen configuration.
     */
    protected void drawScreen() {
        addHeaderBlock(new SearchPolicyBlock(false));
        addCenterBlock(new DisplayOrderSensitivePolicyListBlock(), false);
    }

    /**
     * This method returns the pending action mode of this screen.
     */
    public synchronized int getMode() {
        // The synchronized accessors make a mode written by setMode visible to the renderer and
        // the mouse handlers when they read it.
        return mode;
    }

    /**
     * This method sets the pending action mode of this screen.
     * @param mode
     */
    public synchronized void setMode(int mode) {
        this.mode = mode;

    }

    /**
     * This method sets the entries that are pending a move or copy.
     * @param cutPendingEntry
     */
    public void setCutPendingEntry(DataList cutPendingEntry[]) {
        this.cutPendingEntry = cutPendingEntry;

        // Refresh the table so the pending entries are redrawn.
        if (unit != null) {
            // updateUI rebuilds the table's UI delegate, so every cell is painted again through
            // PendingRowCellRenderer with the new pending entries.
            if (unit.getComponent() instanceof JTable) {
                ((JTable) unit.getComponent()).updateUI();
            }
        }
    }

    /**
     * This method returns the policies selected on this screen.
     */
    public DataList[] getSelected() {
        DataList[] selected = null;
        if (unit != null) {
            if (unit.getComponent() instanceof Table) {
                Table table = (Table) unit.getComponent();
                int[] rows = table.getSelectedRows();
                // Selected row numbers are used directly as list indexes, which is valid only
                // because the table is never sorted.
                ListData listData = ((ListTableModel) table.getModel()).getList();
                // Returns null rather than an empty array when nothing is selected.
                if (rows != null && rows.length > 0) {
                    selected = new DataList[rows.length];
                    for (int i = 0; i < rows.length; i++) {
                        selected[i] = (DataList) listData.get(rows[i]);
                    }
                }
            }
        }
        return selected;
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseEntered(MouseEvent event) {
    }

    public void mouseExited(MouseEvent event) {
    }

    /**
     * Every gesture is funnelled through here and passed to the wizard state as a
     * WizardActionEvent.
     */
    private synchronized void actionIssued(WizardActionEvent wae) {
		((StateObject) state).gotAction(wae);
	}

    public void mousePressed(MouseEvent event) {

        // On non-Windows systems the popup trigger arrives on press; on Windows mouseReleased
        // handles it instead.
        if (!SirsiProperties.isWindowsOS()) {

            if (event.isPopupTrigger()) {
                if (event.getSource() instanceof SirsiTable) {
                    // While a move or copy is pending, the row under the pointer is selected
                    // first, so the action handler targets the row that was right-clicked.
                    if (getMode() != POLICY_NO_PENDING_ACTION) {
                        JTable table = (JTable) event.getSource();
                        int row = table.rowAtPoint(event.getPoint());
                        ((SirsiTable) event.getSource()).setRowSelectionInterval(row);
                    }
                    this.actionIssued(new WizardActionEvent(event.getSource(), new TableRowAction(7, event.getPoint())));
                }
            }

            else if (event.getModifiers() != InputEvent.BUTTON3_MASK) {
                if (event.getClickCount() == 2) {
                    this.actionIssued(new WizardActionEvent(event.getSource(), new TableRowAction(6)));
                }
            }
        }

        else {
            if (event.getModifiers() != InputEvent.BUTTON3_MASK) {
                if (event.getClickCount() == 2) {
                    this.actionIssued(new WizardActionEvent(event.getSource(), new TableRowAction(6)));
                }
            }
        }

    }

    public void mouseReleased(MouseEvent event) {
        // Mirrors the popup branch of mousePressed for platforms whose popup trigger fires on
        // release.
        if (SirsiProperties.isWindowsOS()) {
            if (event.isPopupTrigger()) {
                if (event.getSource() instanceof SirsiTable) {
                    if (getMode() != POLICY_NO_PENDING_ACTION) {
                        JTable table = (JTable) event.getSource();
                        int row = table.rowAtPoint(event.getPoint());
                        ((SirsiTable) event.getSource()).setRowSelectionInterval(row);
                    }
                    this.actionIssued(new WizardActionEvent(event.getSource(), new TableRowAction(7, event.getPoint())));
                }
            }
        }
    }

    /**
     * This class is used to colorize the rows (pending entries) that were cut and currently highlighted for move.
     */
    class PendingRowCellRenderer extends TextTableCellRenderer {
        public PendingRowCellRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean hasFocus, int row, int column){
            Component r = super.getTableCellRendererComponent(table, value, selected, hasFocus, row, column);
            // The italic font is applied when the row number equals any pending entry's index
            // position, but only while a mode other than POLICY_NO_PENDING_ACTION is set.
            if (cutPendingEntry != null && getMode() != POLICY_NO_PENDING_ACTION) {
                for (int i = 0; i < cutPendingEntry.length; i++) {
                    if (row == cutPendingEntry[i].getIndexPosition()) {
                        setFont(r.getFont().deriveFont(Font.ITALIC));
                        // Selected rows keep the selection background, so the grey shading shows
                        // only on pending rows that are not selected.
                        if (!selected) {
                            Color color = Color.lightGray;
                            setBackground(color);
                        }
                    }
                }
            }
            return r;
        }
    }

    /**
     * This class defines the center block used on this screen. The main difference between the base class implementation and this is the addition of a mouse listener and the pending row renderer.
     */
    protected class DisplayOrderSensitivePolicyListBlock extends DisplayPolicyListBlock {
       public DisplayOrderSensitivePolicyListBlock() {
            super(false);
       }

       protected void drawPolicyList() {

           unit = createTable("Lp", 0);
           // Sorting is turned off both here and in addTable so row order stays equal to list
           // order.
           unit.sortElements(false);
           unit.setGridPosition(x, y);
           unit.retainFocus(true);
           addTableColumns(unit);
           addTable(unit);
           setTableColumnWidth(unit);
           if (unit.getComponent() instanceof JTable) {
               JTable jTable = (JTable) unit.getComponent();
               // The value 1 is ListSelectionModel.SINGLE_INTERVAL_SELECTION, which allows one
               // contiguous block of rows.
               jTable.setSelectionMode(1);
               jTable.addMouseListener(ListOrderSensitivePolicy.this);
               // This runs after addTableColumns, so the columns already exist when the renderers
               // are installed.
               setColumnRenderer(jTable);
           }
       }

        protected void addTable(TableUnit unit) {
            addInternalComponent(unit);
            unit.setDisplayType(displayType);

            sortTable(unit, false);
        }

        /**
         * Installs the pending row renderer on every column.
         */
        private void setColumnRenderer(JTable table) {
            for (int i = 0; i < table.getColumnCount(); i++) {
                // Each column gets its own renderer instance.
                PendingRowCellRenderer pendingCellRender = new PendingRowCellRenderer();
                table.getColumnModel().getColumn(i).setCellRenderer(pendingCellRender);
            }
        }
    }
}
