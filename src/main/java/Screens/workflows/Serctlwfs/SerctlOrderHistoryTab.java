/*
 * Shows the record's order history as one read-only, expandable table over list "LL", with a
 * column per order field from the current order through the final unit price. Only drawNonEditable
 * is overridden in this class.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.TableUnit;

/**
* The Order History page.
*
**/

public class SerctlOrderHistoryTab extends SerctlScreenTab {


    public SerctlOrderHistoryTab() {
        /*
        Create the tab.
        */
        super(12);
    }

    protected void drawNonEditable() {
        TableUnit historyTable;

        // Built outside any group box, unlike the tables in the other tabs, and added to the
        // screen only after all six columns are set.
        historyTable = createTable("LL", 0);
        sortTable(historyTable, false, -1);
        setExpandableTable(historyTable);
        addColumnTable(historyTable, "do",
            "$<current_order>", 0,false);
        addColumnTable(historyTable, "QA",
            "$<orderID:u>", 0,false);
        addColumnTable(historyTable, "SA",
            "$<line:u>", 0,false);
        addColumnTable(historyTable, "AH",
            "$<fiscyc:u>", 0,false);
        addColumnTable(historyTable, "VA",
            "$<P1240:u>", 0,false);
        addColumnTable(historyTable, "Qe",
            "$<final_unit_price:u>", 4,false);
        addTable(historyTable);
    }

}
