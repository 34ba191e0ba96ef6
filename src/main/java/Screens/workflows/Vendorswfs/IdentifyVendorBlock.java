/*
 * Builds the vendor identification input block as rows of labels and fields, with each row closed
 * by newline(). Which rows appear depends on the class name of the wizard state, the multi-library
 * configuration, whether a current vendor exists, and the showEncumbered flag together with the
 * "MA" data value. Input is bound through data codes: "wd" holds the search text, "wa" the search
 * kind, "wc" the search type, "we" the fiscal cycle and "QT" the library. As the current-button
 * text provider it also builds the HTML label for the current vendor button.
 */
package Screens.workflows.Vendorswfs;

import Wizards.shared.AcqSessionState;
import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.shared.BuildLibrAcqMLookupList;
import Wizards.workflows.Vendorswfs.VendorAlertsState;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

public class IdentifyVendorBlock extends ScreenBlock implements CurrentButtonTextInterface
{
   /**
    * Holds the state's class name from the latest drawScreen call; every state test in that method
    * reads it.
    */
   public String currentState = null;

   /**
    * Only together with "MA" matching does this flag let the alert box appear.
    */
   public boolean showEncumbered = false;

   //**************************************************************************************************
   // Constructor - Invoke my super
   //**************************************************************************************************

   public IdentifyVendorBlock(boolean showEncumbered)
   {
      super(false);
      this.showEncumbered = showEncumbered;
   }

