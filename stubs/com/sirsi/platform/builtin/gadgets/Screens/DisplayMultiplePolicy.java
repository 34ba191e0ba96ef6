// Stand-in for the host platform: the policy gadget with an operator (q0): all policies, or the list selected below.
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.graphics.DisableComparator;

public class DisplayMultiplePolicy extends DisplayPolicies {
	protected RadioButtonUnit operator;

	public DisplayMultiplePolicy(Object helper) {
		super(helper);
	}

	protected void drawScreen() {
		drawOperatorSelection();
		newline();
		super.drawScreen();
	}

	/** The operator radio buttons, bound to q0. */
	protected void drawOperatorSelection() {
		GroupBoxUnit gb = createGroupBox(null, 3);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		operator = createRadioButtonInGroupBox(gb, "$<all:u>;ALL|$<list:u>;LIST", "ALL", true);
		setDatacodeRadioButton(operator, "q0");
		addRadioButton(operator);
		newline();
	}

	/** The lists act only while the operator is LIST. */
	protected DisableComparator getDisableComparator() {
		return new DisableComparator() {
			public boolean disable() {
				return !"LIST".equals(getSimpleData("q0"));
			}
		};
	}

	/** ALL comes back as itself; LIST as the values of the selected list. */
	protected Object getGadgetReturnData() {
		return "LIST".equals(getSimpleData("q0")) ? super.getGadgetReturnData() : getSimpleData("q0");
	}
}
