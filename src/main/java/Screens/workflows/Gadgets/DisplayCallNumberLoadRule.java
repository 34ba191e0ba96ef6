/*
 * Edits a list of call-number load rules held in the data list "lq", each made of a class, a
 * verified code, subfield text and a Y/N choice. drawScreen draws help labels, then input fields
 * bound to keys q1 to q4, then a table over "lq" with up and down image buttons. Before the table
 * is built, it fills each entry's display key wm from q3. getGadgetReturnData joins every entry's
 * four keys into one value for the caller.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

/**
 * Call Number source Load Rule Gadget
 *   provides an interface for maintaining multiple load rule entries
 *
 */

public class DisplayCallNumberLoadRule extends BasicGadgetScreen
{
	
	protected void drawScreen()
	{
		// Help-text group holding four anchored labels, one per line.
		GroupBoxUnit gbSeeAlso = createGroupBox( null, 3 );
		setAnchorGroupBox( gbSeeAlso, 10 );
		addGroupBox( gbSeeAlso );

		LabelFieldUnit topLabel1 = createLabelFieldInGroupBox( gbSeeAlso, "$<see_help_text_1>" );
		setAnchorLabelField( topLabel1, 17 );
		addLabelField( topLabel1 );
		newlineToGroupBox( gbSeeAlso );
		
		LabelFieldUnit topLabel2 = createLabelFieldInGroupBox( gbSeeAlso, "$<call_number_source_text_1>" );
		setAnchorLabelField( topLabel2, 17 );
		addLabelField( topLabel2 );
		newlineToGroupBox( gbSeeAlso );
		
		LabelFieldUnit topLabel3 = createLabelFieldInGroupBox( gbSeeAlso, "$<call_number_source_text_2>" );
		setAnchorLabelField( topLabel3, 17 );
		addLabelField( topLabel3 );
		newlineToGroupBox( gbSeeAlso );
		
		LabelFieldUnit topLabel4 = createLabelFieldInGroupBox( gbSeeAlso, "$<call_number_source_text_3>" );
		setAnchorLabelField( topLabel4, 17 );
		addLabelField( topLabel4 );
		newlineToGroupBox( gbSeeAlso );
		
		drawLine( false );

		GroupBoxUnit gbMain = createGroupBox( null, 3 );
		setAnchorGroupBox( gbMain, 10 );
		addGroupBox( gbMain );
		
		LabelFieldUnit label = createLabelFieldInGroupBox( gbMain, "$<class:3u>" );
		setAnchorLabelField( label, 13 );
		addLabelField( label );
		
		// Built by the createVerifyFieldInGroupBox override in this class.
		VerifyFieldUnit cls = createVerifyFieldInGroupBox( gbMain, "*CLAS", 13 );
		setDatacodeVerifyField( cls, "q1" );
		addVerifyField( cls );
		newlineToGroupBox( gbMain );
		
		label = createLabelFieldInGroupBox( gbMain, "$<P389:3>" );
		setAnchorLabelField( label, 13 );
		addLabelField( label );
		
		VerifyFieldUnit pc = createVerifyFieldInGroupBox( gbMain, "*ENID:7:0", 13 );
		setDatacodeVerifyField( pc, "q2" );
		addVerifyField( pc );
		newlineToGroupBox( gbMain );
		
		label = createLabelFieldInGroupBox( gbMain, "$<P1092:3>" );
		setAnchorLabelField( label, 13 );
		addLabelField( label );
		
		WriteFieldUnit subfield = createWriteFieldInGroupBox( gbMain, 10, 60 );
		// Attaches the gadget named Wizards.workflows.Gadgets.Subfields to the field that fills
		// q3.
		setGadgetWriteField( subfield, "Wizards.workflows.Gadgets.Subfields" );
		setDatacodeWriteField( subfield, "q3" );
		addWriteField( subfield );
		newlineToGroupBox( gbMain );
		
		label = createLabelFieldInGroupBox( gbMain, "$<P789:3>" );
		setAnchorLabelField( label, 13 );
		addLabelField( label );
		
		// Two choices, stored as N or Y in q4, starting on N.
		RadioButtonUnit rbGreedy = createRadioButtonInGroupBox( gbMain, "$<D234:u>;N|$<P1335:u>;Y", "N", true );
		setDatacodeRadioButton( rbGreedy, "q4" );
		addRadioButton( rbGreedy );
		newlineToGroupBox( gbMain );

		
		newline();
		
		GroupBoxUnit table = createGroupBox( null, 3 );
		setAnchorGroupBox( table, 10 );
		addGroupBox( table );

		// display entries without subfields as "all"
		for ( int i = 0; i < getListSize( "lq" ); i++ )
		{
			DataList dl = getListEntry( "lq", i );
			if ( Clib.strEqual( getEntryData( dl, "q3" ), "" ) )
			{
				setEntryData( dl, "wm", "$<all:u>" );
			}
			else
			{
				setEntryData( dl, "wm", getEntryData( dl, "q3" ) );
			}
		}
		TableUnit tbl = createTableInGroupBox( table, "lq", 10 );
		sortTable( tbl, false );
		setExpandableTable( tbl );
		retainFocusTable( tbl, true );
		addColumnTable( tbl, "q1", "$<class:u>", 0, false );
		addColumnTable( tbl, "q2", "$<P389>", 0, false );
		addColumnTable( tbl, "wm", "$<P1092>", 0, false );
		// The extra spec maps the stored Y and N in q4 to their two labels for display.
		addColumnTable( tbl, "q4", "$<P789>", 0, false, "+$<P1335:u>;Y|+$<D234:u>;N" );
		addTable( tbl );

		drawButtons( table );
	}
	
	protected VerifyFieldUnit createVerifyFieldInGroupBox( GroupBoxUnit gb, Object verifyListName, int size )
	{
		// Builds the field directly on stack and places it at the group box's next grid position;
		// the caller must still add it with addVerifyField.
		VerifyFieldUnit  vf = new VerifyFieldUnit( stack, verifyListName, size, false );
    	vf.setGroupBox( gb );
    	vf.setGridPosition( gb.getNextPositionX(), gb.getNextPositionY() );
    	return vf;
	}
	
	protected void drawButtons ( GroupBoxUnit table )
	{
		// A nested group box inside the table's group holds the up and down arrow buttons, one per
		// line.
		GroupBoxUnit sort = createGroupBoxInGroupBox( table, null, 3 );
		setAnchorGroupBox( sort, 10 );
		addGroupBox( sort );

		ImageButtonUnit topImage = createImageButtonInGroupBox( sort, 1, "Images/UpArrow.gif" );
		setAnchorImageButton( topImage, 10 );
		addImageButton( topImage );

		newlineToGroupBox( sort );

		ImageButtonUnit bottomImage = createImageButtonInGroupBox( sort, 2, "Images/DownArrow.gif" );
		setAnchorImageButton( bottomImage, 10 );
		addImageButton( bottomImage );
	}
	
    protected Object getGadgetReturnData()
    {
    	// Joins the four stored keys of each lq entry using the given slash and comma separators;
    	// q3 goes out as stored, so a row shown as all sends an empty subfield rather than the wm
    	// label.
    	return collateEntry( "lq", "/", ",", new String[] { "q1", "q2", "q3", "q4" } );
    }
}
