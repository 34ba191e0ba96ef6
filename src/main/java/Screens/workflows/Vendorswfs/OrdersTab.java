/*
 * Shows the vendor's orders from list "LL" in a sortable, expandable table, inside a group box
 * titled with the fiscal cycle label, or shows a none label when the list is empty. The table is
 * drawn only when "DP" equals "Y". With a non-empty list and any other "DP" value, nothing is
 * added beyond setting packScreenBlock to false. The columns come from three parallel arrays read
 * at the same index.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;

public class OrdersTab extends VendorTab
{
   //**************************************************************************************************
   // Arrays used for the orders table
   //**************************************************************************************************

   public  static final String  DisplaySpecificDataCodes[] = { "QA", "QD", "QE", "QP", "QF", "Sz", "QI"};
   public  static final String  DisplaySpecificLabels[] = { "$<orderID:c>", "$<quantity_ordered:c>", "$<quantity_not_recd:c>", "$<quantity_invoiced:c>", "$<quantity_paid:c>", "$<quantity_clmed:c>", "$<quantity_canceled:c>" };
   /**
    * Matched by index with the codes and labels. For example, index 0 is "QA" with the orderID
    * label and type 0, and the six quantity columns all use type 2.
    */
   public  static final int     DisplaySpecificTypes[] = { 0, 2, 2, 2, 2, 2, 2 };

   //**************************************************************************************************
   // Constructor - Invoke my super
   //**************************************************************************************************

   public OrdersTab()
   {
      super(false);
   }

   //**************************************************************************************************
   // Method - drawScreen
   //**************************************************************************************************

   protected void drawScreen()
   {
      //** generate the fiscal cycle label
      StringBuffer fiscalCycle = new StringBuffer( "$<fiscyc:3u>" );
      // "AH" is appended only when present; the same title is used for the table group and for the
      // none label.
      if( !missingRequiredSimpleData("AH") )
         fiscalCycle.append( getSimpleData("AH") );

      //**************************************************************************************************
      // Function - Orders tab
      //**************************************************************************************************

      if( !isListEmpty( "LL" ) )
      {
           //** set false so OK button is in correct position
           packScreenBlock = false;

         //** Display the Orders table
           if( Clib.strEqual(getSimpleData("DP"), "Y" ) )
           {
            //** create a main form
            GroupBoxUnit mainBox = createMainGroupBox();      

            TableUnit table = null;
            ImageButtonUnit ibn = null;

            //** build the border title/label
            GroupBoxUnit ordersGroup = createGroupBoxInGroupBox( mainBox, fiscalCycle.toString(), 0);
            ordersGroup.setWeight( 1.00, 1.00 );
            setExpandableGroupBox( ordersGroup );
            setAnchorGroupBox( ordersGroup, 18 );
            addGroupBox( ordersGroup );

              // The display-order image button goes at the top of the orders group, and the
              // newline below it puts the table on its own row.
              ibn = createImageButtonInGroupBox( ordersGroup, 66, "Images/Menus/0orddisp1.gif" );
              setBalloonHelpImageButton( ibn, "$<display_order>" );
              ibn.setAnchor( 17 );
              addImageButton( ibn );

              newlineToGroupBox( ordersGroup );
            
            // The table is bound to list "LL" and sorts its elements.
            table = createTableInGroupBox( ordersGroup, "LL", 0 );
            table.sortElements( true );
            setExpandableTable( table );

            //** add columns dynamically
            for( int i = 0; i < DisplaySpecificDataCodes.length; i++)
            {
               // A column is skipped when its code or its label is null, so one entry can be
               // dropped without shifting the others. With the arrays as they are, all seven
               // columns are added.
               if( !(DisplaySpecificLabels[i] == null || DisplaySpecificDataCodes[i] == null) )
               {
                  addColumnTable(table, DisplaySpecificDataCodes[i], DisplaySpecificLabels[i], DisplaySpecificTypes[i], false);
               }
            }

            //** add table to screen
            table.retainFocus( true );
            addTable(table);
         }
      }
      else
      {
           packScreenBlock = true;
         // The none label reuses the fiscal cycle title built above.
         displayNoneLabel (fiscalCycle.toString(), "$<orders_none>" );
      }
   }
}
