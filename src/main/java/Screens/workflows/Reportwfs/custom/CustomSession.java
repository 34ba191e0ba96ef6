package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "session" option: draws one check box bound to p0, and only when ox is "session"
 * and p0 exists in the entry.
 */
public class CustomSession extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSession(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		// p0*     - Build session (Y/N)
		if( Clib.strEqual( getEntryData( entry, "ox"), "session" ) ) {

			// $<P1084>   - Build session
			if (isEntryDataPresent( entry, "p0" ) ) {
				// Starts unchecked ("N"); the box writes its state back to p0 through the entry
				// code set below.
				CheckBoxUnit Session = createCheckBox("N");
				setGridPositionCheckBox(Session, 1, -1);
				setLabelCheckBox(Session, "$<P1084>");
				setEntryCodeCheckBox(Session, entry, "p0");
				addCheckBox( Session );
			}
		}
	}
}
