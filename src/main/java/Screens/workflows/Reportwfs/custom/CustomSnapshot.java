package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "snapshot" option: an invoke refresh check box (p0) plus refresh mode (p1) and
 * the author, title and subject index fields (p6, p5, p4), which are grayed while p0 is "Y".
 */
public class CustomSnapshot extends BasicScreen{

	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSnapshot(DataList entry){
		this.entry = entry;
	}
	
	/**
	* Draw all the screen components.
	*/
	protected void drawScreen() {

		//if ox eq snapshot then
		//
		//  p0*      - Invoke refresh (Y/N)
		//  p1*      - Refresh mode (a, f)
		//
		//  Per mode:
		//			p6#        - Refresh Name (Author) 
		//			p5#        - Refresh Title 
		//			p4#        - Refresh Subject 
		//
		//  $<invoke_refresh> - Invoke refresh
		//
		//  $<refresh_mode> = Refresh Mode
		//	$<all_cs> = a, $<functions_only> = f
		//
		//  Per mode:
		//	$<browse_index_title> 
		//	$<browse_index_subject> 
		//	$<browse_index_author> 
		//
		//end if

		DisableIfIncremental DisableIfURC = new DisableIfIncremental();

		// One comparator instance is shared by every dependent field, so all of them follow the
		// same p0 value.
		if( Clib.strEqual( getEntryData( entry, "ox"), "snapshot" ) ) {

			//$<invoke_refresh> - Invoke refresh
			if( isEntryDataPresent( entry, "p0") ) {
				// Not given the comparator: it is the control that turns the others on and off, so
				// it must stay usable.
				CheckBoxUnit IncrementalOutput = createCheckBox("N");
				setGridPositionCheckBox(IncrementalOutput, 1, -1);
				setLabelCheckBox(IncrementalOutput, "$<invoke_refresh>");
				setEntryCodeCheckBox(IncrementalOutput, entry, "p0");
				setTransparentCheckBox(IncrementalOutput);
				addCheckBox(IncrementalOutput);
				newline();
			}
			//$<refresh_mode> - Refresh Mode
			if( isEntryDataPresent( entry, "p1") ) {
				LabelFieldUnit RefreshMode = createLabelField("$<refresh_mode:3>");
				setDisableIfLabelField(RefreshMode, DisableIfURC);
				setAnchorLabelField(RefreshMode, 13);	
				addLabelField(RefreshMode);
				// Values a and f go to p1; a is the default.
				RadioButtonUnit RefreshModebox = createRadioButton("$<all_cs>;a|$<functions_only>;f","a", true);
				setDisableIfRadioButton(RefreshModebox, DisableIfURC);
				setEntryCodeRadioButton(RefreshModebox, entry, "p1");
				addRadioButton(RefreshModebox);
				newline();
			}
			//Refresh Name (Author)
			if( isEntryDataPresent( entry, "p6") ) {
				// This label has no disable rule, so it stays active while its field is grayed.
				addLabelField(createLabelField("$<browse_index_author:3u>"));
				// All three index fields are checked by the same VerifyBIND flow and are 20 wide;
				// only the entry code differs.
				VerifyFieldUnit LocalName = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
				setDisableIfVerifyField(LocalName, DisableIfURC);
				setEntryCodeVerifyField(LocalName, entry, "p6");
				addVerifyField(LocalName);	
				newline();
			}
			//Refresh Title
			if( isEntryDataPresent( entry, "p5") ) {
				addLabelField(createLabelField("$<browse_index_title:3u>"));
				VerifyFieldUnit Series = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
				setDisableIfVerifyField(Series, DisableIfURC);
				setEntryCodeVerifyField(Series, entry, "p5");
				addVerifyField(Series);
				newline();
			}
			//Refresh Subject	
			if( isEntryDataPresent( entry, "p4") ) {
				addLabelField(createLabelField("$<browse_index_subject:3u>"));
				VerifyFieldUnit Subject = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
				setDisableIfVerifyField(Subject, DisableIfURC);
				setEntryCodeVerifyField(Subject, entry, "p4");
				addVerifyField(Subject);
				newline();
			}
		}				
	}

	/**
	 * Disables the refresh fields while "invoke refresh" (p0) is checked.
	 */
	class DisableIfIncremental implements DisableComparator {

		/**
		 * Read from the entry on each call, so the fields follow the check box as it changes, not
		 * just its value when the screen was drawn.
		 */
		public boolean disable() {


			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "Y");

		}
	}
}
