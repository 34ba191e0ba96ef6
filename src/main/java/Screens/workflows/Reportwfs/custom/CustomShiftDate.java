package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "shiftdate" option: one due date field bound to p0, shown only when ox is
 * "shiftdate" and p0 is present.
 */
public class CustomShiftDate extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomShiftDate(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		//if ox eq shiftdate then
		//
		//  p0*      - New due date
		//
		//  $<P1062:3> - Change due date to
		//	$<today> = TODAY, $<no_change> = NO CHANGE, $<never> = NEVER, $<any> = ANY
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox"), "shiftdate" ) ) {

			if( isEntryDataPresent( entry, "p0") ) {
				LabelFieldUnit NewDue = createLabelField("$<P1062:3>");
				setAnchorLabelField(NewDue, 13);
				addLabelField( NewDue );
				// Width 15, up to 25 characters; a date can come from the date range wizard.
				WriteFieldUnit Wizard = createWriteField(15, 25);
				setGadgetWriteField(Wizard, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// Besides a date, the field accepts the keywords TODAY, NEVER, NO CHANGE and ANY
				// as one whole string.
				setValidWriteField( Wizard, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(Wizard, entry, "p0");  
				addWriteField( Wizard );
				newline(); 

			}
		}
	}
}
