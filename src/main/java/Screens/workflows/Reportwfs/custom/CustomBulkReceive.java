/*
 * For an entry whose "ox" value is "bulkrecv", draws a checkbox bound to p0 and a labelled verify
 * field bound to p1. An inner comparator reads p0 from the entry each time it is asked. It greys
 * out the verify field unless p0 currently holds "N", so checking the box disables the location
 * field.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomBulkReceive extends BasicScreen {

	private DataList entry;

	public CustomBulkReceive(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
		
		  // Created before the "ox" test, so it exists even when nothing is drawn.
		  DisableIfUse852Tag disable_if_use_852_tag = new DisableIfUse852Tag();	
		  
		  
		  
		// Only the "bulkrecv" entry gets controls.
		if (Clib.strEqual( getEntryData( entry, "ox" ), "bulkrecv" )) {
		 
		   	LabelFieldUnit labelField;
		    CheckBoxUnit checkBox;  
		    VerifyFieldUnit verifyField;
    
		if (isEntryDataPresent( entry, "p0" )) {
			checkBox = createCheckBox("N"); 		  
			setGridPositionCheckBox ( checkBox, 1, -1); 
			setLabelCheckBox( checkBox, "$<P1182>" );
		  	setEntryCodeCheckBox ( checkBox, entry, "p0" );	
		  	setTransparentCheckBox(checkBox);		  
	  		addCheckBox( checkBox );
	  		newline();
		
		}  
	 //*** P1 ***
		 
			if (isEntryDataPresent( entry, "p1" )) {
			 labelField =  createLabelField( "$<P295:3>" );
			  setAnchorLabelField ( labelField, 12+1 );  
			  addLabelField( labelField );
			  	 
			  verifyField = createVerifyField("*LOCN",10); 
			  // The verify field is the one control here with a disable rule; its label stays
			  // enabled.
			  setDisableIfVerifyField( verifyField, disable_if_use_852_tag );			
			  setEntryCodeVerifyField ( verifyField, entry, "p1" );
			  addVerifyField( verifyField );
			  	 
			  newline();	
			  
			} 
		
		 }  
		
	}

    
    /**
     * Returns true for any p0 value other than "N". For example, p0 = "Y" disables p1 and p0 = "N"
     * enables it, which is the opposite sense of the spine rule on the spine-pocket screen.
     */
    class DisableIfUse852Tag implements DisableComparator  {
		public boolean disable() { 
							  			  	  
		
	  	 	 if ( !Clib.strEqual( StackSpaceAPI.getEntryData( entry, "p0" ), "N" )) {
			  
			  	return true;		
		  	}
		  	else {
			   	return false;
		  	}  
			  
		}
	}

}
