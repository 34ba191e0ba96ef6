package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "slprouting" option: a policies field bound to p0, shown only when p0 is present.
 */
public class CustomSlipRouting extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSlipRouting(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		//if ox eq slprouting then
		//
		//  p0*      - Policies (String)
		//
		//  $<ext_info_s> = Policies
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox" ), "slprouting" ) ) {

			if( isEntryDataPresent( entry, "p0") ) {
				LabelFieldUnit Policies1 = createLabelField("$<ext_info_s:3u>");
				setAnchorLabelField(Policies1, 13);
				addLabelField(Policies1);
				// Width 20, up to 1000 characters, so several policies picked through the gadget
				// fit.
				WriteFieldUnit Policies2 = createWriteField( 20, 1000 );
				setGadgetWriteField(Policies2, "Wizards.workflows.Gadgets.PolicyList_UserExtENID");
				setEntryCodeWriteField(Policies2, entry, "p0");
				addWriteField(Policies2);
				newline();
			}

		}
	}
}
