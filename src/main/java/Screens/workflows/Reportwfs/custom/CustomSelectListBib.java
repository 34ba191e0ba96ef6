/*
 * Builds a report-setup screen for a bibliographic selection-list report, drawing nothing unless
 * entry code "ox" equals "select_list_bib". drawScreen lays out a selection-list box, a list-line
 * box, an optional additional-info box and a decision box. Each field is added only when its entry
 * code is present, and each is bound to that code in the same DataList. Three inner comparators
 * read the live "pA" and "pQ" values, so ID, tag and decision fields enable or grey out as the
 * radio choices change. errorChecking reads those same codes afterward and returns 22, with a
 * message in "MA", when a required value is empty.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Both draws and validates the fields. The entry passed in is the one data source shared by
 * drawScreen, errorChecking and the three comparators.
 */
public class CustomSelectListBib extends BasicScreen
		implements ReportErrorChecking {

	/**
	 * Every widget reads and writes this entry. The comparators query it through StackSpaceAPI
	 * each time they are evaluated, so they see the user's current choices rather than the values
	 * at draw time.
	 */
	private DataList entry;

	public CustomSelectListBib(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
		// Each comparator instance is shared by several widgets. For example, selectionIdDisable
		// governs all four tag and subfield units in the embedded-ID branch.
		DisableSelectionId selectionIdDisable = new DisableSelectionId();
		DisableEmbeddedId embeddedIdDisable = new DisableEmbeddedId();
		DisableDecision decision = new DisableDecision();

		// With any other "ox" value the screen stays empty. errorChecking still applies its checks
		// to the entry.
		if (Clib.strEqual(getEntryData(entry, "ox"), "select_list_bib")) {
			GroupBoxUnit gbIdSelection = createGroupBox("$<selectlist:c>", 0);
			setGridSizeGroupBox(gbIdSelection, 4, 1);
			setExpandableGroupBox(gbIdSelection);
			addGroupBox(gbIdSelection);
			newlineToGroupBox(gbIdSelection);
			// Every optional block follows the same pattern: draw the label and field only if the
			// entry carries the code, then end the row with newlineToGroupBox.
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit lblLibrary = createLabelFieldInGroupBox(gbIdSelection, "$<maintenance_library:3u>");
				setAnchorLabelField(lblLibrary, 13);
				addLabelField(lblLibrary);
				VerifyFieldUnit vfLibrary = createVerifyFieldInGroupBox(gbIdSelection, "FLOW:Wizards.shared.BuildLibrAcqMLookupList", 10);
				setEntryCodeVerifyField(vfLibrary, entry, "p1");
				addVerifyField(vfLibrary);
				newlineToGroupBox(gbIdSelection);
			}
			if (isEntryDataPresent(entry, "pA")) {
				// A "pB" of "N" gives only the input (Q) and automatic (O) ID choices. Any other
				// "pB", including an absent one, falls to the else branch, which adds the embedded
				// (I) choice and its tag and subfield fields.
				if (Clib.strEqual(getEntryData(entry, "pB"), "N")) {
					LabelFieldUnit lblSelectionId = createLabelFieldInGroupBox(gbIdSelection, "$<selectionlistID:3u>");
					setAnchorLabelField(lblSelectionId, 12);
					addLabelField(lblSelectionId);
					RadioButtonUnit rbutSelectionId = createRadioButtonInGroupBox(gbIdSelection, "$<input_selectionlist_id:u>;Q|$<auto_selectionlist_id:u>;O", "", false);
					setGridSizeRadioButton(rbutSelectionId, 2, 1);
					setEntryCodeRadioButton(rbutSelectionId, entry, "pA");
					setTransparentRadioButton(rbutSelectionId);
					addRadioButton(rbutSelectionId);
					WriteFieldUnit selectionId = createWriteFieldInGroupBox(gbIdSelection, 22, 20);
					setAnchorWriteField(selectionId, 18);
					// The typed ID in "p0" is editable only while "pA" is "Q". Picking automatic
					// or embedded greys it out through DisableEmbeddedId.
					setDisableIfWriteField(selectionId, embeddedIdDisable);
					setEntryCodeWriteField(selectionId, entry, "p0");
					addWriteField(selectionId);
					newlineToGroupBox(gbIdSelection);
				} else {
					LabelFieldUnit lblSelectionId = createLabelFieldInGroupBox(gbIdSelection, "$<selectionlistID:3u>");
					setAnchorLabelField(lblSelectionId, 12);
					addLabelField(lblSelectionId);
					RadioButtonUnit rbutSelectionId = createRadioButtonInGroupBox(gbIdSelection, "$<input_selectionlist_id:u>;Q|$<auto_selectionlist_id:u>;O|$<embedded_selectionlist_id:u>;I", "", false);
					// The grid width is 3 here, against 2 above, to fit the third radio choice.
					setGridSizeRadioButton(rbutSelectionId, 3, 1);
					setEntryCodeRadioButton(rbutSelectionId, entry, "pA");
					setTransparentRadioButton(rbutSelectionId);
					addRadioButton(rbutSelectionId);
					WriteFieldUnit selectionId = createWriteFieldInGroupBox(gbIdSelection, 22, 20);
					setAnchorWriteField(selectionId, 18);
					setDisableIfWriteField(selectionId, embeddedIdDisable);
					setEntryCodeWriteField(selectionId, entry, "p0");
					addWriteField(selectionId);
					newlineToGroupBox(gbIdSelection);
					// The tag ("pC") and subfield ("pD") locate an embedded ID. Through
					// selectionIdDisable they are enabled only when "pA" is "I".
					LabelFieldUnit lblTag = createLabelFieldInGroupBox(gbIdSelection, "$<tag_number:3u>");
					setAnchorLabelField(lblTag, 13);
					setDisableIfLabelField(lblTag, selectionIdDisable);
					addLabelField(lblTag);
					WriteFieldUnit wfTag = createWriteFieldInGroupBox(gbIdSelection, 5, 3);
					setDisableIfWriteField(wfTag, selectionIdDisable);
					setEntryCodeWriteField(wfTag, entry, "pC");
					addWriteField(wfTag);
					LabelFieldUnit lblSub = createLabelFieldInGroupBox(gbIdSelection, "$<subfield:3u>");
					setAnchorLabelField(lblSub, 13);
					setDisableIfLabelField(lblSub, selectionIdDisable);
					addLabelField(lblSub);
					WriteFieldUnit wfSub = createWriteFieldInGroupBox(gbIdSelection, 2, 1);
					setDisableIfWriteField(wfSub, selectionIdDisable);
					setEntryCodeWriteField(wfSub, entry, "pD");
					addWriteField(wfSub);
					newlineToGroupBox(gbIdSelection);
				}
			}
			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit lblSelectionName = createLabelFieldInGroupBox(gbIdSelection, "$<selectionlist_name:3u>");
				setAnchorLabelField(lblSelectionName, 13);
				addLabelField(lblSelectionName);
				WriteFieldUnit selectionName = createWriteFieldInGroupBox(gbIdSelection, 30, 60);
				setEntryCodeWriteField(selectionName, entry, "p2");
				addWriteField(selectionName);

				newlineToGroupBox(gbIdSelection);
			}
			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit lblCat1 = createLabelFieldInGroupBox(gbIdSelection, "$<selectlist_cat1:3u>");
				setAnchorLabelField(lblCat1, 13);
				addLabelField(lblCat1);
				VerifyFieldUnit vfCat1 = createVerifyFieldInGroupBox(gbIdSelection, "*LST1", 10);
				setEntryCodeVerifyField(vfCat1, entry, "p3");
				addVerifyField(vfCat1);
				newlineToGroupBox(gbIdSelection);
			}
			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit lblCat2 = createLabelFieldInGroupBox(gbIdSelection, "$<selectlist_cat2:3u>");
				setAnchorLabelField(lblCat2, 13);
				addLabelField(lblCat2);
				VerifyFieldUnit vfCat2 = createVerifyFieldInGroupBox(gbIdSelection, "*LST2", 10);
				setEntryCodeVerifyField(vfCat2, entry, "p4");
				addVerifyField(vfCat2);
				newlineToGroupBox(gbIdSelection);
			}
			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit lblSelectionOwner = createLabelFieldInGroupBox(gbIdSelection, "$<selectlist_owner:3u>");
				setAnchorLabelField(lblSelectionOwner, 13);
				addLabelField(lblSelectionOwner);
				WriteFieldUnit wfSelectionOwner = createWriteFieldInGroupBox(gbIdSelection, 22, 20);
				// The owner is forced to upper case and can also be picked with the single-user
				// browse gadget.
				upperCaseWriteField(wfSelectionOwner);
				setGadgetWriteField(wfSelectionOwner, "Wizards.workflows.Gadgets.BrowseSingleUser");
				setEntryCodeWriteField(wfSelectionOwner, entry, "p5");
				addWriteField(wfSelectionOwner);
				newlineToGroupBox(gbIdSelection);

			}
			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit lblStatus = createLabelFieldInGroupBox(gbIdSelection, "$<selectionlist_status:3u>");
				setAnchorLabelField(lblStatus, 13);
				addLabelField(lblStatus);
				VerifyFieldUnit vfStatus = createVerifyFieldInGroupBox(gbIdSelection, "FLOW:Wizards.workflows.Verifywfs.SelectionlistStatusModifyListline", 10);
				setEntryCodeVerifyField(vfStatus, entry, "p6");
				addVerifyField(vfStatus);
				newlineToGroupBox(gbIdSelection);
			}
			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit lblFiscyc = createLabelFieldInGroupBox(gbIdSelection, "$<fiscyc:3u>");
				setAnchorLabelField(lblFiscyc, 13);
				addLabelField(lblFiscyc);
				VerifyFieldUnit vfFiscyc = createVerifyFieldInGroupBox(gbIdSelection, "FLOW:Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
				setEntryCodeVerifyField(vfFiscyc, entry, "p7");
				addVerifyField(vfFiscyc);
				newlineToGroupBox(gbIdSelection);
			}
			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit lblCutoff = createLabelFieldInGroupBox(gbIdSelection, "$<cutoff_date:3u>");
				setAnchorLabelField(lblCutoff, 13);
				addLabelField(lblCutoff);
				WriteFieldUnit wfCutoff = createWriteFieldInGroupBox(gbIdSelection, 12, 12);
				setGadgetWriteField(wfCutoff, "Wizards.workflows.Gadgets.FixedDateWithToday");
				// Alongside the date gadget, the field lists TODAY, NEVER and NO CHANGE as allowed
				// values, given as one SINGLE_STRING spec.
				setValidWriteField(wfCutoff, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE", SINGLE_STRING);
				setEntryCodeWriteField(wfCutoff, entry, "p8");
				// No newlineToGroupBox follows this field. The newline() below closes the row and
				// moves layout out of the selection-list box.
				addWriteField(wfCutoff);
			}
			newline();
			// The list-line box is always created once "ox" matches, even if none of "pE", "pF" or
			// "pH" is present.
			GroupBoxUnit gbListLine = createGroupBox("$<listline:c>", 0);
			setGridSizeGroupBox(gbListLine, 4, 1);
			setExpandableGroupBox(gbListLine);
			addGroupBox(gbListLine);
			newlineToGroupBox(gbListLine);
			if (isEntryDataPresent(entry, "pE")) {
				LabelFieldUnit lblCurrency = createLabelFieldInGroupBox(gbListLine, "$<currency:3u>");
				setAnchorLabelField(lblCurrency, 13);
				addLabelField(lblCurrency);
				VerifyFieldUnit vfCurrency = createVerifyFieldInGroupBox(gbListLine, "*CURR", 10);
				setEntryCodeVerifyField(vfCurrency, entry, "pE");
				addVerifyField(vfCurrency);
				newlineToGroupBox(gbListLine);
			}
			if (isEntryDataPresent(entry, "pF")) {
				LabelFieldUnit lblPrice = createLabelFieldInGroupBox(gbListLine, "$<P987:3u>");
				setAnchorLabelField(lblPrice, 13);
				addLabelField(lblPrice);
				WriteFieldUnit wfPrice = createWriteFieldInGroupBox(gbListLine, 20, 10);
				setEntryCodeWriteField(wfPrice, entry, "pF");
				addWriteField(wfPrice);
				newlineToGroupBox(gbListLine);
			}
			// Only "pH" is tested, yet the subfield field binds "pI". Whenever "pH" is present,
			// the "pI" field is drawn too.
			if (isEntryDataPresent(entry, "pH")) {
				LabelFieldUnit lblUnit = createLabelFieldInGroupBox(gbListLine, "$<unit_price_tagnum:3u>");
				setAnchorLabelField(lblUnit, 13);
				addLabelField(lblUnit);
				newlineToGroupBox(gbListLine);

				LabelFieldUnit lblTag = createLabelFieldInGroupBox(gbListLine, "$<tag_number:3u>");
				setAnchorLabelField(lblTag, 13);
				addLabelField(lblTag);
				WriteFieldUnit wfTag = createWriteFieldInGroupBox(gbListLine, 5, 3);
				setEntryCodeWriteField(wfTag, entry, "pH");
				setAnchorWriteField(wfTag, 17);
				addWriteField(wfTag);
				LabelFieldUnit lblSub = createLabelFieldInGroupBox(gbListLine, "$<subfield:3u>");
				setAnchorLabelField(lblSub, 17);
				addLabelField(lblSub);
				WriteFieldUnit wfSub = createWriteFieldInGroupBox(gbListLine, 2, 1);
				setEntryCodeWriteField(wfSub, entry, "pI");
				setAnchorWriteField(wfSub, 17);
				addWriteField(wfSub);
				newlineToGroupBox(gbListLine);
			}

			// The entire additional-info box, including the "pK" subfield and "pL" info fields,
			// exists only when "pJ" is present.
			if (isEntryDataPresent(entry, "pJ")) {
				newline();
				GroupBoxUnit gbAddlInfo = createGroupBox("$<addl_listline_info:u>", 0);
				setGridSizeGroupBox(gbAddlInfo, 4, 1);
				setExpandableGroupBox(gbAddlInfo);
				addGroupBox(gbAddlInfo);
				newlineToGroupBox(gbAddlInfo);

				LabelFieldUnit lblTag = createLabelFieldInGroupBox(gbAddlInfo, "$<tag_number:3u>");
				setAnchorLabelField(lblTag, 17);
				addLabelField(lblTag);
				WriteFieldUnit wfTag = createWriteFieldInGroupBox(gbAddlInfo, 5, 3);
				setEntryCodeWriteField(wfTag, entry, "pJ");
				addWriteField(wfTag);
				LabelFieldUnit lblSub = createLabelFieldInGroupBox(gbAddlInfo, "$<subfield:3u>");
				setAnchorLabelField(lblSub, 13);
				addLabelField(lblSub);
				WriteFieldUnit wfSub = createWriteFieldInGroupBox(gbAddlInfo, 2, 1);
				setEntryCodeWriteField(wfSub, entry, "pK");
				addWriteField(wfSub);
				newlineToGroupBox(gbAddlInfo);

				LabelFieldUnit lblInfo = createLabelFieldInGroupBox(gbAddlInfo, "$<P389:3>");
				setAnchorLabelField(lblInfo, 13);
				addLabelField(lblInfo);
				VerifyFieldUnit vfInfo = createVerifyFieldInGroupBox(gbAddlInfo, "*ENID:34:0", 10);
				setEntryCodeVerifyField(vfInfo, entry, "pL");
				addVerifyField(vfInfo);
			}
			
			newline();
			// The decision box is always drawn. Its fields, apart from the radio, share the
			// DisableDecision comparator.
			GroupBoxUnit gbDecison = createGroupBox("$<decision:u>", 0);
			setGridSizeGroupBox(gbDecison, 4, 1);
			setExpandableGroupBox(gbDecison);
			addGroupBox(gbDecison);
			newlineToGroupBox(gbDecison);
			
			if (isEntryDataPresent(entry, "pQ")) {
				// The radio starts at the entry's current "pQ" value. Its Y/N choice is what
				// DisableDecision and errorChecking test.
				RadioButtonUnit wfqDec = createRadioButtonInGroupBox(gbDecison, "$<create_decision:u>;Y|$<no_decision:u>;N", getEntryData(entry, "pQ"), true);
				setGridSizeRadioButton(wfqDec,3,1);
				setEntryCodeRadioButton(wfqDec, entry, "pQ");
				setTransparentRadioButton(wfqDec);
				addRadioButton(wfqDec);
				newlineToGroupBox(gbDecison);
			}
			if (isEntryDataPresent(entry, "pN")) {
				LabelFieldUnit lblF4 = createLabelFieldInGroupBox(gbDecison, "$<datacode_F4:3u>");
				setAnchorLabelField(lblF4, 13);
				addLabelField(lblF4);
				VerifyFieldUnit vfF4 = createVerifyFieldInGroupBox(gbDecison, "*PDEC", 10);
				setEntryCodeVerifyField(vfF4, entry, "pN");
				// Each decision field is disabled when "pQ" is present and set to anything other
				// than "Y".
				setDisableIfVerifyField(vfF4,decision);
				addVerifyField(vfF4);
				newlineToGroupBox(gbDecison);
			}
			if (isEntryDataPresent(entry, "pR")) {
				LabelFieldUnit lblSelectorId = createLabelFieldInGroupBox(gbDecison, "$<selector_id:3u>");
				setAnchorLabelField(lblSelectorId,13);
				addLabelField(lblSelectorId);
				WriteFieldUnit wfSelectorId = createWriteFieldInGroupBox(gbDecison, 22, 20);
				upperCaseWriteField(wfSelectorId);
				setGadgetWriteField(wfSelectorId, "Wizards.workflows.Gadgets.BrowseSingleUser");
				setAnchorWriteField(wfSelectorId, 13);
				setDisableIfWriteField(wfSelectorId,decision);
				setEntryCodeWriteField(wfSelectorId, entry, "pR");
				addWriteField(wfSelectorId);
				newlineToGroupBox(gbDecison);
			}
			if (isEntryDataPresent(entry, "pP")) {
				LabelFieldUnit lblOrdDistMap = createLabelFieldInGroupBox(gbDecison, "$<orddistmap:3u>");
				setAnchorLabelField(lblOrdDistMap, 13);
				addLabelField(lblOrdDistMap);
				VerifyFieldUnit vfOrdDistMap = createVerifyFieldInGroupBox(gbDecison, "*ORDDISTMAP", 10);
				setEntryCodeVerifyField(vfOrdDistMap, entry, "pP");
				setDisableIfVerifyField(vfOrdDistMap,decision);
				addVerifyField(vfOrdDistMap);
				newlineToGroupBox(gbDecison);
			}			
			if (isEntryDataPresent(entry, "pM")) {
				LabelFieldUnit lblHolding = createLabelFieldInGroupBox(gbDecison, "$<holding_code_lc:3u>");
				setAnchorLabelField(lblHolding, 13);
				addLabelField(lblHolding);
				VerifyFieldUnit vfHolding = createVerifyFieldInGroupBox(gbDecison, "*HLDC", 10);
				setEntryCodeVerifyField(vfHolding, entry, "pM");
				setDisableIfVerifyField(vfHolding,decision);
				addVerifyField(vfHolding);
				newlineToGroupBox(gbDecison);
			}		
			if (isEntryDataPresent(entry, "pO")) {
				LabelFieldUnit lblQty = createLabelFieldInGroupBox(gbDecison, "$<quantity:3u>");
				setAnchorLabelField(lblQty, 13);
				addLabelField(lblQty);
				WriteFieldUnit qWQty = createWriteFieldInGroupBox(gbDecison, 6, 5);
				setAnchorWriteField(qWQty, 18);
				setDisableIfWriteField(qWQty, decision);
				setEntryCodeWriteField(qWQty, entry, "pO");
				addWriteField(qWQty);
				newlineToGroupBox(gbDecison);
			}
			// The segment field appears only when "pB" is exactly "Y". An absent "pB" or "N" skips
			// it, even if "pS" is present.
			if (Clib.strEqual(getEntryData(entry, "pB"), "Y")) {
				if (isEntryDataPresent(entry, "pS")) {
					LabelFieldUnit lblSeg = createLabelFieldInGroupBox(gbDecison, "$<P1041:3u>");
					setAnchorLabelField(lblSeg, 13);
					addLabelField(lblSeg);
					WriteFieldUnit wfSeg = createWriteFieldInGroupBox(gbDecison, 40, 75);
					setGadgetWriteField(wfSeg, "Wizards.workflows.Gadgets.SegmentInfo");
					setGridSizeWriteField(wfSeg, 3, 1);
					setDisableIfWriteField(wfSeg, decision);
					setEntryCodeWriteField(wfSeg, entry, "pS");
					addWriteField(wfSeg);
					newlineToGroupBox(gbDecison);
				}
			}
			
		}
	}

	/**
	 * Returns 0 when every check passes, otherwise 22. The checks run in order, and each failure
	 * overwrites "MA", so only the last failing message remains. For example, with "pQ" = "Y" and
	 * both "pN" and "pR" empty, rc is 22 and "MA" holds the selector-id message.
	 */
	public int errorChecking() {
		int rc = 0;
		// A selection-list ID is required only when the user chose to input one ("pA" = "Q"). An
		// empty or null "p0" counts as missing.
		if (Clib.strEqual(getEntryData(entry, "pA"), "Q") && (Clib.strEqual(getEntryData(entry, "p0"), "") || getEntryData(entry, "p0") == null)) {
			rc = 22;
			setSimpleData("MA", "$(22): $<selectionlistID:u>");
		}
		// Choosing to create a decision ("pQ" = "Y") makes the F4 data code, selector id and order
		// distribution map required. Holding code, quantity and segment are not checked.
		if (Clib.strEqual(getEntryData(entry, "pQ"), "Y") && (Clib.strEqual(getEntryData(entry, "pN"), "") || getEntryData(entry, "pN") == null)) {
			rc = 22;
			setSimpleData("MA", "$(22): $<datacode_F4:3u>");
		}
		if (Clib.strEqual(getEntryData(entry, "pQ"), "Y") && (Clib.strEqual(getEntryData(entry, "pR"), "") || getEntryData(entry, "pR") == null)) {
			rc = 22;
			setSimpleData("MA", "$(22): $<selector_id:3u>");
		}
		if (Clib.strEqual(getEntryData(entry, "pQ"), "Y") && (Clib.strEqual(getEntryData(entry, "pP"), "") || getEntryData(entry, "pP") == null)) {
			rc = 22;
			setSimpleData("MA", "$(22): $<orddistmap:3u>");
		}
		return rc;
	}

	/**
	 * Returns true (disable) for any "pA" other than "I", including an absent one. This keeps the
	 * embedded tag and subfield fields unusable unless the embedded choice is selected. It is a
	 * non-static inner class so it can reach the outer entry.
	 */
	class DisableSelectionId implements DisableComparator {
		public boolean disable() {
			if (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pA"), "I"))
				return true;
			else
				return false;
		}

	}
	
	/**
	 * Disables the typed ID field for every "pA" except "Q", so a value can be entered only under
	 * the input choice.
	 */
	class DisableEmbeddedId implements DisableComparator {
		public boolean disable() {
			if (!Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pA"), "Q"))
				return true;
			else
				return false;
		}
	}
	
	/**
	 * Disables only when "pQ" is present and not "Y". If the entry has no "pQ" at all, this
	 * returns false and the decision fields stay enabled.
	 */
	class DisableDecision implements DisableComparator {
		public boolean disable() {
			if (StackSpaceAPI.isEntryDataPresent(entry, "pQ") && !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pQ"), "Y"))
				return true;
			else
				return false;
		}
	}

}
