/*
 * Builds the individual-reserve tab on top of ReserveTab and picks a layout from the current state
 * string and from whether the LG list has entries. In create state, drawEditReserveScreen calls
 * createReserve when LG is empty and modifyReserve otherwise; in modify state it always calls
 * modifyReserve. In the individual state, drawDisplayReserveScreen calls individualState, which
 * reads the addInstructorCourse flag set by the constructor to choose between entry fields and a
 * filtered LG table. Every layout adds an outer group box first, then nested anchored boxes or a
 * table bound to LG, with a notice label in place of an empty table.
 */
package Screens.workflows.Reservewfs;

import Wizards.workflows.Gadgets.BrowseCourseWizard;
import Wizards.workflows.Gadgets.BrowseSingleUser;
import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class IndividualReserveTab extends ReserveTab
{
	/**
	 * Set only by the constructor and read only in individualState, where true draws the entry
	 * fields and false draws the LG table.
	 */
	private boolean addInstructorCourse = false;
	
	public IndividualReserveTab(boolean addInstructorCourse)
	{
		this.addInstructorCourse = addInstructorCourse;
	}

	/**
	 ** Draws the edit screen. In create state an already filled reserve
	 ** list is modified instead of created.
	 */
	@Override
	protected void drawEditReserveScreen()
	{
		// check if state is currently in create state
		if ( Clib.strEqual( currentState, "Wizards.workflows.Reservewfs.ReserveCreateState" ) )
		{
			// check if reserve exists
			if ( !isListEmpty( "LG" ) )
				modifyReserve();
			else
				createReserve();
		}
		else if ( Clib.strEqual( currentState, "Wizards.workflows.Reservewfs.ReserveModifyState" ) )
			modifyReserve();
	}

	/*
	 ** Called to draw a reserve for the first time
	 */
	private void createReserve()
	{
		Object				labeledComponent = null;
		Object				component = null;
		// Outer box of the create form; the four nested boxes below are all created inside it.
		// Each nested box passes 17 both to setAnchorGroupBox and as the label argument of its
		// labeled components.
		GroupBoxUnit		group = createGroupBox( null, 3 );

		setExpandableGroupBox( group );
		addGroupBox( group );
		newlineToGroupBox( group );

		// add instructor information
		{
			// Instructor ID and stage share this box. The two newlines at its end close the row
			// both here and in the outer box.
			GroupBoxUnit instructorGroup = createGroupBoxInGroupBox( group, null, 3 );
	
			setAnchorGroupBox( instructorGroup, 17 );
			addGroupBox( instructorGroup );
	
			// add instructor
			{
				// Both size arguments are 20. Typed input is upper-cased, and the BrowseSingleUser
				// gadget offers a lookup in place of typing.
				WriteFieldUnit instructorField = new WriteFieldUnit( 20, 20 );
	
				upperCaseWriteField( instructorField );
				addLabeledComponentToGroupBox( instructorGroup, "$<instructor_id:3u>", 17,
														 null, "UO", instructorField );
	
				// add gadget for browsing instructors
				setGadgetWriteField( instructorField, new BrowseSingleUser() );
			}
	
			// add status of reserve
			component = new VerifyFieldUnit( stack,
														"+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE",
														12, false );
			// The verify field lists three values, INACTIVE, PREPARE and ACTIVE, each after its
			// display label, and is bound to the RK key.
			upperCaseVerifyField( ( VerifyFieldUnit )component );
			addLabeledComponentToGroupBox( instructorGroup, "$<stage:3u>", 17,
													 null, "RK", ( VerifyFieldUnit )component );
			newlineToGroupBox( instructorGroup );
			newlineToGroupBox( group );
		}

		// add name of instructor for reserve
		{
			GroupBoxUnit instNameGroup = createGroupBoxInGroupBox( group, null, 3 );

			setAnchorGroupBox( instNameGroup, 17 );
			addGroupBox( instNameGroup );
			// The UA read field is added only when missingRequiredSimpleData reports UA as
			// present. Its width comes from getFieldLength, so it follows the stored field size.
			if( !missingRequiredSimpleData( "UA" ) )
			{
				component = new ReadFieldUnit( getFieldLength( "UA" ) );
				addLabeledComponentToGroupBox( instNameGroup, "$<inst_name:3u>", 17, null,
														 "UA", ( ReadFieldUnit )component );
				newlineToGroupBox( instNameGroup );
			}
		}
		newlineToGroupBox( group );

		// add course information
		{
			GroupBoxUnit courseGroup = createGroupBoxInGroupBox( group, null, 3 );

			setAnchorGroupBox( courseGroup, 17 );
			addGroupBox( courseGroup );

			// add course field
			{
				// This field is 23 wide, while the course field in individualState is 20.
				WriteFieldUnit courseField = new WriteFieldUnit( 23, 23 );

				upperCaseWriteField( courseField );
				addLabeledComponentToGroupBox( courseGroup, "$<course_id:3u>", 17, null,
														 "kA", courseField );
				// add gadget to course field
				setGadgetWriteField( courseField, new BrowseCourseWizard() );
			}

			// add "expires" field
			{
				WriteFieldUnit expiresField = new WriteFieldUnit( 12, 12 );

				upperCaseWriteField( expiresField );
				// Typed input is checked against the NEVER and TODAY keywords in SINGLE_STRING
				// mode. The label comes from expiresDateLabel, whereas individualState uses a
				// fixed expires label.
				setValidWriteField( expiresField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING );
				addLabeledComponentToGroupBox( courseGroup, expiresDateLabel(), 17, null,
														 "RD",
														 expiresField );

				// add gadget to get calendar with never option
				setGadgetWriteField( expiresField, new CalendarWithNever() );
			}
		}
		newlineToGroupBox( group );

		// add more course information if available
		{
			GroupBoxUnit courseInfoGroup = createGroupBoxInGroupBox( group, null, 3 );

			setAnchorGroupBox( courseInfoGroup, 17 );
			addGroupBox( courseInfoGroup );

			// The kB and kC read fields are both gated on kB alone, so kC is shown whenever kB is
			// present.
			if( !missingRequiredSimpleData( "kB" ) )
			{
				component = new ReadFieldUnit( getFieldLength( "kB" ) );
				addLabeledComponentToGroupBox( courseInfoGroup, "$<course_name:3u>", 17,
														 null, "kB",
														 ( ReadFieldUnit )component );
				component = new ReadFieldUnit( getFieldLength( "kC" ) );
				addLabeledComponentToGroupBox( courseInfoGroup, "$<course_term:3u>", 17,
														 null, "kC",
														 ( ReadFieldUnit )component );
				newlineToGroupBox( group );
			}

			// This newline is added whether or not the course details were shown.
			newlineToGroupBox( courseInfoGroup );
		}
	}

	/*
	 ** Called to modify reserve if it currently exist
	 */
	private void modifyReserve()
	{
		GroupBoxUnit group = createGroupBox( null, 3 );

		setAnchorGroupBox( group, 17 );
		setExpandableGroupBox( group );
		// On the create path this method runs only when LG is non-empty, so the notice branch
		// below is reached only from modify state.
		addGroupBox( group );

		// add table of instructors
		if( !isListEmpty( "LG" ) )
		{
			String 	expiresLabel = expiresDateLabel();
			Object	component = null;
			Object	labeledComponent = null;

			// A titled box with 0 in the argument where the untitled boxes pass 3; it holds only
			// the table.
			GroupBoxUnit instructorGroup = createGroupBoxInGroupBox( group, "$<list_instructors:u>",
																						0 );

			setAnchorGroupBox( instructorGroup, 17 );
			setExpandableGroupBox( instructorGroup );
			addGroupBox( instructorGroup );

			TableUnit instructorTable = createTableInGroupBox( instructorGroup, "LG",
																				 determineTableSize( "LG" ) );

			// Passes false here, while InstructorTab passes true for its instructor table.
			sortTable( instructorTable, false );
			setExpandableTable( instructorTable );

			// columns for aspects of instructor
			addColumnTable( instructorTable, "UA", "$<inst_name_cs:u>", 0,
								 false );
			addColumnTable( instructorTable, "UO",
								 "$<instructor_id:u>", 0, true );
			// The RK column shows the stage through its value list and is added with false. The
			// separate we column, added with true, takes the new stage.
			addColumnTable( instructorTable, "RK", "$<stage:u>", 0,
								 false,
								 "+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE" );
			// new stage column
			addColumnTable( instructorTable, "we", "$<new_stage:u>", 0,
								 true );

			// columns for course information
			addColumnTable( instructorTable, "kB",
								 "$<course_name:u>", 0, false );
			addColumnTable( instructorTable, "kA",
								 "$<course_id:u>", 0, true );

			// column for reserve expiration date
			addColumnTable( instructorTable, "RD", expiresLabel,
								 5, true, "+$<never>;NEVER|+$<today_uc>;TODAY" );

			// The calls below address columns by position: 1, 3, 5 and 6. Reordering or inserting
			// addColumnTable calls above changes which column each gadget or verify list lands on.
			addTable( instructorTable );

			// add gadgets for the editable columns
			setTableGadgetColumn( instructorTable, 1, new BrowseSingleUser() );
			// Uses the same three stage values as the RK column. The width here is 16, against 12
			// for the verify field in createReserve.
			setTableVerifyColumn( instructorTable, 3,
										 "+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE",
										 16, false );
			setTableGadgetColumn( instructorTable, 5, new BrowseCourseWizard() );
			setTableGadgetColumn( instructorTable, 6, new CalendarWithNever() );
		}
		else
		{
			Object	component = null;
			Object	labeledComponent = null;
		
			// no reserves: show a notice instead
			GroupBoxUnit noneGroup = createGroupBoxInGroupBox( group, null, 3 );

			setAnchorGroupBox( noneGroup, 17 );
			addGroupBox( noneGroup );
			// The label unit carries no text of its own; the notice comes from the
			// individual_reserve_none label string.
			component = new LabelFieldUnit( "" );
			addLabeledComponentToGroupBox( noneGroup, "$<individual_reserve_none>",
													 17, null, null,
													 ( LabelFieldUnit )component );
		}
	}

	/**
	 ** Called to display all the reserves
	 */
	@Override
	protected void drawDisplayReserveScreen()
	{
		// the individual state has its own view
		if( Clib.strEqual( currentState, "Wizards.workflows.Reservewfs.ReserveIndividualState" ) )
			individualState();
		else
		{
			// Read-only summary: every column is added with false and no gadgets are attached. The
			// same six columns reappear in individualState, which adds a wa column.
			GroupBoxUnit roomGroup = createGroupBox( null, 3 );
			setExpandableGroupBox( roomGroup );
			addGroupBox( roomGroup );
			newlineToGroupBox( roomGroup );

			if( !isListEmpty( "LG" ) )
			{
				TableUnit table = createTableInGroupBox( roomGroup, "LG",
															 determineTableSize( "LG" ) );
				setExpandableTable( table );
	
				// add columns for instructor, course, expiration and stage
				addColumnTable( table, "UA",
								 "$<inst_name:c>", 0, false );
				addColumnTable( table, "UO", "$<instructor_id:u>", 0,
								 false );
				addColumnTable( table, "kB",
								 "$<course_name:c>", 0, false );
				addColumnTable( table, "kA",
								 "$<course_id:u>", 0, false );
				// RD and RK both get 7 in the argument where the other columns pass 0, and both
				// translate stored values through their value lists.
				addColumnTable( table, "RD", "$<expires:c>", 7, false,
								 "+$<never>;NEVER|+$<today_uc>;TODAY" );
				addColumnTable( table, "RK", "$<stage:c>", 7,
								 false, "+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE" );
	
				addTable( table );
			}
			else
			{
				Object component = null;
	
				// no reserves: show a notice instead
				GroupBoxUnit noneGroup = createGroupBoxInGroupBox( roomGroup, null,
																				   3 );
	
				setAnchorGroupBox( noneGroup, 17 );
				addGroupBox( noneGroup );
				component = new LabelFieldUnit( "" );
				addLabeledComponentToGroupBox( noneGroup, "$<individual_reserve_none>",
														 17, null, null,
														 ( LabelFieldUnit )component );
			}
		}
	}

	/**
	 * With addInstructorCourse set, draws UO, RD, kA and RK entry fields in a single box.
	 * Otherwise it removes LG entries that carry Nk or NK, then shows the remaining entries or a
	 * notice.
	 */
	private void individualState()
	{
		GroupBoxUnit roomGroup = createGroupBox( null, 3 );
		setExpandableGroupBox( roomGroup );
		addGroupBox( roomGroup );
		newlineToGroupBox( roomGroup );

		if( addInstructorCourse )
		{
			Object		component = null;
			Object		labeledComponent = null;			

			// Set only on the entry-field branch; the table branch leaves the display type
			// unchanged.
			setDisplayType( 1 );

			// add instructor field
			WriteFieldUnit instructorField = new WriteFieldUnit( 20, 20 );

			upperCaseWriteField( instructorField );
			addLabeledComponentToGroupBox( roomGroup, "$<instructor_id:3u>", 17,
													 null, "UO",
													 instructorField );
			// add gadget for browsing instructors
			setGadgetWriteField( instructorField, new BrowseSingleUser() );

			// add "expires" field
			{
				WriteFieldUnit expiresField = new WriteFieldUnit( 12, 12 );

				upperCaseWriteField( expiresField );
				setValidWriteField( expiresField, "+$<never>;NEVER|+$<today_uc>;TODAY", SINGLE_STRING );
				addLabeledComponentToGroupBox( roomGroup, "$<expires:3u>", 17, null,
														 "RD",
														 expiresField );

				// add gadget to get calendar with never option
				setGadgetWriteField( expiresField, new CalendarWithNever() );
			}
			newlineToGroupBox( roomGroup );

			// add course field
			WriteFieldUnit courseField = new WriteFieldUnit( 20, 20 );

			// This field is 20 wide here, against 23 in createReserve.
			upperCaseWriteField( courseField );
			addLabeledComponentToGroupBox( roomGroup, "$<course_id:3u>", 17, null,
													 "kA", courseField );

			// add gadget to course field
			setGadgetWriteField( courseField, new BrowseCourseWizard() );

			// add status field
			component = new VerifyFieldUnit( stack,
														"+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE",
														10, false );
			upperCaseVerifyField( ( VerifyFieldUnit )component );
			addLabeledComponentToGroupBox( roomGroup, "$<stage:3u>", 17,
													 null, "RK", ( VerifyFieldUnit )component );
		}
		else
		{
			int		index = 0;
			int		size;
			Object	component = null;
			Object	labeledComponent = null;

			// drop entries that carry the "Nk" or "NK" flag
			index = 0;
			size = getListSize( "LG" );

			// Removing an entry shifts later ones down, so index stays put and size shrinks
			// instead. For example, with 3 entries where entry 0 is flagged: entry 0 is removed,
			// size becomes 2, and the former entry 1 is checked next at index 0.
			while( index < size )
			{
				// Fetched fresh on each pass because removals renumber the list.
				DataList entry = getListEntry( "LG", index );

				if( isEntryDataPresent( entry, "Nk" ) ||
					 isEntryDataPresent( entry, "NK" ) )
				{
					removeEntry( "LG", index );
					size--;
				}
				else
					index++;
			}

			// Checked after filtering, so a list in which every entry carries Nk or NK shows the
			// notice instead of an empty table.
			if( !isListEmpty( "LG" ) )
			{
				TableUnit table = createTableInGroupBox( roomGroup, "LG",
															 determineTableSize( "LG" ) );
				setExpandableTable( table );
	
				// add columns for instructor, course, expiration, stage and removal
				addColumnTable( table, "UA",
								 "$<inst_name:c>", 0, false );
				addColumnTable( table, "UO", "$<instructor_id:u>", 0,
								 false );
				addColumnTable( table, "kB",
								 "$<course_name:c>", 0, false );
				addColumnTable( table, "kA",
								 "$<course_id:u>", 0, false );
				addColumnTable( table, "RD", "$<expires:c>", 7, false,
								 "+$<never>;NEVER|+$<today_uc>;TODAY" );
				addColumnTable( table, "RK", "$<stage:c>", 7,
								 false, "+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE" );
				// wa is the only column added with true, and it gets 1 where other columns pass 0
				// or 7.
				addColumnTable( table, "wa", "$<remove:c>",
								 1, true );
		
				addTable( table );
			}
			else
			{
				// no reserves: show a notice instead
				GroupBoxUnit noneGroup = createGroupBoxInGroupBox( roomGroup, null,
																				   3 );
	
				setAnchorGroupBox( noneGroup, 17 );
				addGroupBox( noneGroup );
				// Same notice layout as in modifyReserve and drawDisplayReserveScreen, nested
				// inside roomGroup.
				component = new LabelFieldUnit( "" );
				addLabeledComponentToGroupBox( noneGroup, "$<individual_reserve_none>",
														 17, null, null,
														 ( LabelFieldUnit )component );
			}							
		}
	}
}
