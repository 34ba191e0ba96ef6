/*
 * Extends the alternative picker with a NONE choice. Missing saved data selects NONE, and NONE is
 * handed back as an empty string. ALL is returned by name, and LIST defers to the inherited list
 * result.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.subroutine.Clib;

public class DisplayMultipleAvailableLIBR extends DisplayMultipleAlternativePolicy {

	public DisplayMultipleAvailableLIBR(Object obj) {
		super(obj);
		OPERATOR_STRING = "$<all:u>;ALL|$<none:u>;NONE|$<list:u>;LIST";
	}

	@Override
	protected void initializeList() {
		clearSimpleData("q0");
		if (isGadgetDataPresent()) {
			String data = getGadgetData();
			if (Clib.strEqual(data, "ALL")) {
				setSimpleData("q0", data);
			} else {
				setSimpleData("q0", "LIST");
				super.initializeList();
			}
		} else {
			// NONE is the default only when no gadget data is present.
			setSimpleData("q0", "NONE");
		}
		setValueRadioButton(operator, getSimpleData("q0"));
	}

	@Override
	protected Object getGadgetReturnData() {
		if (Clib.strEqual(getSimpleData("q0"), "ALL")) {
			return getSimpleData("q0");
		} else if (Clib.strEqual(getSimpleData("q0"), "NONE")) {
			// NONE is returned as an empty string rather than its own name.
			return "";
		} else {
			return super.getGadgetReturnData();
		}
	}
}
