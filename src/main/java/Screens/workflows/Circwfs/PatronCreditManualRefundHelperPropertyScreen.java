/*
 * Helper property screen whose Defaults tab sets the default payment type ("ya") and credit reason
 * ("yb") for manual refunds. Each value is entered in a verify field tied to the flow named in its
 * constructor.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class PatronCreditManualRefundHelperPropertyScreen extends HelperPropertyScreen
{
   @Override
   protected void drawDefaults()
   {
      addCenterBlock(new DefaultsTab());
   }

   public class DefaultsTab extends CircPropertyBlock
   {
      protected void drawScreen()
      {
         String blockTitle = "$<manual_refund_defaults>";
         GroupBoxUnit gb = createGroupBox(blockTitle, 0);
         addGroupBox( gb );
         
         // Payment type is checked through the VerifyNonePTYP flow.
         addLabeledComponentToGroupBox( gb, "$<payment_type:3u>", 17, null, 
                 "ya", new VerifyFieldUnit( stack, 
                       "FLOW:Wizards.workflows.Verifywfs.VerifyNonePTYP",
                        15, false ) );
         newlineToGroupBox(gb);
         
         // Credit reason is checked through the VerifyDepositCRSN flow.
         addLabeledComponentToGroupBox( gb, "$<credit_reason:3u>", 17, null, 
                 "yb", new VerifyFieldUnit( stack, 
                       "FLOW:Wizards.workflows.Verifywfs.VerifyDepositCRSN",
                       15, false ) );
      }
   }
}
