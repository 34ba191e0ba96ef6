/*
 * For an entry whose "ox" value is "callnum", draws a label and a write field bound to p0, with a
 * gadget named by its class path attached to the field. The row sits between two blank lines.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomCallNum extends BasicScreen {

		private DataList entry;

	public CustomCallNum(DataList entry) {
	
		super();

		this.entry = entry;
		
	}

		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
		  
	  if (Clib.strEqual( getEntryData( entry, "ox" ), "callnum" )) {
	  
	    LabelFieldUnit labelField;
	    WriteFieldUnit writeField;

		 // This newline and the one after the p0 block run whenever "ox" matches, so a "callnum"
		 // entry without p0 still produces two empty lines.
		 newline();
		  
		  if (isEntryDataPresent( entry, "p0" )) {
			labelField = createLabelField( "$<P140:3>" );
			setAnchorLabelField( labelField, 12+1  );	
			  		
		  	addLabelField( labelField );
		  	writeField = createWriteField(20, 2500);
		  	// The gadget is attached before the entry code is bound and the field is added.
		  	setGadgetWriteField( writeField,"Wizards.workflows.Gadgets.CallNumberLoadRuleWizard");	
			setEntryCodeWriteField ( writeField, entry, "p0" );	
		  	addWriteField( writeField );
		  	newline();
		  
		  }
		newline();  

	 }
	  		
	  		
	
	}
		
}
