/*
 * Builds a view of a set: a write field for the set name in "4y", a group of read fields
 * describing the set, a total-parts field, and a table over the "LB" list with title, call number
 * and item ID columns. The type-of-set text is derived from "BC" into "wg" while drawing, so it
 * reflects "BC" as it stands when the screen is drawn. After the table is added, its Table
 * component receives a mouse listener that reacts only to clicks.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.DisplaySetsState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class DisplaySetsScreen extends BasicScreen
{
	protected void drawScreen()
	{
		GroupBoxUnit gbu = this.createGroupBox(null, KEYLINE);
		this.addGroupBox(gbu);

		WriteFieldUnit wfu = this.createWriteFieldInGroupBox(gbu,20,16);
		// Entered set names are upper-cased and stored under "4y", which is also the data code
		// given to the labeled component.
		this.upperCaseWriteField(wfu);
		this.setDatacodeWriteField(wfu,"4y");
		this.setAnchorWriteField(wfu,18);		
		this.addLabeledComponentToGroupBox(gbu,"$<ce_set_name>:",18,null,"4y",wfu);	

        this.newline();

		gbu = this.createGroupBox(null, KEYLINE);
		this.addGroupBox(gbu);
		ReadFieldUnit rfu;

		rfu = this.createReadField(60);
		this.setDatacodeReadField(rfu,"YZ");
		this.setAnchorReadField(rfu,WEST);		
		this.addLabeledComponentToGroupBox(gbu,"$<description:1u>",WEST,null,"YZ",rfu);	

		this.newlineToGroupBox(gbu);

		rfu = this.createReadField(5);
		this.setDatacodeReadField(rfu,"YO");
		this.addLabeledComponentToGroupBox(gbu,"$<circulate_as_group:1u>",WEST,null,"YO",rfu);	

		rfu = this.createReadField(13);
		this.setDatacodeReadField(rfu,"BC");
		this.setAnchorReadField(rfu,13);		
		// Maps "BC" to display text in "wg": empty gives empty text, "N" gives the parental label,
		// and any other value gives the non-parental label.
		if (Clib.strEqual(this.getSimpleData("BC"),""))
        {
            this.setSimpleData("wg","");
        }
        else if (Clib.strEqual(this.getSimpleData("BC"),"N"))
        {     
            this.setSimpleData("wg","$<parental:u>");
        }
        else
        {
    		this.setSimpleData("wg","$<non_parental:u>");
        }
		// The label shows "wg", the text derived just above.
		this.addLabeledComponentToGroupBox(gbu,"$<type_of_set:1u>",WEST,null,"wg",rfu);	

		
		this.newlineToGroupBox(gbu);
		
		rfu = this.createReadField(15);
		this.setDatacodeReadField(rfu,"YQ");
		this.setAnchorReadField(rfu,WEST);		
		this.addLabeledComponentToGroupBox(gbu,"$<date_created_cs:1>",WEST,null,"YQ",rfu);	

		rfu = this.createReadField(20);
		this.setDatacodeReadField(rfu,"YR");
		this.addLabeledComponentToGroupBox(gbu,"$<created_by:1u>",WEST,null,"YR",rfu);
		
		this.newlineToGroupBox(gbu);
		
		rfu = this.createReadField(15);
		this.setDatacodeReadField(rfu,"YS");
		this.addLabeledComponentToGroupBox(gbu,"$<date_modified_cs:1>",WEST,null,"YS",rfu);	

		rfu = this.createReadField(20);
		this.setDatacodeReadField(rfu,"YT");
		this.addLabeledComponentToGroupBox(gbu,"$<modified_by:1u>",WEST,null,"YT",rfu);	
		
		this.newlineToGroupBox(gbu);
		
		rfu = this.createReadField(20);
		this.setDatacodeReadField(rfu,"YU");
		this.addLabeledComponentToGroupBox(gbu,"$<last_checked:1u>",WEST,null,"YU",rfu);	

		rfu = this.createReadField(20);
		this.setDatacodeReadField(rfu,"YV");
		this.addLabeledComponentToGroupBox(gbu,"$<owning_library_cs:1>",WEST,null,"YV",rfu);	
		
		this.newlineToGroupBox(gbu);
		
		rfu = this.createReadField(20);
		this.setDatacodeReadField(rfu,"YW");
		this.setAnchorReadField(rfu,WEST);
		this.addLabeledComponentToGroupBox(gbu,"$<category:1>",WEST,null,"YW",rfu);
		

        this.newline();

		gbu = this.createGroupBox(null, KEYLINE);
		this.setExpandableGroupBox(gbu);
		this.addGroupBox(gbu);
		
		rfu = this.createReadField(30);
		this.setDatacodeReadField(rfu,"ts");
		this.setAnchorReadField(rfu,WEST);
		// This label gets a null data code; the value comes from the read field's own "ts"
		// binding.
		this.addLabeledComponentToGroupBox(gbu,"$<ce_total_set_parts>: ",WEST,null,null,rfu);	
		
		this.packGroupBox(gbu);

		this.newline();

        gbu = this.createGroupBox("$<ce_list_set_items>",LEFT);
        this.setExpandableGroupBox(gbu);
        this.addGroupBox(gbu);

        int size = 15;

        TableUnit tbl = this.createTableInGroupBox(gbu,"LB",size);
        this.sortTable(tbl,true,-1);

        this.addColumnTable(tbl,"IB","$<title_cs>",LEFT,false);
        this.addColumnTable(tbl,"IQ","$<call_num_cs>",LEFT,false);
        this.addColumnTable(tbl,"NQ","$<itemID_cs>",LEFT,false);
        
        this.setExpandableTable(tbl);
        // Each of the three columns, indexes 0 to 2, gets a width of 10.
        this.setTableColumnWidth(tbl, 0, 10);
        this.setTableColumnWidth(tbl, 1, 10);
        this.setTableColumnWidth(tbl, 2, 10);
        this.addTable(tbl);

		// The cast expects the unit's component to be the platform Table, whose cell lookup the
		// listener uses.
		Table table = (Table)tbl.getComponent();
		table.addMouseListener(new MouseListener()
		{
		    public void mousePressed(MouseEvent ev) {}
		    public void mouseExited(MouseEvent ev) {}
		    public void mouseReleased(MouseEvent ev) {}
		    public void mouseEntered(MouseEvent ev) {}
		    // Finds the cell under the pointer from the click point; only a Boolean cell value
		    // with a DisplaySetsState in place goes further.
		    public void mouseClicked(MouseEvent ev){
		      Table source = (Table)ev.getSource();
		      int column = source.columnAtPoint(ev.getPoint());
		      int row = source.rowAtPoint(ev.getPoint());
		      if (source.getValueAt(row,column) instanceof Boolean)
		      {
		          if (state instanceof DisplaySetsState)
		          {
		          	DisplaySetsState dss = (DisplaySetsState)state;
		          }
		      }
		    }
	  	});		

		this.newline();
	}
}
