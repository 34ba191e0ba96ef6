/*
 * Lists the vendor's invoices from "InvoiceList" as a fixed-first-row table below an image button
 * for displaying an invoice, or shows a none label when the list is empty. The columns come from
 * three parallel arrays read at the same index: data code, label token and column type. All three
 * must stay the same length (12) and in step. packScreenBlock is set in both branches.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.ImageButtonUnit;

public class InvoicesTab extends VendorTab
{

   //**************************************************************************************************
   // Arrays used for the invoices table
   //**************************************************************************************************

   public  static final String  DisplayAllCyclesDataCodes[] = { "if", "ii", "iG", "iD", "iE", "id", "iH", "ih", "iI", "ib", "ig", "ic" };
   public  static final String  DisplayAllCyclesLabels[] = { "$<P518:c>", "$<P47:c>", "$<amount_paid:c>", "$<native_amount_invoiced:c>", "$<native_amount_paid:c>", "$<A82:c>", "$<lines_paid:c>", "$<quantity:c>", "$<quantity_paid:c>", "$<date_created:c>", "$<P253:c>", "$<date_modified:c>" };
   /**
    * These are read at the same index as the codes and labels. For example, index 9 pairs code
    * "ib" with the date_created label and type 5.
    */
   public  static final int     DisplayAllCyclesTypes[] = { 0, 4, 4, 4, 4, 2, 2, 2, 2, 5, 5, 5 };

   //**************************************************************************************************
   // Constructor - Invoke my super
   //**************************************************************************************************

   public InvoicesTab()
   {
      super(false);
   }

   //**************************************************************************************************
   // Method - drawScreen
   //**************************************************************************************************

   protected void drawScreen()
   {
      if( !isListEmpty( "InvoiceList" ) )
      {
         //** set false so OK button is in correct position
         packScreenBlock = false;

            ImageButtonUnit ibn = createImageButton( 55, "Images/Menus/0invdisp1.gif" );
            setBalloonHelpImageButton( ibn, "$<display_invoice>" );
            ibn.setAnchor( 17 );
            addImageButton( ibn );

            // Passes the three column arrays together; the table component reads them index by
            // index.
            displayFixedFirstRowTable( "InvoiceList", DisplayAllCyclesDataCodes, DisplayAllCyclesLabels, DisplayAllCyclesTypes, false );
      }
      else
      {
         // The none label is packed, unlike the table case above.
         packScreenBlock = true;
         displayNoneLabel (null, "$<invoices_none>" );
      }
   }
}
