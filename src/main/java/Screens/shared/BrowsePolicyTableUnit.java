package Screens.shared;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.wizard.StateObject;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Properties;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This class extends the TableUnit class and modifies
 * the functionality to support multiple selection.
 */
public class BrowsePolicyTableUnit extends TableUnit {

    private StateObject state;

    /**
     * Constructor
     *
     * @param aState  StateObject object
     * @param lData   ListData object
     * @param lHeader Properties object
     * @param lRow    Properties object
     * @param size    size
     */
    public BrowsePolicyTableUnit(StateObject aState, ListData lData, Properties lHeader, Properties lRow, int size) {
        super(lData, lHeader, lRow, size);
        this.state = aState;
    }

    /**
     * Builds the table, wraps it in a white scroll pane and adds it to the container, then
     * switches to multiple selection; the mode is set last because getComponent() is null until
     * setComponent runs.
     */
    public void addToContainer(GridBagLayout layout, Container c) {
        Table table = getTableObject(model, rowNumbers, columnNumbers);
        model.setTable(table);
        setColumnListener(table);
        table.retainFocus(retain);
        setComponent(table);
        pane = new JScrollPane(table);
        // Zero rows means no fixed height, so the pane fills both directions; otherwise the pane
        // is sized from the row count.
        if (rowNumbers == 0) {
            setFill(GridBagConstraints.BOTH);
        } else {
            determineSize(table, pane);
        }
        pane.getViewport().setBackground(Color.white);
        layout.setConstraints(pane, getConstraints());
        c.add(pane);
        setMultipleSelectionMode(true);

    }

    /**
     * Turn the table to allow multiple selections, or single selection only.
     */
    public void setMultipleSelectionMode(boolean b) {
        // Before addToContainer there is no table yet and the call does nothing.
        Table table = (Table) getComponent();
        if (table != null) {
            if (b)
                table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            else
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }

}
