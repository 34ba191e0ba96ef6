/*
 * Builds the interest-history tab, choosing one of four layouts from the class name of the current
 * state object: an entry form for creating, an editable or read-only detail view, a history
 * hitlist, or the interest hitlist used by default. drawScreen stores that name in _currentState
 * before dispatching, and drawHistoryHitList reads it again to add delete-only controls, so the
 * field must be set first. Whether one record or a list is drawn depends on the "vG" value, on
 * whether an entry was passed to the constructor, and on whether the "LY" and "HistoryList" lists
 * are empty. Every read field's width comes from getFieldLength, which sizes it to the data
 * already loaded.
 */
package Screens.workflows.Outreachwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * tab showing interest histories.  It shows a hitlist of interests, 
 * and views/edits/deletes selected interests.
 */
public class HistoryTab extends ScreenBlock
{	
    /**
     * Fully qualified class name of the state that drew this tab, compared as a plain string, so
     * renaming or moving a state class drops it into the default interest-search branch without
     * any error.
     */
    protected String _currentState = null;
	/**
	 * Only its nullness is ever tested: when non-null, the display and modify states go straight
	 * to the single-record view even if several histories exist. It is set only by the
	 * two-argument constructor.
	 */
	protected DataList _selectedEntry = null;
    
    /**
     * Constructor
     *
     * @param editable The editable parameter.
     * @param history The selected history.
     */
    public HistoryTab( boolean editable, DataList history )	
    {
		super(editable);
		_selectedEntry = history;
    }

	/**
	 * Leaves _selectedEntry null, so the display and modify states fall back to the vG check and
	 * may show a hitlist instead of one record.
	 */
	public HistoryTab( boolean editable )
	{
		super(editable);
	}
	
    protected void drawScreen()
    {
		// The comparisons below match whole names, so only these exact class names select the
		// create, modify, display or delete layouts; every other state gets the interest search.
		_currentState = state.getClass().getName();

		if( Clib.strEqual( _currentState, "Wizards.workflows.Outreachwfs.CreateHistoryState" ) )
	    {
			// For create history state, show the user/item header info and a blank
			// interest
			createHistory();
		}
		else if( Clib.strEqual( _currentState, "Wizards.workflows.Outreachwfs.ModifyHistoryState" ) )
	    {
			// In the modify state the tab may end up with no components at all when LY is empty
			// and no entry was selected; see modifyHistory.
			modifyHistory();
		}
		else if( Clib.strEqual( _currentState, "Wizards.workflows.Outreachwfs.DisplayHistoryState" ) ||
				 Clib.strEqual( _currentState, "Wizards.workflows.Outreachwfs.DeleteHistoryState" ) )
	    {
			// Display and delete share one layout; delete differs only inside drawHistoryHitList,
			// which adds a select-all box and a selection column.
			displayHistory();
		}
		else
	    {
			// Any state not matched above lands here.
			searchInterest();
		}
    }

