/*
 * Builds a screen of holds on an item: a header block, an identify-item group shown only at the
 * top level of the wizard, and an expandable table over the "LD" list. Before the table is
 * created, initializeHoldsList writes a status label into each entry's "wm" field, which the
 * status column then shows. Which columns appear depends on configuration values and one property,
 * and the glossary for the status column sits at an index that shifts with the optional "HK"
 * column.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

public class DisplayItemHoldScreen extends BasicScreen
{
    /**
     * Fills "wm" for every "LD" entry, tested in order: "h6" equal to "Y" wins, then a missing
     * "HJ" gives the unavailable label, then "4M" equal to "Y" gives the mail label, otherwise the
     * available label. An empty list leaves nothing to set.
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
    		else
    		{
    			if (missingRequiredEntryData(dl,"HJ"))
    			{
    				this.setEntryData(dl,"wm","($<unavailable>)");
    			}
    			else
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
    		}
    	}
	}	

	protected void drawScreen()
	{
		
		this.drawItemHeaderBlock();
		this.newline();
		// The identify-item group is drawn only when a state exists and that state has no parent;
		// a null state or a nested state skips it.
		if (state != null && ((StateObject)this.state).getParentState() == null)
		{
			
			this.drawItemInfoBlock();
			this.newline();
		}
		
		this.drawListOfHoldsBlock();
		this.newline();
	}
	
	private void drawItemHeaderBlock()
	{
		this.addScreenBlock(this.createScreenBlock(new BasicItemBlock(true)));
		this.newline();
	}
	
	private void drawItemInfoBlock()
	{
		GroupBoxUnit gbu = this.createGroupBox("$<identify_item:u>",0);
		this.setExpandableGroupBox(gbu);
		this.addGroupBox(gbu);
		
		// Passed to the identify-item block as its disable test.
		IdentifyItemDisableIf disableIfCode = new IdentifyItemDisableIf();
		this.addScreenBlock(this.createScreenBlockInGroupBox(gbu,new IdentifyItemBlock(disableIfCode,true,false)));
		this.newline();
	}
	
	private void drawListOfHoldsBlock()
	{
		
		GroupBoxUnit gbu = this.createGroupBox("$<list_of_holds_cs>", 0);
		this.setExpandableGroupBox(gbu);
		this.addGroupBox(gbu);
		
		// The header is the holds label followed by the "IE" value when "LD" exists and has
		// entries, or by the NONE label when it is missing or empty.
		StringBuffer sb = new StringBuffer("$<holds:u3> ");
		int size = 0;
    	if (this.isListPresent("LD") && !this.isListEmpty("LD")) 
    	{
    		sb.append(this.getSimpleData("IE"));
    		size = this.getListSize("LD");
    	}
    	else
    	{
    		sb.append("$<NONE>");
    	}
    	
		GroupBoxUnit gbu2 = this.createGroupBoxInGroupBox(gbu,null,KEYLINE); 
		this.setAnchorGroupBox(gbu2,18);
		this.addGroupBox(gbu2);
		LabelFieldUnit lfu = this.createLabelFieldInGroupBox(gbu2,sb.toString());
		this.addLabelField(lfu);
		
		this.newlineToGroupBox(gbu);
		
		int tableSize = 10;
		// Must run before the table is created over "LD", so each row already has the "wm" text
		// the status column reads.
		this.initializeHoldsList();
		TableUnit tbl = this.createTableInGroupBox(gbu,"LD",tableSize);
		this.sortTable(tbl,true,-1);
		this.setExpandableTable(tbl);
		
		this.addColumnTable(tbl,"UO","$<userID:c>",LEFT,false);
		this.addColumnTable(tbl,"UA","$<user_name:c>",LEFT,false);
		
		// When _CFG_UNICORN_TYPE is "1" the "HK" level column is left out, and this flag also
		// moves the glossary index below.
		boolean singleTypeSystem = Clib.strEqual(ConfigLib.getConfig("_CFG_UNICORN_TYPE"),"1");

        // Each "|"-separated entry pairs a label key with the value after ";" for the "HK" column.
        final String RANGE_VALUES = "+$<copy_uc>;COPY|+$<call_uc>;CALL|+$<volume_uc>;VOLUME|+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|";
        if (!singleTypeSystem)
        {
    		this.addColumnTable(tbl,"HK","$<level:c>",LEFT,false,RANGE_VALUES);
        }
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
		UserHoldTableGlossaryInfo tableInfo = new UserHoldTableGlossaryInfo(10);
		this.setTableGlossaryColumn(tbl,0,"Wizards.workflows.Circwfs.UserTableGlossaryInfo");
        // Columns are UO, UA, then HK only when not single-type, then wm, so the index is 3 with
        // HK and 2 without; both land on the status column.
        this.setTableGlossaryColumn(tbl,singleTypeSystem?2:3,tableInfo);
	}	

	class IdentifyItemDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			boolean disable = false;
			// Disables the identify-item block when "NQ" is missing but "IQ" is present; every
			// other combination leaves it enabled.
			if (missingRequiredSimpleData("NQ") && !missingRequiredSimpleData("IQ"))
			{
				disable = true;
			}
			return disable;
		}
	}
}
