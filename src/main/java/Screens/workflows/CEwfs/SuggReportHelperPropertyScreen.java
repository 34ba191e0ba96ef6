/*
 * Builds the property screen for a suggestion report helper. Its behaviors block has one checkbox
 * under w1 that starts as Y. Its defaults block has two titled, expandable group boxes: the first
 * wraps an untitled inner box of three checkboxes stored under w2, w3 and w4, each starting as N,
 * and the second wraps a sorting radio group stored under w5. drawHelpers adds no block.
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

public class SuggReportHelperPropertyScreen extends PropertyScreen {
	
	public class BehaviorsTab extends ScreenBlock {
		protected void drawScreen() {
			CheckBoxUnit cb = createCheckBox( "Y" );
				setDatacodeCheckBox( cb, "w1" );
		  		setLabelCheckBox( cb, "$<read_only_fields_sugg_report>" );
			addCheckBox( cb );
		}
	}
	
	public class DefaultsTab extends ScreenBlock {
		protected void drawScreen() {
			GroupBoxUnit groupBox = createGroupBox( "$<P859:c>", 0 );
				setGridSizeGroupBox( groupBox, 2, 1 );
				setExpandableGroupBox( groupBox );
			addGroupBox( groupBox );
			
			GroupBoxUnit groupBox2 = createGroupBoxInGroupBox( groupBox, null, 3 );
				setGridSizeGroupBox( groupBox2, 2, 1 );
			addGroupBox( groupBox2 );
			
        	// Each checkbox is followed by newlineToGroupBox on groupBox2, and only after the
        	// third does newline() run at the screen level, before the sorting box is created.
        	CheckBoxUnit cb_below = createCheckBoxInGroupBox( groupBox2, "N" );
	  		setLabelCheckBox( cb_below, "$<below_performance>" );
	  		setDatacodeCheckBox( cb_below, "w2" );
	  		setTransparentCheckBox( cb_below );
			addCheckBox( cb_below );
			
		newlineToGroupBox( groupBox2 );
			
			CheckBoxUnit cb_at = createCheckBoxInGroupBox( groupBox2, "N" );
	  		setLabelCheckBox( cb_at, "$<at_performance>" );
	  		setDatacodeCheckBox( cb_at, "w3" );
	  		setTransparentCheckBox( cb_at );
			addCheckBox( cb_at );
			
		newlineToGroupBox( groupBox2 );
			
			CheckBoxUnit cb_over = createCheckBoxInGroupBox( groupBox2, "N" );
	  		setLabelCheckBox( cb_over, "$<over_performance>" );
	  		setDatacodeCheckBox( cb_over, "w4" );
	  		setTransparentCheckBox( cb_over );
			addCheckBox( cb_over );
			
		newlineToGroupBox( groupBox2 );
			
		newline();
			
			GroupBoxUnit groupBox3 = createGroupBox( "$<sorting>", 0 );
				setGridSizeGroupBox( groupBox3, 2, 1 );
				setExpandableGroupBox( groupBox3 );
			addGroupBox( groupBox3 );
			
			GroupBoxUnit groupBox4 = createGroupBoxInGroupBox( groupBox3, null, 3 );
				setGridSizeGroupBox( groupBox4, 2, 1 );
			addGroupBox( groupBox4 );	
				
        	// Option values are i, c and t; c is the initial selection and is stored under w5, the
        	// same option set the shipping helper stores under w3.
        	RadioButtonUnit radio = createRadioButtonInGroupBox( groupBox4, "$<item_id>;i|$<call_num>;c|$<title>;t", "c", false );
        		setDatacodeRadioButton( radio, "w5" );
        		setTransparentRadioButton( radio );
			addRadioButton( radio );
		}
	}
	
	protected void drawBehaviors() {
		addCenterBlock( new BehaviorsTab() );
	}
	
	protected void drawHelpers() {	
	}
	
	protected void drawDefaults() {
		addCenterBlock( new DefaultsTab() );
	}
}
