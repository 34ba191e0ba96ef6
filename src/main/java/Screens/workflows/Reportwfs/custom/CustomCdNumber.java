/*
 * For an entry whose "ox" value is "cd_number", draws a label and a write field bound to p0, only
 * when the entry carries p0. The field takes the same arguments (20, 2500) as the "callnum" field
 * but has no gadget.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomCdNumber extends BasicScreen {

	private DataList entry;

	public CustomCdNumber(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
		 		 // Any other "ox" value draws nothing.
		 		 if (Clib.strEqual( getEntryData( entry, "ox" ), "cd_number" )) {
	  
		
	    		LabelFieldUnit labelField;
	    		WriteFieldUnit writeField;  	   
		 
		 //*** P0 ***
		 
			if (isEntryDataPresent( entry, "p0" )) {			  
				labelField = createLabelField( "$<P161:3>" );			  
			 setAnchorLabelField( labelField, 12+1  );		  
			 addLabelField( labelField );
			  
			  writeField = createWriteField(20, 2500);
			 	// Binding to p0 makes the field read and write that code's value in the entry.
			 	setEntryCodeWriteField ( writeField, entry, "p0" );
			  	addWriteField( writeField );		  	 
			  newline();  
			  
			}	
		 
		 }  
		
	}

}
