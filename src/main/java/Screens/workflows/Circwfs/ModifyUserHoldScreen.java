/*
 * Builds a holds screen that first identifies either an item (when m_calledFrom is 17) or a user
 * (any other value), then shows a selectable table of holds bound to list "LD". drawScreen draws
 * the identify blocks first and then calls drawTable, which creates internalGroupBox through
 * createInternalGroupBox before putting a select-all checkbox and the table inside it. Which
 * columns appear depends on hold data, system and config settings, and properties. A running
 * column count gives the positions of the blanket, user and status columns, which receive
 * glossaries after the table is added. Two inner DisableComparator classes read the screen's
 * simple data to decide whether a control is disabled.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.BlanketHoldTableGlossary;
import Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo;
import Wizards.workflows.Circwfs.UserTableGlossaryInfo;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

public class ModifyUserHoldScreen extends BasicScreen
{
   /**
    * Read from config in both constructors; not used by any code in this class.
    */
   protected String m_CFGUnicornType = null;
   protected GroupBoxUnit internalGroupBox;
   protected GroupBoxUnit hiddenGroupBox;

   public static final int BUTTON_SELECT_ALL            = 0;
   public static final int BUTTON_CLEAR_SELECTION       = 1;
   /**
    * Stays 19 when the no-argument constructor is used, so that path draws the user block and a
    * title column.
    */
   protected int  m_calledFrom = 19;
   // Constructor
   public ModifyUserHoldScreen()
   {
      m_CFGUnicornType = ConfigLib.getConfig("_CFG_UNICORN_TYPE");
   }

   public ModifyUserHoldScreen( int calledFrom )
   {
      m_calledFrom = calledFrom;
      m_CFGUnicornType = ConfigLib.getConfig("_CFG_UNICORN_TYPE");
   }
   protected void drawScreen()
   {
      // Only 17 selects the item identify path; every other value, including the default 19,
      // selects the user path.
      if( m_calledFrom == 17)
        drawItemHoldBlock();
      else 
        drawUserHoldBlock();
      drawTable();
      newline();
   }
	
   private void drawItemHoldBlock()
   {
     drawItemHeaderBlock();
     newline();
     drawItemInfoBlock();
     newline();		
   }
   private void drawUserHoldBlock()
   {
     drawUserHeaderBlock();
     newline();		
     drawUserInfoBlock();
     newline();
   }
   
   /**
    * Nests the hidden box inside internalGroupBox, so createInternalGroupBox must have run first.
    */
   protected void createInvisibleGroupBox()
   {
      hiddenGroupBox = createGroupBoxInGroupBox( internalGroupBox, null, 3 );
      setGridSizeGroupBox( hiddenGroupBox, 1, 1 );
      addGroupBox( hiddenGroupBox );
   }
   protected void createInternalGroupBox( String text )
   {
      internalGroupBox = createGroupBox( text, 0 );
      setExpandableGroupBox( internalGroupBox );
      addGroupBox( internalGroupBox );
   }
   private void drawUserHeaderBlock()
   {
       // include basic user block by default
       addScreenBlock( createScreenBlock(new BasicUserBlock() ) );
	   newline();
   }
   private void drawItemHeaderBlock()
   {
      int DEFAULT_LEN = 0;
      int borrower_format = 1;
            
      addScreenBlock( createScreenBlock(new BasicItemBlock(true)) );
      newline();
   }
   private void drawUserInfoBlock()
   {
       // Stays false unless the current state is a StateObject whose associated wizard is not
       // ModifyUserHoldWizard.
       boolean createOverride = false;
       Object oCurState = getCurrentState();
       if ( oCurState instanceof StateObject )
           createOverride = ! Clib.strEqual( ( (StateObject)oCurState ).getAssociatedWizard(), "Wizards.workflows.Circwfs.ModifyUserHoldWizard" );

       GroupBoxUnit group = createGroupBox( "$<identify_user:u>", 0 );
       setExpandableGroupBox( group );
       addGroupBox( group );
       addScreenBlock( createScreenBlockInGroupBox( group, new IdentifyUserBlock( createOverride ) ) );
       newline();
   }
   private void drawItemInfoBlock()
   {
      GroupBoxUnit group = createGroupBox( "$<identify_item:u>", 0 );
      setExpandableGroupBox( group );
      addGroupBox( group );

      // The comparator is an inner instance, so it reads this screen's data each time the identify
      // block asks whether to disable.
      IdentifyItemDisableIf disableLogic = new IdentifyItemDisableIf();
      addScreenBlock( createScreenBlockInGroupBox( group, new IdentifyItemBlock( disableLogic,true, false ) ) );
      newline();
   }
	private void drawTable()
	{
      createInternalGroupBox( "$<list_of_holds_cs>" );
      GroupBoxUnit group = createGroupBoxInGroupBox( internalGroupBox, "", 2 );
      addGroupBox( group );
      // Starts unchecked ("N") and stores its value under datacode "wr".
      CheckBoxUnit currCB = createCheckBoxInGroupBox( group, "N" );
      setLabelCheckBox( currCB, "$<select_all:u>" );
      setDatacodeCheckBox( currCB, "wr" );
      setTransparentCheckBox( currCB );
      addCheckBox( currCB );

      newlineToGroupBox( internalGroupBox );
      final int TABLE_SIZE = 10;
      getListSize("LD");
      int columnIndex      = 0;
      int modifyColIndex = -1;
      int userColIndex   = -1;
      
      // The table shows 10 rows at a time over the "LD" list.
      TableUnit table = createTableInGroupBox( internalGroupBox, "LD", TABLE_SIZE );
      // A blanket column is added only when "HV" data is present, which also moves every later
      // column one place right.
      boolean blanket_hold = !missingRequiredSimpleData( "HV" );

      setExpandableTable( table );
      addColumnTable(table, "wa", "$<modify:u>", 1,  true);
      columnIndex++;

      if ( blanket_hold )
      {
        addColumnTable(table, "HV", "$<blanket_id:u>", 0, false );  
        columnIndex++;
      }
      // Reserves the index of the user or title column that is added further down under "wu".
      ++columnIndex;
      
      String label;
      
      if( m_calledFrom == 19)
      {
        label = "$<title:c>";
      }
      else
      {
        // Index of the "wu" column: 1 without a blanket column, 2 with one.
        userColIndex = columnIndex -1;
	    // user information
	    label = "$<userID_cs>";
	    // The alternate-ID label is used only when useuserid_global is "N" and usealtidkey_global
	    // is "Y"; otherwise the user ID label stays.
	    if ( Clib.strEqual( ConfigLib.getSystem("useuserid_global"), "N" ) )
	    {
	      if ( Clib.strEqual( ConfigLib.getSystem("usealtidkey_global"), "Y" ) )
	      {
            label = "$<altID_cs>";
         }
      	}
      }
      addColumnTable(table, "wu", label, 0, false );  
      if( !ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()){ // do not show recall status in K12 and QS
	      // recall status
	      addColumnTable(table, "DH", "$<recall:u>", 0, false );
	      columnIndex++;
      }
	  if( Clib.strEqual( ConfigLib.getConfig( "_CFG_MULTI" ), "1" ) ) //only show pickup location to multi at column
	  	{
	      addColumnTable(table, "HO", "$<pickup_at:u>", 0, false );
	      columnIndex++;
	      
	  	}
	  // hold pickup floor information
	  addColumnTable(table, "GB", "$<pickup_by>", 5, false );
	  // Together with the pickup-by column, this adds two columns, so the count grows by 2.
	  addColumnTable(table, "HB", "$<expires:u>", 5, false );
	  columnIndex += 2;
	  
      // status column
      addColumnTable(table, "wm", "$<status:u>", 0, false );   
      columnIndex++;
      // Index of the status column just added; for example, with no blanket, recall or pickup
      // columns the order is modify 0, wu 1, GB 2, HB 3, wm 4, and the count reaches 5, giving 4.
      int statusColIndex = columnIndex -1;
      //hold comment
      addColumnTable(table, "HG", "$<comment:c>", 0, false );
      columnIndex++;
      //Record Status
      addColumnTable( table, "MA", "$<record_status>", 0, false );
      columnIndex++;
      // Suspend and unsuspend columns require the display property matching the caller (17 or 19)
      // to be "Y", and require _CFG_DEMAND_MANAGEMENT not to be configured as "0".
      if( (( m_calledFrom == 17 && Clib.strEqual( getProperty( "PROP_HOLDMODI_DISP_SUSP_DATES_S" ), "Y" ) ) ||
           ( m_calledFrom == 19 && Clib.strEqual( getProperty( "PROP_HOLDMODU_DISP_SUSP_DATES_S" ), "Y" ) )
         ) &&
         	!ConfigLib.isConfigured( "_CFG_DEMAND_MANAGEMENT", "0" ) ){
									      //suspend date
									      addColumnTable(table, "h4", "$<P1103:u>", 5, false );
									      columnIndex++;
									      //unsuspend date
									      addColumnTable(table, "h5", "$<unsuspended:u>", 5, false );
					      			      columnIndex++;
      									 }

      if( ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1"))
      {
      	//Mail Service
      	addColumnTable(table, "4N", "$<mail_service:u>", 0, false );
		columnIndex++;
      }
      addTable( table );

      // Column 1 is the "HV" column whenever blanket_hold is true, because only the modify column
      // comes before it.
      if ( blanket_hold )
        setTableGlossaryColumn( table, 1, new BlanketHoldTableGlossary() );

      setTableGlossaryColumn( table, statusColIndex, new UserHoldTableGlossaryInfo() );
      
      // userColIndex is set on every path other than 19, so it holds the user column index here.
      if( m_calledFrom == 17 )
      	  setTableGlossaryColumn( table, userColIndex, new UserTableGlossaryInfo() );
      	    
   }
   /**
    * Reads two data codes each time disable is called, so the result follows the current data.
    */
   class IdentifyItemDisableIf implements DisableComparator
   {
     // Disables item identification when a title is present but no barcode.
     public boolean disable( )
     {
        boolean disable = false;
        if ( missingRequiredSimpleData( "NQ" ) && !( missingRequiredSimpleData( "IQ" ) ) )
           disable = true;
        return disable;
     }
   }
   /**
    * Disabled by default; enabled only when "w18" equals "A" or "R".
    */
   class CommentDisableIf implements DisableComparator
   {
     public boolean disable( )
     {
        boolean disable = true;
        final String hr  = "A";
        final String hdr = "R";
        
        String displaySuspHolds = getSimpleData("w18");
        
        if ( Clib.strEqual( displaySuspHolds, hr )||Clib.strEqual(displaySuspHolds,hdr))
           disable = false;
           
        return disable;
     }
   }
}
