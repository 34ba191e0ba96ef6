package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "stage" option: a stage choice (p0) and a policy field (p1), each drawn only if
 * present.
 */
public class CustomStage extends BasicScreen{
	
	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomStage(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		//if ox eq stage then
		//
		//  p0*       - Stage (1-6)
		//  p1*       - Policy number (STRING)
		//
		//  $<stage>
		//
		//  $<P1035> - Policy
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox"), "stage" ) ) {

			//$<stage> - Stage
			if( isEntryDataPresent( entry, "p0") ) {
				LabelFieldUnit Stage = createLabelField("$<stage:3u>");
				setAnchorLabelField(Stage, 13);
				addLabelField( Stage );                           
				// Buttons 1 to 6 write the same digit to p0, with no default preselected.
				RadioButtonUnit Stage2 = createRadioButton( "1;1|2;2|3;3|4;4|5;5|6;6", "", true);
				setEntryCodeRadioButton( Stage2, entry, "p0" );
				addRadioButton( Stage2 );
				newline();
			}
			//$<P1035> - Policy
			if( isEntryDataPresent( entry, "p1") ) {          
				LabelFieldUnit Policy1 = createLabelField("$<P1035:3>");
				setAnchorLabelField(Policy1, 13);
				addLabelField( Policy1 );

				// Width 10; besides a checked policy, the keyword NONE is accepted.
				VerifyFieldUnit Policy2 = createVerifyField("+$<none:u>;NONE", 10);
				setEntryCodeVerifyField( Policy2, entry, "p1" );
				addVerifyField( Policy2 );
				newline();
			}

		}
	}
}
