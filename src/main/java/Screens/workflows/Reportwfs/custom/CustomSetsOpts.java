package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "xsetsopts" option: a set selection group (p0) and a rush/recall check box (p1),
 * each drawn only if its entry code is present.
 */
public class CustomSetsOpts extends BasicScreen{

	//Data members
	private DataList entry;

	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSetsOpts(DataList entry){
		this.entry = entry;
	}

	/**
	 * Draw all the screen components.
	 */
	protected void drawScreen(){

		//if ox eq xsetsopts then
		//
		//  p0*      - Set selection (B, S, A)
		//  p1       - Place rush / recall (Y/N)
		//
		//  $<set_selection>        - Selection Options
		//    $<exchange_boxed_set> = B, $<exchange_simple_set> = S, $<both> = A
		//
		//  $<place_rush_recall>    - Place Rush / Recall
		//
		//end if
		if( Clib.strEqual( getEntryData( entry, "ox" ), "xsetsopts" ) ) {

			// $<set_selection> - Selection Options
			if (isEntryDataPresent( entry, "p0" ) ) {

				GroupBoxUnit gb = createGroupBox("$<set_selection>", 0);
				setGridSizeGroupBox(gb, 2, 1);
				setExpandableGroupBox(gb);
				addGroupBox( gb );

				// Button values B, S and A are what p0 receives; B is the default. The trailing
				// "|" ends the list.
				RadioButtonUnit Box = createRadioButtonInGroupBox(gb, "$<exchange_boxed_set>;B|$<exchange_simple_set:u>;S|$<both:u>;A|", "B", true);
				setEntryCodeRadioButton( Box, entry, "p0" );     
				setTransparentRadioButton( Box );
				addRadioButton( Box );
				newline();
			}
			//   	 	$<place_rush_recall> - Place Rush/Recall 
			if (isEntryDataPresent( entry, "p1" ) ) {
				// Drawn independently of p0, so p1 can appear without the selection group.
				CheckBoxUnit Place = createCheckBox("N");
				setLabelCheckBox( Place, "$<place_rush_recall>" );
				setEntryCodeCheckBox(Place, entry, "p1");
				addCheckBox(Place);
				newline();
			}
		}
	}

}
