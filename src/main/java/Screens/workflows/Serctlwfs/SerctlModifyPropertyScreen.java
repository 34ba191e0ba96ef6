/*
 * Defines the serial control property screen as three tabs, each an inner SerCtlPropertyBlock
 * subclass that one draw hook places as the center block. Helpers sets up the display, modify and
 * replace-patterns helpers. Defaults collects lookup, folder, distribution and issue-handling
 * preferences and ends with the receive tab block. Behaviors holds four yes/no switches. Every
 * control is tied to a two-letter datacode, and several controls appear only when the
 * multi-library setting is one.
 */
package Screens.workflows.Serctlwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Serctlwfs.BuildSerctlDispLookupList;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SerctlModifyPropertyScreen extends PropertyScreen
{

	/**
	 * HelpersTab passes 1 with the display helper button "wb" and 4 with the replace patterns
	 * button "w5".
	 */
	public static final int BUTTON_DISPBIBH = 1;
	public static final int BUTTON_MODIBIBH = 2;
	public static final int BUTTON_REPPATTH = 4;

	protected void drawBehaviors()
	{
		addCenterBlock(new BehaviorsTab());
	}

	protected void drawDefaults()
	{
		addCenterBlock(new DefaultsTab());
	}

	protected void drawHelpers()
	{
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends SerCtlPropertyBlock
	{

		protected void drawScreen()
		{
			GroupBoxUnit helpersGroup = addConfigHelperGroupBox();
			// Each real helper button gets a DisableIfHelper built on its own datacode, while the
			// modify helper is drawn through addFakeButtonToGroupBox with no id and no disabling
			// rule.
			addButtonToGroupBox(helpersGroup, "$<display_bibliographic_description_helper>", "wb", 1, new CircPropertyBlock.DisableIfHelper("wb"), false);
			addFakeButtonToGroupBox(helpersGroup, "$<modify_bibliographic_description_helper>", "wx");
			addButtonToGroupBox(helpersGroup, "$<replace_patterns_helper>", "w5", 4, new CircPropertyBlock.DisableIfHelper("w5"), false);
		}

	}

	public class DefaultsTab extends SerCtlPropertyBlock
	{

		protected void drawScreen()
		{
			// Lookup preferences come first: the search type radio group, then the search index
			// and, in multi-library mode, the library to search.
			GroupBoxUnit cattbLookupGroup = addHelperGroupBox("$<cattb_lookup_preferences:c>");
			GroupBoxUnit outerGroup = createGroupBoxInGroupBox(cattbLookupGroup, "", 3);
			setAnchorGroupBox(outerGroup, 17);
			addGroupBox(outerGroup);
			LabelFieldUnit searchTypeLabel = createLabelFieldInGroupBox(outerGroup, "$<search_type:u>");
			setAnchorLabelField(searchTypeLabel, 17);
			addLabelField(searchTypeLabel);
			newlineToGroupBox(outerGroup);
			{
				// Options are separated by bars, and each pairs a display label with the value
				// after its semicolon, giving Search, Browse or Exact for "wk".
				RadioButtonUnit searchType = createRadioButtonInGroupBox(outerGroup, "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact|", null, true);
				setDatacodeRadioButton(searchType, "wk");
				setGridSizeRadioButton(searchType, 2, 1);
				addRadioButton(searchType);
			}
			newlineToGroupBox(cattbLookupGroup);

			GroupBoxUnit outerGroup2 = createGroupBoxInGroupBox(cattbLookupGroup, "", 3);
			setAnchorGroupBox(outerGroup2, 17);
			addGroupBox(outerGroup2);
			{
				// The search index choices come from the BuildSerctlDispLookupList wizard rather
				// than a fixed list. The library field offers ALL in front of the library list.
				addLabeledComponentToGroupBox(outerGroup2, "$<search_index:3u> ", 17, null, "wi", new VerifyFieldUnit(stack, new BuildSerctlDispLookupList(), 15));
				newlineToGroupBox(outerGroup2);
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
				{
					addLabeledComponentToGroupBox(outerGroup2, "$<D532:3u> ", 17, null, "wj", new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 15));
				}
			}
			newline();

			{
				// Nine folder visibility checkboxes, each bound to its own datacode.
				GroupBoxUnit groupBox2 = addHelperGroupBox(" $<folder_options:u> ");
				addCheckBoxToGroupBox(groupBox2, " $<show_basic_information_folder>", "wa", true, false);
				addCheckBoxToGroupBox(groupBox2, " $<show_patterns_folder:u>", "wo", true, true);
				addCheckBoxToGroupBox(groupBox2, " $<show_opac_display_folder:u>", "wm", true, false);
				addCheckBoxToGroupBox(groupBox2, " $<show_marc_holdings_folder:u>", "wh", true, true);
				addCheckBoxToGroupBox(groupBox2, " $<show_distributions_folder>", "we", true, false);
				addCheckBoxToGroupBox(groupBox2, " $<show_subscription_folder:u>", "ws", true, true);
				addCheckBoxToGroupBox(groupBox2, " $<show_binding_folder:u>", "wc", true, false);
				addCheckBoxToGroupBox(groupBox2, " $<show_extended_info_folder:u>", "wg", true, true);
				addCheckBoxToGroupBox(groupBox2, " $<show_routings_folder:u>", "wq", true, false);
			}
			newline();

			GroupBoxUnit distributionGroup = addHelperGroupBox("$<distribution_defaults:u>");

			if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
			{
				// The library used for holding code lookups is asked for only in multi-library
				// mode.
				addLabeledComponentToGroupBox(distributionGroup, "$<default_hldcode_lookup_libr:3u>", 17, null, "w4", new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyLIBR", 15));
				newlineToGroupBox(distributionGroup);
			}

			// When the system setting usehldcvfy_global is N, the holding code is a free-text
			// field forced to upper case, with FindHoldingCode attached as its gadget. Any other
			// setting uses a verify gadget over the holding code list, built with the same
			// FindHoldingCode helper. Both variants write "wv".
			if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N"))
			{
				WriteFieldUnit holding_code = new WriteFieldUnit(15, 10);
				holding_code.upperCase();
				addLabeledComponentToGroupBox(distributionGroup, "$<holding_code_lc:3u>", 17, null, "wv", holding_code);
				setTransparentWriteField(holding_code);
				setGadgetWriteField(holding_code, new FindHoldingCode(1));
			} else
			{
				VerifyFieldGadget holding_code = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode(1));
				addLabeledComponentToGroupBox(distributionGroup, "$<holding_code:3u> ", 17, null, "wv", new ComponentUnit(holding_code));
			}
			newlineToGroupBox(distributionGroup);
			addLabeledComponentToGroupBox(distributionGroup, "$<C93:3> ", 17, null, "wt", new WriteFieldUnit(5, 5));
			newline();

			// Issue preferences pair a default for removing issues, stored as ALL or SELECT in
			// "yu", with three issue-folder checkboxes and the number of issues per browse screen
			// in "wl".
			GroupBoxUnit issueGroup = addHelperGroupBox(" $<preferences_for_working_with_issues:u> ");
			{
				GroupBoxUnit outerGroup3 = createGroupBoxInGroupBox(issueGroup, "", 3);
				setAnchorGroupBox(outerGroup3, 17);
				addGroupBox(outerGroup3);
				LabelFieldUnit issueLabelField = createLabelFieldInGroupBox(outerGroup3, "$<configure_default_selection_for_removing_issues:u>");
				setAnchorLabelField(issueLabelField, 17);
				addLabelField(issueLabelField);
				newlineToGroupBox(outerGroup3);
				RadioButtonUnit remove = createRadioButtonInGroupBox(outerGroup3, "$<remove_all_issues:u>;ALL|$<remove_selected_issues:u>;SELECT", null, true);
				setDatacodeRadioButton(remove, "yu");
				setGridSizeRadioButton(remove, 2, 1);
				addRadioButton(remove);
			}
			newlineToGroupBox(issueGroup);
			addCheckBoxToGroupBox(issueGroup, " $<show_expected_issues_folder>", "wf", true, false);
			addCheckBoxToGroupBox(issueGroup, " $<show_received_issues_folder:u>", "wp", true, true);
			addCheckBoxToGroupBox(issueGroup, " $<show_claims_folder:u>", "wd", true, false);
			newlineToGroupBox(issueGroup);
			GroupBoxUnit outerGroup5 = createGroupBoxInGroupBox(issueGroup, "", 3);
			setAnchorGroupBox(outerGroup5, 17);
			addGroupBox(outerGroup5);
			addLabeledComponentToGroupBox(outerGroup5, "$<number_of_issues_per_browse_screen:3u> ", 17, null, "wl", new WriteFieldUnit(5, 5));

			newline();
			// The receive tab block is embedded last, so its controls appear below every default
			// group.
			addScreenBlock(createScreenBlock(new SerctlReceiveTabBlock(true)));
		}

	}

	public class BehaviorsTab extends SerCtlPropertyBlock
	{

		protected void drawScreen()
		{
			// Four behavior switches, all drawn with the same two trailing flags: creating serial
			// control, modifying MARC holdings records, the ISxN validity dialog and deleting
			// received issues.
			GroupBoxUnit helpersGroup = addConfigHelperGroupBox();
			addCheckBoxToGroupBox(helpersGroup, " $<create_serial_control:u>", "wu", true, true);
			addCheckBoxToGroupBox(helpersGroup, " $<modify_marc_holdings_records:u>", "wy", true, true);
			addCheckBoxToGroupBox(helpersGroup, " $<isxn_valid_dialog>", "ys", true, true);
			addCheckBoxToGroupBox(helpersGroup, "$<delete_received_issues>", "yt", true, true);
		}

	}

}
