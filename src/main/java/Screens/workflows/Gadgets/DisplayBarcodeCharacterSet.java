/*
 * Lets a user build a list of barcode validation entries, each pairing an offset with a
 * character-set code, through the multiple-selection behaviour of its parent class. The
 * constructor builds the radio-button spec once, along with a MinMax gadget that bounds the
 * offset. drawSelectionBlock creates a CharacterSetInputBlock holding both inputs, and
 * drawSelectedBlock shows the list "lt" as a table. populateRowData copies a chosen row into that
 * block, and constructNewData reads the block back into a new row keyed q0 and w0. Both skip the
 * block while characterSetInputBlock is still null, so until drawSelectionBlock has run,
 * constructNewData returns a row with no entries.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.dataspace.DataList;

/**
 * This gadget allows multiple entries of ordered barcode character set patterns by offset.
 *
 */


public class DisplayBarcodeCharacterSet extends DisplayMultipleObjectSelection
{
	/**
	 * These datacode keys are shared by the input widgets, the table columns and the row
	 * DataLists, so a row built by constructNewData lines up with the table columns and with
	 * populateRowData.
	 */
	public static final String OFFSET_DATACODE = "q0";
	public static final String CHARACTER_SET_DATACODE = "w0";
	public static final String CHARACTER_SET_DESC_DATACODE = "w1";

	/**
	 * Each label/value pair becomes one radio choice; the value, such as N or AN, is what gets
	 * stored under w0 and what formatObject prints.
	 */
	public static final String CHARACTER_SET_NUMERIC_LABEL = "$<barcode_char_set_numeric:u>";
	public static final String CHARACTER_SET_NUMERIC_VALUE = "N";
	public static final String CHARACTER_SET_ALPHA_LABEL = "$<barcode_char_set_alpha:u>";
	public static final String CHARACTER_SET_ALPHA_VALUE = "A";
	public static final String CHARACTER_SET_ALPHANUMERIC_LABEL = "$<barcode_char_set_alphanumeric:c>";
	public static final String CHARACTER_SET_ALPHANUMERIC_VALUE = "AN";
	public static final String CHARACTER_SET_SPECIAL_LABEL = "$<barcode_char_set_special:c>";
	public static final String CHARACTER_SET_SPECIAL_VALUE = "S";
	public static final String CHARACTER_SET_WILD_LABEL = "$<barcode_char_set_wild:c>";
	public static final String CHARACTER_SET_WILD_VALUE = "*";

	/**
	 * Radio-button spec in the form label;value|label;value, holding five choices in the order
	 * numeric, alpha, alphanumeric, special, wild; the first entry is the numeric label, a
	 * semicolon, then N.
	 */
	private StringBuffer characterSetbuttonList;

	/**
	 * Null until drawSelectionBlock runs; populateRowData and constructNewData test it before each
	 * use.
	 */
	CharacterSetInputBlock characterSetInputBlock = null;

	/**
	 * The same instance is attached to the offset field in CharacterSetInputBlock.drawScreen, so
	 * setMaximumBarcodeLength changes the bound that field uses.
	 */
	MinMax min_max_gadget;  // minimum value is 0, maximum value is based on the longest barcode

	/**
	 * constructor
	 */
	public DisplayBarcodeCharacterSet()
	{
		super();

		//add character set buttons
		characterSetbuttonList = new StringBuffer();
		characterSetbuttonList.append(CHARACTER_SET_NUMERIC_LABEL);
		characterSetbuttonList.append(";");
		characterSetbuttonList.append(CHARACTER_SET_NUMERIC_VALUE);
		characterSetbuttonList.append("|");
		characterSetbuttonList.append(CHARACTER_SET_ALPHA_LABEL);
		characterSetbuttonList.append(";");
		characterSetbuttonList.append(CHARACTER_SET_ALPHA_VALUE);
		characterSetbuttonList.append("|");
		characterSetbuttonList.append(CHARACTER_SET_ALPHANUMERIC_LABEL);
		characterSetbuttonList.append(";");
		characterSetbuttonList.append(CHARACTER_SET_ALPHANUMERIC_VALUE);
		characterSetbuttonList.append("|");
		characterSetbuttonList.append(CHARACTER_SET_SPECIAL_LABEL);
		characterSetbuttonList.append(";");
		characterSetbuttonList.append(CHARACTER_SET_SPECIAL_VALUE);
		characterSetbuttonList.append("|");
		characterSetbuttonList.append(CHARACTER_SET_WILD_LABEL);
		characterSetbuttonList.append(";");
		// No bar follows the last value, so the separators fall only between the five choices.
		characterSetbuttonList.append(CHARACTER_SET_WILD_VALUE);

		//maximum value is set through setMaximumBarcodeLength
		min_max_gadget = new MinMax( 0, 1, 1 );
	}

