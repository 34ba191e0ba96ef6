/*
 * Draws the instructor list of the course tab, using one layout for both edit and display screens,
 * since both overrides call drawInstructorTable. A non-empty LG list becomes a sorted table of UO,
 * UA and UN columns, all added with false, inside a titled group box. Column 1 gets user glossary
 * info. An empty list shows a notice label instead.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;

public class InstructorTab extends CourseTab
{
	/**
	 ** Draws the instructor table on the edit screen
	 */

	@Override
	protected void drawEditCourseScreen()
	{
		drawInstructorTable();
	}

	/**
	 ** Draws the instructor table on the display screen
	 */

	@Override
	protected void drawDisplayCourseScreen()
	{
		drawInstructorTable();
	}

	/**
	 * Protected, so a subclass can reuse or replace the shared layout for both screens at once.
	 */
	protected void drawInstructorTable()
	{
		Object		component = null;
		Object		labeledComponent = null;
		// add table of instructors
		GroupBoxUnit group = createGroupBox( null, 3 );

		setAnchorGroupBox( group, 17 );
		setExpandableGroupBox( group );
		addGroupBox( group );

		if( !isListEmpty( "LG" ) )
		{
			// need to build table
			GroupBoxUnit courseGroup = createGroupBoxInGroupBox( group, "$<list_instructors:u>", 0 );

			setAnchorGroupBox( courseGroup, 17 );
			setExpandableGroupBox( courseGroup );
			addGroupBox( courseGroup );

			TableUnit instructorTable = createTableInGroupBox( courseGroup, "LG",
																				determineTableSize( "LG" ) );

			// Passes true here, while IndividualReserveTab's modify table passes false.
			sortTable( instructorTable, true );
			setExpandableTable( instructorTable );

			addColumnTable( instructorTable, "UO",
								 "$<instructor_id:u>", 0, false );

			addColumnTable( instructorTable, "UA",
								 "$<inst_name:u>", 0, false );
			addColumnTable( instructorTable, "UN",
								 "$<department:u>", 0, false );
			// The glossary is attached after addTable and addresses its column by position, so
			// reordering the three columns above moves it.
			addTable( instructorTable );

			// attach user glossary info to column 1
			setTableGlossaryColumn( instructorTable, 1,
									 "Wizards.workflows.Circwfs.UserTableGlossaryInfo" );
		}
		else
		{
			// no instructors: show a notice instead
			GroupBoxUnit noneGroup = createGroupBoxInGroupBox( group, "", 3 );

			// The notice box is created with an empty title string, where IndividualReserveTab's
			// notice boxes pass null.
			setAnchorGroupBox( noneGroup, 17 );
			addGroupBox( noneGroup );
			component = new LabelFieldUnit( "" );
			addLabeledComponentToGroupBox( noneGroup, "$<instructors_none>",
													 17, null, null,
													 ( LabelFieldUnit )component );
		}
	}
}
