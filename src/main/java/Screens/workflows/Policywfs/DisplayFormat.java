/*
 * Draws the format policy screen one tab at a time: drawScreen checks which top tab is active and
 * calls the matching draw method, so only that tab's units are built. The purpose given to the
 * constructor decides which optional rows appear. Attached holdings and MARC family appear only
 * for catalog or community info purposes. Entry synonym rows are left out when
 * Policy.isLoadPurpose or isRimPurpose accepts the purpose, and template entries are also left out
 * for mesh. The purpose is appended to the verify flow name, so each purpose checks entries
 * through its own flow.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.Policy;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayFormat extends DisplayPolicy {

	/**
	 * Set once in the constructor and read by the draw methods; nothing reassigns it afterwards.
	 */
	private String purpose;

	public DisplayFormat(String purpose) {
		super(false, false);
		this.purpose = purpose;
	}

	/**
	 * Draws the custom fields of screen
	 */
	@Override
	protected void drawScreen() {
		// Only the first matching tab is drawn, and a top tab other than 7, 8, 9 or 32 leaves the
		// screen empty.
		if (isTopTab(7)) {
			drawBasicInfo();
			// Only the basic tab is followed by padding; the other tabs fill their space with
			// expandable groups or tables.
			addPadding();
		} else if (isTopTab(8)) {
			drawEntryInfo();
		} else if (isTopTab(9)) {
			drawFixedInfo();
		} else if (isTopTab(32)) {
			drawCodedInfo();
		}
	}

	/**
	 * Draw the "Basic Info" tab
	 */
	private void drawBasicInfo() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit labelField = createLabelField("$<P960:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			// The type can be chosen from the list only while creating; otherwise it is shown
			// read-only with the same list attached.
			if (Clib.strEqual(getSimpleData("wc"), "$<create:u>")) {
				VerifyFieldUnit verifyField = createVerifyField("*FORM_TYPE_LIST", 20);
				setDatacodeVerifyField(verifyField, "ue");
				addVerifyField(verifyField);
			} else {
				ReadFieldUnit readField = createReadField(20);
				setDatacodeReadField(readField, "ue");
				setValidReadField(readField, "*FORM_TYPE_LIST", null);
				addReadField(readField);
			}
			newline();
		}
		if (isSimpleDataPresent("ui")) {
			LabelFieldUnit labelField = createLabelField("$<purpose:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			ReadFieldUnit readField = createReadField(20);
			setDatacodeReadField(readField, "ui");
			setValidReadField(readField, "*PURPOSE_LIST", null);
			addReadField(readField);
			newline();
		}
		// Needs both the "uj" data and a catalog or community info purpose.
		if (isSimpleDataPresent("uj") && (Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose))) {
			CheckBoxUnit checkBox = createCheckBox("N");
			setLabelCheckBox(checkBox, "$<attached_holdings>");
			setGridPositionCheckBox(checkBox, 1, -1);
			setDatacodeCheckBox(checkBox, "uj");
			addCheckBox(checkBox);
			newline();
		}
		// Shown only when the configured character set is GBK.
		if (isSimpleDataPresent("ur") && ConfigLib.isConfigCharacterSetGBK()) {
			LabelFieldUnit labelField = createLabelField("$<marking_characters:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			VerifyFieldUnit verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyMARK", 20);
			setDatacodeVerifyField(verifyField, "ur");
			addVerifyField(verifyField);
			newline();
		}
		// Needs the multiple MARC setting configured to one, the "us" data, and a catalog or
		// community info purpose.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTIPLE_MARC") && isSimpleDataPresent("us") && (Policy.isCatalogPurpose(purpose) || Policy.isCommunityInfoPurpose(purpose))) {
			LabelFieldUnit labelField = createLabelField("$<marc_family:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			VerifyFieldUnit verifyField = createVerifyField("*MFAM", 20);
			setDatacodeVerifyField(verifyField, "us");
			addVerifyField(verifyField);
			newline();
		}
	}

	/**
	 * Draw the "Entry Info" tab
	 */
	private void drawEntryInfo() {
		GroupBoxUnit group = createGroupBox("$<entry_id_synonym_list>", 0);
		group.setFill(2);
		setAnchorGroupBox(group, 11);
		addGroupBox(group);
		drawEntryFormatInfo(group);
		newline();
		// This second group is expandable and has weight 1.0 in both directions, so it takes the
		// space left below the synonym box and the table inside it can grow.
		GroupBoxUnit descriptionGroup = createGroupBox(null, 3);
		descriptionGroup.setWeight(1.0, 1.0);
		setExpandableGroupBox(descriptionGroup);
		descriptionGroup.setGridSize(0, 0);
		addGroupBox(descriptionGroup);
		drawEntryDescription(descriptionGroup);
	}

	/**
	 * Draws the entry format info box.
	 * 
	 * @param group the group
	 */
	private void drawEntryFormatInfo(GroupBoxUnit group) {
		// The explanatory text sits in its own group, and the newlineToGroupBox call after it
		// places the entry group on the next row of the outer group.
		GroupBoxUnit textGroup = createGroupBoxInGroupBox(group, null, 3);
		setExpandableGroupBox(textGroup);
		addGroupBox(textGroup);
		ReadVarlenFieldUnit readVarlenField = createReadVarlenFieldInGroupBox(textGroup, 60, 350);
		setGridSizeReadVarlenField(readVarlenField, 2, 1);
		setValueReadVarlenField(readVarlenField, "$<modify_format_entries>");
		addReadVarlenField(readVarlenField);
		newlineToGroupBox(group);
		GroupBoxUnit entryGroup = createGroupBoxInGroupBox(group, null, 3);
		setExpandableGroupBox(entryGroup);
		// Spans two grid cells to match the width of the text block above it.
		setGridSizeGroupBox(entryGroup, 2, 1);
		addGroupBox(entryGroup);
		// Full and brief entry rows are skipped for load and RIM purposes.
		if (isSimpleDataPresent("uf") && !Policy.isLoadPurpose(purpose) && !Policy.isRimPurpose(purpose)) {
			LabelFieldUnit labelField = createLabelFieldInGroupBox(entryGroup, "$<full_entries:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			// The flow name ends with the purpose, so a purpose of X verifies through
			// SynonymENID_X.
			VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(entryGroup, "FLOW:Wizards.workflows.Verifywfs.SynonymENID_" + purpose, 20);
			setDatacodeVerifyField(verifyField, "uf");
			addVerifyField(verifyField);
			newlineToGroupBox(entryGroup);
		}
		if (isSimpleDataPresent("ug") && !Policy.isLoadPurpose(purpose) && !Policy.isRimPurpose(purpose)) {
			LabelFieldUnit labelField = createLabelFieldInGroupBox(entryGroup, "$<brief_entries:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(entryGroup, "FLOW:Wizards.workflows.Verifywfs.SynonymENID_" + purpose, 20);
			setDatacodeVerifyField(verifyField, "ug");
			addVerifyField(verifyField);
			newlineToGroupBox(entryGroup);
		}
		// Template entries are skipped for mesh purposes as well as for load and RIM purposes.
		if (isSimpleDataPresent("uh") && !Policy.isLoadPurpose(purpose) && !Policy.isMeshPurpose(purpose) && !Policy.isRimPurpose(purpose)) {
			LabelFieldUnit labelField = createLabelFieldInGroupBox(entryGroup, "$<template_entries:1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(entryGroup, "FLOW:Wizards.workflows.Verifywfs.SynonymENID_" + purpose, 20);
			setDatacodeVerifyField(verifyField, "uh");
			addVerifyField(verifyField);
			newlineToGroupBox(entryGroup);
		}
	}

	/**
	 * Draws the entry description table.
	 * 
	 * @param group the group
	 */
	private void drawEntryDescription(GroupBoxUnit group) {
		// Rows come from the "Lp" list with sorting turned off; the columns are entry ID and
		// description.
		TableUnit table = createTableInGroupBox(group, "Lp", 0);
		setExpandableTable(table);
		sortTable(table, false);
		retainFocusTable(table, true);
		setAnchorTable(table, 10);
		addColumnTable(table, "u4", "$<entry_id:u>", 0, false);
		addColumnTable(table, "ud", "$<description:u>", 0, false);
		addTable(table);
	}

	/**
	 * Draw the "Fixed Info" tab
	 */
	private void drawFixedInfo() {
		// Uses the same table setup as the entry description table, with columns for fixed ID,
		// name and entry ID.
		TableUnit table = createTable("Lp", 0);
		setExpandableTable(table);
		sortTable(table, false);
		retainFocusTable(table, true);
		setAnchorTable(table, 10);
		addColumnTable(table, "uf", "$<fixed_id:u>", 0, false);
		addColumnTable(table, "ug", "$<name:u>", 0, false);
		addColumnTable(table, "uh", "$<entry_id:u>", 0, false);
		addTable(table);
	}

	/**
	 * Draw the "Coded Info" tab
	 */
	private void drawCodedInfo() {
		// Matches the fixed tab and adds a subfield column.
		TableUnit table = createTable("Lp", 0);
		setExpandableTable(table);
		sortTable(table, false);
		retainFocusTable(table, true);
		setAnchorTable(table, 10);
		addColumnTable(table, "uf", "$<coded_id:u>", 0, false);
		addColumnTable(table, "ug", "$<name:u>", 0, false);
		addColumnTable(table, "uh", "$<entry_id:u>", 0, false);
		addColumnTable(table, "ui", "$<subfield:u>", 0, false);
		addTable(table);
	}

}
