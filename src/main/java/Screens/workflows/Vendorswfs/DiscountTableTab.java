/*
 * Draws the vendor discount table tab in one of two modes, chosen by the class name of the wizard
 * state: a read-only view for the specific-vendor display state, and editable fields for every
 * other state. Both modes read the discount type from data code "VX" and the rows from list "Lq".
 * Each row carries a "VV" value and a "VW" value. Edit mode shows a radio group for the type, then
 * one row of write fields per list entry, but only when the type is QUANTITY or MONETARY. Display
 * mode hides rows whose "VW" is "0.00", and shows a none label when the list is empty or the type
 * is NONE.
 */
package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class DiscountTableTab extends VendorTab
{
   public DiscountTableTab()
    {
         super(true);
    }
   
   /**
    * The mode is picked by comparing the fully qualified class name of the current state object
    * with the display state's name, so any other class name, including a subclass of that state,
    * takes the edit branch.
    */
   protected void drawScreen()
   {
      currentState = state.getClass().getName();

      if( Clib.strEqual( currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState") )
      {
         displayDiscountTable();
      }
      else // all other states edit the table
      {
         editDiscountTable();
      }
   }
   
   /**
    * Builds three nested group boxes: the main form, then a titled discount group, then an
    * untitled inner box that holds the radio group and every row. Rows are laid out from the "VX"
    * value read when the screen is drawn.
    */
   private void editDiscountTable()
   {
      //** create a form for the discount table
      GroupBoxUnit mainBox = createMainGroupBox();

      //** build the border title/label
      StringBuffer fiscalCycleLabel = new StringBuffer( "$<vencyc:3u>" );
      // "AH" is appended only when present; otherwise the border title is the bare label token.
      if( !missingRequiredSimpleData("AH") )
         fiscalCycleLabel.append( getSimpleData("AH") );

      //** create the discount table components
      GroupBoxUnit discountTableGroup = createGroupBoxInGroupBox( mainBox, fiscalCycleLabel.toString(), 0);
      discountTableGroup.setWeight( 1.00, 1.00 );
      setAnchorGroupBox( discountTableGroup, 18 );
      addGroupBox( discountTableGroup );
      RadioButtonUnit discountTableButtonGroup = null;
      // The inner box has no title, so the radio group and rows sit inside the titled group
      // without a second caption.
      GroupBoxUnit gbx = createGroupBoxInGroupBox(discountTableGroup, null, 3);
      setAnchorGroupBox( gbx, 18 );
      addGroupBox(gbx);

      String label = "$<P313:3u>";
      // Each entry has the form "label;value", and entries are separated by '|'. The values
      // MONETARY, QUANTITY and NONE are the same strings that are compared against "VX" below.
      String discountTypeList = "$<monetary:c>;MONETARY|$<quantity:c>;QUANTITY|$<none:c>;NONE";

      // The radio group is bound to "VX" and starts on that code's current value.
      discountTableButtonGroup = new RadioButtonUnit(discountTypeList, getSimpleData("VX"), true);
      addLabeledComponentToGroupBox(gbx, label, 18, null, "VX", discountTableButtonGroup);
      //** this removes the default border, but also retains the label
      setTransparentRadioButton( discountTableButtonGroup );
      newlineToGroupBox( gbx );

      // No rows are drawn for an empty list, or for a type of NONE or any value other than
      // QUANTITY and MONETARY.
      if( !isListEmpty("Lq" ) )
      {
         int listSize = getListSize("Lq");
         String quantityLabel = null;

         // only one should match this condition
         if( Clib.strEqual(getSimpleData("VX"), "QUANTITY" ) )
         {
            // Each entry yields one line: a label, a "VV" write field, a gap of 5, a "VW" field
            // with its own label, then a newline.
            for( int i=0; i < listSize; i++)
            {
               DataList tempList = getListEntry("Lq", i);

               // Only the fifth entry (index 4) gets the "over" label. With seven entries, indexes
               // 0–3 and 5–6 share the ordinary label.
               if( i == 4 )
                  quantityLabel = "$<over:3u>";
               else
                  quantityLabel = "$<A164:3u>";

               // The QUANTITY and MONETARY loops differ only in this field's second argument, 10
               // here against 14 there; the "VW" field is the same in both.
               addLabeledComponentToGroupBox(gbx, quantityLabel, 18, tempList, "VV", new WriteFieldUnit( 10, 10 ));
               addSpaceToGroupBox( 5, gbx );
               addLabeledComponentToGroupBox(gbx, "$<A48:3u>", 18, tempList, "VW", new WriteFieldUnit( 5, 5 ));
               newlineToGroupBox( gbx );
            }

         }

         // monetary amounts allow a wider field
         else if( Clib.strEqual(getSimpleData("VX"), "MONETARY" ) )
         {
            for( int i=0; i < listSize; i++)
            {
               DataList tempList = getListEntry("Lq", i);

               if( i == 4 )
                  quantityLabel = "$<over:3u>";
               else
                  quantityLabel = "$<A164:3u>";

               addLabeledComponentToGroupBox(gbx, quantityLabel, 18, tempList, "VV", new WriteFieldUnit( 10, 14 ));
               addSpaceToGroupBox( 5, gbx );
               addLabeledComponentToGroupBox(gbx, "$<A48:3u>", 18, tempList, "VW", new WriteFieldUnit( 5, 5 ));
               newlineToGroupBox( gbx );
            }
         }

      }
   }
   
   /**
    * Has three outcomes. An empty "Lq" and a "VX" of NONE both give the same none label. Any other
    * type gives a read-only box showing the type and the non-zero rows. This mode uses a different
    * title token from edit mode.
    */
   private void displayDiscountTable()
   {
      //** display the discount table label-value pairs
      if( !isListEmpty("Lq" ) )
      {
         // if the discount type is none
         if( Clib.strEqual(getSimpleData("VX"), "NONE" ) )
         {
            StringBuffer fiscalCycleLabel = new StringBuffer( "$<fiscyc:3u>" );
            if( !missingRequiredSimpleData("AH") )
               fiscalCycleLabel.append( getSimpleData("AH") );

            displayNoneLabel( fiscalCycleLabel.toString(), "$<discount_table_none>" );
         }

         // any other discount type
         else
         {

            // The vendor cycle box is made expandable and given fill 2 before anything is added to
            // it.
            GroupBoxUnit mainBox = createVendorCycleBox();
            setExpandableGroupBox( mainBox );
            mainBox.setFill( 2 );

            // Discount Type
            addLabeledComponentToGroupBox(mainBox, "$<P313:3u>", 18, null, "VX", new ReadFieldUnit( getFieldLength("VX") ));
            newlineToGroupBox( mainBox );


            // loop through Lq
            int listSize = getListSize("Lq");

            DataList tempList = null;

            String quantityLabel = null;

            for( int i=0; i < listSize; i++)
            {
               tempList = getListEntry("Lq", i);

               // A row is hidden only when "VW" is exactly the text "0.00"; the comparison is on
               // the string, not on a number.
               if( !Clib.strEqual( getEntryData(tempList, "VW"), "0.00") )
               {
                  // The label follows the position in "Lq", not the count of rows shown. So if
                  // rows 1 and 2 are hidden, entry 4 still gets the "over" label.
                  if( i == 4 )
                     quantityLabel = "$<over:3u>";
                  else
                     quantityLabel = "$<A164:3u>";

                  addLabeledComponentToGroupBox(mainBox, quantityLabel, 18, tempList, "VV", new ReadFieldUnit( getFieldLength(tempList,"VV") ));
                  addSpaceToGroupBox( 5, mainBox );
                  addLabeledComponentToGroupBox(mainBox, "$<A48:3u>", 18, tempList, "VW", new ReadFieldUnit( getFieldLength(tempList,"VW") ));
                  newlineToGroupBox( mainBox );
               }
            }

         }
      }
      else
      {
         // An empty "Lq" gets the same title and none text as the NONE type above.
         StringBuffer fiscalCycleLabel = new StringBuffer( "$<fiscyc:3u>" );
         if( !missingRequiredSimpleData("AH") )
            fiscalCycleLabel.append( getSimpleData("AH") );

         displayNoneLabel( fiscalCycleLabel.toString(), "$<discount_table_none>" );
      }
   }
}
