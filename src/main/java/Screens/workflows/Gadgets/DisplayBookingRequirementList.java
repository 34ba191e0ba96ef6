/*
 * Collects booking requirement rows, each holding a booking profile, a quantity, and delivery and
 * return shipping policies, through the multiple-selection behaviour of its parent class.
 * drawSelectionBlock lays out four input fields bound to keys q0 to q3. drawSelectedBlock shows
 * the list "lt" in a table that reads the display keys w0, q1, w2 and w3. constructNewData copies
 * the entered values into both key sets of a new row. populateRowData loads a row back into the
 * fields, so drawSelectionBlock must have run first.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Ulib;

/**
 *  This gadget allows multiple entries of Booking Requirements
 */


public class DisplayBookingRequirementList extends DisplayMultipleObjectSelection
{
	/**
	 * These are set only by drawSelectionBlock; populateRowData calls them with no null check.
	 */
	private VerifyFieldUnit booking;
	private VerifyFieldUnit deliveryShipping;
	private VerifyFieldUnit returnShipping;
	private ComponentUnit quantity;
	
	/**
	* Screen drawing code for the input block. 
	*/
	protected void drawSelectionBlock()
	{
		//create a group box for booking request selection
		GroupBoxUnit gb = createGroupBox( null, 3 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );
		
		addLabelField( createLabelFieldInGroupBox ( gb, "$<booking_profile:1>" ) );
		booking = createVerifyFieldInGroupBox( gb, "FLOW:Wizards.workflows.Verifywfs.BookingProfileByNumber", 15 );
		setDatacodeVerifyField( booking, "q0" );
		addVerifyField( booking );
		newlineToGroupBox( gb );

		addLabelField( createLabelFieldInGroupBox( gb, "$<quantity:u1>" ) );
		quantity = createComponentInGroupBox( gb, new WholeNumberField( 0, 6 ) );
		setDatacodeComponent( quantity, "q1" );
		addComponent( quantity );
		newlineToGroupBox( gb );

		addLabelField( createLabelFieldInGroupBox( gb, "$<del_ship_policy:1>" ) );
		deliveryShipping = createVerifyFieldInGroupBox( gb, "FLOW:Wizards.workflows.Verifywfs.BookingShippingByNumber", 15 );
		setDatacodeVerifyField( deliveryShipping, "q2" );
		addVerifyField( deliveryShipping );
		newlineToGroupBox( gb );

		addLabelField( createLabelFieldInGroupBox( gb, "$<ret_ship_policy:1>" ) );
		// Uses the same verify list as deliveryShipping but stores under its own key, q3.
		returnShipping = createVerifyFieldInGroupBox( gb, "FLOW:Wizards.workflows.Verifywfs.BookingShippingByNumber", 15 );
		setDatacodeVerifyField( returnShipping, "q3" );
		addVerifyField( returnShipping );
		newlineToGroupBox( gb );
		
		newline();
	}
	
	/**
	* Screen drawing code. 
	*/
	protected void drawSelectedBlock()
	{
		//create a groupbox to shell the data
		GroupBoxUnit gb = createGroupBox( "$<requirement_list:c>", 0 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );

		//create the table
		TableUnit table = createTableInGroupBox( gb, getListCode(), 10 );
		retainFocusTable( table, true );
		setExpandableTable( table );
		// Columns read w0, w2 and w3, which are copies constructNewData makes of q0, q2 and q3;
		// quantity is shown straight from q1.
		addColumnTable( table, "w0", "$<booking_profile:c>", 0, false );
		addColumnTable( table, "q1", "$<quantity:u>", 2, false );
		addColumnTable( table, "w2", "$<delivery:u>", 0, false );
		addColumnTable( table, "w3", "$<return:u>", 0, false );
		addTable( table );
		newline();	
	}
	
	/**
	 * Get the list code to use for the table
	 */
	public String getListCode()
	{
		return "lt";
	}
	
	protected String formatObject( DataList row )
	{
		StringBuffer sb = new StringBuffer();
		// Joins the four stored keys with colons; for example, profile 12, quantity 2, delivery 0
		// and return 5 give 12:2:0:5.
		sb.append( getEntryData( row, "q0" ) );
		sb.append( ":" );
		sb.append( getEntryData( row, "q1" ) );
		sb.append( ":" );
		sb.append( getEntryData( row, "q2" ) );
		sb.append( ":" );
		sb.append( getEntryData( row, "q3" ) );
		return sb.toString();
	}
	
	/**
	 * set up data for one row in the table
	 */
	public void populateRowData( DataList row )
	{
		booking.setValue( getEntryData( row, "q0") );
		quantity.setValue( getEntryData( row, "q1" ) );
		// A policy that Ulib.atoi turns into 0 clears the field instead of showing it, so a stored
		// 0 leaves delivery blank.
		if ( Ulib.atoi( getEntryData( row, "q2") ) == 0 )
		{
			deliveryShipping.setValue( "" );
		}
		else
		{
			deliveryShipping.setValue( getEntryData( row, "q2") );
		}
		if ( Ulib.atoi( getEntryData( row, "q3") ) == 0 )
		{
			returnShipping.setValue( "" );
		}
		else
		{
			returnShipping.setValue( getEntryData( row, "q3") );
		}
	}

	/**
	 * get the data from a new entry
	 */
	public DataList constructNewData()
	{
		DataList row = new DataList( null );
		// Reads the current screen values through their datacodes rather than through the field
		// objects.
		setEntryData( row, "q0", getSimpleData( "q0") );
		setEntryData( row, "q1", getSimpleData( "q1") );
		setEntryData( row, "q2", getSimpleData( "q2") );
		setEntryData( row, "q3", getSimpleData( "q3") );
		// Fills w0, w2 and w3 so the table columns have data for rows added here.
		setEntryData( row, "w0", getSimpleData( "q0") );
		setEntryData( row, "w2", getSimpleData( "q2") );
		setEntryData( row, "w3", getSimpleData( "q3") );
		return row;
	}
}
