package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.dataspace.DataList;

/**
 * This gadget allows multiple entries of ordered barcode Characters patterns by offset.
 *
 */


public class DisplayBarcodeCharactersSelection extends DisplayMultipleObjectSelection
{
	public static final String OFFSET_DATACODE = "q0";
	public static final String CHARACTERS_DATACODE = "w0";

	/**
	 * Stays null until drawSelectionBlock runs; callers below guard on this.
	 */
	CharactersInputBlock charactersInputBlock = null;

	String labelGroupBox = null;
	String labelInput = null;
	String labelTable = null;

	MinMax min_max_gadget;  // minimum value is 0, maximum value is based on the longest barcode
	
	/**
	 * constructor
	 */
	public DisplayBarcodeCharactersSelection( String labelGroupBox, String labelInput, String labelTable )
	{
		super();

		this.labelGroupBox = labelGroupBox;
		this.labelInput = labelInput;
		this.labelTable = labelTable;

		// maximum value is set through setMaximumBarcodeLength
		min_max_gadget = new MinMax( 0, 1, 1 );
	}

	/**
	 * Takes effect only if called before the input block's drawScreen binds min_max_gadget to the
	 * offset field.
	 */
	public void setMaximumBarcodeLength( int max )
	{
		min_max_gadget.setMax( max );
	}

	/**
	* Screen drawing code for the input block. 
	*/
	protected void drawSelectionBlock()
	{
		//create a group box for barcode validation info
		GroupBoxUnit gb = createGroupBox( null, 3 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );

		charactersInputBlock = new CharactersInputBlock();
		addScreenBlock( createScreenBlockInGroupBox( gb, charactersInputBlock ) );

		newline();
	}
	
	/**
	* Screen drawing code. 
	*/
	protected void drawSelectedBlock()
	{
		//create a groupbox to shell the data
		GroupBoxUnit gb = createGroupBox( labelGroupBox, 0 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );

		//create the table
		TableUnit table = createTableInGroupBox( gb, getListCode(), 5 );
		// Unlike the character set gadget, rows here are not sorted, so they keep entry order.
		sortTable( table, false );
		retainFocusTable( table, true );
		setExpandableTable( table );
		addColumnTable( table, OFFSET_DATACODE, "$<offset:u>", 2, false );
		addColumnTable( table, CHARACTERS_DATACODE, labelTable, 0, false );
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

	/**
	 * Serialises a row as "offset:characters", for example offset 2 with "ABC" gives "2:ABC".
	 */
	protected String formatObject( DataList row )
	{
		StringBuffer sb = new StringBuffer();
		sb.append( getEntryData( row, OFFSET_DATACODE ) );
		sb.append( ":" );
		sb.append( getEntryData( row, CHARACTERS_DATACODE ) );
		return sb.toString();
	}
	
	/**
	 * set up data for one row in the table
	 */
	public void populateRowData( DataList row )
	{
		if ( charactersInputBlock != null )
		{
			charactersInputBlock.setOffset( getEntryData( row, OFFSET_DATACODE ) );
			charactersInputBlock.setCharacters( getEntryData( row, CHARACTERS_DATACODE ) );
		}
	}

	/**
	 * get the data from a new entry
	 */
	public DataList constructNewData()
	{
		DataList row = new DataList( null );
		if ( charactersInputBlock != null )
		{
			setEntryData( row, OFFSET_DATACODE, charactersInputBlock.getOffset() );
			setEntryData( row, CHARACTERS_DATACODE, charactersInputBlock.getCharacters() );
		}
		return row;
	}

	// internal class definitions

	public class CharactersInputBlock extends ScreenBlock
	{
		WriteFieldUnit offsetField;
		WriteFieldUnit charactersField;

		protected void drawScreen()
		{
			addLabelField( createLabelField( "$<offset:3u>" ) );
			offsetField = createWriteField( 3, 3 );
			offsetField.setBalloonHelp("$<offset_help>");
			setGadgetWriteField( offsetField, min_max_gadget );
			setDatacodeWriteField( offsetField, OFFSET_DATACODE );
			addWriteField( offsetField );
			newline();

			addLabelField( createLabelField( labelInput ) );
			// Shows 20 characters but accepts up to 100.
			charactersField = createWriteField( 20, 100 );
			setDatacodeWriteField( charactersField, CHARACTERS_DATACODE );
			addWriteField( charactersField );
			newline();
		}

		public void populateData( String offset, String characters )
		{
			setValueWriteField( offsetField, offset );
			setValueWriteField( charactersField, characters );
		}

		public String getOffset()
		{
			return getValueWriteField( offsetField );
		}

		public void setOffset( String offset )
		{
			setValueWriteField( offsetField, offset );
		}

		public String getCharacters()
		{
			return getValueWriteField( charactersField );
		}

		public void setCharacters( String characters )
		{
			setValueWriteField( charactersField, characters );
		}
	}

}
