/*
 * Builds the place-hold form. The constructor reads three config values once, and drawScreen draws
 * the identify blocks through drawInitBlocks, then a hold info group box whose contents depend on
 * configUnicornType, display properties, config flags and whether a mail rule matches. Most
 * widgets are bound to simple-data codes such as "HB", "HK" or "4M". Many are given
 * DisableComparator inner classes that read current simple data each time disable() is called, so
 * a field's enabled state follows what the user has entered. Subclasses can reshape the screen by
 * overriding the protected hooks isItemIDRequired, getIdentifyItemDisableIf and drawInitBlocks.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.policies.MailRule;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.util.Iterator;

public class PlaceHoldScreen extends BasicScreen
{
   /**
    * Set in the constructor unless isConfigured reports _CFG_DEMAND_MANAGEMENT as "0". It switches
    * createHoldInfoBox between the level/range layout and the plain level layout.
    */
   protected boolean demandManagement = false;
   /**
    * True only when _CFG_MULTI is exactly "1". It adds the pickup library field, the GROUP range
    * choice, and the SYSTEM choice in the plain level layout.
    */
   protected boolean configMulti = false;
   /**
    * Value "1" drops almost every hold option from drawScreen. Value "6" drops the frame comments
    * and the level/range/recall box, and comments are drawn lower instead.
    */
   protected String configUnicornType = "";

   public PlaceHoldScreen() 
   {
      if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) 
         configMulti = true;
      
      if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) 
         demandManagement = true;

      configUnicornType = ConfigLib.getConfig("_CFG_UNICORN_TYPE");
   }

   /**
    * Field initializers run before the constructor body, so this comparator exists before any draw
    * method uses it. One instance is shared by comments, the suspend dates and the identify user
    * block, and it disables them all while "w10" is "Y".
    */
   protected DisableComparator disableIfReview = new ReviewDisableIf();

   /**
    * Adds a 40-by-50 write field bound to "HG" with a label anchored at 17. The trailing newline
    * makes whatever the caller adds next start on a new row.
    */
   protected void addComments( GroupBoxUnit parent )
   {
      int id = 40;
      int data = 50;

      WriteFieldUnit comments = new WriteFieldUnit( id, data );

      addLabeledComponentToGroupBox( parent, "$<comments:3u>", 17, null, "HG", comments );

      setDisableIfWriteField( comments, disableIfReview );

      newlineToGroupBox( parent );
   }

   /**
    * Starts a new row in parent, then nests an anchored frame so the comments line up inside their
    * own box.
    */
   protected void addCommentsAndBox( GroupBoxUnit parent )
   {
      newlineToGroupBox(parent);

      GroupBoxUnit box = createGroupBoxInGroupBox(parent, null, 3);
      setAnchorGroupBox(box, 17);
      addGroupBox(box);

      addComments(box);
   }

   protected void drawUserHeaderBlock() 
   {
      addScreenBlock( createScreenBlock( new BasicUserBlock() ) );
      newline();
   }

   protected void drawItemHeaderBlock() 
   {
      addScreenBlock( createScreenBlock( new BasicItemBlock() ) );
      newline();
   }

   protected void drawIdentifyUserBlock() 
   {
      GroupBoxUnit identifyUserBox = createGroupBox( "$<identify_user:u>", 0 );
      setExpandableGroupBox( identifyUserBox );
      addGroupBox( identifyUserBox );
     
      addScreenBlock( createScreenBlockInGroupBox( identifyUserBox, new IdentifyUserBlock( disableIfReview ) ) );
      newline();
   }

   /**
    * Hook passed as the third IdentifyItemBlock argument. This screen returns false; subclasses
    * may override it.
    */
   protected boolean isItemIDRequired()
   { 
      return false; 
   }

   /**
    * Hook that builds a new comparator on each call, letting subclasses swap in their own rule for
    * the identify item block.
    */
   protected DisableComparator getIdentifyItemDisableIf() 
   {
      return new IdentifyItemDisableIf();
   }

   protected void drawIdentifyItemBlock() 
   {
      GroupBoxUnit identifyItemBox = createGroupBox( "$<identify_item:u>", 0 );
      setExpandableGroupBox( identifyItemBox );
      addGroupBox( identifyItemBox );

      DisableComparator identifyItemDisableIf = getIdentifyItemDisableIf();
      boolean itemIDRequired = isItemIDRequired();

      addScreenBlock( createScreenBlockInGroupBox( identifyItemBox, new IdentifyItemBlock( identifyItemDisableIf, true, itemIDRequired ) ) );
      newline();
   }

   /**
    * Draws nothing unless at least one flag is set. Level and range share one outer box, and with
    * demand management its title becomes the level_range label. Recall gets a box of its own. The
    * final newline goes to parent, not to box, so the caller's next row starts below the whole
    * block.
    */
   protected void createHoldInfoBox( boolean levelState, boolean rangeState, boolean recallState, GroupBoxUnit parent )
   {
      if ( levelState || recallState || rangeState ) {
   
         GroupBoxUnit box = createGroupBoxInGroupBox( parent, null, 3 );
         setExpandableGroupBox( box );
         addGroupBox( box );
         GroupBoxUnit levelBox = null;

         if ( levelState || rangeState ) {
            if ( demandManagement )
               levelBox = createGroupBoxInGroupBox( box, " $<level_range> ", 0 );
            else
               levelBox = createGroupBoxInGroupBox( box, " $<level:u> ", 0 );
            setExpandableGroupBox( levelBox );
            addGroupBox( levelBox );

            // level and range sit in their own left-anchored frame
            GroupBoxUnit levelRangeFrame = createGroupBoxInGroupBox( levelBox, null, 3 );
            setAnchorGroupBox( levelRangeFrame, 17 );
            addGroupBox( levelRangeFrame );

            if ( demandManagement ) {
               // Under demand management, level offers only COPY and TITLE as a labeled radio
               // button bound to "HK".
               if ( levelState ) {
                  RadioButtonUnit levelRadioButton = null;
                  levelRadioButton = new RadioButtonUnit("$<copy:c>;COPY|$<title:c>;TITLE|", null, true);
                  addLabeledComponentToGroupBox( levelRangeFrame, "$<level:3u>", 17, null, "HK", levelRadioButton );

                  newlineToGroupBox( levelRangeFrame );
               }

               // Range offers LIBRARY and SYSTEM, with GROUP between them when configMulti is set,
               // and is bound to "HE".
               if ( rangeState ) {
                  RadioButtonUnit rangeRadioButton = null;
                  if ( configMulti )
                     rangeRadioButton = new RadioButtonUnit("$<library:c>;LIBRARY|$<group:c>;GROUP|$<system:c>;SYSTEM|", null, true);
                  else
                     rangeRadioButton = new RadioButtonUnit("$<library:c>;LIBRARY|$<system:c>;SYSTEM|", null, true );

                  DisableComparator disableIfRange = new MailHoldRangeComparator();

                  // disable() is evaluated once here, at draw time, to seed the default. The same
                  // comparator then keeps the radio button disabled while mail is checked and the
                  // global setting is "Y", so the seeded value stays.
                  if (disableIfRange.disable()) { 
                     //Set the initial radiobutton default to group when global setting set. 
                     setSimpleData( "HE", "GROUP" );
                  }

                  setDisableIfRadioButton( rangeRadioButton, disableIfRange );
                  addLabeledComponentToGroupBox( levelRangeFrame, "$<range:3u>", 17, null, "HE", rangeRadioButton );
               }
            } else if ( levelState ) { 
               //levelState without demand management.
               RadioButtonUnit levelRadioButton = null;
               // Without demand management, level offers COPY, CALL and TITLE, plus SYSTEM when
               // configMulti is set. The datacode is set before the button is added to the screen.
               if ( configMulti )
                  levelRadioButton = createRadioButtonInGroupBox( levelRangeFrame, "$<copy:c>;COPY|$<call:c>;CALL|$<title:c>;TITLE|$<system:c>;SYSTEM|", null, true);
               else
                  levelRadioButton = createRadioButtonInGroupBox( levelRangeFrame, "$<copy:c>;COPY|$<call:c>;CALL|$<title:c>;TITLE|", null, true);

               setDatacodeRadioButton( levelRadioButton, "HK" );
               addRadioButton( levelRadioButton );

               newlineToGroupBox( levelRangeFrame );
            }
         }

         // Recall offers STANDARD, NO and RUSH, bound to "DH".
         if ( recallState ) {
            GroupBoxUnit recallBox = createGroupBoxInGroupBox( box, " $<recall_status:u> ", 0 );
            setExpandableGroupBox( recallBox );
            addGroupBox( recallBox );

            GroupBoxUnit recallFrame = createGroupBoxInGroupBox( recallBox, null, 3 );
            setAnchorGroupBox( recallFrame, 17 );
            addGroupBox( recallFrame );

            RadioButtonUnit recallRadioButton = null;
            recallRadioButton = createRadioButtonInGroupBox( recallFrame, "$<allow_recall:c>;STANDARD|$<no_recall:c>;NO|$<recall_now>;RUSH|", null, true );
            setDatacodeRadioButton( recallRadioButton, "DH" );
            addRadioButton( recallRadioButton );
         }

         newlineToGroupBox( parent );
      }
   }

   /**
    * Draws the two header blocks, then the two identify blocks. Each ends with newline(), so the
    * blocks stack vertically in this order.
    */
   protected void drawInitBlocks()
   {
      drawUserHeaderBlock();

      drawItemHeaderBlock();

      drawIdentifyUserBlock();

      drawIdentifyItemBlock();
   }

   /**
    * && binds tighter than ||, so the block is disabled when (NQ is missing, HK is not COPY and IQ
    * is present) or when in review mode. Example: with NQ empty, IQ filled and HK "TITLE" it is
    * disabled; with HK "COPY" it is enabled unless "w10" is "Y".
    */
   class IdentifyItemDisableIf implements DisableComparator {

      public boolean disable() {

         boolean value = false;

         if (  missingRequiredSimpleData("NQ") && !Clib.strEqual(getSimpleData("HK"), "COPY") 
            && !missingRequiredSimpleData("IQ") || Clib.strEqual( getSimpleData("w10"), "Y" ) ) {
            value = true;
         }

         return value;
      }
   }

   class ReviewDisableIf implements DisableComparator {

      public boolean disable() {

         boolean value = false;

         if( Clib.strEqual( getSimpleData("w10"), "Y" ) )
            value = true;

         return value;
      }
   }

   /**
    * Disables the pickup fields while the mail checkbox ("4M") is "Y", because a mailed hold is
    * not picked up.
    */
   class DisableIfDoNotMailed implements DisableComparator {

      public boolean disable() {

         return Clib.strEqual( getSimpleData("4M"), "Y" );
      }
   }

   /**
    * Exact complement of DisableIfDoNotMailed: the shipping fields stay disabled unless "4M" is
    * "Y".
    */
   class DisableIfMailed implements DisableComparator {

      public boolean disable() {

         return !Clib.strEqual( getSimpleData("4M"), "Y" );
      }
   }

   /**
    * True only when mail is checked and the system setting useholdrangegroupdefault_global is "Y".
    */
   class MailHoldRangeComparator implements DisableComparator {

      public boolean disable() {

         return( Clib.strEqual( getSimpleData("4M"), "Y" ) &&
                 Clib.strEqual( ConfigLib.getSystem("useholdrangegroupdefault_global"), "Y" ) );
      }
   }

   /**
    * Keeps the mail checkbox disabled while either "UO" or "NQ" compares equal to null under
    * Clib.strEqual.
    */
   class DisableIfNoUserItem implements DisableComparator {

      public boolean disable() {

         return ( Clib.strEqual( getSimpleData("UO"), null ) ||
                  Clib.strEqual( getSimpleData("NQ"), null ) );
      }
   }

   /**
    * Adds two 12-by-12 write fields bound to "h4" and "h5". Each accepts the TODAY or NEVER tokens
    * or a date from the calendar gadget, and each is disabled in review mode.
    */
   protected void addHoldSuspendDates( GroupBoxUnit parent )
   {
      int id = 12;
      int data = 12;

      WriteFieldUnit dateSuspended = new WriteFieldUnit( id, data );
      setValidWriteField( dateSuspended, "+$<today_uc:u>;TODAY|+$<never>;NEVER", SINGLE_STRING );
      
      addLabeledComponentToGroupBox( parent, "$<date_suspended:3u>", 17, null, "h4", dateSuspended );

      setGadgetWriteField( dateSuspended, new CalendarWithNever() );
      setDisableIfWriteField(dateSuspended,disableIfReview);

      WriteFieldUnit dateUnsuspended = new WriteFieldUnit( id, data );
      setValidWriteField( dateUnsuspended, "+$<today_uc:u>;TODAY|+$<never>;NEVER", SINGLE_STRING );
      
      addLabeledComponentToGroupBox( parent, "$<date_unsuspended:3u>", 17, null, "h5", dateUnsuspended );

      setGadgetWriteField( dateUnsuspended, new CalendarWithNever() );
      setDisableIfWriteField(dateUnsuspended,disableIfReview);
   }

   /**
    * Returns false unless _CFG_BOOKS_BY_MAIL is set to one and some mail rule matches user "UM"
    * and item "PE". The loop stops at the first match. Any exception, including a non-MailRule
    * element failing the cast, is printed. The method then returns false, because the loop only
    * runs while bAllowMail is still false.
    */
   private boolean isBooksByMailAvailable()
   {
      // default to not allowing mail as an option
      boolean bAllowMail = false;

      if( ConfigLib.isConfiguredToOne("_CFG_BOOKS_BY_MAIL") ) {

         try { 
            Policies poPolicies = HatWrapper.getPolicies( null );
            if ( poPolicies != null )
            {
               Policy poPolicy = poPolicies.getMailRuleList();
               if ( poPolicy != null )
               {
                  String szUserID = getSimpleData("UM");  // user
                  String szItemID = getSimpleData("PE");  // item

                  Iterator it = poPolicy.iterator();
                  while(!bAllowMail && it.hasNext()) 
                     bAllowMail = (((MailRule) it.next()).isMatch(szUserID, szItemID) );
               } 
            }
         }
         catch(Exception e)
         {
            e.printStackTrace();
         }
      }

      return( bAllowMail );
   }

   /**
    * drawScreen may call isBooksByMailAvailable twice, once for the mail flag and once for
    * shipping, and each call fetches the policies again.
    */
   protected void drawScreen()
   {
      // Defines used in logic of display functions
      DisableComparator disableIfMailed = new DisableIfMailed();
      DisableComparator disableIfDoNotMailed = new DisableIfDoNotMailed();
      DisableComparator disableIfNoUserItem = new DisableIfNoUserItem();

      // Draw Identify Blocks
      drawInitBlocks();

      // Create Hold Info Box
      GroupBoxUnit holdOptionsBox = createGroupBox( "$<hold_info:u>", 0 );
      setExpandableGroupBox( holdOptionsBox );
      addGroupBox( holdOptionsBox );

      newlineToGroupBox( holdOptionsBox ); // separate hold elements from identify boxes
      GroupBoxUnit holdOptionsBoxFrame = createGroupBoxInGroupBox( holdOptionsBox, null, 3);
      setAnchorGroupBox(holdOptionsBoxFrame, 17);
      addGroupBox(holdOptionsBoxFrame);

      // Unicorn type "1" skips this whole frame: mail, pickup, expiry, shipping, comments and
      // suspend dates.
      if ( !Clib.strEqual( configUnicornType, "1" ) )
      {
         // The mail checkbox starts as "N" and writes "4M", which drives the mailed and not-mailed
         // comparators used below.
         if ( Clib.strEqual( getProperty("PROP_DSP_MAIL_FLAG"), "Y" ) && isBooksByMailAvailable() )  // Mail Flag
         {
            CheckBoxUnit mailCheckBox = createCheckBoxInGroupBox( holdOptionsBoxFrame, "N" );
            setLabelCheckBox( mailCheckBox, "$<mail_item:u>" );
            setDisableIfCheckBox( mailCheckBox, disableIfNoUserItem );
            setDatacodeCheckBox( mailCheckBox, "4M" );
            setTransparentCheckBox( mailCheckBox );
            addCheckBox( mailCheckBox );

            newlineToGroupBox( holdOptionsBoxFrame );
         }

         // Pickup Library
         if ( configMulti )
         {
            LabelFieldUnit pickup = createLabelFieldInGroupBox( holdOptionsBoxFrame, "$<pickup_at:3u>" );
            setDisableIfLabelField( pickup, disableIfDoNotMailed );
            setAnchorLabelField( pickup, 17 );
            addLabelField( pickup );

            // Pickup library is a 15-wide field verified against the *LIBR list, bound to "HO",
            // and disabled when mailing.
            VerifyFieldUnit pickupLib = createVerifyFieldInGroupBox( holdOptionsBoxFrame, "*LIBR", 15, 15, false );
            setDisableIfVerifyField( pickupLib, disableIfDoNotMailed );
            setDatacodeVerifyField( pickupLib, "HO" );
            addVerifyField( pickupLib );
         }

         // Hold Expires
         WriteFieldUnit expires = new WriteFieldUnit(12,12);
         setValidWriteField(expires,"+$<never>;NEVER", SINGLE_STRING);
         addLabeledComponentToGroupBox(holdOptionsBoxFrame,
               "$<expires:3u>",
               17,
               null,
               "HB",
               expires
         );
         setGadgetWriteField(expires, new CalendarWithNever());

         newlineToGroupBox( holdOptionsBoxFrame );

         // Hold Shipping Method
         if ( Clib.strEqual( getProperty("PROP_DSP_DELIVERY_SERVICE"), "Y" ) && isBooksByMailAvailable() ) 
         {
            LabelFieldUnit shipMethod = createLabelFieldInGroupBox( holdOptionsBoxFrame, "$<delivery_method:3u>" );
            setDisableIfLabelField( shipMethod, disableIfMailed );
            setAnchorLabelField( shipMethod, 17 );
            addLabelField( shipMethod );

            VerifyFieldUnit shipMSRV = createVerifyFieldInGroupBox( holdOptionsBoxFrame, "*MSRV", 15 );
            setDisableIfVerifyField( shipMSRV, disableIfMailed );
            setDatacodeVerifyField( shipMSRV, "4N" );
            setTransparentVerifyField( shipMSRV );
            addVerifyField( shipMSRV );

            // Estimate Shipping Cost
            if ( Clib.strEqual( getProperty("PROP_DSP_SHIPPING_COSTS"), "Y" ) )
            {
               LabelFieldUnit estimateShippingCostLabel = createLabelFieldInGroupBox( holdOptionsBoxFrame, "$<estimated_shipping_cost:3u>" );
               setDisableIfLabelField( estimateShippingCostLabel, disableIfMailed );
               addLabelField( estimateShippingCostLabel );

               ReadFieldUnit estimateShippingCost = createReadFieldInGroupBox( holdOptionsBoxFrame, 12 );
               setDisableIfReadField( estimateShippingCost, disableIfMailed );
               setGlossaryReadField( estimateShippingCost, "Wizards.workflows.Circwfs.PlaceHoldShippingGlossary" );
               setDatacodeReadField( estimateShippingCost, "ys" );
               addReadField( estimateShippingCost );
            }

            newlineToGroupBox( holdOptionsBoxFrame );
         }

         // Hold Comments
         if ( !Clib.strEqual( configUnicornType, "6" ) )
            addComments( holdOptionsBoxFrame );

         // Date Suspended / Unsuspended
         if ( Clib.strEqual( getProperty("PROP_HOLDPLACE_DISP_SUSP_DATES_S"), "Y" ) && !ConfigLib.isConfigured( "_CFG_DEMAND_MANAGEMENT", "0" ) )
            addHoldSuspendDates( holdOptionsBoxFrame );

         newlineToGroupBox( holdOptionsBoxFrame );

         newlineToGroupBox( holdOptionsBox );
      }

      // Only types other than "1" and "6" get the level, range and recall box, each section
      // switched on by its own "Y" property.
      if (!Clib.strEqual( configUnicornType, "1" ) && !Clib.strEqual( configUnicornType, "6" ) ) 
      {
         boolean levelState = false;
         boolean rangeState = false;
         boolean recallState = false;

         if (Clib.strEqual( getProperty("PROP_HOLDPLACE_LEVEL_S"), "Y" ) )
            levelState = true;
         
         if (Clib.strEqual( getProperty("PROP_HOLDPLACE_RANGE_S"), "Y" ) )
            rangeState = true;
         
         if (Clib.strEqual( getProperty("PROP_HOLDPLACE_RECALL_S"), "Y" ) )
            recallState = true;
         
         createHoldInfoBox( levelState, rangeState, recallState, holdOptionsBox );
      }
      else 
      { 
         // Types "1" and "6" have no level or recall radio buttons, so "HK" and "DH" are filled
         // with fixed values here.
         setSimpleData( "HK", "HOLDTYPE" );
         setSimpleData( "DH", "HOLDRECALL" );
         addComments(holdOptionsBox);
      }

      // Queue options need a type other than "1". The reserve checkbox ("HI") also needs
      // _CFG_RESERVES set to "1" as well as its property.
      if ( !Clib.strEqual( configUnicornType, "1" ) ) 
      {
         GroupBoxUnit queueByFormat = createGroupBoxInGroupBox(holdOptionsBox, null, 3);
         setAnchorGroupBox(queueByFormat, 17);
         addGroupBox(queueByFormat);

         if ( Clib.strEqual( getProperty("PROP_HOLDPLACE_FIRST_S"), "Y" ) ) 
         {
            CheckBoxUnit holdFirstQueue = createCheckBoxInGroupBox( queueByFormat, "N" );
            setGridSizeCheckBox( holdFirstQueue, 2, 1 );
            setLabelCheckBox( holdFirstQueue, "$<hold_first_queue:u>    " );
            setDatacodeCheckBox( holdFirstQueue, "HF" );
            addCheckBox( holdFirstQueue );
         }

         if ( Clib.strEqual( ConfigLib.getConfig("_CFG_RESERVES"), "1" ) && 
                 Clib.strEqual( getProperty("PROP_HOLDPLACE_RESERVE_S"),"Y" ) ) 
         {
            CheckBoxUnit reserveHoldOption = createCheckBoxInGroupBox( queueByFormat, "N" );
            setGridSizeCheckBox( reserveHoldOption, 2, 1 );
            setLabelCheckBox( reserveHoldOption, "$<reserve_hold>" );
            setDatacodeCheckBox( reserveHoldOption, "HI" );
            addCheckBox( reserveHoldOption );
         }
      }
   }
}
