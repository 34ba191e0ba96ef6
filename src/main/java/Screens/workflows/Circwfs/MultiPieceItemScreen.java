/*
 * Alert screen for an item that circulates in several pieces. It shows an alert message, then the
 * item's title, its IG and IL text, its barcode and its IB text, each only when that data is
 * present. It ends with a field where the number of pieces is entered into "wi".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class MultiPieceItemScreen extends BasicScreen
{
	protected void drawScreen()
	{
	  GroupBoxUnit gb = createGroupBox( " $<alert:u> ", 0 );
	  setExpandableGroupBox( gb );
	  addGroupBox( gb );
	  LabelFieldUnit msgLabel = createLabelFieldInGroupBox( gb, "$<item_multi_circ:u>" );
	  setAnchorLabelField( msgLabel, 17 );
	  addLabelField( msgLabel );
		
	  newline();

	  // add title, item auth group pieces
	  gb = createGroupBox( null, 0 );
	  setExpandableGroupBox( gb );
	  addGroupBox( gb );

	  // title
	  int width = 0;
	  if( isSimpleDataPresent( "IQ" ) )
	  {
	    width = 40;
	    ReadFieldUnit readField = createReadFieldInGroupBox( gb, width );
	    setDatacodeReadField( readField , "IQ" );
	    addReadField( readField  );
	  }

	  // item auth and call number description
	  StringBuilder titleIAG = new StringBuilder();
	  if( isSimpleDataPresent( "IG" ) )
	      titleIAG.append( getSimpleData("IG") );
	  if( isSimpleDataPresent( "IL" ) )
	    titleIAG.append( " (" ).append( getSimpleData("IL") ).append( ')' );
	  if( titleIAG.length() > 0 )
	  {
	    LabelFieldUnit label = createLabelFieldInGroupBox( gb, titleIAG.toString() );
	    setAnchorLabelField( label, 17 );
	    addLabelField( label  );
	  }

	  newlineToGroupBox( gb );

	  // barcode
	  if( isSimpleDataPresent( "NQ" ) )
	  {
	    width = 16;
	    ReadFieldUnit readField = createReadFieldInGroupBox( gb, width );
	    setDatacodeReadField( readField , "NQ" );
	    addReadField( readField  );
	  }
	  newlineToGroupBox( gb );	
	  if( !missingRequiredSimpleData("IB") )
	  {
		  // The field is as wide as the IB text, up to 65; an 80-character value gets width 65.
		  int len = getSimpleData("IB").length();
		  if( len > 65 )
			  len = 65;
		  ReadFieldUnit readField = createReadFieldInGroupBox( gb, len );
		  setDatacodeReadField( readField , "IB" );
		  addReadField( readField  );	  
		  newlineToGroupBox( gb );
	  }

	  newline();
	  // Number of pieces	

	  gb = createGroupBox( null, 3 );
	  setAnchorGroupBox( gb, 17 );
	  addGroupBox( gb );
	  // The entered piece count is stored under datacode "wi".
	  addLabeledComponentToGroupBox( gb, "$<num_pieces:3u>", 17, null,
			"wi", new WriteFieldUnit(2,2) );
	}

}
