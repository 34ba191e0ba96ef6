package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;

/**
 * The <code>SerDistListBlock</code> class contains a table that holds the 
 * list of local vendors(distributors) to be used in the serial control
 * record.
 *
 */
public class SerDistListBlock extends ScreenBlock {
    
    /**
     * Keeps the padding flag so drawScreen knows whether to pad the table to the shared row count.
     */
    private boolean bPadding = false;
    
    /** Creates a new instance of SerDistListBlock */
    public SerDistListBlock() {
        super(false);
    }
    
    /** Create a new instance of SerDistListBlock */
    SerDistListBlock(boolean padding) {
        super(padding);
        bPadding = padding;
    }
    
    protected void drawScreen() {
        // pad the table rows only when padding is requested
        TableUnit cdlTab = createTable("lL", 
                (bPadding ? SerctlScreenTab.numberOfRows : 0));
        sortTable(cdlTab, true, -1);
        setExpandableTable(cdlTab);

        cdlTab.setGridSize(5,1);
        
        addColumnTable(cdlTab, "sA", "$<holding_code>", 0, false);
        addColumnTable(cdlTab, "GD", "$<C40:u>", 0, false);
        addColumnTable(cdlTab, "hr", "$<C42:u>", 0, false);
        addColumnTable(cdlTab, "hs", "$<update_holdings>", 0, false);

		cdlTab.retainFocus(true);
		
        addTable(cdlTab);

        // set the glossary on the holding code column
        setTableGlossaryColumn(cdlTab, 0, "Wizards.workflows.Serctlwfs.SerctlDistTableGlossary");
    }
}
