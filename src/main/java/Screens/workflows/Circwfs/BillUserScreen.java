/*
 * Builds the screen for billing a user. drawScreen adds the user header, the identify-user block,
 * the bill-entry block and then a table of existing bills, in that order. createInternalGroupBox
 * and createInvisibleGroupBox share two fields: each internal box replaces the previous one, and
 * the invisible box nests inside whichever internal box was created last. The inner BillInfoBlock
 * uses those helpers for its own fields. ItemDisableIf decides from "ud" whether item entry is
 * disabled.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class BillUserScreen extends BasicScreen {
    /**
     * Both fields are overwritten on each helper call, so they only ever refer to the most
     * recently created boxes.
     */
    protected GroupBoxUnit internalGroupBox;
    protected GroupBoxUnit invisibleGroupBox;
    protected void drawScreen() {
    	
        drawUserHeaderBlock();
        drawIdentifyUserBlock();
        addScreenBlock(createScreenBlock(new BillInfoBlock()));       
        createBillList();
    }
    

    protected void createInternalGroupBox(String label) {
        internalGroupBox = createGroupBox(label, 0);
        setExpandableGroupBox(internalGroupBox);
        addGroupBox(internalGroupBox);                
    }
    
    /**
     * Must follow createInternalGroupBox; otherwise it nests in a stale box or in null.
     */
    protected void createInvisibleGroupBox() {
        invisibleGroupBox = createGroupBoxInGroupBox(internalGroupBox, null, 3);
        setAnchorGroupBox(invisibleGroupBox, 17);
        addGroupBox(invisibleGroupBox);                
    }
    
    private void createBillList() {
        newline();
    	createInternalGroupBox("$<list_of_bills_cs>");
        // The table reads its rows from the "lz" list. The reason column uses the "*BRSN" table,
        // the same one used by the reason field in BillInfoBlock.
        TableUnit listTable = createTableInGroupBox(internalGroupBox, "lz", 10);
        sortTable(listTable, true, -1);
        setExpandableTable(listTable);
        addColumnTable(listTable, "IB", "$<title:u>", 0, false);
        addColumnTable(listTable, "NQ", "$<itemID:u>", 0, false);
        addColumnTable(listTable, "BD", "$<reason:u>", 0, false,"*BRSN");
        addColumnTable(listTable, "BI", "$<billed:u>", 0, false);
        addColumnTable(listTable, "wt", "$<bill_status:c> ", 0, false);
        addTable(listTable);
        setTableGlossaryColumn(listTable, 1, "Wizards.workflows.Circwfs.ItemTableGlossary");   	
   }   
    
    protected void drawUserHeaderBlock() {
    	addScreenBlock(createScreenBlock(new BasicUserBlock()));
    	newline();	
    }	
    protected void drawIdentifyUserBlock() {
        createInternalGroupBox("$<identify_user:u>");
        // Changing the user from billing is allowed only when the property is exactly "N".
        boolean allowUserChangeFromBilling = 
               Clib.strEqual(getProperty("PROP_BILLINGUSER_CLEARUSER_NS"), "N");
        addScreenBlock(createScreenBlockInGroupBox(internalGroupBox, 
        		        new IdentifyUserBlock(false,allowUserChangeFromBilling)));        
        newline();
    }
    
    //decides whether the item ID field and the current item button are disabled
    class ItemDisableIf implements DisableComparator {
        /**
         * Returns true only when "ud" is present and equals "N"; a missing "ud" or any other value
         * leaves item entry enabled.
         */
        public boolean disable(){
        	boolean disable = false;
			// disable if ud is present and set to "N"
	    	if (!missingRequiredSimpleData("ud")
	    	    && Clib.strEqual(getSimpleData("ud"), "N")) {
	    		disable = true;
	    	}
        	return disable;
        }     
    }

    protected class BillInfoBlock extends IdentifyItemBase {    
        public BillInfoBlock() {super();}
        
        protected void drawScreen() { 
     	       
            // Replaces the outer internalGroupBox, so createInvisibleGroupBox nests the fields
            // inside this bill-information box.
            createInternalGroupBox("$<enter_item_bill_information:u>");
            createInvisibleGroupBox();
            // populating the reason for charge field from table
            VerifyFieldUnit freeTextBox=new VerifyFieldUnit(stack,"*BRSN",13);
            addLabeledComponentToGroupBox(invisibleGroupBox, 
                    "$<reason_for_bill:u3>", 17,null,"BD",
             // populating reason for charge field using "*BRSN"  table                   
                    freeTextBox);
                    setTransparentVerifyField(freeTextBox);
            newlineToGroupBox(invisibleGroupBox);
            // The amount is forced to upper case like the item ID, even though both are free-text
            // write fields.
            WriteFieldUnit amountEntered = new WriteFieldUnit(20, 
                                                              40);
            addLabeledComponentToGroupBox(invisibleGroupBox, "$<amount:u3>", 
                    17, null, "BI", amountEntered);
            upperCaseWriteField(amountEntered);
            newlineToGroupBox(invisibleGroupBox); 
            WriteFieldUnit item_id = new WriteFieldUnit(20, 
                    40); 
            addLabeledComponentToGroupBox(invisibleGroupBox, "$<itemID:u3>", 
                    17, null, "NQ", item_id);         
            upperCaseWriteField(item_id);
            // One comparator instance both disables the item ID field and gates the current-item
            // button below, so the two always agree.
            ItemDisableIf ifCompareDisableWrite=new ItemDisableIf();
            // the item ID field is disabled whenever ItemDisableIf says so
            setDisableIfWriteField(item_id,ifCompareDisableWrite);  
            // The current-item button is offered only when the property is "N", no item ID has
            // been entered yet, no stop list is present and a current item exists.
            if(Clib.strEqual(getProperty("PROP_BILLINGUSER_CLEARITEM_NS"), "N")) {
                 if (missingRequiredSimpleData("NQ") 
                         && !isAStopListPresent()
                         && CurrentAPI.getCurrentItem() != null) {
                	    // no current item button when ud is "N"
                		if (!ifCompareDisableWrite.disable()){
	                         CurrentButtonUnit currentItem = 
	                               createCurrentButtonWithBorder(508,
	                                                    this);
	                         addLabeledComponentToGroupBox(invisibleGroupBox, "       $<current:3u> ", 
	                                                    17, null, null, currentItem);
	                         // When longTitle is set, the button's balloon help shows the full
	                         // longItemTitle.
	                         if (longTitle)
	                            currentItem.setBalloonHelp(longItemTitle);
                         }
                }
           
           }

            
            newlineToGroupBox(invisibleGroupBox);          

      // The payment-type field appears only when pay-now is exactly "Y". Its lookup switches to
      // the verify flow when the include-forgiven property is "N".
      if (Clib.strEqual(getProperty("PROP_BILLINGUSER_PAYNOW_NS"), "Y")) {
            // payment types come from the *PTYP table, or from
            // VerifyNoCancelForgivePTYP when forgiven types are excluded

            String paytypeTable = "*PTYP";
            if (Clib.strEqual(getProperty("PROP_BILLINGUSER_INCLUDE_FORGIVEN_PTYP"), "N"))
                paytypeTable ="FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";

            newlineToGroupBox(invisibleGroupBox);
            VerifyFieldUnit paytype = new VerifyFieldUnit(stack, paytypeTable,
                       13, false);
            addLabeledComponentToGroupBox(invisibleGroupBox, "$<payment_type:u3>",
                       17, null, "BE", paytype);
      }
  
    newline();  
       }
  }   
}
