package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import Wizards.shared.LookupLibraryItemModify;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Provides a set of defaults for quickly adding brief bibliographic
 * titles to the system.
 */

public class AddBriefTitleHelperPropertyScreen extends CircPropertyScreen
{
	/**
	 * Never assigned anywhere in this class, so the "determine brief copy" checkbox (datacode
	 * "ww") is not drawn unless this field changes.
	 */
	private boolean m_bAddDetermineBriefCopy = false;
	private boolean m_helper = false;

	/**
	 * Constructs the brief title property screen, and sets whether
	 * or not it is a helper screen.  A helper screen draws no header.
	 *
	 * @param  helper  whether it is a helper screen
	 */
	public AddBriefTitleHelperPropertyScreen(boolean helper)
	{
		// True hides the header, the call number checkbox and the whole end-of-wizard group on the
		// behaviors tab.
		m_helper = helper;
	}

	/**
	 * Method to draw header for property screen.
	 *
	 */
	protected void drawHeader()
	{
		// Helper instances draw no header; only the non-helper form calls the inherited header.
		if (!m_helper)
		{
			super.drawHeader();
		}
	}

	/**
	 * Method to draw default settings for property screen.
	 *
	 */
	protected void drawDefaults()
	{
		addCenterBlock(new DefaultsTab());

	}

	/**
	 * Method to draw behaviors settings for property screen.
	 *
	 */
	protected void drawBehaviors()
	{
		addCenterBlock(new BehaviorsTab());
	}

	/**
	 * Represents the default settings for the property screen.
	 * The following actions and flags are allowed:
	 * - Brief, full, template, or selected entries display
	 * - Shadow title
	 * - Permanent item
	 * - D117
	 * - Determine brief title copy
	 * - Item type
	 * - Library
	 * - Home locn
	 * - Optional item fields
	 */
	public class DefaultsTab extends CircPropertyBlock
	{
		/**
		 * Method to draw defaults for property screen.
		 *
		 */
		protected void drawScreen()
		{
			GroupBoxUnit screenGroupBox = createGroupBox("", 3);
			setExpandableGroupBox(screenGroupBox);
			addGroupBox(screenGroupBox);

			GroupBoxUnit inputGroupBox = createGroupBoxInGroupBox(screenGroupBox, null, 3);
			inputGroupBox.setAnchor(GridBagConstraints.WEST);
			addGroupBox(inputGroupBox);

   			// Item display type
   			addVerifyFieldToGroupBox(inputGroupBox, "$<rpt_format_title:3>",
   					"FLOW:Wizards.workflows.Policywfs.Verify.CatalogFORM",
   					16, "wn");

   			// Each option is "label;VALUE" separated by "|". The stored "wv" value is what
   			// DisableIfNotSelectedEntries compares, so "SELECT ENTRIES" must stay spelled exactly
   			// as it is there.
   			addVerifyFieldToGroupBox(inputGroupBox, "$<use_entries:u3>",
   					"+$<all_uc>;ALL|+$<full_uc>;FULL|+$<brief_uc>;BRIEF|" +
   					"+$<template_uc>;TEMPLATE|+$<selected_entries_uc>;SELECT ENTRIES",
   					16, "wv");

   			// The tag whitelist for "wx" is enabled only while "wv" holds SELECT ENTRIES, through
   			// the comparator attached below.
   			WriteFieldUnit tagWhiteList = new WriteFieldUnit(40, 40);
   			addLabeledComponentToGroupBox(inputGroupBox, null, GridBagConstraints.WEST, null, "wx", tagWhiteList);
   			setDisableIfWriteField(tagWhiteList, new DisableIfNotSelectedEntries());

   			// Options
	        newlineToGroupBox(inputGroupBox);

	        // Shadow title
	        addCheckBoxToGroupBox(inputGroupBox, " $<shadow_title:u> ", "wu", true);

	        //Permanent item
			addCheckBoxToGroupBox(inputGroupBox, " $<permanent:u> ", "ws", true);

			//bib level D117 enabled
			addCheckBoxToGroupBox(inputGroupBox, " $<D117:u> ", "wt", true);

			// Determine brief copy
			if (m_bAddDetermineBriefCopy)
			{
				// Only drawn when m_bAddDetermineBriefCopy is true, which this class never sets.
				addCheckBoxToGroupBox(inputGroupBox, "$<cattb_taprop_add_copy>", "ww", true);
			}

			// Item type
			addVerifyFieldToGroupBox(inputGroupBox, "$<type:u3>", "*ITYP", 16, "wo");

			// Library
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
				addVerifyFieldToGroupBox(inputGroupBox, "$<library:u3>", new LookupLibraryItemModify(), 16, "wz");

			// Home locn
			addVerifyFieldToGroupBox(inputGroupBox, "$<home_locn:u3>", "*LOCN", 16, "wp");


			// Optional item level fields
			newline();
   			// A second top-level box, placed after newline(), so the optional item fields sit
   			// below the main inputs rather than beside them.
   			GroupBoxUnit optionalItemFieldsBox = createGroupBox("$<optional_fields:u>", 0);
   			setExpandableGroupBox(optionalItemFieldsBox);
   			addGroupBox(optionalItemFieldsBox);

   			GroupBoxUnit optionalItemFieldsInnerBox = createGroupBoxInGroupBox(optionalItemFieldsBox, null, 3);
   			optionalItemFieldsInnerBox.setAnchor(GridBagConstraints.NORTHWEST);
   			addGroupBox(optionalItemFieldsInnerBox);

			addVerifyFieldToGroupBox(optionalItemFieldsInnerBox, "$<item_cat1:u3>", "*ICT1", 16, "wq");

			addVerifyFieldToGroupBox(optionalItemFieldsInnerBox, "$<item_cat2:u3>", "*ICT2", 16, "wr");
		}

