/*
 * Builds the property screen for creating bookings from three sets of blocks: behavior check
 * boxes, defaults for single bookings and booking pickup, and helper settings. Every field is
 * bound to a datacode obtained from the screen state cast to BookingProperty, so that state must
 * be a BookingProperty or the casts fail. Hour and minute fields accept only entries from
 * VERIFY_HOURS and VERIFY_MINUTES. Configuration values decide whether the booking defaults group
 * and its pickup library field are drawn.
 */
package Screens.workflows.Bookingwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CreateBookingPropertyScreen extends PropertyScreen
{

    /**
     * Choice list "+00" through "+23", separated by "|", giving 24 hour values.
     */
    public static final String VERIFY_HOURS   =   "+00|+01|+02|+03|+04|+05|+06|+07|+08|+09|+10|+11|+12|+13|+14|+15|+16|+17|+18|+19|+20|+21|+22|+23";

    /**
     * Starts from the hour list and appends "+24" onward through "+59", so minutes share their
     * first 24 entries with hours.
     */
    public static final String VERIFY_MINUTES  =  new StringBuffer( VERIFY_HOURS )
                                           .append( "|+24|+25|+26|+27|+28|+29|+30|+31|+32|+33|+34|+35|+36|+37|+38|+39|+40|+41|+42" )
                                           .append( "|+43|+44|+45|+46|+47|+48|+49|+50|+51|+52|+53|+54|+55|+56|+57|+57|+58|+59")
                                           .toString();
    public  CreateBookingPropertyScreen()
    {
      // Set in the constructor so the inherited PropertyScreen code sees it as false.
      includeAlwaysOption = false;
    }


    @Override
    protected void drawBehaviors() {

        // Draws five behavior check boxes in the helper group box, each bound to the datacode
        // BookingProperty returns for its key.
        addCenterBlock(new CircPropertyBlock() {
            /**
             * Adds the fields to this screen.
             */protected void drawScreen() {
                 GroupBoxUnit properties = addHelperGroupBox( " $<configure:u> " );

                 // Prompt to define MediaDesk
                 addCheckBoxToGroupBox( properties, " $<prompt_to_define_mediadesk>",
                                        ((BookingProperty)state).getPropertyDatacode( "DefineMediaDeskKey" ), true );

                 //  Display delinquency alert
                 addCheckBoxToGroupBox( properties, " $<display_delinq_alert>",
                                        ((BookingProperty)state).getPropertyDatacode( "DisplayDelinqAlertKey" ), true );

                 addCheckBoxToGroupBox( properties, " $<extend_user_priv:u>",
                                        ((BookingProperty)state).getPropertyDatacode( "ExtendUserPrivillegeKey" ), true );


                 addCheckBoxToGroupBox( properties, " $<hide_current_user>",
                                        ((BookingProperty)state).getPropertyDatacode( "HideCurrentUserKey" ), true );

                 addCheckBoxToGroupBox( properties, " $<hide_current_item>",
                                        ((BookingProperty)state).getPropertyDatacode( "HideCurrentItemKey" ), true );

            }
        });
    }


  @Override
  protected void drawDefaults()
  {
      addCenterBlock(new CircPropertyBlock()
      {
            protected void drawScreen()
            {
                DisableComparator isSingle = new DisableIfSingle();

                GroupBoxUnit settings = createGroupBox( "$<K18>", 0 );
                setExpandableGroupBox( settings );
                addGroupBox( settings );

                GroupBoxUnit singleBooking = createGroupBoxInGroupBox(  settings, null, 3 );
                singleBooking.setAnchor( 17 );
                addGroupBox( singleBooking );
                LabelFieldUnit numMonthsLabel = createLabelFieldInGroupBox( singleBooking, "$<number_of_months:3u>" );
                numMonthsLabel.setAnchor( 17 );
                addLabelField(numMonthsLabel);
                // Whole-number field for the month count, bound to the NumberOfMonthsKey datacode.
                ComponentUnit wholeNum = createComponentInGroupBox( singleBooking, new WholeNumberField( 0, 7, false, 18 ));
                setDatacodeComponent( wholeNum, ((BookingProperty)state).getPropertyDatacode( "NumberOfMonthsKey" ));
                addComponent(wholeNum);

                newlineToGroupBox( singleBooking );
                // Hour fields have width 4 and accept only VERIFY_HOURS entries; the minute fields
                // below use VERIFY_MINUTES.
                VerifyFieldUnit startHour = new VerifyFieldUnit( stack, VERIFY_HOURS, 4, false);
                addLabeledComponentToGroupBox( singleBooking, "$<start_hour:3u>",
                                               17, null,
                                               ((BookingProperty)state).getPropertyDatacode( "StartHourKey" ),
                                               startHour);

                 VerifyFieldUnit endHour = new VerifyFieldUnit( stack, VERIFY_HOURS, 4, false);
                 addLabeledComponentToGroupBox( singleBooking, "$<end_hour:3u>",
                                                17, null,
                                                ((BookingProperty)state).getPropertyDatacode( "EndHourKey" ),
                                                endHour);

                newlineToGroupBox( singleBooking );
                VerifyFieldUnit startMinute = new VerifyFieldUnit( stack, VERIFY_MINUTES, 4, false);
                addLabeledComponentToGroupBox( singleBooking, "$<start_minute:3u>",
                                               17, null,
                                               ((BookingProperty)state).getPropertyDatacode( "StartMinuteKey" ),
                                               startMinute);

                VerifyFieldUnit endMinute = new VerifyFieldUnit( stack, VERIFY_MINUTES, 4, false);
                addLabeledComponentToGroupBox( singleBooking, "$<end_minute:3u>",
                                               17, null,
                                               ((BookingProperty)state).getPropertyDatacode( "EndMinuteKey" ),
                                               endMinute);

                newline();

                // The booking defaults group is drawn only when _CFG_UNICORN_TYPE is not "6".
                // Otherwise the block ends after the single-booking fields.
                if ( !Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"), "6"))
                {

                  GroupBoxUnit booking = createGroupBox( "$<booking_defaults>", 0 );
                  setExpandableGroupBox( booking );
                  addGroupBox( booking );

                  GroupBoxUnit bookingDefaults = createGroupBoxInGroupBox(  booking, null, 3 );
                  bookingDefaults.setAnchor( 17 );
                  addGroupBox( bookingDefaults );

                  // The pickup library field is drawn only when _CFG_MULTI is configured to one;
                  // the media desk field is drawn either way.
                  if ( ConfigLib.isConfiguredToOne( "_CFG_MULTI" ) )
                  {

                      VerifyFieldUnit defaultPickupLibrary =  new VerifyFieldUnit( stack, "*LIBR", 16 );
                      addLabeledComponentToGroupBox( bookingDefaults, "$<P862:3>",
                                                     17, null,
                                                     ((BookingProperty)state).getPropertyDatacode( "PickupLibraryKey" ),
                                                     defaultPickupLibrary);

                      newlineToGroupBox( bookingDefaults );
                  }


                  VerifyFieldUnit defaultMediaDesk =  new VerifyFieldUnit( stack, "*MDSK", 16 );
                  addLabeledComponentToGroupBox( bookingDefaults, "$<media_desk:3u>",
                                                 17, null,
                                                 ((BookingProperty)state).getPropertyDatacode( "MediaDeskKey" ),
                                                 defaultMediaDesk);


                }


        }

    });


 }




   @Override
   protected void drawHelpers()
   {

        // Adds the helpers in a fixed order, each with two numeric arguments and the datacode for
        // its key.
        addCenterBlock( new BookingHelpersTab()
        {
                @Override
                protected void addHelperProperties( GroupBoxUnit panel )
                {
                    addHelperProperty( panel, 11, 5, ((BookingProperty)state).getPropertyDatacode( "UserSearchKey" ));
                    addHelperProperty( panel, 1,  0, ((BookingProperty)state).getPropertyDatacode( "DisplayUserKey" ));
                    addHelperProperty( panel, 2,  1, ((BookingProperty)state).getPropertyDatacode( "RegisterNewUserKey" ));
                    addHelperProperty( panel, 7,  0, ((BookingProperty)state).getPropertyDatacode( "UserLostCardKey" ));
                    addHelperProperty( panel, 3,  2, ((BookingProperty)state).getPropertyDatacode( "RenewUserPrivilegeKey" ));
                    addHelperProperty( panel, 12, 6, ((BookingProperty)state).getPropertyDatacode( "ConfirmAddressKey" ));
                    addHelperProperty( panel, 6,  3, ((BookingProperty)state).getPropertyDatacode( "PayBillsKey" ));
                    addHelperProperty( panel, 10, 7, ((BookingProperty)state).getPropertyDatacode( "ItemSearchKey" ));
                    newline();

                    // Start-with-lookup goes in a separate hidden helper group and passes false
                    // where the behavior check boxes pass true.
                    GroupBoxUnit hiddenHelpers = addHiddenHelperGroupBox();
                    addCheckBoxToGroupBox( hiddenHelpers, "$<start_with_lookup>",
                                       ((BookingProperty)state).getPropertyDatacode( "StartWithUserLookupKey" ),
                                       false );

                }
        });
   }



        /**
         * Disable rule that returns true when the value under the SingleGroupBookingKey datacode
         * equals "S". As an inner class it reads the outer screen's data and state at the moment
         * disable is called.
         */
        class DisableIfSingle implements DisableComparator
        {
            public boolean disable()
            {

                return Clib.strEqual( getSimpleData( ((BookingProperty)state).getPropertyDatacode( "SingleGroupBookingKey" )), "S");
            }
        }

}
