package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * PayBillsBlock -- the ScreenBlock for the totals and itemized portion of the
 * bill payment screens, separated to allow for overriding of displayTotalOwed() 
 */

public class PayBillsBlock extends ScreenBlock{

	protected GroupBoxUnit internalGroupBox;
	protected GroupBoxUnit invisibleGroupBox;
	private DisableComparator disableIfReview = new ReviewDisableIf();
	private int maxListSize=10;
	private int listSize = 0;
	private boolean dispUserLists = false;
	protected boolean displayTotalOwedBlock =true;
	protected String noFilterProperty;

	/// constructor
	public PayBillsBlock(){
	   	// The property decides the payment type source later on. Only the exact value "N" filters
	   	// payment types through the verify flow.
	   	noFilterProperty = getProperty("PROP_SR_PAYINGBILLS_INCLUDE_FORGIVEN_PTYP");
	}

	/// constructor
	public PayBillsBlock(int maxListSize, boolean disp, int curSize, boolean displayTotalOwedBlockFlag){
		this.maxListSize = maxListSize;
		dispUserLists = disp;
		listSize = curSize;
		displayTotalOwedBlock = displayTotalOwedBlockFlag;
	   	noFilterProperty = getProperty("PROP_SR_PAYINGBILLS_INCLUDE_FORGIVEN_PTYP");
	}

	/// constructor
	public PayBillsBlock(int maxListSize, boolean disp, int curSize,
							String noFilter){
		this.maxListSize = maxListSize;
		dispUserLists = disp;
		listSize = curSize;
		// This constructor takes the filter value directly and leaves displayTotalOwedBlock at its
		// default of true.
		noFilterProperty = noFilter;
	}

    protected boolean displayTotalOwed(){
       return displayTotalOwedBlock;
    }

    protected void drawScreen(){

       //draw the totals section
       drawBillsInfoBlock();
   }

   /**
    * Draw the block of information describing total payments/write
    * offs.  This includes a new line at the end.
    */ 
   protected void drawBillsInfoBlock(){
	    // create the information area (label field @ top + table below)
	    createInternalGroupBox("$<total_bills_payments:u>");
	    newlineToGroupBox(internalGroupBox);

	    // create panel for total payment, owed, paid,
	    createInvisibleGroupBox();

	    // draw the total bills information
	    addLabeledComponentToGroupBox(invisibleGroupBox, "$<total_bills:3u>", 17, null, "UI",
			    new ReadFieldUnit(10));

	    WriteFieldUnit wtf = new WriteFieldUnit(10,15);
    	addLabeledComponentToGroupBox(invisibleGroupBox, "$<payment:3u>", 17, null, "BA",wtf);
		setDisableIfWriteField(wtf,disableIfReview);

	    newlineToGroupBox(invisibleGroupBox);

	    addLabeledComponentToGroupBox(invisibleGroupBox, "$<total_owed:3u>", 17, null, "BI",
		    new ReadFieldUnit(10));

	    // drawing the payment type -- the source is determined by a
	    // configuration property: "N" uses the verify flow, otherwise all
	    // payment types are offered
	    VerifyFieldUnit vfx;
	    // The default "*PTYP" is used whenever noFilterProperty is null or anything other than
	    // "N".
	    String paymentTypeSource= "*PTYP"; 
	    if (Clib.strEqual(noFilterProperty,"N")){
	    	paymentTypeSource= "FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";
	    }
		vfx = new VerifyFieldUnit(stack,paymentTypeSource,15,false);

		addLabeledComponentToGroupBox(invisibleGroupBox, "$<payment_type:3u>", 17, null, "BE",vfx);
		setDisableIfVerifyField(vfx,disableIfReview);

	    newlineToGroupBox(invisibleGroupBox);

	    // only draw the totals and credit balance if configured
	    if (displayTotalOwed()){		    

	    	// then draw the totals
		    addLabeledComponentToGroupBox(invisibleGroupBox, "$<still_owes:3u>", 17, null, "BN",
			    new ReadFieldUnit(10));
		    addLabeledComponentToGroupBox(invisibleGroupBox, "$<payment_change:3u>", 17, null, "BM",
			    new ReadFieldUnit(10));
		    newlineToGroupBox(invisibleGroupBox);


	    
			// draw the credit balance
	        if (isSimpleDataPresent("Z5") && (Ulib.atod(getSimpleData("Z5"))!=0)){
	     	   addLabeledComponentToGroupBox(invisibleGroupBox, "$<credit_balance:u3>", 17, null, "Z5",
			    new ReadFieldUnit(19));
	        }
	        else{
	        	addLabeledComponentToGroupBox(invisibleGroupBox, "$<credit_balance:u3>", 17, null, null,
			            new ReadFieldUnit("$<none>"));	     
	        }
        }
       	newline();

       
       // draw the bills table, now, with payment and payment category
       drawBillsTable(paymentTypeSource);
   }

