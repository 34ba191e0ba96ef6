package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * The <code>SerConserCycleBlock</code> class contains the display table that
 * shows the cycle relationships from the active pattern to the new serial
 * control record.
 *
 */
public class SerConserCycleBlock extends ScreenBlock{
    // the number of rows for the table
    public static int numberOfRows = 3;

     protected void drawScreen() {

        TableUnit cycTab = createTable("Lx", numberOfRows);
        sortTable(cycTab, true, -1);
        setExpandableTable(cycTab);

        addColumnTable(cycTab, "RA", "$<policy_name:u>", 0, false);
        addColumnTable(cycTab, "Ri", "$<publication_cycle:u>", 0, false);
        addColumnTable(cycTab, "Rj", "$<description:u>", 0, false);

		cycTab.retainFocus(true);
		
        addTable(cycTab);

        // Widths are set after addTable; the description column gets the most room, 45 against 10
        // for the others.
        setTableColumnWidth(cycTab, 0, 10);
        setTableColumnWidth(cycTab, 1, 10);
        setTableColumnWidth(cycTab, 2, 45);
    }
}