    /**
     * Creates a new history.
     *
     */
    protected void createHistory()
    {
		// The layout is a parent box holding a user box, an item box and a detail box; the user
		// and item boxes each wrap an inner box that holds the actual entry field.
		GroupBoxUnit parent = null;
		GroupBoxUnit userGroup = null;
		GroupBoxUnit itemGroup =  null;
		GroupBoxUnit itemsGroup =  null;
		GroupBoxUnit branchGroup =  null;
		GroupBoxUnit detailItemsGroup =  null;
		WriteFieldUnit write = null;
		VerifyFieldUnit verify = null;
		CheckBoxUnit checkBox = null;
		
		// Create parent groupbox
		parent =  createGroupBox( null, 3 );
		setExpandableGroupBox( parent );		
		addGroupBox( parent );
		
		// Identify user
		userGroup =  createGroupBoxInGroupBox(parent, "$<identify_user_u>", 0);
		setAnchorGroupBox( userGroup, 18 );
		setExpandableGroupBox( userGroup );
		addGroupBox( userGroup );
		
		detailItemsGroup = createGroupBoxInGroupBox( userGroup, null, 3 );
		detailItemsGroup.setAnchor( 18 );
		addGroupBox( detailItemsGroup );
		
		// use the alternate id when the system is configured for it
		if( Clib.strEqual( ConfigLib.getSystem( "useuserid_global" ), "N" ) &&
			Clib.strEqual( ConfigLib.getSystem( "usealtidkey_global" ), "Y" ))
		{
			// The alternate id entry is used only when useuserid_global is "N" and
			// usealtidkey_global is "Y" at the same time; any other combination takes the user id
			// field below. This field binds to Uk and passes 40 as its second size, where the user
			// id field passes 20.
			write = new WriteFieldUnit( 20, 40  );
			upperCaseWriteField( write );
			addLabeledComponentToGroupBox( detailItemsGroup, "$<altID:3u>", 17, null, "Uk", write );
		}
		else
		{
			// Default user id entry, bound to UO and upper-cased like the alternate id field.
			write = new WriteFieldUnit( 20, 20  );
			upperCaseWriteField( write );
 			addLabeledComponentToGroupBox( detailItemsGroup, "$<userID:3u>", 17, null, "UO", write );
		}
	
		// identify item
		newlineToGroupBox(parent);
		itemsGroup = null;
	    itemGroup = createGroupBoxInGroupBox(parent, "$<identify_item:u>", 0);
		setAnchorGroupBox( itemGroup, 18 );
		setExpandableGroupBox( itemGroup );
		addGroupBox( itemGroup );
		
		// group inside the item group
		itemsGroup = createGroupBoxInGroupBox( itemGroup, null, 3 );
		setAnchorGroupBox( itemsGroup, 18 );
		addGroupBox( itemsGroup );
		
		// The item id is typed here under NQ, and the detail box below shows NQ again read-only,
		// so both components are bound to the same data code.
		addLabeledComponentToGroupBox( itemsGroup, "$<itemID:3u>", 17, null, "NQ", new WriteFieldUnit( 20, 40 ) );
		
		// new item details
		newlineToGroupBox(parent);
		// The detail box hangs directly off the parent, on a new row after the item box.
		branchGroup = createGroupBoxInGroupBox( parent, null, 3 );
		branchGroup.setAnchor(18);		
		addGroupBox( branchGroup );
		
		// From here down the layout matches editSingleHistory field for field, so keep the two in
		// step when changing either.
		ReadFieldUnit read = new ReadFieldUnit( getFieldLength( "IB" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<title:3u>", 17, null, "IB", read );
		setGlossaryReadField( read, "Wizards.workflows.Circwfs.TitleGlossary" );

		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "IA" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<author:3u>", 17, null, "IA", read );

		// interest status
		String status = "+$<select_uc:U>;SELECT|+$<reject_uc:U>;REJECT|+$<unselect_uc:U>;UNSELECT";
		// Status is the only choice field in this block: the pipe-separated spec offers SELECT,
		// REJECT and UNSELECT, each after a semicolon that follows its display token, and the
		// choice is bound to v1.
		verify = new VerifyFieldUnit( stack, status, 9, false );
		upperCaseVerifyField( verify );
		addLabeledComponentToGroupBox( branchGroup, "$<status:3u>", 17, null, "v1", verify );
	
		// library and call number  
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "NS" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<library:3u>", 17, null, "NS", read );

		newlineToGroupBox( branchGroup );		
		read = new ReadFieldUnit( getFieldLength( "IQ" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<ld_call_number:3u>", 17, null, "IQ", read );

		read = new ReadFieldUnit( getFieldLength( "IS" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<copy_cs:3u>", 17, null, "IS", read );
		
		// interest and item id
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "vc" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<interest:3u>", 17, null, "vc", read );
 		
		read = new ReadFieldUnit( getFieldLength( "NQ" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<itemID_cs:3u>", 17, null, "NQ", read );
 		
		// repeat
		newlineToGroupBox( branchGroup );		
		// The repeat checkbox starts from "N" and is bound to v2; interval days (v3), five wide,
		// is the other value the user can change in this block.
		checkBox = createCheckBoxInGroupBox(branchGroup, "N");
		setLabelCheckBox(checkBox, "$<repeat:3u>");
		setDatacodeCheckBox(checkBox, "v2");	
		setTransparentCheckBox(checkBox);
		addCheckBox(checkBox);		
		checkBox.setEnabled(true);
		
		// interval days
		write = new WriteFieldUnit( 5, 5 );
		addLabeledComponentToGroupBox( branchGroup, "$<interval_days:3u>", 17, null, "v3", write );

		// Date charged & date created
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "v4" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<date_charged:3u>", 17, null, "v4", read );
 		
		read = new ReadFieldUnit( getFieldLength( "v6" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<date_created:3u>", 17, null, "v6", read );

		// date shipped date modified
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "v8" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<date_shipped:3u>", 17, null, "v8", read );
		
		read = new ReadFieldUnit( getFieldLength( "v7" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<date_modified:3u>", 17, null, "v7", read );

		// d596
		newlineToGroupBox( branchGroup );	
		read = new ReadFieldUnit( getFieldLength( "v5" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<D596:3u>", 17, null, "v5", read );
	}
	
    /**
     * Displays an existing history.  Shows a hitlist if there is more than one
     * history for this user.
     *
     */
	protected void displayHistory()
	{		
		// no need to do a hitlist if only one record
 		boolean showSingleHistory = Clib.strEqual( getSimpleData( "vG" ), "1" );
		
		// A vG value of exactly "1" or a passed-in entry both lead to the single read-only view;
		// any other vG value with no entry gives the hitlist. Unlike modifyHistory, LY is not
		// checked for emptiness here.
		if (showSingleHistory)
			displaySingleHistory();
		else if (_selectedEntry != null)
			displaySingleHistory();
		else
			drawHistoryHitList();
	}
					
    /**
     * edit a single history.
     *
     */
	private void editSingleHistory()
    {
		// Uses the same field order as displaySingleHistory, but status (v1) is a choice field,
		// repeat (v2) a checkbox and interval days (v3) a writable five-wide field, while the rest
		// stay read-only. It equals the detail block of createHistory without the user and item
		// entry boxes.
		GroupBoxUnit	parentBox;
		GroupBoxUnit	resultsBox;
		GroupBoxUnit	tmpBox;
		ReadFieldUnit	read;

		// Create parent groupbox
		parentBox = createGroupBox( null, 3 );
		setExpandableGroupBox( parentBox );		
		addGroupBox( parentBox );
		newlineToGroupBox( parentBox );

		// create the groupbox for the result
		resultsBox = null;
		tmpBox = createGroupBoxInGroupBox( parentBox, null, 3 );
		tmpBox.setAnchor( 18 );
		addGroupBox( tmpBox );

		read = new ReadFieldUnit( getFieldLength( "IB" ) );
		addLabeledComponentToGroupBox( tmpBox, "$<title:3u>", 17, null, "IB", read );
		setGlossaryReadField( read, "Wizards.workflows.Circwfs.TitleGlossary" );

		newlineToGroupBox( tmpBox );
		read = new ReadFieldUnit( getFieldLength( "IA" ) );
		addLabeledComponentToGroupBox( tmpBox, "$<author:3u>", 17, null, "IA", read );

		String status = "+$<select_uc:U>;SELECT|+$<reject_uc:U>;REJECT|+$<unselect_uc:U>;UNSELECT";
		VerifyFieldUnit verify = new VerifyFieldUnit( stack, status, 9, false );
		upperCaseVerifyField( verify );
		addLabeledComponentToGroupBox( tmpBox, "$<status:3u>", 17, null, "v1", verify );


	
		// library and call number  
		newlineToGroupBox( tmpBox );
		read = new ReadFieldUnit( getFieldLength( "NS" ) );
 		addLabeledComponentToGroupBox( tmpBox, "$<library:3u>", 17, null, "NS", read );

		newlineToGroupBox( tmpBox );		
		read = new ReadFieldUnit( getFieldLength( "IQ" ) );
 		addLabeledComponentToGroupBox( tmpBox, "$<ld_call_number:3u>", 17, null, "IQ", read );

		read = new ReadFieldUnit( getFieldLength( "IS" ) );
		addLabeledComponentToGroupBox( tmpBox, "$<copy_cs:3u>", 17, null, "IS", read );
		
		// interest and item id
		newlineToGroupBox( tmpBox );
		read = new ReadFieldUnit( getFieldLength( "vc" ) );
 		addLabeledComponentToGroupBox( tmpBox, "$<interest:3u>", 17, null, "vc", read );
 		
		read = new ReadFieldUnit( getFieldLength( "NQ" ) );
 		addLabeledComponentToGroupBox( tmpBox, "$<itemID_cs:3u>", 17, null, "NQ", read );
 		
		// repeat
		newlineToGroupBox( tmpBox );	
		CheckBoxUnit checkBox = createCheckBoxInGroupBox(tmpBox, "N");
		setLabelCheckBox(checkBox, "$<repeat:3u>");
		setDatacodeCheckBox(checkBox, "v2");	
		setTransparentCheckBox(checkBox);
		addCheckBox(checkBox);		
		checkBox.setEnabled(true);
		
		// interval days
		WriteFieldUnit write = new WriteFieldUnit( 5, 5 );
		addLabeledComponentToGroupBox( tmpBox, "$<interval_days:3u>", 17, null, "v3", write );

		// Date charged & date created
		newlineToGroupBox( tmpBox );
		read = new ReadFieldUnit( getFieldLength( "v4" ) );
		addLabeledComponentToGroupBox( tmpBox, "$<date_charged:3u>", 17, null, "v4", read );
 		
		read = new ReadFieldUnit( getFieldLength( "v6" ) );
		addLabeledComponentToGroupBox( tmpBox, "$<date_created:3u>", 17, null, "v6", read );

		// date shipped date modified
		newlineToGroupBox( tmpBox );
		read = new ReadFieldUnit( getFieldLength( "v8" ) );
 		addLabeledComponentToGroupBox( tmpBox, "$<date_shipped:3u>", 17, null, "v8", read );
		
		read = new ReadFieldUnit( getFieldLength( "v7" ) );
		addLabeledComponentToGroupBox( tmpBox, "$<date_modified:3u>", 17, null, "v7", read );

		// d596
		newlineToGroupBox( tmpBox );	
		read = new ReadFieldUnit( getFieldLength( "v5" ) );
 		addLabeledComponentToGroupBox( tmpBox, "$<D596:3u>", 17, null, "v5", read );
    }

    /**
     * Displays a single history. The title, author, status, library, call number, copy,
     * interest, item id, repeat flag, interval days, date charged, date created,
     * date shipped, date modified and D596 fields are all displayed read only.
     *
     */
	private void displaySingleHistory()
    {
		// Every field here is a ReadFieldUnit, including v1, v2 and v3, which the edit layout
		// makes changeable; each width follows the loaded value through getFieldLength.
		GroupBoxUnit parent = null;
		GroupBoxUnit branchGroup = null;
		
		// Create parent groupbox
		parent =  createGroupBox( null, 3 );
		setExpandableGroupBox( parent );		
		addGroupBox( parent );
		newlineToGroupBox( parent );

		// Create groupbox for the result
		branchGroup = createGroupBoxInGroupBox( parent, null, 3 );
		branchGroup.setAnchor( 18 );
		addGroupBox( branchGroup );
		
		// This is a single item.
		// read only fields
		ReadFieldUnit read = new ReadFieldUnit( getFieldLength( "IB" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<title:3u>", 17, null, "IB", read );
		setGlossaryReadField( read, "Wizards.workflows.Circwfs.TitleGlossary" );

		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "IA" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<author:3u>", 17, null, "IA", read );
		
		read = new ReadFieldUnit( getFieldLength( "v1" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<status:3u>", 17, null, "v1", read );
		
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "NS" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<library:3u>", 17, null, "NS", read );

		newlineToGroupBox( branchGroup );		
		read = new ReadFieldUnit( getFieldLength( "IQ" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<ld_call_number:3u>", 17, null, "IQ", read );

		read = new ReadFieldUnit( getFieldLength( "IS" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<copy_cs:3u>", 17, null, "IS", read );
		
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "vc" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<interest:3u>", 17, null, "vc", read );
 		
		read = new ReadFieldUnit( getFieldLength( "NQ" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<itemID_cs:3u>", 17, null, "NQ", read );
 		
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "v2" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<repeat:3u>", 17, null, "v2", read );
 		
		read = new ReadFieldUnit( getFieldLength( "v3" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<interval_days:3u>", 17, null, "v3", read );
 		
		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "v4" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<date_charged:3u>", 17, null, "v4", read );
 		
		read = new ReadFieldUnit( getFieldLength( "v6" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<date_created:3u>", 17, null, "v6", read );

		newlineToGroupBox( branchGroup );
		read = new ReadFieldUnit( getFieldLength( "v8" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<date_shipped:3u>", 17, null, "v8", read );
		
		read = new ReadFieldUnit( getFieldLength( "v7" ) );
		addLabeledComponentToGroupBox( branchGroup, "$<date_modified:3u>", 17, null, "v7", read );

		newlineToGroupBox( branchGroup );

		read = new ReadFieldUnit( getFieldLength( "v5" ) );
 		addLabeledComponentToGroupBox( branchGroup, "$<D596:3u>", 17, null, "v5", read );
    }

    /**
     * Modifies a history.  Shows a hitlist if there is more than one history,
     * otherwise edits the single or selected history.
     *
     */
    protected void modifyHistory()
    {
		// if there is no hitlist dont display.  
		// But display the whole screen if there is only one interest 
		// or a specific interest was selected
		if( !isListEmpty( "LY" ) )
		{
			// Reached only when LY has entries; the same vG and selected-entry rule as
			// displayHistory then chooses between editing one record and showing the hitlist.
			boolean showSingleHistory = false;
		
			// no need to do a hitlist if only one record
 			showSingleHistory = Clib.strEqual( getSimpleData( "vG" ), "1" );
	    
			if (showSingleHistory)
				editSingleHistory();
			else if (_selectedEntry != null)
				editSingleHistory();
			else
				drawHistoryHitList();
		}
		else
	    {
			// With LY empty, only an explicitly selected entry gets a form; otherwise nothing is
			// added to the tab.
			if (_selectedEntry != null)
				editSingleHistory();
		}
    }

    /**
     * Lists the histories in a table.
     *
     */
    private void drawHistoryHitList()
    {
		// Table rows come from HistoryList, not from LY, which modifyHistory and searchInterest
		// test instead.
		GroupBoxUnit groupbox = createGroupBox( null, 3 );
		groupbox.setWeight( 1.0, 1.0 );
		setExpandableGroupBox( groupbox );		
		addGroupBox( groupbox );
		newlineToGroupBox( groupbox );
		
		GroupBoxUnit recordsBox = null;

		recordsBox = createGroupBoxInGroupBox( groupbox, "$<list_of_history_records>", 0 );
		recordsBox.setWeight( 1.0, 1.0 );
		setExpandableGroupBox( recordsBox );
		setAnchorGroupBox( recordsBox, 18 );
		addGroupBox( recordsBox );
		
		// select_all checkbox for delete
		if( Clib.strEqual( _currentState, "Wizards.workflows.Outreachwfs.DeleteHistoryState" ) )
		{
			// checkbox to select all
			GroupBoxUnit tmpGroupBox = null;
			// Delete state only: a select-all checkbox bound to wx, starting from "N", and
			// disabled whenever HistoryList is empty.
			tmpGroupBox = createGroupBoxInGroupBox( recordsBox, "", 2);		
			addGroupBox( tmpGroupBox );

			CheckBoxUnit checkBox = createCheckBoxInGroupBox(tmpGroupBox, "N");
			setLabelCheckBox( checkBox, "$<select_all:u>" );
			setDatacodeCheckBox( checkBox, "wx" );
			setTransparentCheckBox( checkBox );
			addCheckBox( checkBox );
			
			if( !isListEmpty( "HistoryList" ) )
				checkBox.setEnabled( true );
			else
				checkBox.setEnabled( false );
										
			// Starts a new row so the count and the table sit beneath the checkbox.
			newlineToGroupBox( recordsBox );
		}

		drawHistoryCount( recordsBox );
		
		TableUnit table = null;

		// table to show records
		table = createTableInGroupBox( recordsBox, "HistoryList", 0 );
		sortTable( table, true, -1 );
		setExpandableTable( table );
		table.retainFocus( true );

		// In the delete state a selection column bound to ws comes before the title, and it is the
		// only column here passed true where the others pass false.
		if( Clib.strEqual( _currentState, "Wizards.workflows.Outreachwfs.DeleteHistoryState" ) )
    		addColumnTable( table, "ws", "$<selected:c>", 1, true );

		addColumnTable( table, "IB", "$<title:u>", 0, false );
		addColumnTable( table, "NQ", "$<itemID_cs:u>", 0, false );
		addColumnTable( table, "v1", "$<status:u>", 0, false );
		addColumnTable( table, "vc", "$<interest:u>", 0, false );

		addTable( table );
		// Row selections are reported to the inherited listener, attached after the table has been
		// added.
		table.addListSelectionListener(listener);
    }
	
	/**
	 * Adds a label with the HistoryList size, so three entries show "3", and a size of zero or
	 * less shows the NONE token. When the list is empty nothing is drawn and no newline is added,
	 * so the table follows directly.
	 */
	private void drawHistoryCount( GroupBoxUnit parentGroup )
    {
		if( !isListEmpty( "HistoryList" ) )
		{
			GroupBoxUnit headerGroupBox = createGroupBoxInGroupBox( parentGroup, "", 3);		
			addGroupBox( headerGroupBox );	

			// count the items in the HitList and 
			// print the total in the LabelFieldUnit
			int numHolds = 0;
			StringBuffer labelMsg = new StringBuffer( "" );
		
			numHolds = getListSize( "HistoryList" );
			if( numHolds <= 0 )
				labelMsg.append( "$<NONE>" );
			else
				labelMsg.append( Ulib.itoa( numHolds ) );
		
			addLabeledComponentToGroupBox( headerGroupBox, "$<histories:u3>", 
										   18, null, null, 
										   new LabelFieldUnit( labelMsg.toString() ) );		
			// Pushes the table that follows onto its own row below the count.
			newlineToGroupBox( parentGroup );			
		}
    }
    /**
     * Shows the interest hitlist, or an empty list message when no interests were found.
     *
     */
    protected void searchInterest()
    {
		// With a non-empty LY this draws an eight-column interest table; with an empty LY, a
		// titled box holding only the D257 message label.
		if( !isListEmpty( "LY" ) )
		{
			// create parent groupbox
			GroupBoxUnit groupbox = createGroupBox( null, 3 );
			groupbox.setWeight( 1.0, 1.0 );
			setExpandableGroupBox( groupbox );		
			addGroupBox( groupbox );
			newlineToGroupBox( groupbox );
	    
			// create the groupbox for the result
			GroupBoxUnit recordsGroup = null;
			if( !isListEmpty( "LY" ) )
	    	{	
				recordsGroup = createGroupBoxInGroupBox( groupbox, "$<list_of_history_records>",
														 0 );
				recordsGroup.setWeight( 1.0, 1.0 );
				setExpandableGroupBox( recordsGroup );
				setAnchorGroupBox( recordsGroup, 18 );
				addGroupBox( recordsGroup );
				
				// create the table for the interests
				TableUnit table = createTableInGroupBox( recordsGroup, "LY", 0 );
				table.sortElements( true );
				setExpandableTable( table );

				addColumnTable( table, "IB", "$<title:u>", 0, false );
				addColumnTable( table, "NQ", "$<itemID_cs:u>", 0, false );
				// Status is the only column here passed true, matching the verify column set on
				// index 2 below.
				addColumnTable( table, "v1", "$<status:u>", 0, true );
				addColumnTable( table, "vc", "$<interest:u>", 0, false );
				addColumnTable( table, "IA", "$<author:u>", 0, false );
				addColumnTable( table, "NS", "$<library_cs:u>", 0, false );
				addColumnTable( table, "IQ", "$<call_num_cs:u>", 0, false );
				addColumnTable( table, "IS", "$<copy_cs:u>", 0, false );

				table.retainFocus( true );
				addTable( table );
				table.addListSelectionListener( listener );

				// verify definition 
				String status = "+$<select_uc:U>;SELECT|+$<reject_uc:U>;REJECT|+$<unselect_uc:U>;UNSELECT";
				// Index 2 counts from the title column at 0 and item id at 1, so the status (v1)
				// column gets the SELECT, REJECT and UNSELECT choices at width 16; reordering the
				// columns above means changing this index too.
				setTableVerifyColumn( table, 2, status, 16, false );
	    	}
		}
		else
		{
			// Do not display hitlist if no interests were found
			String listTitle = "$<list_of_history_records:u>";
			// create parent groupbox
			GroupBoxUnit groupbox = createGroupBox( null, 3 );
			groupbox.setWeight( 1.0, 1.0 );
			setExpandableGroupBox( groupbox );		
			addGroupBox( groupbox );
			newlineToGroupBox( groupbox );
	    
			// create the groupbox for the result
			GroupBoxUnit recordsGroup = null;
			// Two nested boxes: the titled outer one and an untitled inner one holding the message
			// label, whose own text is empty.
			recordsGroup = createGroupBoxInGroupBox( groupbox, listTitle, 0 );
			setExpandableGroupBox( recordsGroup );
			setAnchorGroupBox( recordsGroup, 18 );
			recordsGroup.setWeight( 1.0, 1.0 );
			addGroupBox( recordsGroup );
			recordsGroup = createGroupBoxInGroupBox( recordsGroup, null, 3 );
			recordsGroup.setWeight( 1.0, 1.0 );
			setAnchorGroupBox( recordsGroup, 18 );
			addGroupBox( recordsGroup );
			addLabeledComponentToGroupBox( recordsGroup, "$<D257>", 
										   18, null, null, 
										   new LabelFieldUnit( "" ) );				
	    
		}
    }

    /**
     * Returns the field length.
     *
     * @param dataCode The datacode portion of the wizard code that references the
     * data field within a record.
     * @return The field length.
     */
    protected int getFieldLength( String dataCode )
    {
		// The default of 1 is kept when the data code is missing.
		int fieldLength = 1;

		if( !missingRequiredSimpleData( dataCode ) )
	    {		    
			// The width is the value's length plus two, so a 10-character title gives 12, and a
			// value of 69 characters or more is held at 70 by the cap below.
			fieldLength = getSimpleData( dataCode ).length();
			++fieldLength;
			++fieldLength;
		}

		// cap the field length at 70
		if( fieldLength > 70 )
			fieldLength = 70;
		
		return( fieldLength );
    }
}
