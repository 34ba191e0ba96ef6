package Screens.workflows.Selectionwfs;

import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
** $<title>Draw the group box for data entry of a
** new selection list.
**
** $<when>Called as the first step to enter or edit
** a selection list.
*/
public class EnterSelectionlistInfoBlock extends ScreenBlock
{
	//	======================================================
	//	Instance variables
	//	======================================================
	/**
	** $<title> selection list action.
	*/
	private int action;

	//	======================================================
	//	Constructors
	//	======================================================
	/**
	 ** Constructor.
	 **
	 ** The action parameters can take the values:
	 ** <UL>
	 ** <LI>New selectionlist = 1
	 ** <LI>Edit selectionlist = any other value
	 ** </UL>
	 */
	public EnterSelectionlistInfoBlock(int action)
	{
		super();
		this.action = action;
	}

	//	======================================================
	//	Drawing methods
	//	======================================================
	/**
	 ** $<title> for entering the selection list information.
	 */
	protected void drawScreen()
	{
	    GroupBoxUnit mainBox;
	    GroupBoxUnit box;
	    
	    WriteFieldUnit w; 
	    VerifyFieldUnit v;

		mainBox = createGroupBox("$<enter_list_information>",0);
		setExpandableGroupBox(mainBox);
		addGroupBox(mainBox);

		box = createGroupBoxInGroupBox(mainBox,null,3);
		addGroupBox(box);

		//SelectList ID
		v = new VerifyFieldUnit(stack,"|+$<auto>;AUTO",16,20);
	 	v.setEditable();//editable field
	 	v.upperCase();
	 	if (action == 1) //solicit = new
		    addLabeledComponentToGroupBox(box, "$<selectlist_id:3>",17,null,"A1",v); //A1 SelectList ID
	 	else
	 	    addLabeledComponentToGroupBox(box, "$<selectlist_id:3>",17,null,"E6",v); //E6 SelectList ID

		newlineToGroupBox(box);

		//Fiscal cycle code
		v = new VerifyFieldUnit(stack,new BuildFiscalCycleList(),14);
		v.setFill(2);
		v.setEditable();//editable
		if (action == 1) //solicit = new
		    addLabeledComponentToGroupBox(box, "$<fiscyc:3>",17,null,"A0",v);//A0 Fiscal cycle
		else
		    addLabeledComponentToGroupBox(box, "$<fiscyc:3>",17,null,"E8",v);//E8 Fiscal cycle

		newlineToGroupBox(box);

		//SelectList Owner
	 	if (action == 1) //solicit = new
		{
	 	    w = new WriteFieldUnit(24,20);
	 	    addLabeledComponentToGroupBox(box, "$<selectlist_owner:3>",17,null,"A7",w);//A7 SelectList owner
	 	    //Enable gadget
	 	    setGadgetWriteField(w, new SingleUserWizard());
	 	    upperCaseWriteField(w);
	 	    newlineToGroupBox(box);
	 	    }

	}

}
