/*
 * Draws a refund screen made of three parts: a title line built from simple data values, a
 * select-all check box, and a ten-row table over the LF list. The table's first column is its only
 * editable one. The check box and that first column are both bound to data code wa. The bill
 * glossary column is attached after the table has been added to the screen.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * PatronCreditManualRefundScreen -- allows creation of a refund to be
 * sent to a patron from the library.
 */

public class PatronCreditManualRefundScreen extends BasicScreen {
	   protected void drawScreen(){			

	    StringBuffer title = new StringBuffer("");
	    // The bracketed BS prefix appears only when ConfigLib reports _CFG_MULTI as configured to
	    // one, BR equals "Y" and BS is present; with BS "X" the title starts "[X]".
	    if (ConfigLib.isConfiguredToOne("_CFG_MULTI") && Clib.strEqual(getSimpleData("BR"),"Y") && !missingRequiredSimpleData("BS")){
	    	title.append("[");
	    	title.append(getSimpleData("BS"));
	    	title.append("]");
	    }
	    
	    // draw the labelfield
	    title.append("$<paid_bills:u3>");
	    if (!missingRequiredSimpleData("Uv"))
	    	title.append(getSimpleData("Uv"));
	    // Uv and BH are each appended only when present, and BH is wrapped in parentheses; with Uv
	    // "Smith" and BH "5.00" the label text ends "Smith(5.00)".
	    if (!missingRequiredSimpleData("BH")){
	    	title.append("(");
	    	title.append(getSimpleData("BH"));
	    	title.append(")");
	    }
	    LabelFieldUnit titleField = createLabelField(title.toString());
	    titleField.setAnchor(17);
	    addLabelField(titleField);
	    drawLine(false);


	    // draw the check_all check box
	    GroupBoxUnit groupBox = createGroupBox("", 2);
	    addGroupBox(groupBox);
	    CheckBoxUnit cb = createCheckBoxInGroupBox(groupBox, "N");
        setLabelCheckBox(cb, "$<select_all:u>");
        setDatacodeCheckBox(cb, "wa");
        setTransparentCheckBox(cb);
	    addCheckBox(cb);

	    newline();
		TableUnit billsTable = createTable("LF",10);
		sortTable(billsTable,true,-1);
		setExpandableTable(billsTable);
		setGridSizeTable(billsTable,3,1);
		addColumnTable(billsTable,"wa","$<refund:u>",1,true);
		addColumnTable(billsTable,"IB","$<title:u>",0,false);
		addColumnTable(billsTable,"NQ","$<itemID:u>",0,false);
		addColumnTable(billsTable,"BD","$<reason:u>",0,false);
		addColumnTable(billsTable,"BH","$<owes:u>", 4,false);
		addColumnTable(billsTable,"BI","$<billed:c>", 4,false);
		addColumnTable(billsTable,"BK","$<date:u>", 5,false);
		addTable(billsTable);
		setTableGlossaryColumn(billsTable,4,"Wizards.workflows.Circwfs.BillGlossary");
		setTableColumnWidth(billsTable,2,4);	
		setTableColumnWidth(billsTable,3,3);	
		setTableColumnWidth(billsTable,4,2);	
		setTableColumnWidth(billsTable,5,2);	
	   }
}//class
