/*
 * Collects email addresses through the inherited string-selection gadget, adding only the prompt
 * label in drawText; the mode and the return data both pass straight through to the parent.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayStringSelection;

public class DisplayEmailAddresses extends DisplayStringSelection
{

public DisplayEmailAddresses(int mode)
	{
	super(mode);
	}
	protected void drawText(GroupBoxUnit target)
	{
	LabelFieldUnit label = createLabelFieldInGroupBox(target, "$<enter_email_address:u3>");
	addLabelField(label);
	}

public Object getGadgetReturnData()
	{
	return super.getGadgetReturnData();
	}



}
