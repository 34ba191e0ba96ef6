/*
 * Builds the option screen for set_ids. When the entry's ox value equals "set_ids" and p0 is
 * present, drawScreen adds an anchored label and an upper-cased write field bound to p0, with up
 * to 2500 characters and the set-list gadget attached. Any other ox value, or a missing p0, leaves
 * the screen empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSetIds extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSetIds(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){
		//p0*      - Catalog set name (String)
		if( Clib.strEqual( getEntryData( entry, "ox"), "set_ids" ) ) {
			// $<ce_set_name:3u>      - Catalog set name
			if( isEntryDataPresent( entry, "p0") ) {      
				LabelFieldUnit SetName1 = createLabelField("$<ce_set_name:3u>"); 
				setAnchorLabelField(SetName1, 13);
				addLabelField( SetName1 );			
				WriteFieldUnit SetName2 = createWriteField( 20, 2500 );
				upperCaseWriteField( SetName2 );
				setGadgetWriteField(SetName2, "Wizards.workflows.Gadgets.SetList");
				setEntryCodeWriteField( SetName2, entry, "p0" );
				addWriteField( SetName2 );
				newline();           
			}
		}
	}
}
