/*
 * Builds a title-level holds screen: a basic item block, a group of hold counts, and an expandable
 * table over the "LD" list. drawScreen draws the counts and then calls drawHoldsTable, which first
 * fills each entry's "wm" status text through initializeHoldsList and then creates the table.
 * Optional columns depend on demand management, multi-library, suspension-date and books-by-mail
 * settings, and the glossary index for the status column follows the optional range column.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayTitleHoldScreen extends BasicScreen
{
    /**
     * Sets "wm" for each "LD" entry in order: "h6" equal to "Y" wins; otherwise "HJ" equal to "Y"
     * gives the mail label when "4M" is "Y" or the available label if not; any other "HJ" value,
     * empty included, gives the unavailable label.
     */
    private void initializeHoldsList()
	{
    	for (int i=0; i < this.getListSize("LD"); i++)
    	{
    		DataList dl = this.getListEntry("LD",i);

    		if (Clib.strEqual(this.getEntryData(dl,"h6"),"Y"))
    		{
    			this.setEntryData(dl,"wm","($<P1103>)");
    		}
    		else if (Clib.strEqual(this.getEntryData(dl,"HJ"),"Y"))
			{
				if (Clib.strEqual(this.getEntryData(dl,"4M"),"Y"))
				{
					this.setEntryData(dl,"wm"," ($<available_for_mail:u>)");
				}
				else
				{
					this.setEntryData(dl,"wm","($<available>)");
				}
			}
			else
			{
				this.setEntryData(dl,"wm","($<unavailable>)");
			}
    	}
	}
    
	protected void drawScreen()
	{
		this.addScreenBlock(createScreenBlock(new BasicItemBlock(false)));
		this.newline();
		
		GroupBoxUnit generalDataBox = this.createGroupBox(null,KEYLINE);
		this.setExpandableGroupBox(generalDataBox);
		this.addGroupBox(generalDataBox);

		GroupBoxUnit labeledSubgroupBox = this.createGroupBoxInGroupBox(generalDataBox,null,KEYLINE);
		this.setAnchorGroupBox(labeledSubgroupBox, WEST);
		this.addGroupBox(labeledSubgroupBox);
		
		this.addLabeledComponentToGroupBox(labeledSubgroupBox,"$<total_number_of_items:3>",WEST,null,"YF",new ReadFieldUnit(5));
		this.newlineToGroupBox(labeledSubgroupBox);
		this.addLabeledComponentToGroupBox(labeledSubgroupBox,"$<total_holdable_items:3>",WEST,null,"YZ",new ReadFieldUnit(5));
		this.newlineToGroupBox(labeledSubgroupBox);
		this.addLabeledComponentToGroupBox(labeledSubgroupBox,"$<total_title_level_holds:3>",WEST,null,"YL",new ReadFieldUnit(5));
		this.newlineToGroupBox(labeledSubgroupBox);
		this.addLabeledComponentToGroupBox(labeledSubgroupBox,"$<total_system_range_holds:3>",WEST,null,"YW",new ReadFieldUnit(5));
		this.newlineToGroupBox(labeledSubgroupBox);
		// The group-range count "YX" is added only when _CFG_MULTI is configured to one.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			this.addLabeledComponentToGroupBox(labeledSubgroupBox,"$<total_group_range_holds:3>",WEST,null,"YX",new ReadFieldUnit(5));
		}
		this.newlineToGroupBox(labeledSubgroupBox);
		this.addLabeledComponentToGroupBox(labeledSubgroupBox,"$<total_library_range_holds:3>",WEST,null,"YY",new ReadFieldUnit(5));
		this.newline();
		this.drawHoldsTable();		
	}

	protected void drawHoldsTable()
	{

	    // Add the holds list table.
		GroupBoxUnit gbu2 = this.createGroupBox("$<list_of_holds_cs>",0);
		this.setExpandableGroupBox(gbu2);
		this.addGroupBox(gbu2);
		
		int tableSize = 10;
		// Runs before the table is created so every row already carries its "wm" status text.
		this.initializeHoldsList();
		TableUnit tbl = this.createTableInGroupBox(gbu2,"LD",tableSize);
		this.sortTable(tbl,true,-1);
		this.setExpandableTable(tbl);
		
		this.addColumnTable(tbl,"UO","$<userID:c>",LEFT,false);
		this.addColumnTable(tbl,"UA","$<user_name:c>",LEFT,false);
		
		// When _CFG_DEMAND_MANAGEMENT is anything other than "0" the range column appears, and the
		// same test gates the suspension-date columns below.
		boolean showRange = !ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT","0");
		if (showRange) 
			this.addColumnTable(tbl,"HE","$<range:u>",LEFT,false,"+$<library_uc>;LIBRARY|+$<group_uc>;GROUP|+$<system_uc>;SYSTEM");

		this.addColumnTable(tbl,"wm","$<status:u>",LEFT,false);

		this.addColumnTable(tbl,"HA","$<placed:u>",CENTER,false);
		
	    if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"),"1"))
	    	this.addColumnTable(tbl,"HO","$<pickup_at:u>",CENTER,false);
		
	    this.addColumnTable(tbl,"GB","$<pickup_by>",CENTER,false);

		this.addColumnTable(tbl,"HB","$<expires:u>",CENTER,false);
		
		// Suspended Dates
		if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0"))
		 {
			if (Clib.strEqual(this.getProperty("PROP_USERDISP_DISP_SUSP_DATES_S"),"Y"))
			{
				this.addColumnTable(tbl,"h4","$<P1103:u>",CENTER,false);
				this.addColumnTable(tbl,"h5","$<unsuspended:u>",CENTER,false);
			}
		 }
		  
  		// Columns about books by mail are only displayed if _CFG_BOOKS_BY_MAIL is 1.
  		// Display Books By Mail flag.
  		if (ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1"))
  		{
  			this.addColumnTable(tbl,"4N","$<mail_service:u>",LEFT,false);
  		}
		
		this.addTable(tbl);
		UserHoldTableGlossaryInfo userEligTableInfo = new UserHoldTableGlossaryInfo(43);
		this.setTableGlossaryColumn(tbl,0,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
        // Column order is UO, UA, HE when showRange, then wm, so the index is 3 with the range
        // column and 2 without; either way the glossary attaches to the status column.
        this.setTableGlossaryColumn(tbl,showRange?3:2,userEligTableInfo);	}	
}
