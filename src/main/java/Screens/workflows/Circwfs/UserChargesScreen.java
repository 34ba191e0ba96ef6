package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.DateTimeWithNever;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/****************************************************************************************************************
*
*  List of Checkouts. This screen is a table that allows select and modify of patrons items checked out.
*  This screen also allows library staff to change due date of multiple checkouts simultaneously. 
*
****************************************************************************************************************/
public class UserChargesScreen extends
    BasicScreen
{
	public TableUnit   table;
	/**
	 * Enables the shared due date field only while the "apply same due date" checkbox ("ws") holds
	 * exactly "Y"; any other value, including empty, disables it.
	 */
	class  DisableDate implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual(getSimpleData("ws"), "Y");
		}
	}

	public static final int BUTTON_SELECT_ALL	 = 0;

	// draw user header block
	
	private void drawUserHeaderBlock()
	{
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
			newline();
	}

	public TableUnit getTable()
	{
	    return table;
	}
	/****************************************************************************************************************
	*
	* Draws the UserChargesScreen.      
	****************************************************************************************************************/

	protected void drawScreen()
	{
		GroupBoxUnit groupbox;
		GroupBoxUnit optionsGroupbox;
		WriteFieldUnit     dueDateField;
		DisableDate        dueDate = new DisableDate();
		CheckBoxUnit       checkbox;
		/*
		*  call user header block to draw user header.
		*/
		drawUserHeaderBlock();

		/*
		*  identify user block, then the list of checkouts.
		*/
		groupbox = createGroupBox("$<identify_user:u>", 0);
		setExpandableGroupBox(groupbox);
		addGroupBox(groupbox);
		addScreenBlock(createScreenBlockInGroupBox(groupbox, new IdentifyUserBlock()));
		newline();
		groupbox = createGroupBox(" $<list_of_checkouts> ", 0);
		setExpandableGroupBox(groupbox);
		addGroupBox(groupbox);

		/*
		*  Add the options group box with Select and Due date options.
		*/
		optionsGroupbox = createGroupBoxInGroupBox(groupbox, "", 2);
		addGroupBox(optionsGroupbox);
		checkbox = createCheckBoxInGroupBox(optionsGroupbox, "N");
		setLabelCheckBox(checkbox, "$<select_all:u>");
		setDatacodeCheckBox(checkbox, "wr");
		setTransparentCheckBox(checkbox);
		addCheckBox(checkbox);

		checkbox = createCheckBoxInGroupBox(optionsGroupbox, "N");
		setLabelCheckBox(checkbox, "$<due_date_apply_same:u>");
		setDatacodeCheckBox(checkbox, "ws");
		setTransparentCheckBox(checkbox);
		addCheckBox(checkbox);

		/*
		*  Add the label and write field for entering the due date for all selected items.
		*/
		addLabelField(createLabelFieldInGroupBox(optionsGroupbox, "         "));
		
		/***********************************************************************************************************
		*
		*  allow libraries to set due dates on multiple checkouts.
		***********************************************************************************************************/
		addLabelField(createLabelFieldInGroupBox(optionsGroupbox, "$<due_date:3u>"));
		dueDateField = createWriteFieldInGroupBox
			(
		    optionsGroupbox,
			25,
			25
			) ;
		setTransparentWriteField(dueDateField);
		// The date gadget fills in a time of 23:59, so a date picked here runs to the end of that
		// day.
		setGadgetWriteField(dueDateField, new DateTimeWithNever(null, "23:59"));
		// Must stay tied to DisableDate so the "wt" due date is editable only when the
		// same-due-date option is checked.
		setDisableIfWriteField(dueDateField, dueDate);
		setDatacodeWriteField(dueDateField, "wt");
		addWriteField(dueDateField);
		
		/*
		*  create table to hold checkout list.
		*/
		newlineToGroupBox(groupbox);
		// Table column indexes below count from zero in the order the columns are added: 0 modify,
		// 1 title, 2 date due, 3 claims returned.
		table    = createTableInGroupBox(groupbox, "LE", 10);
		sortTable(table,true,-1);
		setExpandableTable(table);
		addColumnTable(table, "wa", "$<modify:u>",1,true);
		addColumnTable(table, "IB", "$<title:c>",	0,false);
		addColumnTable(table, "CF", "$<date_due:c>",7,true);

		// The claims-returned column is left out in the Ecole configuration, which moves every
		// later column left by one.
		if (!ConfigLib.isConfigEcole())
		{
			addColumnTable(table, "CQ", "$<claims_returned:c>", 5,false);
		}
		addColumnTable(table, "MA", null,			0,false);
		
		addTable(table);
		// Index 3 is the claims-returned column only when it was added; under the Ecole
		// configuration index 3 is the "MA" column instead.
		setTableGlossaryColumn(table, 3, "Wizards.workflows.Circwfs.CheckoutGlossary");
		
		/*
		*  set the due date calendar in the table as well
		*/
		setTableGadgetColumn(table,2,new DateTimeWithNever(null,"23:59"));

	}  // drawScreen()
}  // class UserChargesScreen extends BasicScreen
