package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * The <code>SerConserLoadBlock</code> class contains a table to list
 * the pub pattern map from the original serial control record.
 *
 */
public class SerConserLoadBlock extends ScreenBlock{

    // the number of rows for the table
    public static int numberOfRows = 3;

    /** Creates a new instance of SerConserLoadBlock */
    public SerConserLoadBlock() {}

    protected void drawScreen() {

        TableUnit loadTab = createTable("Lw", numberOfRows);
        sortTable(loadTab, true, -1);
        setExpandableTable(loadTab);

        addColumnTable(loadTab, "RB", "$<policy_name:u>", 0, false);
        addColumnTable(loadTab, "Rg", "$<chronology_type:u>", 0, false);
        addColumnTable(loadTab, "Rh", "$<description:u>", 0, false);

		loadTab.retainFocus(true);
		
        addTable(loadTab);

        // Widths are applied after addTable; the description column takes 45 and the other two 10
        // each.
        setTableColumnWidth(loadTab, 0, 10);
        setTableColumnWidth(loadTab, 1, 10);
        setTableColumnWidth(loadTab, 2, 45);
    }

}
