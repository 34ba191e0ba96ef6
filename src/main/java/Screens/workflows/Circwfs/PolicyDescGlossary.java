/*
 * Shows a policy description: the "uc" text when present, otherwise "WP". The component ID in "WQ"
 * then chooses extra lines. BRSN adds one of two bill messages and UPRF adds the nine values "ud"
 * through "ul", one per row. Any other ID shows only the first label.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public class PolicyDescGlossary extends BasicGlossaryScreen
{
   protected void drawScreen()
   {
      String szComponentID = getSimpleData( "WQ" );
      LabelFieldUnit description = null;

      // Falls back to "WP" only when "uc" counts as missing.
      if ( missingRequiredSimpleData( "uc" ) )
         description = createLabelField( getSimpleData( "WP" ) );
      else
         description = createLabelField ( getSimpleData( "uc" ) );

      setAnchorLabelField( description, 17 );
      addLabelField( description );

      // Only the IDs BRSN and UPRF add lines; each branch starts with newline() so its lines sit
      // below the description.
      if( Clib.strEqual( szComponentID, "BRSN" ) ) {
         newline();
 
         LabelFieldUnit description1 = null;

         // For BRSN, "ud" acts as a flag: "Y" selects the associated-item bill message, and any
         // other value selects the other message.
         if( Clib.strEqual( getSimpleData( "ud" ), "Y" ) ) {

            description1 = createLabelField ( "$<bill_associated_item>" );
         } else {

            description1 = createLabelField ( "$<bill_no_associated_item>" );
         }
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );

      } else if( Clib.strEqual( szComponentID, "UPRF" ) ) {

         // For UPRF, "ud" is shown as text rather than tested as a flag.
         newline();
 
         LabelFieldUnit description1 = createLabelField ( getSimpleData( "ud" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );

         newline();
 
         description1 = createLabelField ( getSimpleData( "ue" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );

         newline();
 
         description1 = createLabelField ( getSimpleData( "uf" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );

         newline();
 
         description1 = createLabelField ( getSimpleData( "ug" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );
         newline();
 
         description1 = createLabelField ( getSimpleData( "uh" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );
         newline();
 
         description1 = createLabelField ( getSimpleData( "ui" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );
         newline();
 
         description1 = createLabelField ( getSimpleData( "uj" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );
         newline();
 
         description1 = createLabelField ( getSimpleData( "uk" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );
         newline();
 
         description1 = createLabelField ( getSimpleData( "ul" ) );
         setAnchorLabelField( description1, 17 );
         addLabelField( description1 );
      }
   }
}
