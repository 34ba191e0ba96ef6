package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * The <code>SerConserListBlock</code> class contains a table to display
 * the pattern information from the original serial control.
 */
public class SerConserListBlock extends ScreenBlock{
    // the number of rows for the table
    public static int numberOfRows = 5;


    /** Creates a new instance of SerConserListBlock */
    public SerConserListBlock() {}

    protected void drawScreen() {

        TableUnit cturlTab = createTable("Lv", numberOfRows);
        sortTable(cturlTab, true, -1);
        setExpandableTable(cturlTab);

        addColumnTable(cturlTab, "NH", "$<tag:u>", 0, false);
        addColumnTable(cturlTab, "NG", "$<cat_record_editor_indicator_short:u>", 0, false);
        addColumnTable(cturlTab, "NE", "$<contents:u>", 0, false);

		cturlTab.retainFocus(true);
		
        addTable(cturlTab);	

        // Widths are set once the table is added; the contents column is widest at 60.
        setTableColumnWidth(cturlTab, 0, 10);
        setTableColumnWidth(cturlTab, 1, 10);
        setTableColumnWidth(cturlTab, 2, 60);
    }
}
