/*
 * For an entry whose "ox" value is "bultn_file", draws one row: a label and a verify field bound
 * to p0. The row appears only when the entry carries p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomBulletinFile extends BasicScreen {

	private DataList entry;

	public CustomBulletinFile(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
		 // Any other "ox" value draws nothing.
		 if (Clib.strEqual( getEntryData( entry, "ox" ), "bultn_file" )) {
	  
		
	    		LabelFieldUnit labelField;
	    		VerifyFieldUnit verifyField;  	   
		 
		 //*** P0 ***
		 
			if (isEntryDataPresent( entry, "p0" )) {			  
				labelField = createLabelField( "$<P130:3>" );			  
			 	setAnchorLabelField( labelField, 12+1  );		  
			 	addLabelField( labelField );
			  
				// The verify field is bound after creation and before it is added, the same order
				// the sibling screens use.
				verifyField = createVerifyField("*BLST", 10);
			 	setEntryCodeVerifyField ( verifyField, entry, "p0" );
				addVerifyField( verifyField ); 		  	 
			  newline();		  	 
			  
			}
		 
		 }  
		
	}

}
