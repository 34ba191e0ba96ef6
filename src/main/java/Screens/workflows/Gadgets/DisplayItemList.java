/*
 * Collects item IDs through the inherited string-selection gadget, asking it to uppercase entries
 * and adding only the item ID prompt label.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayStringSelection;

public class DisplayItemList extends DisplayStringSelection
{

public DisplayItemList(int mode)
	{
	super(mode);
	requestUppercase(true);
	}

protected void drawText(GroupBoxUnit y_groupBox)
	{
	LabelFieldUnit label = createLabelFieldInGroupBox(y_groupBox, "$<itemID:u3>");
	addLabelField(label);
	}

}
