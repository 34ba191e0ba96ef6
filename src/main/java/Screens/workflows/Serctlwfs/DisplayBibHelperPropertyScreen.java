package Screens.workflows.Serctlwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This property screen is the helper screen for the bibliographic
 * display option defaults.
 */

public class DisplayBibHelperPropertyScreen extends PropertyScreen {

	/** Draws items for the defaults page. */

	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	/** Defines items for the default tab. */

	public class DefaultsTab extends SerCtlPropertyBlock {

		/** Draws items in a property screen block. */

		protected void drawScreen() {
			GroupBoxUnit groupBox;

			groupBox = createGroupBoxInGroupBox(addHelperGroupBox("$<bibliographic_display_option_defaults:c>"),"", 3);
			setAnchorGroupBox(groupBox, 17);
			addGroupBox(groupBox);

			// The library field is shown only when _CFG_MULTI is exactly "1"; any other value or
			// an unset config hides it.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
				addLabeledComponentToGroupBox(groupBox, "$<library:3> ", 17, null, "za", 
						new VerifyFieldUnit(stack, "*LIBR", 12));
				newlineToGroupBox(groupBox);
			}

			// Each choice is "label;value"; the value after the semicolon, for example SELECT
			// ENTRIES, is what is stored under zb.
			addLabeledComponentToGroupBox(groupBox, "$<entries:3> ", 17, null, "zb", 
					new VerifyFieldUnit(stack, 
							"+$<all_uc>;ALL|"
							+ "+$<full_uc>;FULL|"
							+ "+$<brief_uc>;BRIEF|"
							+ "+$<template_uc>;TEMPLATE|"
							+ "+$<selected_entries_uc>;SELECT ENTRIES", 30));
			newlineToGroupBox(groupBox);

			// The yes/no/both choice under zc appears only when the shadow index config is "1";
			// its trailing "|" is kept as it stands.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_SHADOW_INDEX"), "1")) {
				RadioButtonUnit radio;

				radio = createRadioButtonInGroupBox(groupBox, "$<yes:u>;YES|$<no:u>;NO|$<both:u>;BOTH|", null, true);
				setDatacodeRadioButton(radio, "zc");
				setGridSizeRadioButton(radio,  2, 1);
				addRadioButton(radio);
				newlineToGroupBox(groupBox);
			}

			/* Newline is used to skip line */

			newlineToGroupBox(groupBox);

			// The last two arguments differ between boxes; the boxes with true there (ze, zg, zi)
			// are paired with the ones before them so they share a row.
			addCheckBoxToGroupBox(groupBox, " $<D44>", "zd", true, false);
			addCheckBoxToGroupBox(groupBox, " $<D41:u>", "ze", true, true);
			addCheckBoxToGroupBox(groupBox, " $<holdings>", "zf", true, false);
			addCheckBoxToGroupBox(groupBox, " $<fixed_fields:u>", "zg", true, true);
			addCheckBoxToGroupBox(groupBox, " $<bound_with>", "zh", true, false);

			/* The acquisitions check box is added only if acquisitions is configured. */

			if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITIONS"), "1")) {
				addCheckBoxToGroupBox(groupBox, " $<D399:u>", "zi", true, true);
			}
		}
	}
}