		/**
		 * Inserts a verify field into 'box' of length 'len' with label 'label'
		 * @param box  group box into which the verify field is guided
		 * @param label  label associated with the text field being added
		 * @param labelVerify  verify object for the verify field
		 * @param len  length of the verify field
		 * @param datacode  data code to associate the text field with.
		 */
		protected void addVerifyFieldToGroupBox(GroupBoxUnit box, String label,
		     Object labelVerify,
		     int len,
		     String datacode)
		{
            VerifyFieldUnit vf = new VerifyFieldUnit(stack, labelVerify, len);
			// The label string is matched literally, so only the use-entries field gets the
			// transparent style. If that label changes here, the drawScreen call must change with
			// it.
			if( Clib.strEqual(label, "$<use_entries:u3>") )
				setTransparentVerifyField(vf);

			addLabeledComponentToGroupBox(box, label, GridBagConstraints.WEST, null, datacode, vf);
			// Every verify field added by this helper ends its row, so each field occupies one
			// line.
			newlineToGroupBox(box);
		}

   		/**
   		 * Disables whitelist (defaulted tag data) unless SELECT ENTRIES is the selected option
   		 */
		private class DisableIfNotSelectedEntries implements DisableComparator
		{
			public boolean disable()
			{
				// Disabled by default. Any "wv" value other than SELECT ENTRIES, including none at
				// all, keeps the whitelist disabled.
				boolean bDisable = true;

				String selectedDisplay = getSimpleData( "wv" );
				if (Clib.strEqual(selectedDisplay, "SELECT ENTRIES"))
				{
					bDisable = false;
				}

				return bDisable;
			}
		}
	}

