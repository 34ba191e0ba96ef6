package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "source" option: a source radio group bound to p0, shown only when p0 is present.
 */
public class CustomSource extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSource(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		//if ox eq source then
		//
		//  p0*       - Source (String)
		//
		//  $<source>      - Source
		//    $<sirsi>       = sirsi
		//    $<microlif>    = microlif
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox" ), "source" ) ) {

			if( isEntryDataPresent( entry, "p0") ) {
				// $<source> - Source
				LabelFieldUnit Source = createLabelField("$<source:3u>");  
				setAnchorLabelField(Source, 13);
				addLabelField(Source);   
				// The default is empty, so no button is preselected and p0 keeps its incoming
				// value; the choices write "sirsi" or "microlif".
				RadioButtonUnit Source1 = createRadioButton( "$<sirsi:u>;sirsi|$<microlif:u>;microlif", "", true);
				setEntryCodeRadioButton( Source1, entry, "p0" );
				addRadioButton( Source1 );
				newline();
			}
		}
	}
}
