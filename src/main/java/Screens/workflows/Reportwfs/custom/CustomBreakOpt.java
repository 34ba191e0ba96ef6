/*
 * For an entry whose "ox" value is "break_opt", draws up to two labelled radio rows bound to p0
 * and p1. Both rows offer the same six choices, and each stores its own choice with no link
 * between them.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomBreakOpt extends BasicScreen {

	private DataList entry;

	public CustomBreakOpt(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
		 // Any other "ox" value draws nothing.
		 if (Clib.strEqual( getEntryData( entry, "ox" ), "break_opt" )) {
	  
	 		  
	  
	    		LabelFieldUnit labelField;
		 
	  
	  			RadioButtonUnit radioButton;
	  			
	
	  
		 
	  //*** P0/P1 ***
	  
			if (isEntryDataPresent( entry, "p0" )) {
		 
		  		labelField = createLabelField( "$<P873:3>" );
		  		// These labels use anchor 12, not the 12+1 used by the sibling screens.
		  		setAnchorLabelField( labelField, 12  );	   
			  	addLabelField( labelField );
			  
				// The six choices store a, f, 1, 2, 3 and 4. The p1 row repeats this exact string,
				// so a change to the choices must be made in both places.
				radioButton = createRadioButton( "$<P18:u>;a|$<fundID:u>;f|$<P455>;1|$<P456>;2|$<P457>;3|$<P458>;4", "", false );
				setEntryCodeRadioButton ( radioButton, entry, "p0" );		  
			  	addRadioButton( radioButton );
			  	newline();
				}
	  
		  	if (isEntryDataPresent( entry, "p1" )) {	
		  		labelField = createLabelField( "$<P1038:3>" );
		  
		  		setAnchorLabelField( labelField, 12  );	   	
		  		addLabelField( labelField );
		
			  	radioButton = createRadioButton( "$<P18:u>;a|$<fundID:u>;f|$<P455>;1|$<P456>;2|$<P457>;3|$<P458>;4", "", false );
			  	setEntryCodeRadioButton ( radioButton, entry, "p1" );		  
			  	addRadioButton( radioButton );
			  	newline();
		  }  
	   
		  
		}
	}
}
