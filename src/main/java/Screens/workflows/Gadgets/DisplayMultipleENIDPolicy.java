/*
 * Offers ALL, BRIEF, FULL, TEMPLATE or LIST above the inherited policy list, with the buttons
 * bound directly to q0 through their data code. The list box is disabled unless LIST is chosen.
 * getGadgetReturnData returns the fixed mode name, or for LIST the inherited list result.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayMultipleENIDPolicy extends DisplayPolicies {
	private static final String OPERATOR_STRING = "$<all:u>;ALL|$<brief:u>;BRIEF|$<full:u>;FULL|$<template:u>;TEMPLATE|$<list:u>;LIST";

	public DisplayMultipleENIDPolicy(Object obj) {
		super(obj);
	}

	protected void drawScreen() {
		// Reopened with saved data, the buttons show its mode: a fixed mode as itself, a list of
		// policies as LIST.
		if (isGadgetDataPresent())
			setSimpleData("q0", getGadgetData().matches("ALL|BRIEF|FULL|TEMPLATE") ? getGadgetData() : "LIST");
		// q0 must already be set above, so the buttons open on the saved mode. The regex has to
		// match the whole value, so "FULLX" or "A,B" becomes LIST.
		drawOperatorSelection();
		super.drawScreen();
		// listFrom is inherited and used only after super.drawScreen(); DisableList is asked
		// whether the list box should be disabled.
		setDisableIfListBox(listFrom, new DisableList());
	}

	protected void drawOperatorSelection() {
		/*
		 * Creates a selection radio button box for the given policies
		 */
		RadioButtonUnit operator = null;
		GroupBoxUnit gb = createGroupBox(null, 3);
		setGridSizeGroupBox(gb, 3, 1);
		setExpandableGroupBox(gb);
		addGroupBox(gb);
		operator = createRadioButtonInGroupBox(gb, OPERATOR_STRING, "", true);
		// Binding to q0 lets getGadgetReturnData and DisableList read the current choice straight
		// from q0.
		setDatacodeRadioButton(operator, "q0");
		setTransparentRadioButton(operator);
		addRadioButton(operator);
		newline();
	}

	protected Object getGadgetReturnData() {
		// Any other q0, including LIST or an empty value, falls through to the inherited list
		// result.
		if (Clib.strEqual(getSimpleData("q0"), "FULL") || Clib.strEqual(getSimpleData("q0"), "BRIEF") || Clib.strEqual(getSimpleData("q0"), "ALL") || Clib.strEqual(getSimpleData("q0"), "TEMPLATE")) {
			return getSimpleData("q0");
		} else {
			return super.getGadgetReturnData();
		}
	}

	/**
	 * Returns true for every q0 except LIST, so picking FULL, for example, disables the list box.
	 */
	class DisableList implements DisableComparator {
		public boolean disable() {
			if (!Clib.strEqual(DisplayMultipleENIDPolicy.this.getSimpleData("q0"), "LIST")) {
				return true;
			} else {
				return false;
			}
		}
	}
}
