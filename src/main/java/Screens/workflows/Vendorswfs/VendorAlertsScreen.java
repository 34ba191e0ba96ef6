/*
 * Shows a glossary screen for vendor alerts whose content depends on the integer type given to the
 * constructor. It always draws one expandable, untitled group box. For type 1 it adds the
 * over-encumbered vendor label to that box; type 0 and any other value leave the box empty.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class VendorAlertsScreen extends BasicGlossaryScreen
{
   /**
    * Holds the value passed to the constructor; drawScreen compares it with 1 and 0.
    */
   private int alertType = 0;

   //**************************************************************************************************
   // Constructor
   //**************************************************************************************************

   public VendorAlertsScreen(int type)
   {
       alertType = type;
   }

   //**************************************************************************************************
   // Method - drawScreen
   //**************************************************************************************************

   protected void drawScreen()
   {
      // The box is created and added for every type, so the screen has a box even when no label
      // goes in it.
      GroupBoxUnit alertsBox = createGroupBox( "", 3);
      setExpandableGroupBox( alertsBox );
      addGroupBox( alertsBox );

      // For example, new VendorAlertsScreen(1) shows the label, while types 0 and 7 both show an
      // empty box.
      if( alertType == 1)
      {
         //** generate label
         addLabeledComponentToGroupBox( alertsBox, "$<vendor_over_encumbered>", 17, null, null, new LabelFieldUnit("") );
      }
      else if( alertType == 0)
      {
         //** nothing to add
      }
   }
}
