/*
 * For an entry whose "ox" value is "cd_doctype", draws a label and a radio button bound to p0. The
 * radio button offers two choices, storing "CD" or "Prooflist". The row appears only when the
 * entry carries p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomCdDocType extends BasicScreen {

	private DataList entry;

	public CustomCdDocType(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
		 	// Any other "ox" value draws nothing.
		 	if (Clib.strEqual( getEntryData( entry, "ox" ), "cd_doctype" )) {
	  
		
	    		LabelFieldUnit labelField;
	    		RadioButtonUnit radioButton;  	   
		 
		 //*** P0 ***
		 
			if (isEntryDataPresent( entry, "p0" )) {			  
				labelField = createLabelField( "$<P326:3>" );			  
			 	setAnchorLabelField( labelField, 12+1  );		  
			 	addLabelField( labelField );
			  
			  	// Choices are written as label;value separated by a bar. Here the second argument
			  	// is "CD", one of the stored values, where the other radio buttons pass "".
			  	radioButton = createRadioButton( "$<CD>;CD|$<prooflist>;Prooflist", "CD", true );
			 	setEntryCodeRadioButton ( radioButton, entry, "p0" );
				addRadioButton( radioButton ); 		  	 
			  	newline();  
		  		  	 
			  
			}	
		 
		 }
	  	
		
	}

}
