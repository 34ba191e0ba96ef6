/*
 * Lists EDI transactions in one "Lp" table: incoming when top tab 1 is active, outgoing when tab 2
 * is active, and nothing otherwise. Both directions run the same three steps in order:
 * createTransactionTable, setTableColumnWidth, then setTableColumnGlossary. Only the date column
 * headings differ between them. Subclasses override these hooks, so column indexes in the width
 * and glossary methods must match the columns created.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Displays EDI incoming or outgoing transactions, depending on the top tab.
 */
public class EDIScreen extends BasicScreen {

    public EDIScreen(){
    	super( false, false );
    }
    
    protected void drawScreen(){
        // Any top tab other than 1 or 2 draws no table.
        if(this.isTopTab(1))
            drawIncomingList();
        else if(this.isTopTab(2))
            drawOutgoingList();
    }
    
    protected void drawIncomingList(){
        // The two headings fill the "ui" and "uj" date columns.
        TableUnit table = createTransactionTable("$<date_received:u>","$<date_loaded:u>");
        setTableColumnWidth(table);
        setTableColumnGlossary(table);
    }
    
    protected void drawOutgoingList(){
        TableUnit table = createTransactionTable("$<date_created:u>","$<P279:u>");
        setTableColumnWidth(table);
        setTableColumnGlossary(table);
    }
    
    protected TableUnit createTransactionTable(String dateFormat,String receivedFormat){
        // A row count of 0 is passed here, whereas EDIRemoveScreen requests 15.
        TableUnit table = createTable("Lp",0);
        this.retainFocusTable(table,true);
        table.addColumn("$<transaction_id:u>","ue",2,false);
        table.addColumn(dateFormat,"ui",7,false);
        table.addColumn(receivedFormat,"uj",7,false);
        table.addColumn(" ","ww",0,false);
        addTable(table);
        return table;
    }
    
    protected void setTableColumnGlossary(TableUnit table) {
        // Index 3 is the trailing "ww" column, which is shown through the vendor-name glossary.
        setTableGlossaryColumn(table,3,"Wizards.workflows.Sysutilwfs.DisplayVendorNameGlossary");
    }

    protected void setTableColumnWidth(TableUnit table) {  
        // Widths cover transaction ID and the two date columns; the "ww" column is not given one.
        table.setColumnWidth(0,10);
        table.setColumnWidth(1,15);
        table.setColumnWidth(2,15);
    }
    
}
