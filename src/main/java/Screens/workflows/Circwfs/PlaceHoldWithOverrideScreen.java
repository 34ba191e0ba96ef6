/*
 * Draws the override prompt for placing a hold. A message is translated from the reason number,
 * then the item block is shown, then an upper-cased password field for each override code that
 * already holds data. Each field is bound to the same datacode it tests, so the value the user
 * types replaces that code's current value.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;

public class PlaceHoldWithOverrideScreen extends BasicScreen
{
   /**
    * Set only by the constructor and read only to build the message key.
    */
   private int m_override_reason = 0;

   public PlaceHoldWithOverrideScreen( int override_reason )
   {
      m_override_reason = override_reason;
   }

   protected void drawScreen()
   {
      GroupBoxUnit infoGroup = createGroupBox("", 0);
      setExpandableGroupBox( infoGroup );
      addGroupBox( infoGroup );

      // Builds a numeric translation key from the reason; for example, reason 42 gives "$(42)".
      LabelFieldUnit message = createLabelFieldInGroupBox( infoGroup, Translation.translate("$("+ m_override_reason +")") );
      setAnchorLabelField( message, 10 );
      addLabelField( message );

      newline();

      GroupBoxUnit bGroup = createGroupBox( null, 3 );
      setExpandableGroupBox( bGroup );
      addGroupBox( bGroup );
 
      addScreenBlock( createScreenBlockInGroupBox( bGroup, new OverrideItemBlock() ) );    // Item Block

      newline();

      GroupBoxUnit overrideGroup = createGroupBox(null, 3);
      setAnchorGroupBox(overrideGroup, 17);
      addGroupBox(overrideGroup);

      // Each check shows a field only when its datacode is non-empty, so the set of prompts
      // follows which overrides the hold needs.
      if ( !isSimpleDataEmpty( "OC" ) )  // User is Blocked
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<user_block_overridden:u3>", 17, null, "OC", override);
         // Upper-casing is applied after the field is added, and the same applies to every other
         // override field.
         upperCasePasswordField(override);
    
         newlineToGroupBox(overrideGroup);
      }
      
      if ( !isSimpleDataEmpty( "OH" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<D209:u3>", 17, null, "OH", override);
         upperCasePasswordField(override);

         newlineToGroupBox(overrideGroup);
      }
      
      if ( !isSimpleDataEmpty( "ON" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<no_qualified_item_override:u3>", 17, null, "ON", override);
         upperCasePasswordField(override);

         newlineToGroupBox(overrideGroup);
      }
      
      if ( !isSimpleDataEmpty( "OT" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<D364:u3>", 17, null, "OT", override);
         upperCasePasswordField(override);

         newlineToGroupBox(overrideGroup);
      }
      
      if ( !isSimpleDataEmpty( "OU" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<D263:u3>", 17, null, "OU", override);
         upperCasePasswordField(override);

         newlineToGroupBox(overrideGroup);
      }
      
      // Unlike the earlier checks, "OY", "OZ" and "Og" add no newlineToGroupBox after their field.
      if ( !isSimpleDataEmpty( "OY" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<hold_charged_item_override:u3>", 17, null, "OY", override);
         upperCasePasswordField(override);
      }
  
      if ( !isSimpleDataEmpty( "OZ" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<hold_library_override:u3>", 17, null, "OZ", override);
         upperCasePasswordField(override);
      }

      if ( !isSimpleDataEmpty( "Og" ) )
      {
         PasswordFieldUnit override = new PasswordFieldUnit(12, 10);
         addLabeledComponentToGroupBox(overrideGroup, "$<datacode_Og:u3>", 17, null, "Og", override);
         upperCasePasswordField(override);
      }
   }
}
