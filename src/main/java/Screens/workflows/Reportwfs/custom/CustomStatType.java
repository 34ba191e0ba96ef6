package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "stattype" option: a statistics type choice bound to p0.
 */
public class CustomStatType extends BasicScreen{

	//Data members
	private DataList entry;

	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomStatType(DataList entry){
		this.entry = entry;
	}

	/**
	 * Draw all the screen components.
	 */
	protected void drawScreen(){

		//if ox eq stattype then
		//
		//  p0*       - Statistics type (c, t)
		//
		//  $<P471:3>
		//    $<counts> = c, $<times> = t
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox"), "stattype" ) ) {

			if( isEntryDataPresent( entry, "p0") ) {
				LabelFieldUnit Statistics = createLabelField("$<P471:3>");
				setAnchorLabelField(Statistics, 13);  
				addLabelField(Statistics);
				// p0 gets "c" for counts or "t" for times; the empty default preselects neither.
				RadioButtonUnit Statistics2 = createRadioButton( "$<counts>;c|$<times:u>;t", "", true);
				setEntryCodeRadioButton( Statistics2, entry, "p0" );
				addRadioButton( Statistics2 );
				newline();
			}
		}
	}
}
