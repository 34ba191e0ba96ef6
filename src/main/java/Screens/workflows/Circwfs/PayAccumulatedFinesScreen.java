package Screens.workflows.Circwfs;

import com.sirsi.platform.api.TableUnit;

/**
 * PayAccumulatedFinesScreen -- fill in the payment of accumulated bills
 */

public class PayAccumulatedFinesScreen extends PayBillsScreen {

   // draw a bills block that does not draw the totals
   protected void drawScreen() {
	   // Only the bills block is drawn here; there is no separate totals block.
	   addScreenBlock(createScreenBlock(new PayAccumulatedBillsBlock()));
	   newline();
   }

   // bills block without the total owed section
   public class PayAccumulatedBillsBlock extends PayBillsBlock{
	   
	   public  PayAccumulatedBillsBlock(){
	   	    // This is set in the constructor so that it is already false when drawBillsInfoBlock
	   	    // checks displayTotalOwed(), which hides the still-owes, change and credit-balance
	   	    // rows.
	   	    displayTotalOwedBlock = false;
	   }
	   
	   /**
	    * Override to draw the accumulated bills table, including a user name column
	    * @param paymentTypeSource the source of the codes for payment type.
	    */
	   protected void drawBillsTable(String paymentTypeSource){
		    createInternalGroupBox("$<ind_bills_payments:u>");
		    newlineToGroupBox(internalGroupBox);
		    
		    // Rows come from list "ly", and the table is sized to that list's current length.
		    TableUnit billsTable = createTableInGroupBox(internalGroupBox, "ly",getListSize("ly"));
		    sortTable(billsTable,false,-1);
		    setExpandableTable(billsTable);
		    setGridSizeTable(billsTable,3,1);
		    addColumnTable(billsTable,"UA","$<user_name:c>",0,false);
			addColumnTable(billsTable,"IB","$<title:u>",0,false);
			addColumnTable(billsTable,"NQ","$<itemID:u>",0,false);
			addColumnTable(billsTable,"CF","$<date_due:c>",5,false);
			addColumnTable(billsTable,"BI","$<owes:u>", 4,false);
		    addColumnTable(billsTable,"BE","$<payment_type:c>",0,true);
		    addColumnTable(billsTable,"BA","$<payment:u>", 4,true);
		    addTable(billsTable);
		    // Zero-based index 5 is the BE payment type column, given the user-name column added
		    // first. If the columns change, this index and the widths below must change with them.
		    setTableVerifyColumn(billsTable,5,paymentTypeSource,15,false);
		    setTableColumnWidth(billsTable,1,2);	
			setTableColumnWidth(billsTable,2,4);	
			setTableColumnWidth(billsTable,3,2);	
			setTableColumnWidth(billsTable,4,2);	
			setTableColumnWidth(billsTable,5,9);	
			setTableColumnWidth(billsTable,6,2);	
			newlineToGroupBox(internalGroupBox);
	   }
   }
}//class
