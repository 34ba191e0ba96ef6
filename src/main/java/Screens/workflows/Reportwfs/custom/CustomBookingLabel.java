/*
 * Draws the options for an entry whose "ox" value is "bkglabel": a checkbox for p0, a
 * label-and-write-field row for each of p2 and p3, and a labelled radio row for p4. Each row
 * appears only when the entry carries its code, and no control here depends on another's value.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomBookingLabel extends BasicScreen {

	private DataList entry;

	public CustomBookingLabel(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	
	 	   	LabelFieldUnit labelField;
	    WriteFieldUnit writeField;
	    CheckBoxUnit checkBox;  	   
	    RadioButtonUnit radioButton;
		 
	 // Any other "ox" value leaves the screen without controls.
	 if (Clib.strEqual( getEntryData( entry, "ox" ), "bkglabel" )) {
	  		  
	
	  if (isEntryDataPresent( entry, "p0" )) {
	  
	  		// Unlike p0 on the spine-pocket screen, this checkbox governs no other control.
	  		checkBox = createCheckBox("N"); 		  
	  		setGridPositionCheckBox ( checkBox, 1, -1 ); 	  	
    		setLabelCheckBox( checkBox, "$<produce_booking_labels>" );
  	  		setEntryCodeCheckBox ( checkBox, entry, "p0" );	  	
		  	addCheckBox( checkBox );
		  	newline();
		  }   	
	  

	  
	  if (isEntryDataPresent( entry, "p2" )) {	  
			labelField = createLabelField( "$<P746:3>" );

			// The anchor 12+1 (13) is shared by every label on this screen.
			setAnchorLabelField( labelField, 12+1  );	   
		  	addLabelField( labelField );
		  
		  	writeField = createWriteField(10,22);
		 	setEntryCodeWriteField ( writeField, entry, "p2" );		  
		  	addWriteField( writeField );
		  	newline();
		  }   	  
		  
	  if (isEntryDataPresent( entry, "p3" )) {	  
			labelField = createLabelField( "$<P696:3>" );

			setAnchorLabelField( labelField, 12+1  );	   
		  	addLabelField( labelField );
		  
		  	writeField = createWriteField(10,22);
		 	setEntryCodeWriteField ( writeField, entry, "p3" );		  
		  	addWriteField( writeField );
		  	newline();
		  }   	  
	  
	  if (isEntryDataPresent( entry, "p4" )) {
		 
			labelField = createLabelField( "$<line_spacing:3>" );

			setAnchorLabelField( labelField, 12+1  );	   
		  	addLabelField( labelField );
		  
		  	// Choices are written as label;value separated by a bar, so p4 receives either
		  	// "double" or "single".
		  	radioButton = createRadioButton( "$<double>;double|$<single:u>;single", "", true );
		 	setEntryCodeRadioButton ( radioButton, entry, "p4" );		  
		  	addRadioButton( radioButton );
		  	newline();
		  }  		
	  
  
 		}
	}
	
}
