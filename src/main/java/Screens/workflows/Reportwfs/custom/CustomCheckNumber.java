/*
 * For an entry whose "ox" value is "check_number", draws a label and a write field bound to p0,
 * only when the entry carries p0. A gadget, named by its class path, is attached to the write
 * field.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomCheckNumber extends BasicScreen {

	private DataList entry;

	public CustomCheckNumber(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
	
		 // Any other "ox" value draws nothing.
		 if (Clib.strEqual( getEntryData( entry, "ox" ), "check_number" )) {
	  
		
	    		LabelFieldUnit labelField;
	    		WriteFieldUnit writeField;  	   
		 
		 //*** P0 ***
		 
			if (isEntryDataPresent( entry, "p0" )) {			  
				labelField = createLabelField( "$<P172:3>" );			  
			 	setAnchorLabelField( labelField, 12+1  );		  
			 	addLabelField( labelField );
			  
			  	// The arguments here are 30 and 1000, unlike the 2500 used by the call-number and
			  	// CD-number fields.
			  	writeField = createWriteField(30, 1000);
			  	// The gadget is attached before the entry code is bound and the field is added,
			  	// the same order the "callnum" screen uses.
			  	setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.BrowseInvoiceLineWizard" );			 	
			 	setEntryCodeWriteField ( writeField, entry, "p0" );
			  	addWriteField( writeField );		  	 
			  newline();  
			  
			}	
		 
		 }  
		
	}

}
