/*
 * Screen block showing item details in one group box: the title with an optional copy number, the
 * barcode, an optional status label, then the IB and IA text. Each part appears only when its data
 * is present. The status label is built only when the block was constructed with 4.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;

public class OverrideItemBlock extends ScreenBlock
{
   /**
    * Stays -1 with the no-argument constructor, so the status label is never drawn on that path.
    */
   private int m_nCalledFrom = -1;
	
   public OverrideItemBlock(){}
   public OverrideItemBlock( int calledFrom ){ m_nCalledFrom = calledFrom; }
   	
   protected void drawScreen()
   {
	  GroupBoxUnit gb = createGroupBox( null, 3 );
	  addGroupBox( gb );

	  int width;
	  // title
	  if( isSimpleDataPresent( "IQ" ) )
	  {
	    width = 40;
	    ReadFieldUnit readField = createReadFieldInGroupBox( gb, width );
	    setDatacodeReadField( readField , "IQ" );
	    addReadField( readField  );
              
	    // copy number next to the title
            if( !missingRequiredSimpleData( "IS" ) )
	       addLabeledComponentToGroupBox( gb,"$<copy:3u>", 17, null, 
					      "IS", 
					      new ReadFieldUnit( 4 ) );
	    // The newline is inside the title branch, so with no title the barcode starts on the first
	    // line.
	    newlineToGroupBox( gb );
	  }

	  // barcode
	  if( isSimpleDataPresent( "NQ" ) )
	  {
	    width = 16;
	    ReadFieldUnit readField = createReadFieldInGroupBox( gb, width );
	    setDatacodeReadField( readField , "NQ" );
	    addReadField( readField  );
            
            // item status
            if( m_nCalledFrom == 4 )
            {
		// Example: IG "X", IL "Y" and IX "N" give "X (Y) $<cant_circ>"; the IX text is added only
		// when IX is exactly "N".
		StringBuffer status = new StringBuffer();
		if( isSimpleDataPresent( "IG" ) )
		    status.append( getSimpleData("IG") );
		if( isSimpleDataPresent( "IL" ) )
		    status.append( " (" ).append( getSimpleData("IL") ).append( ')' );
		if( isSimpleDataPresent( "IX" ) && Clib.strEqual( getSimpleData("IX"), "N" ) )
                   status.append(" $<cant_circ>");
		// No label is added when none of IG, IL or an "N" IX is present.
		if( status.length() > 0 )
		{
		    LabelFieldUnit label = createLabelFieldInGroupBox( gb, status.toString() );
		    setAnchorLabelField( label, 17 );
		    addLabelField( label  );
		}
            }

	    newlineToGroupBox( gb );
	  }

	  if( !missingRequiredSimpleData( "IB" ) )
	   {
		// Width is the text length capped at 65, as for IA below.
		int len = getSimpleData("IB").length();
		if( len > 65 )
			len = 65;
		ReadFieldUnit readField = createReadFieldInGroupBox( gb, len );
		setDatacodeReadField( readField , "IB" );
		addReadField( readField  );	  
		newlineToGroupBox( gb );
	  }
      if( !missingRequiredSimpleData( "IA" ) )
      {  
          int len = getSimpleData("IA").length();
          if( len > 65 )
              len = 65;
        ReadFieldUnit readField = createReadFieldInGroupBox( gb, len );
        setDatacodeReadField( readField , "IA" );
        addReadField( readField  );   
        }   
   }
}