	/**
	 * Represents the behavior settings for BriefTitleScreen.
	 */
	public class BehaviorsTab extends CircPropertyBlock
	{
		/**
		 * Method to draw behaviors for property screen.
		 *
		 */
		protected void drawScreen()
		{
			// The autogenerate and ISXN options go in a hidden helper box, apart from the visible
			// "modify" checkboxes below.
			GroupBoxUnit groupBox_hidden = addHiddenHelperGroupBox();

			// Autogenerate item ID
			addCheckBoxToGroupBox(groupBox_hidden, "$<cattb_taprop_auto_gen_item_id>", "wm", true, true);

			// Valid ISXN
			addCheckBoxToGroupBox(groupBox_hidden, "$<isxn_valid_dialog>", "wl", false);

			newline();

			GroupBoxUnit groupBox_helper_btns = addHelperGroupBox(" $<ld_modify> ");

			// Call number
			if (!m_helper)
			{
				// Helpers never offer call number editing. This matches AddBriefTitleScreen, which
				// omits the call number field for helpers.
				addCheckBoxToGroupBox(groupBox_helper_btns, "$<ld_call_num>", "wc", true);
			}

			// Library
			addCheckBoxToGroupBox(groupBox_helper_btns, "$<Library>", "wd", true);

			// Item type
			addCheckBoxToGroupBox(groupBox_helper_btns, "$<item_type_short>", "we", true);

			// Home locn
			addCheckBoxToGroupBox(groupBox_helper_btns, "$<home_locn:u>", "wf", true);

			// Item ID
			CheckBoxUnit checkBox_itemID = addCheckBoxToGroupBox(groupBox_helper_btns, "$<itemID_cs>", "wg", true);
			// The Item ID checkbox follows the autogenerate setting "wm" through
			// DisableIfAutoItemId.
			setDisableIfCheckBox(checkBox_itemID, new DisableIfAutoItemId() );

	        // Internal item note
			addCheckBoxToGroupBox(groupBox_helper_btns, "$<P530>", "wh", true);

	        // Item note to public
			addCheckBoxToGroupBox(groupBox_helper_btns, "$<P531>", "wi", true);

			newline();

			// The end-of-wizard choices apply only to the full wizard, not to the helper form.
			if (!m_helper)
			{
				GroupBoxUnit groupBox_c = createGroupBox(" $<at_end_of_wizard> ", 0);
				setExpandableGroupBox(groupBox_c);
				addGroupBox(groupBox_c);

				GroupBoxUnit groupBox_cInner = createGroupBoxInGroupBox(groupBox_c, null, 3);
				setExpandableGroupBox(groupBox_cInner);
				addGroupBox(groupBox_cInner);

				// "zm" defaults to STOP (show the checked buttons). GO means the single action
				// chosen in "zr" is performed.
				RadioButtonUnit radioButton_show = createRadioButtonInGroupBox(groupBox_cInner, "$<show_checked_buttons> ;STOP|$<perform_selected_action> ;GO", "STOP", true);
				setDatacodeRadioButton(radioButton_show, "zm");
				setTransparentRadioButton(radioButton_show);
				addRadioButton(radioButton_show);

				newlineToGroupBox(groupBox_c);

				GroupBoxUnit groupBox_cInner2 = createGroupBoxInGroupBox(groupBox_c, null, 3);
				setExpandableGroupBox(groupBox_cInner2);
				addGroupBox(groupBox_cInner2);

				GroupBoxUnit groupBox_show = createGroupBoxInGroupBox(groupBox_cInner2, " $<show> ", 0);
				setExpandableGroupBox(groupBox_show);
				addGroupBox(groupBox_show);

				GroupBoxUnit groupBox_showInner = createGroupBoxInGroupBox(groupBox_show, null, 3);
				groupBox_showInner.setAnchor(GridBagConstraints.NORTHWEST);
				groupBox_showInner.setFill(GridBagConstraints.HORIZONTAL);

				addGroupBox(groupBox_showInner);

				// One comparator instance is shared by all three show checkboxes, so they enable
				// and disable together.
				ShowDisableIf showDisableIf = new ShowDisableIf();
				addCheckBoxToGroupBox(groupBox_showInner, "$<add_another_brief_title>", "zn", false, true, showDisableIf);
				addCheckBoxToGroupBox(groupBox_showInner, "$<make_more_changes>", "zp", false, true, showDisableIf);
				addCheckBoxToGroupBox(groupBox_showInner, "$<nsbutton_close>", "zq", false, true, showDisableIf);

				GroupBoxUnit groupBox_performInner = createGroupBoxInGroupBox(groupBox_cInner2, " $<perform> ", 0);
				setExpandableGroupBox(groupBox_performInner);
				addGroupBox(groupBox_performInner);

				GroupBoxUnit groupBox_performInnerInner = createGroupBoxInGroupBox(groupBox_performInner, null, 3);
				groupBox_performInnerInner.setAnchor(GridBagConstraints.NORTHWEST);
				groupBox_performInnerInner.setFill(GridBagConstraints.HORIZONTAL);
				addGroupBox(groupBox_performInnerInner);

				RadioButtonUnit radioButton_actions = createRadioButtonInGroupBox(groupBox_performInnerInner,
						"$<add_another_brief_title> ;ANOTHER|$<nsbutton_close:c> ;CLOSE", null, false);
				setDatacodeRadioButton(radioButton_actions, "zr");

				// The perform radio group is enabled or disabled by PerformDisableIf, alongside
				// the show group.
				PerformDisableIf performDisableIf = new PerformDisableIf();
				setDisableIfRadioButton(radioButton_actions, performDisableIf);

				addRadioButton(radioButton_actions);
			}
		}
		
		/**
		 * Disables Item ID checkbox.
		 */
		public class DisableIfAutoItemId implements DisableComparator
		{
			public boolean disable()
			{
				// Disabled only when "wm" is exactly "N". Any other value, including none, leaves
				// Item ID enabled.
				boolean bDisable = false;

				if( Clib.strEqual(getSimpleData("wm"), "N" ) )
				{
					bDisable = true;
				}

				return bDisable;
			}
		}
	}
}
