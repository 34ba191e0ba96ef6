/*
 * Screen for choosing EDI transactions to remove, incoming or outgoing as given to the constructor
 * rather than by the top tab. It overrides the transaction table to add a leading selectable
 * column and a 15-row height, and turns on multiple selection. The added first column shifts the
 * glossary and width indexes used by the inherited drawing methods by one.
 */
package Screens.workflows.Sysutilwfs;

import Screens.workflows.Reportwfs.DisplayRemoveTemplates;

import com.sirsi.platform.api.TableUnit;

/**
 * Provides screen for removing EDI incoming/outgoing transactions.
 */
public class EDIRemoveScreen extends EDIScreen {

    private boolean incoming = true;

    /**
     * EDIScreen's no-argument constructor still runs first, so the super(false, false) setup also
     * applies here.
     */
    public EDIRemoveScreen(boolean in){
        incoming = in;
    }
    
    /**
     * The direction flag replaces the top-tab test used in EDIScreen.drawScreen.
     */
    protected void drawScreen(){
        if(incoming)
            drawIncomingList();
        else
            drawOutgoingList();
    }
    
    protected TableUnit createTransactionTable(String dateReceivedName, String dateLoadedName){
        TableUnit table = createTable("Lp",15);
        this.retainFocusTable(table,true);
        // The select column is the only one passed true as its last flag, and it puts every later
        // column one index to the right.
        table.addColumn("$<select:u>","wa",1,true);
        table.addColumn("$<transaction_id:u>","ue",2,false);
        table.addColumn(dateReceivedName,"ui",7,false);
        table.addColumn(dateLoadedName,"uj",7,false);
        table.addColumn(" ","ww",0,false);
        addTable(table);
        // Multiple selection lets several transactions be marked at once.
        DisplayRemoveTemplates.setMultipleSelectionTable(table); 
        return table;
    }
    
    protected void setTableColumnGlossary(TableUnit table) {
        // Index 4 is the "ww" column, one to the right of EDIScreen's index 3 because of the
        // select column.
        setTableGlossaryColumn(table,4,"Wizards.workflows.Sysutilwfs.DisplayVendorNameGlossary");
    }

    protected void setTableColumnWidth(TableUnit table) {  
        // Widths follow the shifted order: select 5, transaction ID 10, then 15 for each date
        // column.
        table.setColumnWidth(0,5);
        table.setColumnWidth(1,10);
        table.setColumnWidth(2,15);
        table.setColumnWidth(3,15);    
    }
    
}
