/*
 * Draws a status line whose text depends on whether oo is "Y". Below it comes either a fixed
 * message or the report table "lB", chosen by the integer value of ot. The table's columns come
 * from one of two builder methods, picked by whether o8 is "Y". The longer column set adds og
 * between oc and of.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class DisplayReportStatus extends BasicScreen {	
	
    protected void drawScreen()
	{
	  drawStatusMessage();
	  // A value of 0 or below shows the message instead of the table; for example, "2" draws the
	  // list.
	  if (Ulib.atoi(getSimpleData("ot")) <= 0)
	  {
		drawMessage();
	  }
	  else
	  {
		drawReportList();
	  }
      
    }
	
	protected void drawMessage()	{
		LabelFieldUnit lfObj = createLabelField("$<P1128>");
		setAnchorLabelField(lfObj, 17);
        addLabelField(lfObj);
    }
	
    protected void drawStatusMessage() {
		//status message depending upon what happened
		LabelFieldUnit lfObj;
		if (Clib.strEqual(getSimpleData("oo"),"Y"))
			lfObj = createLabelField("$<P1123>");
		else
			lfObj = createLabelField("$<P1124>");
		setAnchorLabelField(lfObj, 17);
        addLabelField(lfObj);
		newline();
    }
	
    protected TableUnit drawReportList() {
        
		TableUnit rpt = createTable("lB",3);
		sortTable(rpt,true);
		
		setExpandableTable(rpt);
		if (Clib.strEqual(getSimpleData("o8"),"Y"))
			buildAdminColumns(rpt);
		else
			buildNonAdminColumns(rpt);
		
     	addTable(rpt);
		return rpt;
    }
    
    protected void buildAdminColumns(TableUnit rpt) {  
           
        addColumnTable(rpt, "oc", "$<P974>", 0,false);
		addColumnTable(rpt, "og", "$<P835:u>", 0,false);
		addColumnTable(rpt, "of", "$<P89>", 7,false);
    } 

    protected void buildNonAdminColumns(TableUnit rpt) {  
           
        addColumnTable(rpt, "oc", "$<P974>", 0,false);
		addColumnTable(rpt, "of", "$<P89>", 7,false);
    } 
}
