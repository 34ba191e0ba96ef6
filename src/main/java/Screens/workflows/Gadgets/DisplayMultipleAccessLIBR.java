/*
 * Adds radio buttons above the policy list. The choices are an empty value (the first option),
 * NO_ACCESS, or LIST for the picked policies. The choice is kept in q0, restored from saved gadget
 * data, and returned as is unless it is LIST.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.subroutine.Clib;

public class DisplayMultipleAccessLIBR extends DisplayMultipleAlternativePolicy {

	public DisplayMultipleAccessLIBR(Object obj) {
		super(obj);
		OPERATOR_STRING = "$<all:u>;|$<no_access:u>;NO_ACCESS|$<list:u>;LIST";
	}

	@Override
	protected void initializeList() {
		clearSimpleData("q0");
		if (isGadgetDataPresent()) {
			String data = getGadgetData();
			if (Clib.strEqual(data, "NO_ACCESS")) {
				setSimpleData("q0", data);
			} else {
				setSimpleData("q0", "LIST");
				super.initializeList();
			}
		} else {
			// With no saved data, the empty-valued first option is selected.
			setSimpleData("q0", "");
		}
		setValueRadioButton(operator, getSimpleData("q0"));
	}

	@Override
	protected Object getGadgetReturnData() {
		if (Clib.strEqual(getSimpleData("q0"), "LIST")) {
			return super.getGadgetReturnData();
		} else {
			// A q0 of "" or NO_ACCESS is returned unchanged.
			return getSimpleData("q0");
		}
	}
}
