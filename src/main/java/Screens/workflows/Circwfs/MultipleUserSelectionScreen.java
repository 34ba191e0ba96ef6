/*
 * Prompts the operator to pick one of several matching users: two message labels, a spacer, then a
 * five-row table over list "LA" showing ID, name and library.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class MultipleUserSelectionScreen extends BasicScreen
{
	protected void drawScreen()
	{
		LabelFieldUnit text1 = createLabelField( "$(18336)" );
		setAnchorLabelField( text1 , 10 );
		addLabelField( text1 );
		newline();
		LabelFieldUnit text2 = createLabelField( "$(16311)" );
		setAnchorLabelField( text2 , 10 );
		addLabelField( text2 );
		newline();

		LabelFieldUnit spacer = createLabelField( "\n" );
		addLabelField( spacer );
		newline();

		TableUnit table = createTable( "LA", 5 );
		// Binds the table to "LA" on the screen's stack and keeps focus on it.
		table.setDatacode( stack, "LA" );
		table.retainFocus( true );
        addColumnTable(table, "UO", "$<primary_userID:c>", 8, false );
		addColumnTable(table, "UA", "$<user_name:c>", 8, false );
		addColumnTable(table, "UM", "$<library:c>", 8, false );
		setExpandableTable( table );
		addTable( table );
		
        // Preselects the first row so a user is chosen before the operator moves the selection.
        setSelectedIndex("LA", 0);
        
	}

	
}
