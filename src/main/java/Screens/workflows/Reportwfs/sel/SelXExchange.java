/*
 * Draws the exchange criteria for an entry whose "ox" is "selxexchange" and tidies the entry
 * before it is scheduled. A radio group chooses how the exchange date is matched. It uses p3 with
 * the choices Y and N, or, only when p3 is absent, p4 with Y, N and R. Its date field, stored in
 * p0, is enabled only while the choice is "N". Number range fields for exchange number (p1) and
 * item count (p2) appear when their codes are present. convertForSchedule empties p0 whenever a
 * non-date choice is made, so a typed date is not kept alongside it.
 */
package Screens.workflows.Reportwfs.sel;

import Wizards.workflows.Reportwfs.ConvertDataOption;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
    * Optional criteria screen for selecting data from all functions.
    */
   public class SelXExchange extends BasicScreen implements ConvertDataOption {

       private DataList entry;
       
       public SelXExchange( DataList entry ) {
           this.entry = entry;
       }

       protected void drawScreen() {

           LabelFieldUnit labelField = null;
           GroupBoxUnit groupBox = null;
           
           WriteFieldUnit writeField = null;
           RadioButtonUnit radioButton = null;
           // The comparators read the entry each time they are asked, so the date field follows
           // the radio button as it changes.
           DisableComparator disableIfLast = new DisableIfLast();
           DisableComparator disableIfLastAgain = new DisableIfLastAgain();           
           
           if( Clib.strEqual( getEntryData( entry, "ox" ), "selxexchange" ) ) {
             
               // p3 takes precedence, so at most one radio group is drawn, and p4 is looked at
               // only when p3 is absent.
               if (isEntryDataPresent(entry, "p3")) {
                   
                   groupBox = createGroupBox( null, 0 );

                   setGridSizeGroupBox( groupBox, 2, 1 );
     
                   setExpandableGroupBox( groupBox );
                   
                   addGroupBox( groupBox );                   
                   
                   // Choices are "label;code|" pairs, with "Y" (last exchange) as the default.
                   radioButton = createRadioButtonInGroupBox( groupBox,
                               "$<last_exchange>;Y|"
                               + "$<exchange_date:u>;N|", "Y", false );

                   setEntryCodeRadioButton(radioButton, entry, "p3" );
                   
                   setTransparentRadioButton( radioButton );
                   
                   addRadioButton( radioButton );
                   
                   writeField = createWriteFieldInGroupBox( groupBox, 15, 25 );
                   
                   setGadgetWriteField( writeField,
                           "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" );
                   
                   // Besides dates from the date range gadget, the field accepts the keywords
                   // TODAY, NEVER, NO CHANGE and ANY.
                   setValidWriteField( writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|"
                               +"+$<no_change>;NO CHANGE|"
                               +"+$<any:u>;ANY", 
                           SINGLE_STRING );
                   
                   // Both radio groups store their date in p0, which is the field
                   // convertForSchedule clears.
                   setEntryCodeWriteField( writeField, entry, "p0" );
                   
                   addWriteField( writeField );
                   
                   // Disabled unless p3 is "N".
                   setDisableIfWriteField(writeField, disableIfLast);
                   
                   newline();
                   
               } else if( isEntryDataPresent( entry, "p4" ) ) {
                   
                   groupBox = createGroupBox( null, 0 );

                   setGridSizeGroupBox( groupBox, 2, 1 );
     
                   setExpandableGroupBox( groupBox );
                   
                   addGroupBox( groupBox );                   
                   
                   // Same group as above, with a third choice, R, for last shipment.
                   radioButton = createRadioButtonInGroupBox( groupBox,
                               "$<last_exchange>;Y|"
                               + "$<exchange_date:u>;N|"
                               + "$<last_shipment:u>;R", "Y", false );

                   setEntryCodeRadioButton(radioButton, entry, "p4" );
                   
                   setTransparentRadioButton( radioButton );
                   
                   addRadioButton( radioButton );
                   
                   
                   writeField = createWriteFieldInGroupBox( groupBox, 15, 25 );
                   
                   setGadgetWriteField( writeField,
                           "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard" );
                   
                   setValidWriteField( writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|"
                               +"+$<no_change>;NO CHANGE|"
                               +"+$<any:u>;ANY", 
                           SINGLE_STRING );
                   
                   setEntryCodeWriteField( writeField, entry, "p0" );
                   
                   addWriteField( writeField );
                   
                   // Disabled unless p4 is "N"; choosing R also disables it.
                   setDisableIfWriteField(writeField, disableIfLastAgain);
                   
                   newline();                   
                   
               }//end elseif
               

                // Drawn regardless of which radio group, if any, was shown.
                if( isEntryDataPresent( entry, "p1" ) ) {

                    labelField = createLabelField( "$<exchange_number:3u>" );

                    setAnchorLabelField( labelField, 13 );

                    addLabelField( labelField );

                    writeField = createWriteField(10, 22);
                    
                    setGadgetWriteField(writeField, 
                            "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                    
                    setEntryCodeWriteField(writeField, entry, "p1");
                    
                    addWriteField(writeField);
                    
                    newline();
                }
              
                
              if( isEntryDataPresent( entry, "p2" ) ) {

                    labelField = createLabelField( "$<item_count:3u>" );

                    setAnchorLabelField( labelField, 13 );

                    addLabelField( labelField );

                    writeField = createWriteField(10, 22);
                    
                    setGadgetWriteField(writeField, 
                            "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                    
                    setEntryCodeWriteField(writeField, entry, "p2");
                    
                    addWriteField(writeField);
                    
                    newline();
                }                
                
           }
       }
       
       /**
        * Nothing in the entry needs changing for display.
        */
       public void convertForDisplay() {
       }
       
       /**
        * Example: p3 "Y" with p0 "TODAY" leaves p0 as "". With p3 "N" the date is kept, and an
        * empty p0 is left alone.
        */
       public void convertForSchedule() {
           //if last date exchange is Y or R
           // clear the date.
           if (Clib.strLength(getEntryData(entry, "p0")) > 0) {
               if (
                   Clib.strEqual(getEntryData(entry, "p3"), "Y") ||
                   Clib.strEqual(getEntryData(entry, "p4"), "Y") || 
                   Clib.strEqual(getEntryData(entry, "p4"), "R")
                   ) {
                   setEntryData(entry, "p0", "");
               }
           }
       }
       
       /**
        * disable() returns true unless p4 is exactly "N", so a missing or empty p4 also keeps the
        * date field disabled.
        */
       class DisableIfLastAgain implements DisableComparator {
           
           public boolean disable() {
               boolean tmp_exchange = true; 
               String p4 = StackSpaceAPI.getEntryData(entry, "p4");
               
               if( Clib.strEqual(p4, "N" ) ) {
                   tmp_exchange = false; 
               }   
               return tmp_exchange;               
           }
           
       }
       /**
        * Works the same way as DisableIfLastAgain, but reads p3 instead of p4.
        */
       class DisableIfLast implements DisableComparator {
           
           public boolean disable() {
               boolean tmp_exchange = true; 
               String p3 = StackSpaceAPI.getEntryData(entry, "p3");
               
               if( Clib.strEqual(p3, "N" ) ) {
                   tmp_exchange = false; 
               }   
               return tmp_exchange;               
           }
           
       }
}
