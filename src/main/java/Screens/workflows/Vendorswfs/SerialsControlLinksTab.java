package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * Serial control links tab shown as a read-only table from list Ln.
 */
public class SerialsControlLinksTab extends VendorTab
{

   //**************************************************************************************************
   // Arrays used for the serial control links table
   //**************************************************************************************************

   public final static String  dataCodesList[] = { "IB", "TT", "TR", "IQ", "IA" };
   public final static String  labelsList[] = { "$<title:c>", "$<controlID:c>", "$<hw_sisac_id:c>", "$<call_num:c>", "$<author:c>" };
   public final static int     typesList[] = { 0, 0, 0, 0, 0 };

   //**************************************************************************************************
   // Constructor - Invoke my super
   //**************************************************************************************************

   public SerialsControlLinksTab()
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
      if( !missingRequiredSimpleData("AH") )
         fiscalCycle.append( getSimpleData("AH") );

      if( !isListEmpty( "Ln" ) )
      {
         //** set false so OK button is in correct position
         packScreenBlock = false;

         //** Display the serial control links table
         if( Clib.strEqual( getSimpleData("dq"), "Y" ) )
         {
            //** create a form for the serial control links table
            GroupBoxUnit mainBox = createMainGroupBox();

            //** display the serial control links as a read-only table
            displayReadOnlyTable(mainBox, fiscalCycle.toString(), "Ln", dataCodesList, labelsList, typesList, true);
         }
      }
      else
      {
          packScreenBlock = true;

          displayNoneLabel (fiscalCycle.toString(), "$<serial_control_links_none>");
      }
   }
}
