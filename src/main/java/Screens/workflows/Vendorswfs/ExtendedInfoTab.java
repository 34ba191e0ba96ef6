/*
 * Shows the vendor's extended information list "LC", either read-only or as an editable verify
 * list. The choice depends on the wizard state's class name and on the bCustom flag.
 * Display-specific, display-all-cycles and delete states, or bCustom set to true, take the
 * read-only path. Add, duplicate and modify states edit the list, and any other state draws
 * nothing. Both paths describe the list with the same format string.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.subroutine.Clib;

public class ExtendedInfoTab extends VendorTab
{
   /**
    * When true, forces the read-only view whatever the state is.
    */
   private boolean bCustom = false;

   //**************************************************************************************************
   // Constructor - Invoke my super
   //**************************************************************************************************

   public ExtendedInfoTab(boolean bCustom)
   {
      super(true);
      this.bCustom = bCustom;
   }

   //**************************************************************************************************
   // Method - drawScreen - This is the method invoked to draw the screen in the defined block according
   // to the actual status of the wizard state machine
   //**************************************************************************************************

   protected void drawScreen()
   {

      currentState = state.getClass().getName();

      // bCustom is tested in the first branch, so it wins over the edit states. For example,
      // ModifyVendorState with bCustom true is shown read-only.
      if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState" ) ||
           Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState" ) ||
           Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState" ) || bCustom)
      {
         displayExtendedInfo();
      }
      else if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorState" ) ||
      Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DuplicateVendorState" ) ||
      Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ModifyVendorState" ) )
      {
         // Edit mode uses the same list code and format string as display mode, with its own title
         // token.
         editVerifyList("LC", "+||*ENID:3:0", "$<ext_info_s:c>" );
      }
   }

   //**************************************************************************************************
   // Method - displayExtendedInfo
   //**************************************************************************************************

   private void displayExtendedInfo()
   {
      //**************************************************************************************************
      // Function - Display the extended info list only
      //**************************************************************************************************

      if( !isListEmpty( "LC" ) )
      {
         // A non-empty list is shown with its label token and the shared format string.
         displayVerifyList("$<ext_info_s:u>", "LC", "+||*ENID:3:0" );
      }
      else
      {
         // An empty list that is still present is dropped before the none label is shown; an
         // absent list goes straight to the label.
         if( isListPresent("LC") )
            removeList( "LC" );

         displayNoneLabel( null, "$<ext_info_none>" );
      }
   }
}
