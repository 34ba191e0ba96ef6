/*
 * Abstract base for property-screen blocks that builds nested group boxes, checkboxes, helper
 * buttons and radio groups through the inherited ScreenBlock create/configure/add calls, plus
 * DisableComparator inner classes that read the block's data codes with getSimpleData. The
 * constructors read _CFG_MULTI into multipleLibrary and may store an action code; together these
 * decide whether addIdentifyUserDefaultGroupBox shows a library field and which lookup list it
 * uses. Each builder follows the same order: create a unit, configure it, add it, then optionally
 * start a new row. Button builders pair each button with an unlabeled transparent checkbox on the
 * same data code, which DisableIfHelper can then read.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.util.ArrayList;

public abstract class CircPropertyBlock extends ScreenBlock {

	/**
	 * Set only in the constructors, from whether _CFG_MULTI is configured to one, so a block keeps
	 * the value it saw when it was built.
	 */
	protected boolean multipleLibrary = false;

	/**
	 * Stays -1 unless an action constructor is used; -1 matches no case in
	 * getLookupLibraryVerifyList and so selects the default CircModifySearch list.
	 */
	protected int circLibraryAction = -1;

	public CircPropertyBlock() {
		super();
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			multipleLibrary = true;
		}
	}

	public CircPropertyBlock(boolean includeAlwaysOption) {
		super(includeAlwaysOption);
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			multipleLibrary = true;
		}
	}

	/**
	 * Same configuration check as the no-argument constructor, and also keeps the action code that
	 * later chooses the library lookup list.
	 */
	public CircPropertyBlock(int action) {
		super();
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			multipleLibrary = true;
		}
		circLibraryAction = action;
	}

	public CircPropertyBlock(boolean includeAlwaysOption, int action) {
		super(includeAlwaysOption);
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			multipleLibrary = true;
		}
		circLibraryAction = action;
	}

	/**
	 * Builds an expandable outer box (inside parentbox when one is given, else at top level), puts
	 * a two-space label into it, then adds an inner box and returns that inner box, so callers
	 * place their controls in the inner box and not the outer one. A null heading gives an empty
	 * title with style 3 instead of the heading with style 0; for example
	 * addHiddenHelperGroupBox() ends up calling createGroupBox("", 3).
	 */
	protected GroupBoxUnit addHelperGroupBoxInGroupBox(GroupBoxUnit parentbox, String heading) {
		GroupBoxUnit box = null, helper = null;

		if (parentbox != null) {
			if (heading != null)
				box = this.createGroupBoxInGroupBox(parentbox, heading, 0);
			else
				box = this.createGroupBoxInGroupBox(parentbox, "", 3);
		} else {
			if (heading != null)
				box = this.createGroupBox(heading, 0);
			else
				box = this.createGroupBox("", 3);
		}

		this.setExpandableGroupBox(box);
		this.addGroupBox(box);

		// The spacer label is added to the outer box before the helper box, so it comes ahead of
		// the helper in the outer box's layout.
		LabelFieldUnit label = this.createLabelFieldInGroupBox(box, "  ");
		this.setAnchorLabelField(label, 17);
		this.addLabelField(label);

		helper = this.createGroupBoxInGroupBox(box, "", 3);
		this.addGroupBox(helper);
		return helper;
	}

	protected GroupBoxUnit addHelperGroupBox(String heading) {
		return addHelperGroupBoxInGroupBox(null, heading);
	}

	/**
	 * A null heading selects the untitled, style-3 outer box.
	 */
	protected GroupBoxUnit addHiddenHelperGroupBox() {
		return addHelperGroupBox(null);
	}

	protected GroupBoxUnit addHiddenHelperGroupBoxInGroupBox(GroupBoxUnit parentBox) {
		return addHelperGroupBoxInGroupBox(parentBox, null);
	}

	protected GroupBoxUnit addConfigHelperGroupBox() {
		GroupBoxUnit box = null;

		// Joins two label tokens with four spaces into a single heading.
		String heading = "$<allow:u>" + "    " + "$<config_properties:c>";
		box = addHelperGroupBox(heading);

		return box;
	}

	/**
	 * Builds an expandable box whose inner box holds a search-type radio bound to the fixed code
	 * k0, a search-index field bound to search_index, an optional library field and a sort-order
	 * field; the inner box is returned so callers can add more rows. DisableIfBrowse reads k0
	 * itself, so the sort-order rule depends on this radio's code.
	 */
	protected GroupBoxUnit addIdentifyUserDefaultGroupBox(GroupBoxUnit parentBox, String search_index, String library,
			String sort_order) {
		GroupBoxUnit box = null;

		DisableIfBrowse disablebrowse = new DisableIfBrowse();
		if (parentBox != null)
			box = this.createGroupBoxInGroupBox(parentBox, "$<identify_user_default>", 0);
		else
			box = this.createGroupBox("$<identify_user_default>", 0);
		this.setExpandableGroupBox(box);
		this.addGroupBox(box);

		GroupBoxUnit subbox = this.createGroupBoxInGroupBox(box, "", 3);
		this.setAnchorGroupBox(subbox, 17);
		this.addGroupBox(subbox);

		RadioButtonUnit type = null;

		// Each pipe-separated entry pairs a label with the value after the semicolon. With
		// _CFG_FAMILY_CARD there is a third value, BrowseUGRP; DisableIfBrowse tests for exactly
		// "Browse", so choosing BrowseUGRP leaves sort order enabled.
		if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
			type = new RadioButtonUnit(
					"$<keyword_cs>;Search|" + "$<browse:u>;Browse|" + "$<browse_ugrp:u>;BrowseUGRP",
					getProperty("PROP_SR_USERLOOKUP_SEARCHTYPE_RBD"), true);
		} else {
			type = new RadioButtonUnit("$<keyword_cs>;Search|" + "$<browse:u>;Browse",
					getProperty("PROP_SR_USERLOOKUP_SEARCHTYPE_RBD"), true);
		}

		this.setTransparentRadioButton(type);
		this.addLabeledComponentToGroupBox(subbox, "$<type:3u>", 17, null, "k0", type);

		this.newlineToGroupBox(subbox);

		// verify search_index to verifyfield
		VerifyFieldUnit search_index_field = new VerifyFieldUnit(this.stack,
				"FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria", 15, false);
		this.addLabeledComponentToGroupBox(subbox, "$<search_index:3u>", 17, null, search_index,
				search_index_field);

		// The library row needs both a non-null code and a multi-library configuration; otherwise
		// the library argument is ignored.
		if ((library != null) && multipleLibrary) {
			this.newlineToGroupBox(subbox);

			// For example, an action of 23 is not a listed case, so this field uses
			// CircModifySearch.
			VerifyFieldUnit library_field = new VerifyFieldUnit(this.stack, getLookupLibraryVerifyList(circLibraryAction),
					15, false);
			this.addLabeledComponentToGroupBox(subbox, "$<library:3u>", 17, null, library,
					library_field);
		}

		this.newlineToGroupBox(subbox);
		VerifyFieldUnit sort_order_field = new VerifyFieldUnit(this.stack,
				"FLOW:Wizards.workflows.Verifywfs.UserSearchSortOrder", 15, false);
		// The sort-order field is disabled whenever k0 equals "Browse".
		this.setDisableIfVerifyField(sort_order_field, disablebrowse);

		this.addLabeledComponentToGroupBox(subbox, "$<D558:3u>", 17, null, sort_order,
				sort_order_field);

		return subbox;
	}

	/**
	 * Maps an action code to one of four lookup flows; the stacked cases fall through to a shared
	 * assignment, and any unlisted code, -1 included, takes the default. For example, 9 gives
	 * UserDisplaySearch, 40 gives BillModifySearch and 18 gives UserModifySearch.
	 */
	protected String getLookupLibraryVerifyList(int circAction) {
		String lookup_libchoice;

		switch (circAction) {
		case 1:
		case 40:
			lookup_libchoice = "FLOW:Wizards.shared.LookupLibraryBillModifySearch";
			break;

		case 5:
		case 18:
		case 26:
		case 31:
		case 38:
		case 39:
			lookup_libchoice = "FLOW:Wizards.shared.LookupLibraryUserModifySearch";
			break;

		case 9:
		case 32:
		case 35:
			lookup_libchoice = "FLOW:Wizards.shared.LookupLibraryUserDisplaySearch";
			break;

		default:
			lookup_libchoice = "FLOW:Wizards.shared.LookupLibraryCircModifySearch";
		}

		return lookup_libchoice;
	}

	/**
	 * Convenience overload: not transparent and with no disable rule.
	 */
	protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit box, String label, String datacode, boolean newline) {
		return addCheckBoxToGroupBox(box, label, datacode, false, newline, null);
	}

	protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit box, String label, String datacode, boolean transparent,
			boolean newline) {
		return addCheckBoxToGroupBox(box, label, datacode, transparent, newline, null);
	}

	/**
	 * Creates the checkbox with "N" as its value argument and binds it to datacode. It is added
	 * before the optional row break, and the disable rule is attached last and only when one is
	 * given.
	 */
	protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit box, String label, String datacode, boolean transparent,
			boolean newline, DisableComparator disable) {

		CheckBoxUnit check = this.createCheckBoxInGroupBox(box, "N");
		this.setLabelCheckBox(check, label);
		this.setDatacodeCheckBox(check, datacode);

		if (transparent)
			this.setTransparentCheckBox(check);

		this.addCheckBox(check);

		if (newline)
			this.newlineToGroupBox(box);

		if (disable != null) {
			this.setDisableIfCheckBox(check, disable);
		}
		return check;
	}

	/**
	 * Same sequence as the datacode overload, but the checkbox is bound to entry_code within the
	 * given DataList.
	 */
	protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit box, String label, DataList entries, String entry_code,
			boolean transparent, boolean newline, DisableComparator disable) {

		CheckBoxUnit check = this.createCheckBoxInGroupBox(box, "N");

		this.setLabelCheckBox(check, label);
		this.setEntryCodeCheckBox(check, entries, entry_code);

		if (transparent)
			this.setTransparentCheckBox(check);

		this.addCheckBox(check);

		if (newline)
			this.newlineToGroupBox(box);

		if (disable != null) {
			this.setDisableIfCheckBox(check, disable);
		}

		return check;
	}

	protected void addButtonToGroupBox(GroupBoxUnit box, String label, String datacode, int id) {
		addButtonToGroupBox(box, label, datacode, id, null, false);
	}

	protected void addButtonToGroupBox(GroupBoxUnit box, String label, String datacode, int id, boolean hideborder) {
		addButtonToGroupBox(box, label, datacode, id, null, hideborder);
	}

	protected void addButtonToGroupBox(GroupBoxUnit box, String label, String datacode, int id,
			DisableComparator disable) {
		addButtonToGroupBox(box, label, datacode, id, disable, false);
	}

	/**
	 * Adds a transparent, unlabeled checkbox on datacode with no row break, so the checkbox and
	 * button share one row; the button carries id and is made expandable, and the closing newline
	 * ends the row. With DisableIfHelper on the same code, the button is enabled only while that
	 * checkbox reads "Y".
	 */
	protected void addButtonToGroupBox(GroupBoxUnit box, String label, String datacode, int id,
			DisableComparator disable, boolean hideborder) {
		addCheckBoxToGroupBox(box, "", datacode, true, false);
		ButtonUnit button = this.createButtonInGroupBox(box, id, label);
		this.setExpandableButton(button);

		if (disable != null) {
			this.setDisableIfButton(button, disable);
		}

		if (hideborder) {
			button.hideBorder();
		}

		this.addButton(button);
		this.newlineToGroupBox(box);
	}

	protected void addFakeButtonToGroupBox(GroupBoxUnit box, String label, String datacode) {
		addFakeButtonToGroupBox(box, label, datacode, null);
	}

	/**
	 * Same row layout as a helper button, but a label field anchored with 10 replaces the
	 * ButtonUnit, so no button id is involved.
	 */
	protected void addFakeButtonToGroupBox(GroupBoxUnit box, String label, String datacode, DisableComparator disable) {
		addCheckBoxToGroupBox(box, "", datacode, true, false);
		LabelFieldUnit labelbtn = this.createLabelFieldInGroupBox(box, label);
		this.setAnchorLabelField(labelbtn, 10);

		if (disable != null) {
			this.setDisableIfLabelField(labelbtn, disable);
		}

		this.addLabelField(labelbtn);
		this.newlineToGroupBox(box);
	}

	/**
	 * Draws nothing unless _CFG_ACCOUNTABILITY is configured to one; otherwise it adds a helper
	 * box holding a three-choice radio bound to yb with "O" as its initial value.
	 */
	protected void drawAccountabilityBox() {
		if (ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY")) {

			RadioButtonUnit radio_accountability = this.createRadioButtonInGroupBox(
					this.addHelperGroupBox(" $<accountability:u> "),
					"$<require_override_permitted_charge>;O" + "|$<allow_permitted_charge_no_override>;W"
							+ "|$<allow_permitted_charge_no_warning>;N",
					"O", false);

			this.setDatacodeRadioButton(radio_accountability, "yb");
			this.addRadioButton(radio_accountability);
		}
	}

	/**
	 *
	 * Utility class to disable a component when its own checkbox is selected
	 * and the other checkbox is not selected
	 *
	 */
	public class DisableIfCheckBox implements DisableComparator {

		private String dataCodeSelf = null;
		private String dataCodeOther = null;

		public DisableIfCheckBox(String dataCodeSelf, String dataCodeOther) {
			this.dataCodeSelf = dataCodeSelf;
			this.dataCodeOther = dataCodeOther;
		}

		@Override
		public boolean disable() {
			boolean disablecomp = false;

			// Both codes must be non-null, and only the exact pair self "Y" and other "N"
			// disables; an empty value or any other value leaves the component enabled.
			if (dataCodeSelf != null && dataCodeOther != null) {
				if (Clib.strEqual(getSimpleData(dataCodeSelf), "Y")
						&& Clib.strEqual(getSimpleData(dataCodeOther), "N")) {
					disablecomp = true;
				}
			}
			return disablecomp;
		}

	}

	/**
	 * Reads the fixed code k0, which is the search-type radio from addIdentifyUserDefaultGroupBox.
	 */
	public class DisableIfBrowse implements DisableComparator {

		public DisableIfBrowse() {
		}

		@Override
		public boolean disable() {
			return (Clib.strEqual(getSimpleData("k0"), "Browse"));
		}
	}

	public class DisableIfHelper implements DisableComparator {

		private String dataCode = null;

		public DisableIfHelper(String dataCode) {
			this.dataCode = dataCode;
		}

		@Override
		public boolean disable() {
			// Disables unless the code's value is exactly "Y"; a null code never disables.
			boolean disable = false;
			if (dataCode != null && !Clib.strEqual(getSimpleData(dataCode), "Y"))
				disable = true;
			return disable;
		}
	}

	/**
	 * Disables unconditionally.
	 */
	public class AlwaysDisableIf implements DisableComparator {

		@Override
		public boolean disable() {
			return true;
		}
	}

	/**
	 * Disabled by default; it is enabled only when codes exist, zm equals "STOP" and at least one
	 * listed code reads "Y". For example, with codes {a, b}, zm "STOP" and b "Y", the loop clears
	 * disable at b and stops. The no-argument constructor or an empty list leaves codes null, so
	 * the component stays disabled.
	 */
	public class CloseDisableIf implements DisableComparator {

		String[] codes = null;

		public CloseDisableIf() {
		}

		public CloseDisableIf(ArrayList<String> comps) {
			if (comps != null && comps.size() > 0) {
				// Copies into a new array, so changes to the list after construction do not affect
				// the check.
				codes = new String[comps.size()];
				for (int i = 0; i < comps.size(); i++) {
					codes[i] = comps.get(i);
				}
			}
		}

		@Override
		public boolean disable() {
			boolean disable = true;

			if (codes != null && Clib.strEqual(getSimpleData("zm"), "STOP")) {

				for (int i = 0; i < codes.length && disable; i++) {
					if (Clib.strEqual(getSimpleData(codes[i]), "Y"))
						disable = false;
				}
			}

			return disable;
		}

	}

	/**
	 * Disables when zm is "GO"; PerformDisableIf is its exact inverse, so for any zm value exactly
	 * one of the two disables.
	 */
	public class ShowDisableIf implements DisableComparator {
		@Override
		public boolean disable() {
			boolean disable = false;
			if (Clib.strEqual(getSimpleData("zm"), "GO"))
				disable = true;
			return disable;
		}
	}

	public class PerformDisableIf implements DisableComparator {
		@Override
		public boolean disable() {
			boolean disable = false;
			if (!Clib.strEqual(getSimpleData("zm"), "GO"))
				disable = true;
			return disable;
		}

	}

}
