package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.SelectPolicies;

/**
 * This class draws the policy maintenance screen block
 */
public class MaintainPolicyListScreen extends DisplayPolicy {
	/**
	 * This method is used by subclasses to define their screen configuration.
	 * 
	 */
	protected void drawScreen() {
		// The description is drawn first so the group and customize fields appear below it.
		drawDescription();
		// ********* Section 1: Group *************************************************
		// Label field: %Group%
		LabelFieldUnit group = createLabelField("$<group:u1>");
		setAnchorLabelField(group, 13);
		addLabelField(group);
		// Write field: Policy Group widget
		WriteFieldUnit policyGroup = createWriteField(40, 1683);
		// The group is picked from POLICY_GROUP policies through the selection gadget rather than
		// typed freely.
		setGadgetWriteField(policyGroup, new SelectPolicies("$<policy_group:c>", "POLICY_GROUP", null));
		setDatacodeWriteField(policyGroup, "ue");
		addWriteField(policyGroup);
		newline();
		// Checkbox: Customize policy
		CheckBoxUnit checkbox = createCheckBox("N");
		// Column 1 lines the checkboxes up under the group field rather than its label.
		setGridPositionCheckBox(checkbox, 1, -1);
		setLabelCheckBox(checkbox, "Customize policy");
		setDatacodeCheckBox(checkbox, "uf");
		addCheckBox(checkbox);
		newline();
		// Checkbox: Customize by library
		CheckBoxUnit sublibry = createCheckBox("N");
		setGridPositionCheckBox(sublibry, 1, -1);
		setLabelCheckBox(sublibry, "Customize by library");
		setDatacodeCheckBox(sublibry, "ug");
		addCheckBox(sublibry);
		newline();
	}
}
