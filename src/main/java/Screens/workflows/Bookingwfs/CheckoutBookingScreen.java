/*
 * Builds the booking checkout identification screen. It contains a user block, a search-by
 * selector stored under "we" and a search value box stored under "w1". It may add a
 * current-context button, then a preferences block, a table of bookings from list "LK" and a table
 * of checkouts from list "LQ". The integer in "we" decides which current button is drawn, which
 * booking columns and glossaries appear, which title parts are added and whether the preferences
 * block is disabled. drawScreen assigns verifySearchIndex before displayBookingInfo runs, because
 * getDateRangeText reads its display text. formatCurrentButtonText fills longItemTitle, which
 * drawCurrentButton then reads for balloon help.
 */
package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.BasicUserBlock;

import Wizards.workflows.Bookingwfs.BookingDef;
import Wizards.workflows.Circwfs.UserBookingGlossaryInfo;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

/**
 *  CheckoutBookingScreen ID screen for booking checkouts
 *
 */
public class CheckoutBookingScreen extends BasicScreen implements CurrentButtonTextInterface
{
    /**
     * These values match the "we" values handled in formatCurrentButtonText: 0 is item, 2 is
     * booking and 3 is user. Value 1 has no branch there, so it produces no button text.
     */
    public  static final  int    CURRENT_ITEM_BTN   =  0;
    public  static final  int    CURRENT_USER_BTN   =  3;
    public  static final  int    CURRENT_BOOKING_BTN = 2;

    /**
     * Holds the full title only when the current item or booking title was cut short for the
     * button. It is set to null when the title fit, and drawCurrentButton reads it as balloon
     * help.
     */
    private               String longItemTitle;
    /**
     * Assigned in drawScreen. getDateRangeText dereferences it, so it must exist before the
     * booking group box is built.
     */
    VerifyFieldUnit      verifySearchIndex;

    /**
     * Creates a label inside the given group box, anchors it with 17 like the other components on
     * this screen, and registers it with the screen.
     */
    private void addSingleLabel( GroupBoxUnit groupBox, String text )
    {
        LabelFieldUnit label   =  createLabelFieldInGroupBox(  groupBox, text );
        setAnchorLabelField( label, 17 );
        addLabelField(label);
    }

    protected void drawScreen()
    {

        ScreenBlockUnit userBlock = createScreenBlock(  new BasicUserBlock( "N", true ));
        addScreenBlock(userBlock);
        newline();
        GroupBoxUnit search       = createGroupBox( "$<identify_booking> ", 0);
        search.setFill( 2 );
        addGroupBox( search );
        GroupBoxUnit searchField  = createGroupBoxInGroupBox(  search, null,  3 );
        addGroupBox(searchField);

        // Selector for what the search value identifies. Its choices come from
        // BookingDef.VERIFY_BOOKING_SEARCH, and its value is stored under "we", which the rest of
        // the screen parses as an integer.
        verifySearchIndex = createVerifyFieldInGroupBox( searchField,
                                                             BookingDef.VERIFY_BOOKING_SEARCH,
                                                             15, 20, false );
        setDatacodeVerifyField( verifySearchIndex, "we" );
        verifySearchIndex.upperCase();

        verifySearchIndex.setAnchor( 17 );
        setTransparentVerifyField( verifySearchIndex );
        addVerifyField(verifySearchIndex);

        WriteFieldUnit searchBox = createWriteFieldInGroupBox( searchField, 25, 20 );
        setDatacodeWriteField( searchBox, "w1" );
        searchBox.upperCase();
        setTransparentWriteField( searchBox );
        addWriteField(searchBox);

        // Ulib.atoi turns the stored selector text into the button kind passed to
        // drawCurrentButton.
        int index = Ulib.atoi(getSimpleData( "we"));
        // The current button is offered only while no search value has been typed.
        // formatCurrentButtonText repeats this check and returns null otherwise.
        if ( missingRequiredSimpleData( "w1" ))
        {
            drawCurrentButton(  index, searchField );
        }

        newline();
        ScreenBlockUnit prefs = createScreenBlock( new BookingLookupPreferencesBlock( false, false, false, true ));
        // The comparator disables these preferences when "we" is 1 or 2.
        prefs.setDisableIf(new BookingPreferencesComparator());
        addScreenBlock(prefs);

        newline();
        displayBookingInfo();

        newline();
        displayCheckoutList();

        newline();

    }