   /**
    * Draw the (editable) table describing the individual payments
    */
   protected void drawBillsTable(String paymentTypeSource){
	    createInternalGroupBox("$<ind_bills_payments:u>");
	    newlineToGroupBox(internalGroupBox);
	    // create the table
	    int tempListSize = maxListSize;
		// When dispUserLists is set, the caller's size is used as given. Otherwise the table has
		// at least maxListSize rows and grows to match LF, so an LF of 14 with a maximum of 10
		// gives 14 rows.
		if (dispUserLists)
		    tempListSize = listSize;
		else{
		    if (isListPresent("LF")){
				if (getListSize("LF") > maxListSize)
			    	tempListSize = getListSize("LF");
		    }
		}

	    TableUnit billsTable = createTableInGroupBox(internalGroupBox, "LF",tempListSize);
	    sortTable(billsTable,true,-1);
	    setExpandableTable(billsTable);
	    setGridSizeTable(billsTable,3,1);
		addColumnTable(billsTable,"IB","$<title:c>",0,false);
		addColumnTable(billsTable,"NQ","$<itemID:u>",0,false);
		addColumnTable(billsTable,"BD","$<reason:u>",0,false,"*BRSN");
		addColumnTable(billsTable,"BH","$<owes:u>", 4,false);
		// In review mode the payment type column is added read-only and gets no verify lookup. The
		// comparator is evaluated once here, at draw time.
		if (!disableIfReview.disable()){
				 addColumnTable(billsTable,"BE","$<payment_type:c>",0,true);
		}
		else{
				 addColumnTable(billsTable,"BE","$<payment_type:c>",0,false);
		}
		addColumnTable(billsTable,"BA","$<payment:u>", 4,true);
		addColumnTable(billsTable,"BM","$<payment_change:u>", 4,false);
		addColumnTable(billsTable,"BI","$<billed:u>", 4,false);
		addColumnTable(billsTable,"BK","$<date:u>", 5,false);

	    addTable(billsTable);
	    // Indices are zero-based in add order: 3 is BH, 4 is BE and 5 is BA.
	    setTableGlossaryColumn(billsTable,3,"Wizards.workflows.Circwfs.BillGlossary");
	    if (!disableIfReview.disable()){
		    setTableVerifyColumn(billsTable,4,paymentTypeSource,15,false);
	    }
	    // The payment column itself remains disableable at run time through the comparator.
	    setDisableIfTableColumn(billsTable,5,disableIfReview);
	    setTableColumnWidth(billsTable,1,4);	
		setTableColumnWidth(billsTable,2,3);	
		setTableColumnWidth(billsTable,3,2);	
		setTableColumnWidth(billsTable,4,9);	
		setTableColumnWidth(billsTable,5,2);	
		setTableColumnWidth(billsTable,6,2);	
		setTableColumnWidth(billsTable,7,2);	
		setTableColumnWidth(billsTable,8,2);	
		newlineToGroupBox(internalGroupBox);
    }	   

    private class ReviewDisableIf implements DisableComparator{
	    public boolean disable(){
			boolean disableIt = false;
		    // Editing is disabled when w10 is "Y", or when both Uk and UO are missing. Either one
		    // being present is enough to keep the fields editable.
		    if (Clib.strEqual(getSimpleData("w10"),"Y") ||
				(missingRequiredSimpleData("Uk") &&
				missingRequiredSimpleData("UO")))
				    disableIt = true;
			return disableIt;  
		  }
    }// 

   /**
    * Creates and adds the expandable group box that holds a section.
    */
	protected void createInternalGroupBox(String title){
		// Each call replaces internalGroupBox, so createInvisibleGroupBox must run after the
		// section it belongs to has been created.
		internalGroupBox = createGroupBox(title,0);
	    setExpandableGroupBox(internalGroupBox);
	    addGroupBox(internalGroupBox);
    }

	protected void createInvisibleGroupBox(){
		invisibleGroupBox = createGroupBoxInGroupBox(internalGroupBox, null, 3);
		setAnchorGroupBox(invisibleGroupBox,17);
		addGroupBox(invisibleGroupBox);
	}
}//class
