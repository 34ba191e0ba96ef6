/*
 * Puts a radio button group above the inherited policy list, so the user picks either ALL or LIST
 * for an explicit selection. The choice lives in simple data q0. drawScreen draws the buttons,
 * then the list, then lets initializeList restore q0 from saved data. readValue copies the button
 * back into q0, and getGadgetReturnData returns ALL itself or defers to the list.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.subroutine.Clib;

public class DisplayMultipleAlternativePolicy extends DisplayPolicies {
	/**
	 * Label;value pairs separated by "|"; subclasses replace this in their constructors to offer
	 * other choices.
	 */
	protected String OPERATOR_STRING = "$<all:u>;ALL|$<list:u>;LIST";
	protected RadioButtonUnit operator = null;

	public DisplayMultipleAlternativePolicy(Object obj) {
		super(obj);
	}

	protected void drawScreen() {
		drawOperatorSelection();
		newline();
		super.drawScreen();
		// Runs last, so the operator buttons created above already exist when their value is set.
		initializeList();
	}

	public void readValue() {
		// Before the screen is drawn, operator is null and q0 is left as it was.
		if (operator != null) {
			setSimpleData("q0", getValueRadioButton(operator));
		}
	}

	protected void drawOperatorSelection() {
		/*
		 * Creates a selection radio button box for the given policies
		 */
		GroupBoxUnit gb = createGroupBox(null, 3);
		setGridSizeGroupBox(gb, 3, 1);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		operator = createRadioButtonInGroupBox(gb, OPERATOR_STRING, "", true);
		addRadioButton(operator);
		newline();
	}

	protected void initializeList() {
		if (isGadgetDataPresent()) {
			String data = getGadgetData();
			if (Clib.strEqual(data, "ALL")) {
				setSimpleData("q0", data);
			} else {
				setSimpleData("q0", "LIST");
				super.initializeList();
			}
		}
		// Without saved data, q0 keeps whatever value it already held.
		setValueRadioButton(operator, getSimpleData("q0"));
	}

	protected Object getGadgetReturnData() {
		if (Clib.strEqual(getSimpleData("q0"), "ALL")) {
			return getSimpleData("q0");
		} else {
			return super.getGadgetReturnData();
		}
	}
}
