package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The <code>RemoveMarcHoldingsScreen</code> class prompt the user to select the
 * associated MARC holding records to be removed.
 *
 */
public class RemoveMarcHoldingsScreen extends BasicScreen {

    /**
     * Creates a new instance of RemoveMarcHoldingsScreen
     */
    public RemoveMarcHoldingsScreen() {
        super(false, false);
    }

    /**
     * Draws the screen.
     */
    protected void drawScreen() {

        // create the header
        addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));

        newline();

        // create the remove all holdings check box
        GroupBoxUnit rmholdGB = createGroupBox(null, 2);
        rmholdGB.setAnchor(17);
        addGroupBox(rmholdGB);

        // The check box starts unchecked, and its value is stored under data code "wd".
        CheckBoxUnit rmholdCB = createCheckBoxInGroupBox(rmholdGB, "N");
        setLabelCheckBox(rmholdCB, "$<remove_all_holdings:u>");
        setDatacodeCheckBox(rmholdCB, "wd");
        setTransparentCheckBox(rmholdCB);
        addCheckBox(rmholdCB);

        newline();

        // if the list is not empty
        if (!isListEmpty("lz")) {

            // create a column string
            StringBuffer colStr = new StringBuffer("$<locn:u>");
            colStr.append(" -- ");
            colStr.append("$<linked_to:u>");

            // build the table for the holdings
            TableUnit tab = createTable("lz", 0);
            sortTable(tab, false);
            setExpandableTable(tab);
            tab.setGridSize(3, 1);

            // create the columns
            // a special checkbox renderer will be define for only
            // enabled the non-predicted library holdings
            addColumnTable(tab, "wa", "$<selected:c>", 1, true);
            // The library column appears only when _CFG_MULTI is configured to "1", so the column
            // count and indices after column 0 depend on that setting.
            if (ConfigLib.isConfigured("_CFG_MULTI", "1"))
                addColumnTable(tab, "DJ", "$<library:u>", 0, false);
            addColumnTable(tab, "wt", colStr.toString(), 0, false);

            addTable(tab);

            Table graTab = (Table) tab.getComponent();
            TableColumn tc = graTab.getColumnModel().getColumn(0);
            // Only column 0 is swapped, and only when it holds Boolean values, so the "wa"
            // selection column must stay the first column added.
            if (tc != null && graTab.getColumnClass(0) == Boolean.class) {
                // The renderer and editor ask isRemovableMarcHolding with the view row index,
                // which matches the "lz" list row only while the table order follows the list
                // order.
                tc.setCellRenderer(new BooleanRenderer());
                tc.setCellEditor(new BooleanEditor(new JCheckBox()));
            }
        }
    }

    /**
     * Determine if the holding record is removable or not.
     */
    private boolean isRemovableMarcHolding(int row) {

        // A row with no list entry counts as removable, so the check box is shown rather than
        // hidden.
        boolean rmMARChold = true;

        // get the list entry
        DataList entry = getListEntry("lz", row);
        if (entry == null)
            return rmMARChold;

        // check the predicted flag
        String predFlg = getEntryData(entry, "Jm");
        // Only an exact "Y" in the predicted flag blocks removal; an empty or missing flag leaves
        // the row removable.
        if (Clib.strEqual(predFlg, "Y"))
            rmMARChold = false;

        return rmMARChold;
    }

    //----------------------------------------------------
    // The remove holdings table cell renderer
    //----------------------------------------------------
    class BooleanRenderer extends JCheckBox implements TableCellRenderer {

        public BooleanRenderer() {
            setHorizontalAlignment(JLabel.CENTER);
            setBackground(Color.white);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {

            // set the checkbox to null instead of disabled
            if (!isRemovableMarcHolding(row)) {
                // Returning null draws nothing in the cell, so a predicted holding shows no check
                // box at all instead of a greyed one.
                return null;
            }

            // The value is cast straight to Boolean, so the "wa" column must never hold a
            // non-Boolean value for a removable row.
            setSelected((Boolean) value);
            return this;
        }
    }

    // ------------------------------------------------------
    // Editor for checkbox in cell
    // ------------------------------------------------------
    class BooleanEditor extends DefaultCellEditor {

        public BooleanEditor(JCheckBox checkBox) {
            super(checkBox);
            checkBox.setHorizontalAlignment(JLabel.CENTER);
        }

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {

            Component comp = super.getTableCellEditorComponent(table, value,
                    isSelected, row, column);

            // set the checkbox to null instead of disabled
            if (!isRemovableMarcHolding(row)) {
                // A null editor component stops the user from toggling the selection on a
                // predicted holding; the renderer applies the same rule so display and editing
                // agree.
                return null;
            }

            return comp;
        }
    }
}