   //**************************************************************************************************
   // Method - drawScreen
   //**************************************************************************************************
   protected void drawScreen()
   {
      // Must be set first, since the later state checks read it.
      currentState = state.getClass().getName();

      //**************************************************************************************************
      // Function - Create the identify vendor input block
      //**************************************************************************************************

      LabelFieldUnit lbl = null;
      VarlenFieldUnit mul = null;
      VerifyFieldUnit ver = null;
      ReadFieldUnit rea = null;
      ButtonUnit but = null;
      GroupBoxUnit lower = null;
      GroupBoxUnit sbx = null;
      RadioButtonUnit rad = null;
      CurrentButtonUnit cbt = null;

      //**************************************************************************************************
      // Function - Create the vendor ID search facility
      //**************************************************************************************************

      lbl = createLabelField("$<D531:3u>");
      lbl.setAnchor( 17 );
      addLabelField( lbl );

      //** setup the search VarlenFieldUnit
      mul = createVarlenField( 40, 500 );
      mul.setFill( 2 );
      setDatacodeVarlenField( mul, "wd" );

      //** Make Vendor ID uppercase
      if( Clib.strEqual( getSimpleData("wa"), "vendor ID") )
      {
        // Upper-casing applies only when "wa" is exactly "vendor ID", one of the values offered by
        // the verify field below. The check runs once, when the block is drawn.
        mul.upperCase();
      }
      addVarlenField( mul );

      //** setup the read field next to the search field
      rea = createReadField( 3 );
      rea.setFill( 2 );
      addReadField( rea );

      //** setup search button
      but = createButton( 33, "$<search:u>" );
      but.setAnchor( 17 );
      addButton( but );

      // Ends the search row; the verify row starts on the next line.
      newline();

      //**************************************************************************************************
      // Function -  Create the id of vendor field to be verified
      //**************************************************************************************************

      lbl = createLabelField("$<D278:3u>");
      lbl.setAnchor( 17 );
      addLabelField( lbl );

      //** setup the verify field
      ver = createVerifyField( "+$<P1240:u>;vendor ID||+$<P1245:u>;Vendor name||+$<P224:u>;customer number", 15 );
      ver.setFill( 2 );
      // The options are written as "+label;value" separated by "||". The value the user picks is
      // stored under "wa" and drives the upper-case check above.
      setDatacodeVerifyField( ver, "wa" );
      addVerifyField( ver );

      //** setup the read field next to the verify field
      rea = createReadField( 3 );
      rea.setFill( 2 );
      addReadField( rea );

      //**************************************************************************************************
      // Function - Create the search type button group
      //**************************************************************************************************
      //** if not add vendor cycle
      if( !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorCycleState") )
      {
         //** build the border title/label
         lower = createGroupBox( "$<type:3u>", 0 );
         lower.setGridSize( 1, 5 );
         lower.setAnchor( 17 );
         addGroupBox( lower );

         // The radio group starts on SEARCH and stores its choice under "wc".
         rad = createRadioButtonInGroupBox( lower, "$<search:c>;SEARCH|$<browse:c>;BROWSE|$<exact:c>;EXACT", "SEARCH", false );
         rad.setAnchor( 17 );
         setDatacodeRadioButton( rad, "wc" );
         addRadioButton( rad );
      }
      else
      {
         // The add-cycle state gets an empty, untitled box with the same grid size and anchor, so
         // the row keeps its layout without the radio group.
         lower = createGroupBox( null, 3 );
         lower.setGridSize( 1, 5 );
         lower.setAnchor( 17 );
         addGroupBox( lower );
      }

      newline();

      //**************************************************************************************************
      // Function - Create the fiscal cycle verify field, not used for add cycle, delete or display all cycles
      //**************************************************************************************************

      if( !( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.AddVendorCycleState") ) &&
           !( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DeleteVendorState") ) &&
           !( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState") ) )
      {
         //** build the border title/label
         lbl = createLabelField("$<fiscyc:3u>" );
         lbl.setAnchor( 17 );
         addLabelField( lbl );

         //** setup the verify field
         ver = createVerifyField( new BuildFiscalCycleList(), 15 );
         // The fiscal cycle list comes from BuildFiscalCycleList; the field is made editable and
         // bound to "we".
         setEditableVerifyField( ver );
         setDatacodeVerifyField( ver, "we" );
         ver.setFill( 2 );
         addVerifyField( ver );
      }

      // Runs even when the fiscal cycle row was skipped.
      newline();

      //** library field only with the multi library configuration
         if( ConfigLib.isConfiguredToOne("_CFG_MULTI")  ==  true )
         {
            //** build the border title/label
            lbl = createLabelField("$<library:3u>" );
            lbl.setAnchor( 17 );
            addLabelField( lbl );

            // Reset so that the fiscal cycle field assigned earlier is not reused for the library
            // row.
            ver = null;
            //** setup the verify field
            //** the lookup list depends on the library type of the wizard
            int type = AcqSessionState.getLibraryType( ( (StateObject)state ).getAssociatedWizard() );
            // Type 1 uses the D lookup list and type 2 the M list. Type 0 gets the D list only in
            // the two display states. For example, type 0 in ModifyVendorState, or any other type
            // value, leaves ver null.
            if( type  ==  1 )
         {
               ver = createVerifyField( new BuildLibrAcqDLookupList(), 15 );
         }
            else if( type  ==  2 )
         {
               ver = createVerifyField( new BuildLibrAcqMLookupList(), 15 );
         }
            //** otherwise only the display screens get a lookup list
         else if( type  ==  0 )
         {
            if( Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplayVendorAllCyclesState") ||
                Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.DisplaySpecificVendorState" ) )
               ver = createVerifyField( new BuildLibrAcqDLookupList(), 15 );
         }
            // Fill is set only when a field was created.
            if( ver != null )
            ver.setFill( 2 );

            setDatacodeVerifyField( ver, "QT" );

            addVerifyField( ver );
         }

         newline();

      //**************************************************************************************************
      // Function - Create the current button
      //**************************************************************************************************
      if( !(Clib.strEqual( currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") ) &&
           CurrentAPI.getCurrentVendor() != null )
      {
         // This row appears only outside ReviewAllVendorsState and only when a current vendor
         // exists.
         lbl = createLabelField("$<current:3u>" );
         lbl.setAnchor( 17 );
         addLabelField( lbl );

         //** setup the current button
         cbt = createCurrentButton( 44, this );
         // The button is created with this block as its text source, so its label comes from
         // formatCurrentButtonText.
         cbt.setAnchor( 17 );
         addCurrentButton( cbt );

         newline();
      }

      newline();

      //**************************************************************************************************
      // Function - Alert group box
      //**************************************************************************************************
      if( Clib.strEqual( "$(571)", getSimpleData("MA")) && showEncumbered )
      {
         // Reached only when "MA" equals the "$(571)" token and showEncumbered is true; the
         // review-all state is also excluded.
         if( !Clib.strEqual(currentState, "Wizards.workflows.Vendorswfs.ReviewAllVendorsState") )
         {
            sbx = createGroupBox( null, 3 );
            addGroupBox( sbx );

            //** alert label
            lbl = createLabelFieldInGroupBox( sbx, "$<alert:u>" );
            setAnchorLabelField( lbl, 17 );
            addLabelField( lbl );

            //** provide a glossary entry for learn more.
            setGlossaryLabelField( lbl, new VendorAlertsState(1) );
         }
      }

      newline();
   }
   //**************************************************************************************************
   // Method - formatCurrentButtonText - Its used to format the current button's text
   //**************************************************************************************************

   public String formatCurrentButtonText()
   {
      // Joins the vendor ID, fiscal cycle and acquisition library, putting " --- " before each of
      // the last two and skipping any null part with its separator. For example, ID "ABC", no
      // cycle and library "MAIN" give "ABC --- MAIN" inside the tags. If the ID is null but the
      // cycle is present, the text starts with " --- ".
      CurrentAPI.Vendor vendor = CurrentAPI.getCurrentVendor();

      // The text is wrapped in HTML tags that render it blue and underlined.
      StringBuffer btText = new StringBuffer("<html><FONT COLOR=blue><u>");
      String text = null;

      text = vendor.getVendorID();
      if( text != null )
         btText.append( text );

      text = vendor.getFiscalCycle();
      if( text != null )
      {
         btText.append( " --- ");
         btText.append( text );
      }

      text = vendor.getAcqLibrary();
      if( text != null )
      {
         btText.append( " --- ");
         btText.append( text );
      }
      btText.append("</u></FONT></html>");

      return btText.toString();
   }
}
