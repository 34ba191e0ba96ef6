/*
 * Builds the property screen for a shipping report helper from form units bound to datacodes. The
 * behaviors block holds one checkbox under w1 that starts as Y. The defaults block holds two
 * titled, expandable group boxes, each wrapping an untitled inner box with one radio group.
 * drawBehaviors and drawDefaults each add their block as the center block, while drawHelpers adds
 * none.
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;

public class ShippingReportHelperPropertyScreen extends PropertyScreen {
	
	public class BehaviorsTab extends ScreenBlock {
		protected void drawScreen() {
			CheckBoxUnit cb = createCheckBox( "Y" );
				setDatacodeCheckBox( cb, "w1" );
		  		setLabelCheckBox( cb, "$<read_only_fields_ship_report>" );
			addCheckBox( cb );
		}
	}
	
	public class DefaultsTab extends ScreenBlock {
		protected void drawScreen() {
			GroupBoxUnit groupBox = createGroupBox( "$<exchange_history:u>", 0 );
				setGridSizeGroupBox( groupBox, 2, 1 );
				setExpandableGroupBox( groupBox );
			addGroupBox( groupBox );
			
			GroupBoxUnit groupBox2 = createGroupBoxInGroupBox( groupBox, null, 3 );
				setGridSizeGroupBox( groupBox2, 2, 1 );
			addGroupBox( groupBox2 );
			
        	// Options are label;value pairs joined by |, and the third argument is the initial
        	// value, so the last shipment option (s) starts selected and its value is stored under
        	// w2.
        	RadioButtonUnit radio = createRadioButtonInGroupBox( groupBox2, "$<last_exchange>;e|$<last_shipment>;s", "s", false );
        		setDatacodeRadioButton( radio, "w2" );
        		setTransparentRadioButton( radio );
			addRadioButton( radio );
			
			
		newline();
			
			GroupBoxUnit groupBox3 = createGroupBox( "$<sorting:u>", 0 );
				setGridSizeGroupBox( groupBox3, 2, 1 );
				setExpandableGroupBox( groupBox3 );
			addGroupBox( groupBox3 );
			
			GroupBoxUnit groupBox4 = createGroupBoxInGroupBox( groupBox3, null, 3 );
				setGridSizeGroupBox( groupBox4, 2, 1 );
			addGroupBox( groupBox4 );	
				
        	// Same pattern: c, the call number option, is the initial choice, stored under w3.
        	RadioButtonUnit radio2 = createRadioButtonInGroupBox( groupBox4, "$<item_id>;i|$<call_num>;c|$<title>;t", "c", false );
        		setDatacodeRadioButton( radio2, "w3" );
        		setTransparentRadioButton( radio2 );
			addRadioButton( radio2 );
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
