/*
 * For an entry whose "ox" value is "call_number", draws a label and a write field bound to p0. It
 * has the same shape as the "callnum" screen but has no gadget, no blank lines around the row, and
 * a first field argument of 30 instead of 20.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomCallNumber extends BasicScreen {

	private DataList entry;

	public CustomCallNumber(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
		 // Any other "ox" value draws nothing.
		 if (Clib.strEqual( getEntryData( entry, "ox" ), "call_number" )) {
	  
		
	    		LabelFieldUnit labelField;
	    		WriteFieldUnit writeField;  	   
		 
		 //*** P0 ***
		 
			if (isEntryDataPresent( entry, "p0" )) {			  
				labelField = createLabelField( "$<call_num:3>" );			  
			 	setAnchorLabelField( labelField, 12+1  );		  
			 	addLabelField( labelField );
			  
			  	writeField = createWriteField(30, 2500);
			 	setEntryCodeWriteField ( writeField, entry, "p0" );
			  	addWriteField( writeField );		  	 
			  newline();  
			  
			}	
		 
		 }  
		
	}

}
