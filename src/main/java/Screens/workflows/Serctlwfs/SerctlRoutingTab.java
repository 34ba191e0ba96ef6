/*
 * Routing tab of the Serctl tab set, numbered 15 so SerctlScreenTab picks routing balloon texts.
 * Both base hooks call drawTabScreen: the editable form puts action buttons above the routings
 * table over list Lr, and the non-editable form shows only the table. Column layout is the same
 * either way, with a library column added when _CFG_MULTI is "1".
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Tab for routing.
 *
 */
public class SerctlRoutingTab extends SerctlScreenTab
{
	public SerctlRoutingTab()
	{
		// 15 selects the routing texts in getBalloonHelp; false is the padding flag passed on to
		// ScreenBlock.
		super(15, false);
	}
			
      protected void drawNonEditable()
      {
		 drawTabScreen(false);
      } 	
    
      protected void drawEditable()
      {
		 drawTabScreen(true);
      }

	private void drawTabScreen(boolean bModifyMode)
	{
         TableUnit tu;
		 int iColId = -1;
		 
		if (bModifyMode)
		{
	         GroupBoxUnit gu = createGroupBox(null, 0);
	         setExpandableGroupBox(gu);
	         gu.setWeight(1.0, 1.0);
	         addGroupBox(gu);           
	         
	         drawImageButton(gu, 504, true);            // Create
	         // Create is always requested. Modify, remove, duplicate and transfer are added only
	         // in modify mode, and they stay disabled while list Lr is empty.
	         if (isModifyMode())
	         {
	        	 boolean bTableEmpty = isListEmpty("Lr");
	        	 drawImageButton(gu, 505, ! bTableEmpty);	// Modify

	        	 drawImageButton(gu, 506, ! bTableEmpty);	// Remove
	        	 drawImageButton(gu, 507, ! bTableEmpty);	// Duplicate
	        	 drawImageButton(gu, 508, ! bTableEmpty);	// Transfer
			}
	        
	        
	         newlineToGroupBox(gu);
	         tu = createTableInGroupBox(gu, "Lr", 0);
		 }		
		 else
		 {
			 tu = createTable("Lr", 0);
		 }
         sortTable(tu, true, -1);
         setExpandableTable(tu);
         tu.setGridSize(5, 1);
         if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
         {
             addColumnTable(tu, "wk", "$<copy:u>", 0, false);
             iColId ++;
             addColumnTable(tu, "hv", "$<library:u>", 0, false);
             iColId ++;
         }
         else
         {
			addColumnTable(tu, "wk", "$<copy:u>", 0, false);
			iColId ++;
         }
         addColumnTable(tu, "UA", "$<name:u>", 0, false);
         iColId ++;
         addColumnTable(tu, "UO", "$<userID:u>", 0, false);
         iColId ++;
         addColumnTable(tu, "ra", "$<rank:u>", 0, false);
         iColId ++;
         addTable(tu);
         // iColId counts from -1, so it ends on the rank column's index. With the library column
         // that is 4 (copy 0, library 1, name 2, user ID 3, rank 4); without it, 3.
         setTableGlossaryColumn(tu, iColId, "Wizards.workflows.Serctlwfs.SerctlRoutTableGlossary");
	
		
	}
}
