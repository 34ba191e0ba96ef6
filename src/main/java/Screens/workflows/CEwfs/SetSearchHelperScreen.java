/*
 * Lays out a search helper: a group box holding an upper-cased entry field bound to datacode 4y,
 * then a table created with code LY whose first column shows the same 4y code beside a YZ
 * description column.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SetSearchHelperScreen extends BasicScreen {
	
protected void drawScreen() {
	
	GroupBoxUnit groupBox = createGroupBox( null, 3 );	


		 	WriteFieldUnit writeField = createWriteFieldInGroupBox( groupBox, 20, 16 );
	    		upperCaseWriteField( writeField );
	        	setDatacodeWriteField( writeField, "4y" );
			
	    // name
	    	addLabeledComponentToGroupBox ( groupBox, "$<ce_set_name>:", 17, null, null, writeField );
	    	packGroupBox( groupBox );
    		addGroupBox( groupBox );	
    		
    	newline();
    	
    	TableUnit table = createTable( "LY", 15 );

		addColumnTable( table, "4y", "$<ce_set_name>", 0, false );
		addColumnTable( table, "YZ", "$<description:u>", 0, false );
		
		// Columns are added in order, so index 0 here is the 4y name column.
		setTableColumnWidth( table, 0, 10 );
		setExpandableTable( table );
		
		addTable( table );    	
	}
}
