package Screens.workflows.Fundwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Contains the helper property options for Funds. The adjust options helper
 * button is disabled unless its wj property is checked.
 */
public class FundHelpersPropertyBlock extends ScreenBlock {

	public static final int BUTTON_ADJUST_OPTIONS_HELPER = 1;
	public static final int BUTTON_FUND_LOOKUP_HELPER = 2;

	protected void drawScreen() {
		GroupBoxUnit helperGroupBox = addHelperGroupBox();
		// buttons
		addButtonToGroupBox(helperGroupBox, "$<adjust_options_helper:c>",
				"wj", BUTTON_ADJUST_OPTIONS_HELPER,
				new DisableIfHelper("wj"), false);
	} 

	/*
	 * Add helpers to a GroupBox
	 */
	private GroupBoxUnit addHelperGroupBox() {
		// Group Box
		GroupBoxUnit parentGroupBox = createGroupBox(" $<allow:u>   $<config_properties:c> ",
				0);
		setExpandableGroupBox(parentGroupBox);
		addGroupBox(parentGroupBox);
		LabelFieldUnit spaces = createLabelFieldInGroupBox(parentGroupBox, "  ");
		setAnchorLabelField(spaces, 17);
		addLabelField(spaces);

		GroupBoxUnit groupBox  = createGroupBoxInGroupBox(parentGroupBox, null,
				3);
		addGroupBox(groupBox);

		return groupBox;
	}

	/**
	 * Add a check box and a button component. If disableIfButton is not null
	 * the button will be disabled based on its value.
	 *
	 * @param groupBox
	 * @param title
	 * @param checkBoxCode
	 * @param labelCode - button id.
	 * @param disableIfButton - if null the button is never disabled.
	 * @param hideBorder
	 */
	private void addButtonToGroupBox(GroupBoxUnit groupBox, String title,
			String checkBoxCode, int labelCode, DisableComparator disableIfButton, boolean hideBorder) {

		// check box and button
		addCheckBoxToGroupBox(groupBox, null, checkBoxCode, true, false, null);

		ButtonUnit button = createButtonInGroupBox(groupBox, labelCode, title);
		setExpandableButton(button);
		if (disableIfButton != null)
			setDisableIfButton(button, disableIfButton);
		if (hideBorder)
			button.hideBorder();
		addButton(button);
		newlineToGroupBox(groupBox);
	}

	/**
	 * Add a CheckBox component to a groupBox. Optionally allow to 
	 * set it transparent or disableIf .
	 *
	 * @param groupBox
	 * @param labelCode
	 * @param checkBoxCode
	 * @param transparent - if transparent or not.
	 * @param newline - if it requires a newline.
	 * @param disableIfCheckBox - if null nothing will be disable.
	 * @return CheckBoxUnit created above.
	 */
	private CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit groupBox,
			String labelCode, String checkBoxCode,
			boolean transparent, boolean newline, DisableComparator disableIfCheckBox) {
		// "N" is the check box's initial value.
		CheckBoxUnit checkBox = createCheckBoxInGroupBox(groupBox, "N");

		if (labelCode != null) {
			setLabelCheckBox(checkBox, labelCode);	
		}
		setDatacodeCheckBox(checkBox, checkBoxCode);
		if (transparent) 
			setTransparentCheckBox(checkBox);
		addCheckBox(checkBox);
		if (newline) 
			newlineToGroupBox(groupBox);
		// The disable rule is set after the check box has been added.
		if (disableIfCheckBox != null)
			setDisableIfCheckBox(checkBox, disableIfCheckBox);
		return checkBox;
	}


	/**
	 * Disables a component unless the given data code is set to Y.
	 */
	protected class DisableIfHelper implements DisableComparator {
		private String dataCode;
		public DisableIfHelper(String code) {
			dataCode = code;
		}

		/**
		 * Disables the component whenever the value is anything other than "Y", including when it
		 * is missing. A null data code never disables.
		 */
		public boolean disable () {
			boolean disable = false;
			if (dataCode != null && !Clib.strEqual(getSimpleData(dataCode), "Y"))
				disable = true;
			return disable;
		}
	}
}
