/*
 * Draws a single checkbox bound to p0 with no "ox" test and no presence check, so the checkbox
 * appears for every entry passed in. The ReportErrorChecking hook always reports 0.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class CustomCancelOrderLines extends BasicScreen implements ReportErrorChecking {

	private DataList entry;

	public CustomCancelOrderLines(DataList entry) {
	
		super();

		this.entry = entry;
		
	}
		/** 
	  * Draws the screen object. 
	  */
	protected void drawScreen() {
	CheckBoxUnit checkBox;
	
	  checkBox 	= createCheckBox("N"); 					
	  setLabelCheckBox			 (checkBox, "$<cancel_orderlines>");
	  // This is the only screen here that sets a grid size on its checkbox.
	  setGridSizeCheckBox 		 (checkBox, 3, 1);
	  setGridPositionCheckBox  	 (checkBox, 1, -1);
	  setEntryCodeCheckBox		 (checkBox, entry, 	 	   "p0"); 
	  addCheckBox				 (checkBox);
		
			
	}	

	/**
	 * Returns 0 unconditionally, whatever p0 holds.
	 */
	public int errorChecking() { 
		
		return 0;
		
	}	

}
