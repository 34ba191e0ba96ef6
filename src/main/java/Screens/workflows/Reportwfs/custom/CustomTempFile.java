package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "temp_file" option: an alternate output name field bound to p0.
 */
public class CustomTempFile extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomTempFile(DataList entry){
		this.entry = entry;
	}
	
	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		//if ox eq temp_file then
		//
		//  p0*      - Alternate output name (String)
		//
		//  $<P412:3>
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox" ), "temp_file" ) ) {

			if( isEntryDataPresent( entry, "p0") ) {
				//$<P412:3>
				LabelFieldUnit Alternate_Output_Name = createLabelField("$<P412:3>");
				setAnchorLabelField(Alternate_Output_Name, 13);
				addLabelField(Alternate_Output_Name);
				// Width 20, up to 80 characters.
				WriteFieldUnit Alternate_Output_Name2 = createWriteField(20, 80);
				setEntryCodeWriteField( Alternate_Output_Name2, entry, "p0" );    	           
				addWriteField( Alternate_Output_Name2 );
				newline();
			}	
		}
	}
}
