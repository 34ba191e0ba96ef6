/*
 * Shows an invoice information block followed by one block per invoice line from list "L1", all
 * inside a single expandable group box. drawInvoiceLineBlocks draws nothing when the list is empty
 * or invoiceLineExist rejects its first entry.
 */
package Screens.workflows.Invoicewfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayAllInvoiceLinesScreen extends BasicScreen 
{

    protected void drawScreen()
       {
       
       this.addScreenBlock(this.createScreenBlock(new InvoiceInfoBlock(0)));
       
       this.newline();
 
	    drawInvoiceLineBlocks();
		
	   }
    
    private void drawInvoiceLineBlocks()
    {
    	
    	int i = 0;
    	int numOfEntries =  this.getListSize("L1");
    	if (numOfEntries <= 0 || !invoiceLineExist())
    		return;
    	
    	DataList	entry = null;
    	ScreenBlock	sb = null;
		GroupBoxUnit gBoxUnit = null;
		ReadFieldUnit rFieldUnit = null;
		
		gBoxUnit = this.createGroupBox(" $<A82> ",
				0);
		this.setExpandableGroupBox(gBoxUnit);
		this.addGroupBox(gBoxUnit);
    	
		// Null entries are skipped. Each other entry gets an InvoiceLineBlock, an unbound read
		// field and a row break.
		for (i = 0; i < numOfEntries; i++)
	    {
			sb = null;
			rFieldUnit = null;
		
			entry = getListEntry("L1", i);
			
			if (entry != null)
			{
				sb = this.createScreenBlockInGroupBox(gBoxUnit, new InvoiceLineBlock(entry));
				
		        this.addScreenBlock(sb);
				
		        rFieldUnit = this.createReadFieldInGroupBox(gBoxUnit, 15);
		        rFieldUnit.setFill(GridBagConstraints.HORIZONTAL);
				this.addReadField(rFieldUnit);
				
				this.newlineToGroupBox(gBoxUnit);
			}
				
	    }

	    
    }
    
    /**
     * Checks entry 0 only: a missing "ik" or the value "NO" gives false, while a null first entry
     * leaves the default of true.
     */
    private boolean invoiceLineExist()
    {
    	boolean blnExist = true;
    	DataList entry = null;
    	
    	entry = getListEntry("L1", 0);
    	
    	if (entry != null)
    	{
    		if (!missingRequiredEntryData(entry, "ik"))
    		{
    			if (Clib.strEqual(getEntryData(entry, "ik"), "NO"))
    				blnExist = false;
    		}
    		else
    			blnExist = false;
    		
    	}
    	
    	return blnExist;
    }
    
    
}