	public void setMaximumBarcodeLength( int max )
	{
		// Changes the existing MinMax in place; until this is called, the upper bound stays at
		// what the constructor gave MinMax.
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

		// A fresh input block is made on each draw and replaces the one that populateRowData and
		// constructNewData talk to.
		characterSetInputBlock = new CharacterSetInputBlock();
		addScreenBlock( createScreenBlockInGroupBox( gb, characterSetInputBlock ) );

		newline();
	}
	
	/**
	* Screen drawing code. 
	*/
	protected void drawSelectedBlock()
	{
		//create a groupbox to shell the data
		GroupBoxUnit gb = createGroupBox( "$<character_set:c>", 0 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );

		//create the table
		TableUnit table = createTableInGroupBox( gb, getListCode(), 5 );
		sortTable( table, true );
		retainFocusTable( table, true );
		setExpandableTable( table );
		// The offset column reads key q0, the same key the offset write field is bound to.
		addColumnTable( table, OFFSET_DATACODE, "$<offset:u>", 2, false );
		// The table shows the raw value under w0, the same code formatObject and the radio button use.
		addColumnTable( table, CHARACTER_SET_DATACODE, "$<character_set:u>", 0, false );
		addTable( table );
		newline();
	}

	/**
	 * Get the list code to use for the table
	 */
	public String getListCode()
	{
		// The table and the parent class both work on this list code, so every row added or shown
		// lives in "lt".
		return "lt";
	}

	protected String formatObject( DataList row )
	{
		// Builds offset:code; for example, an offset of 3 with the alpha choice gives 3:A.
		StringBuffer sb = new StringBuffer();
		sb.append( getEntryData( row, OFFSET_DATACODE ) );
		sb.append( ":" );
		sb.append( getEntryData( row, CHARACTER_SET_DATACODE ) );
		return sb.toString();
	}
	
	/**
	 * set up data for one row in the table
	 */
	public void populateRowData( DataList row )
	{
		// When the input block has not been drawn yet, the selected row is not copied anywhere.
		if ( characterSetInputBlock != null )
		{
			characterSetInputBlock.setOffset( getEntryData( row, OFFSET_DATACODE ) );
			characterSetInputBlock.setCharacterSet( getEntryData( row, CHARACTER_SET_DATACODE ) );
		}
	}

	/**
	 * get the data from a new entry
	 */
	public DataList constructNewData()
	{
		// The row starts empty and stays that way if the block is still null.
		DataList row = new DataList( null );
		if ( characterSetInputBlock != null )
		{
			setEntryData( row, OFFSET_DATACODE, characterSetInputBlock.getOffset() );
			setEntryData( row, CHARACTER_SET_DATACODE, characterSetInputBlock.getCharacterSet() );
		}
		return row;
	}

	// internal class definitions

	public class CharacterSetInputBlock extends ScreenBlock
	{
		WriteFieldUnit offsetField;
		RadioButtonUnit characterSetRadioButtonUnit;

		/**
		 * Binds the offset field to the shared MinMax and to key q0, and the radio group to key
		 * w0, so entered values land under the same keys the table and rows use.
		 */
		protected void drawScreen()
		{
			addLabelField( createLabelField( "$<offset:3u>" ) );
			offsetField = createWriteField( 3, 3 );
			offsetField.setBalloonHelp("$<offset_help>");
			setGadgetWriteField( offsetField, min_max_gadget );
			setDatacodeWriteField( offsetField, OFFSET_DATACODE );
			addWriteField( offsetField );
			newline();

			addLabelField( createLabelField( "$<character_set:3u>" ) );
			// The radio group starts on the numeric choice N.
			characterSetRadioButtonUnit = createRadioButton( characterSetbuttonList.toString(), CHARACTER_SET_NUMERIC_VALUE, false );
			characterSetRadioButtonUnit.setBalloonHelp("$<character_set_help>");
			setDatacodeRadioButton( characterSetRadioButtonUnit, CHARACTER_SET_DATACODE );
			addRadioButton( characterSetRadioButtonUnit );
			newline();
		}

		/**
		 * Sets both inputs in one call, with the same effect as calling setOffset and then
		 * setCharacterSet.
		 */
		public void populateData( String offset, String characterSet )
		{
			setValueWriteField( offsetField, offset );
			setValueRadioButton( characterSetRadioButtonUnit, characterSet );
		}

		public String getOffset()
		{
			return getValueWriteField( offsetField );
		}

		public void setOffset( String offset )
		{
			setValueWriteField( offsetField, offset );
		}

		public String getCharacterSet()
		{
			return getValueRadioButton( characterSetRadioButtonUnit );
		}

		public void setCharacterSet( String characterSet )
		{
			setValueRadioButton( characterSetRadioButtonUnit, characterSet );
		}
	}

}
