/*
 * String selection gadget for set names: passes max to DisplayStringSelection, requests upper-case
 * input, and labels its group box with the set-name text.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayStringSelection;

public class DisplaySetList extends DisplayStringSelection {
	public DisplaySetList(int max) {
		super(max);
		requestUppercase(true);
	}

	protected void drawText(GroupBoxUnit gb) {
		LabelFieldUnit lf = createLabelFieldInGroupBox(gb, "$<ce_set_name:u3>");
		addLabelField(lf);
	}
}