   /**
    * Builds the expandable booking table over list "LK". Columns and glossary columns are chosen
    * from the "we" value and the row count, so each glossary lands on the intended column.
    */
   private void displayBookingInfo()
   {
      // Stays 0 when "we" is missing, which selects the layout with only the name column in front.
      int itemCount = 0;

      int      rows = getListSize( "LK" );
      GroupBoxUnit bookingInfo = createGroupBox( getDateRangeText(), 0 );
      setExpandableGroupBox( bookingInfo );
      addGroupBox( bookingInfo );

      if ( !missingRequiredSimpleData( "we" ))
      {
         itemCount = Ulib.atoi(getSimpleData( "we" ));
      }

      // A checkout-all check box (datacode "yd") is offered only when searching with value 3 and
      // more than one booking is listed.
      if (( itemCount == 3 ) && ( rows > 1 ))
      {
         GroupBoxUnit checkAllBox = createGroupBoxInGroupBox(  bookingInfo, null, 2  );
         checkAllBox.setAnchor( 17 );
         addGroupBox( checkAllBox );
         CheckBoxUnit check = createCheckBoxInGroupBox(checkAllBox, "N" );
         setDatacodeCheckBox(check, "yd" );
         setLabelCheckBox(check, "$<checkout_all>");
         setTransparentCheckBox(check);
         addCheckBox( check );
         newlineToGroupBox( bookingInfo );
      }

      // Add the table listing the bookings

      TableUnit dateTable = createTableInGroupBox(bookingInfo, "LK", (( rows != 0 ) ? rows : 1 ) + 1 );
      // The table above is sized to the row count plus one, so an empty list still gets a height
      // of two.
      setExpandableTable( dateTable );

      dateTable.retainFocus(true);
      // Sorts on column 3 when itemCount is 0 and on column 4 otherwise. In the 0 layout (UA, bt,
      // NS, bo) and the 1 or 2 layout (UA, IB, bt, NS, bo), both indices point at the booking
      // start column "bo".
      sortTable( dateTable, true, ( itemCount == 0 ) ? 3 : 4 );

      // The leading columns differ by search kind. The columns added after the switch shift right
      // by however many are added here, and the glossary indices below rely on that.
      switch (itemCount)
      {
         case 0:
            addColumnTable( dateTable,  "UA", "$<name:u>", 0, false);
            break;

         case 1:
         case 2:
            addColumnTable( dateTable,  "UA", "$<name:u>", 0, false);
            addColumnTable( dateTable,  "IB", "$<title_cs>", 0, false);
            break;

         case 3:
            // With one row the "wa" column is left out, so the title becomes column 0.
            if ( rows > 1 )
            {
               addColumnTable( dateTable,  "wa", "$<check_out_cs>", 1, true);
            }
            addColumnTable( dateTable,  "IB", "$<title_cs>", 0, false);
            break;

      }

      addColumnTable( dateTable,  "bt", "$<pickup_library_cs>", 0, false);
      addColumnTable( dateTable,  "NS", "$<item_library_cs>", 0, false);
      addColumnTable( dateTable,  "bo", "$<patron_booking_starts_cs>", 7, false);
      addColumnTable( dateTable,  "bp", "$<patron_booking_ends_cs>", 7, false);
      addColumnTable( dateTable,  "bk", "$<start_prep_cs>", 7, false);
      addColumnTable( dateTable,  "bl", "$<cleanup_ends_cs>", 7, false);
      // Record status is shown only in the multi-row value-3 layout and only when list "LQ"
      // exists. It is added last, so no earlier index moves.
      if ( ( itemCount == 3 ) && ( rows > 1 ) && isListPresent("LQ") )
      {
         addColumnTable( dateTable,  "za","$<record_status>", 0, false);
      }

      dateTable.retainFocus(true);
      addTable( dateTable );

      // The title glossary goes on the "IB" column: index 0 in the single-row value-3 layout, and
      // index 1 in the 1, 2 and multi-row value-3 layouts.
      if ( itemCount != 0 )
      {
         if ( itemCount == 3 && rows == 1 )
         {
            setTableGlossaryColumn(  dateTable,  0, "Wizards.workflows.Circwfs.TitleTableGlossary" );
         }
         else
         {
            setTableGlossaryColumn(  dateTable,  1, "Wizards.workflows.Circwfs.TitleTableGlossary" );
         }
      }

      // Values 0, 1 and 2 start with the "UA" name column at index 0, so that column gets the user
      // glossary.
      if ( itemCount != 3 )
      {
         setTableGlossaryColumn(  dateTable,  0, "Wizards.workflows.Circwfs.UserTableGlossaryInfo" );
      }

      boolean titleShown = (( itemCount == 0 ) || (( itemCount == 3 ) && ( rows == 1 ))); // booking start/end columns sit one column further left

      // Example: itemCount 1 gives UA, IB, bt, NS, bo, bp, so titleShown is false and the booking
      // glossary lands on columns 4 and 5. itemCount 0 gives UA, bt, NS, bo, bp, so it lands on 3
      // and 4.
      setTableGlossaryColumn(  dateTable,  titleShown ? 3 : 4, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo" );
      setTableGlossaryColumn(  dateTable,  titleShown ? 4 : 5, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo" );

   }



   /**
    * Builds the booking group box title from the selector display text, the typed search value,
    * optional pickup and range data, and the "LK" row count. Example: with selector value 3, only
    * "yb" set and two rows, the title ends with ", $<req_othr_rang:3> " plus the "yb" value, then
    * ";  2 $<records>".
    */
   private String getDateRangeText()
    {
        String    retString;

        int         indexValue           =  Ulib.atoi(getSimpleData( "we" ));


        StringBuffer  groupTitle = new StringBuffer( "$<list_of_bookings>" );

        groupTitle.append( "; " );
        groupTitle.append( verifySearchIndex.getDisplay() );

        if ( !missingRequiredSimpleData( "w1" ) )
        {
            groupTitle.append( ": " );
            groupTitle.append( getSimpleData( "w1" ) );
        }

        // Pickup and range parts are added only for selector values 0 and 3.
        if ( ( indexValue == 0 ) ||  ( indexValue == 3 ))
        {
           // The "ya" value appears only when _CFG_MULTI is configured to one and a value exists.
           if ( ConfigLib.isConfiguredToOne( "_CFG_MULTI" ) && !missingRequiredSimpleData( "ya" ))
           {
            groupTitle.append( "; " );

            groupTitle.append( "$<P862:3> " );
            groupTitle.append( getSimpleData( "ya" ) );
           }

           if ( !missingRequiredSimpleData( "yb" ))
           {
            groupTitle.append( ", $<req_othr_rang:3> " );
            groupTitle.append( getSimpleData( "yb" ) );

            // The "yb" test here repeats the enclosing one, so the "yc" end value is appended only
            // after a start value.
            if ( !missingRequiredSimpleData( "yb" ) && !missingRequiredSimpleData( "yc" ) )
            {
                groupTitle.append( " - " );
                groupTitle.append( getSimpleData( "yc" ) );
            }

            }
        }

        groupTitle.append( ";  " );
        groupTitle.append( Integer.toString( getListSize( "LK" ) ) ) ;

        // The singular label is used only for exactly one row; 0 rows and 2 or more rows use the
        // plural.
        if ( getListSize( "LK" ) == 1 )
        {
            groupTitle.append( " $<record>" );
        }
        else
        {
            groupTitle.append( " $<records>" );
        }


        retString  =  groupTitle.toString();


        return  retString;
    }




  /**
   * Builds the checkout table over list "LQ". The title gets ":" and the row count with no space
   * only when rows exist, so 4 rows gives "$<list_of_checkouts>:4".
   */
  private void displayCheckoutList()
  {
    String title = "$<list_of_checkouts>";

    int  rows = getListSize( "LQ" );
    if ( rows != 0 )
    {
        title = title + ":";
        title = title + Ulib.itoa( rows );
    }

    GroupBoxUnit checkOuts = createGroupBox( title, 0 );
    setExpandableGroupBox( checkOuts );
    addGroupBox(  checkOuts );

    // Uses the same height rule as the booking table: rows plus one, with a minimum of two.
    TableUnit checkOutTable = createTableInGroupBox( checkOuts, "LQ", (( rows != 0 ) ? rows : 1 ) + 1 );
    // Passes -1 where the booking table passes a column index.
    sortTable( checkOutTable, true, -1);
    setExpandableTable( checkOutTable );

    addColumnTable(  checkOutTable, "IB", "$<title:u>", 0, false);
    addColumnTable(  checkOutTable, "NQ", "$<itemID:u>", 0, false);
    addColumnTable(  checkOutTable, "CI", "$<date_due:c>", 7, false);
    addColumnTable(  checkOutTable, "BI", "$<billed:u>", 4, false);
    addColumnTable(  checkOutTable, "BA", "$<amount_auto_paid:c>", 4, false);
    addColumnTable(  checkOutTable, "IG", "$<type:u>", 0,  false);
    addColumnTable(  checkOutTable, "wz", "$<record_status>", 0,  false );

    addTable(  checkOutTable );
    // Column 2 is the due date column "CI". This glossary is passed as an instance rather than by
    // class name.
    setTableGlossaryColumn( checkOutTable, 2, new UserBookingGlossaryInfo(true));

  }





    /**
     * Draws the current button
     * @param     whatToButtonFor     what the user searched by (item, user, etc)
     * @param     box                 the group box containing the current button and label
     */
    private void drawCurrentButton( int whatToButtonFor, GroupBoxUnit box )
    {
        // formatCurrentButtonText returns null when nothing is current for the chosen kind, when
        // its clear property is "Y", or when a search value exists, and no button is drawn then.
        // The call also refreshes longItemTitle before it is read below.
        if ( formatCurrentButtonText() != null )
        {
            CurrentButtonUnit button =  createCurrentButtonWithBorder( whatToButtonFor, this );

            addLabeledComponentToGroupBox( box, "       $<current:3u> ",
            17,
            null, null, button);

            // Only item and booking text starts with a title, so only those buttons get the
            // untruncated title as balloon help.
            if ( whatToButtonFor == CURRENT_ITEM_BTN || whatToButtonFor == CURRENT_BOOKING_BTN )
            {
                if ( longItemTitle != null && longItemTitle.length() > 0 )
                {
                    button.setBalloonHelp( longItemTitle );
                }
            }
        }
    }




    /**
     * Format the text for the current button
     */
    public String formatCurrentButtonText()
    {
        // Joins the parts of the current item, user or booking with ";" to form the button text.
        StringBuffer buffer = new StringBuffer();
        Object obj ;

        String   iType =  getSimpleData( "we" );

        final int maxTitlelen = 25;

        String     title;
        String     itemID;
        String     callNumber;

        // A typed search value takes precedence over the current context, so no button text is
        // built.
        if ( ( ! missingRequiredSimpleData( "w1" ) ) )
        {
            return  null;
        }


        int j;

        int indexValue = Ulib.atoi(iType);
        // Kind 0 uses the current item unless PROP_BOOKINGCHECKOUT_CLEARITEM_NS is "Y".
        if ( indexValue == 0 )
        {
                if ( Clib.strEqual(getProperty( "PROP_BOOKINGCHECKOUT_CLEARITEM_NS" ), "Y" ))
                {
                    return  null;
                }

                CurrentAPI.Item item = CurrentAPI.getCurrentItem();
                if ( item != null )
                {
                    title = item.getTitle();
                    callNumber = null;
                    itemID = null;

                    longItemTitle = title;

                    j = 0;

                    if ( ( title != null ) && ( title.length() != 0 ) )
                    {
                        // Titles over 25 characters keep the first 21 characters and add " ...",
                        // giving exactly 25; a 30-character title becomes 21 characters plus "
                        // ...". Only in this case does longItemTitle keep the full text.
                        if ( title.length() > maxTitlelen )
                        {
                            buffer.append( title.substring( j, maxTitlelen - 4 ) );
                            buffer.append( " ..." );
                        }
                        else
                        {
                            buffer.append( title );
                            longItemTitle = null;

                        }
                    }

                    callNumber = item.getCallNumber();
                    if ( ( callNumber != null ) && ( callNumber.length() != 0 ) )
                    {
                        // The separator is added only when something precedes it, so no leading
                        // ";" appears when the title is empty.
                        if ( buffer.length() > 0 )
                        {
                            buffer.append( ";" );
                        }

                        buffer.append( callNumber );
                    }

                    itemID = item.getItemID();
                    if ( itemID != null && ( itemID.length() != 0 ) )
                    {
                        if ( buffer.length() > 0 )
                        {
                            buffer.append( ";" );
                        }
                        buffer.append( itemID );
                    }
                }
        }
        else if ( indexValue == 3 )
        {
            if ( Clib.strEqual(getProperty( "PROP_BOOKINGCHECKOUT_CLEARUSER_NS" ), "Y" ))
            {
               return null;
            }

            if ( CurrentAPI.isCurrentUserAvailable() )
            {
                    CurrentAPI.User user = CurrentAPI.getCurrentUser( );
                    String  name = user.getName();
                    if ( name != null && name.length() > 0 )
                    {
                        buffer.append( name );
                    }

                    String id = user.getID();

                    // The alternate ID replaces the user ID when useuserid_global is "N" and
                    // usealtidkey_global is "Y".
                    if ( Clib.strEqual( ConfigLib.getSystem( "useuserid_global" ), "N" )
                            && Clib.strEqual( ConfigLib.getSystem( "usealtidkey_global" ), "Y" ))
                    {
                        id = user.getAltID();
                    }

                    // The ID is appended only after a non-empty name, so a user without a name
                    // yields no text and therefore no button.
                    if ( id != null  && id.length() > 0  && buffer.length() > 0 )
                    {
                        buffer.append( ";" );
                        buffer.append( id );
                    }

            }
        }
        else if ( indexValue == 2 )
       {
           if ( Clib.strEqual(getProperty( "PROP_BOOKINGCHECKOUT_CLEARBOOKING_NS" ), "Y" ))
           {
               return null;
           }

           if ( CurrentAPI.isCurrentBookingAvailable())
           {
               CurrentAPI.Booking bkgItem  = CurrentAPI.getCurrentBooking();
               if ( bkgItem  != null )
               {
                   title       =  bkgItem.getTitle();
                   callNumber  = null;
                   itemID      = null;

                   longItemTitle = title;

                   j = 0;

                   if ( ( title != null ) && ( title.length() != 0 ) )
                   {
                      if ( title.length() > maxTitlelen)
                      {
                         buffer.append( title.substring( j, maxTitlelen - 4 ) );
                         buffer.append( " ..." );
                      }
                      else
                      {
                         buffer.append( title );
                         longItemTitle = null;

                      }

                   }


                   // In this branch callNumber holds the booking start and itemID holds the
                   // booking's user name, so the output order is title;start;user.
                   callNumber = bkgItem.getBkgStart();
                   if ( ( callNumber != null ) && ( callNumber.length() != 0 ) )
                   {
                      if ( buffer.length() > 0 )
                      {
                         buffer.append( ";" );
                      }
                      buffer.append( callNumber );
                   }

                   itemID = bkgItem.getUserName();
                   if ( itemID != null && ( itemID.length() != 0 ) )
                   {
                      if ( buffer.length() > 0)
                      {
                         buffer.append( ";" );
                      }
                      buffer.append( itemID );
                   }

               }
           }

       }

        // Empty text, including selector value 1 or any value without a branch, is returned as
        // null so no button is drawn.
        if ( buffer.length() == 0 )
        {
            return  null;
        }
        else
        {
            return  buffer.toString();
        }

    }


  /**
   * Disables the preferences block when "we" is "1" or "2", and leaves it enabled for other values
   * such as 0 and 3.
   */
  class BookingPreferencesComparator implements DisableComparator
  {
     public boolean disable()
     {
        boolean disable = false;

        String action = CheckoutBookingScreen.this.getSimpleData( "we" );
        if  (( action != null    && Clib.strEqual( action, "1" )) ||
               Clib.strEqual( action, "2" ))
        {
                disable = true;
        }

        return disable;
    }
  }



}
