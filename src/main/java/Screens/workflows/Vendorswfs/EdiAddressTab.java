package Screens.workflows.Vendorswfs;

import com.sirsi.platform.subroutine.Clib;

/**
 * EDI address tab, edited as verify list LD unless displaying or in custom mode.
 */
public class EdiAddressTab extends VendorTab
{
   private boolean bCustom = false;

   //**************************************************************************************************
   // Constructor - Invoke my super
   //**************************************************************************************************

   public EdiAddressTab(boolean bCustom)
   {
      super(true);
      // When custom is set, the tab is always read-only whatever the wizard state.
      this.bCustom = bCustom;
   }

   //**************************************************************************************************
   // Method - drawScreen - This is the method invoked to draw the screen in the defined block according
   // to the actual status of the wizard state machine
   //**************************************************************************************************

   protected void drawScreen()
   {

      currentState = state.getClass().getName();

      if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState" ) || bCustom)
      {
         displayEDIAddress();
      }
      else
      {
         // Every state other than the specific-vendor display opens the list for editing.
         editVerifyList("LD", "*ENID:24:0", "$<edi_address:c>" );
      }
   }

   //**************************************************************************************************
   // Method - displayEDIAddress
   //**************************************************************************************************

   private void displayEDIAddress()
   {
      //**************************************************************************************************
      // Function - Display the EDI address list only
      //**************************************************************************************************

      if( !isListEmpty( "LD" ) )
      {
         displayVerifyList("$<edi_address_label>", "LD", "*ENID:24:0" );
      }
      else
      {
         // An empty but present LD list is removed before the "none" label is drawn, so the vendor
         // data keeps no empty list.
         if( isListPresent("LD") )
            removeList( "LD" );

         displayNoneLabel( null, "$<edi_address_none:u>" );
      }
   }
}
