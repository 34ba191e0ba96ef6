/*
 * Builds the fund cycle section of a fund property screen by adding label, verify, read, write and
 * checkbox units in screen order, using newline calls to end rows. An integer action read from a
 * FundLookupState chooses, field by field, between editable units and read-only displays. A
 * FundCreateCyclePropertyState adds a fiscal cycle selector at the top. When _CFG_MULTI is
 * configured to one, a library authorization row is added whose form depends on both action and
 * state. Two private helpers build the checkbox form and the read-only yes/no label form of the
 * four flag fields.
 */
package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundCreateCyclePropertyState;
import Wizards.workflows.Fundwfs.FundCreatePropertyState;
import Wizards.workflows.Fundwfs.FundLookupState;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class FundCycleCreationBlock extends ScreenBlock {
	/**
	 * Stays -1 when the state is not a FundLookupState, so every action test below fails and the
	 * editable variants are chosen. It is not reset between draws, so a later draw with another
	 * state keeps the earlier value.
	 */
	private int	action = -1;

	protected void drawScreen() {
		/*
		 * Grab the action from the state
		 */
		if (state != null && state instanceof FundLookupState) {
			action = ((FundLookupState) state).getAction();
		}

		// Only the cycle-creation state gets the selector; its list comes from
		// BuildFiscalCycleList and the choice is stored under datacode "wq".
		if (state instanceof FundCreateCyclePropertyState) {
			GroupBoxUnit selectCycleGroupBox = createGroupBox(null, 3);
			selectCycleGroupBox.setAnchor(10);
			selectCycleGroupBox.setGridSize(8, 1);
			addGroupBox(selectCycleGroupBox);

			LabelFieldUnit selectCycleLabel = createLabelFieldInGroupBox(
					selectCycleGroupBox, "$<P663:3u>");
			selectCycleLabel.setAnchor(17);
			addLabelField(selectCycleLabel);

			VerifyFieldUnit selectCycleVerifyField = createVerifyFieldInGroupBox(
					selectCycleGroupBox,
					new BuildFiscalCycleList(),
					15);
			setEditableVerifyField(selectCycleVerifyField);
			setDatacodeVerifyField(selectCycleVerifyField, "wq");
			selectCycleVerifyField.setFill(2);
			addVerifyField(selectCycleVerifyField);

			addLabelField(createLabelFieldInGroupBox(selectCycleGroupBox, " "));
		}

		// The value held under "oz" is shown only when present; the newline ends that row, so
		// without it the allocation label starts the first row instead.
		if (!missingRequiredSimpleData("oz")) {
			LabelFieldUnit cycleLabel = createLabelField(getSimpleData("oz"));
			cycleLabel.setAnchor(17);
			addLabelField(cycleLabel);
			newline();
		}

		LabelFieldUnit cycleAllocationLabel = createLabelField("$<A26:3u>");
		cycleAllocationLabel.setAnchor(17);
		addLabelField(cycleAllocationLabel);

		// Worked cases: action 7 with PROP_FUNDMODIFY_ADJUST_BUDGET equal to "N" gives true and
		// forces the read-only allocation; action 7 with any other property value, or any other
		// action, gives false.
		boolean noBudgetUpdatesFlag = action == 7 && Clib.strEqual(
				getProperty("PROP_FUNDMODIFY_ADJUST_BUDGET"),
				"N");
		// Both branches bind datacode AA, so the same allocation value appears whether the
		// editable verify field (upper-cased, checked against the NOLIMIT list) or the read field
		// is drawn.
		if (!noBudgetUpdatesFlag && action != 3 && action != 4 && action != 12) {
			VerifyFieldUnit cycleAllocationVerifyField = createVerifyField(
					"+$<nolimit>;NOLIMIT",
					16);
			setDatacodeVerifyField(cycleAllocationVerifyField, "AA");
			cycleAllocationVerifyField.upperCase();
			cycleAllocationVerifyField.setGridSize(5, 1);
			setEditableVerifyField(cycleAllocationVerifyField);
			addVerifyField(cycleAllocationVerifyField);
		} else {
			ReadFieldUnit cycleAllocationReadField = createReadField(16);
			setDatacodeReadField(cycleAllocationReadField, "AA");
			cycleAllocationReadField.setAnchor(17);
			cycleAllocationReadField.setGridSize(5, 1);
			addReadField(cycleAllocationReadField);
		}

		newline();

		// Actions 3, 4, 9 and 12 show the encumbrance percentage read-only; every other action,
		// including 7 and -1, gets a write field. Both variants bind AU.
		if (action == 3 || action == 4 || action == 9 || action == 12) {
			LabelFieldUnit encumbBlockLabel = createLabelField("$<encumbrance_allowed:3u>");
			encumbBlockLabel.setAnchor(17);
			encumbBlockLabel.setGridSize(2, 1);
			addLabelField(encumbBlockLabel);

			ReadFieldUnit readEncumbrance = createReadField(3);
			setDatacodeReadField(readEncumbrance, "AU");
			readEncumbrance.setAnchor(17);
			addReadField(readEncumbrance);
		} else {
			LabelFieldUnit encumbBlockLabel = createLabelField("$<encumbrance_allowed:3u>");
			encumbBlockLabel.setAnchor(17);
			encumbBlockLabel.setGridSize(2, 1);
			addLabelField(encumbBlockLabel);

			WriteFieldUnit writeEncumbrance = createWriteField(5, 3);
			setDatacodeWriteField(writeEncumbrance, "AU");
			addWriteField(writeEncumbrance);
		}
		LabelFieldUnit pctForEncumbranceLabel = createLabelField("%");
		pctForEncumbranceLabel.setAnchor(17);
		addLabelField(pctForEncumbranceLabel);

		// Has no datacode and is expandable, so it only fills the rest of the encumbrance row
		// after the percent sign.
		ReadFieldUnit blockOverEncumbrance = createReadField(50);
		setExpandableReadField(blockOverEncumbrance);
		addReadField(blockOverEncumbrance);

		// Same four actions as the encumbrance test, listed in a different order, so encumbrance
		// and expenditure are always both read-only or both editable.
		if (action == 3 || action == 4 || action == 12 || action == 9) {
			LabelFieldUnit expenditureLabel = createLabelField("$<expenditure_allowed:3u>");
			expenditureLabel.setAnchor(17);
			addLabelField(expenditureLabel);

			ReadFieldUnit readExpenditure = createReadField(3);
			setDatacodeReadField(readExpenditure, "An");
			readExpenditure.setAnchor(17);
			addReadField(readExpenditure);
		} else {
			LabelFieldUnit expenditureLabel = createLabelField("$<expenditure_allowed:3u>");
			expenditureLabel.setAnchor(17);
			addLabelField(expenditureLabel);

			WriteFieldUnit writeExpenditure = createWriteField(5, 3);
			setDatacodeWriteField(writeExpenditure, "An");
			addWriteField(writeExpenditure);
		}

		LabelFieldUnit pctForExpenditureLabel = createLabelField("%");
		pctForExpenditureLabel.setAnchor(17);
		addLabelField(pctForExpenditureLabel);

		newline();

		// For the same four actions, flags Af, Ao, Ag and Ah become text labels reading yes or no;
		// otherwise they are editable checkboxes. The read fields between them carry no datacode
		// in either branch.
		if (action == 3 || action == 4 || action == 12 || action == 9) {
			addLabeledYesNoField("$<P113:3u>", "Af");

			ReadFieldUnit fundAFundCodeField = createReadField(5);
			setExpandableReadField(fundAFundCodeField);
			addReadField(fundAFundCodeField);

			addLabeledYesNoField("$<block_over_expenditure:3u>", "Ao");

			newline();

			addLabeledYesNoField("$<P814:3u>", "Ag");

			ReadFieldUnit groupAGroupCodeField = createReadField(50);
			setExpandableReadField(groupAGroupCodeField);
			addReadField(groupAGroupCodeField);

			addLabeledYesNoField("$<P848:3u>", "Ah");
		} else {
			addCheckBoxField("$<P113:u>", "Af");

			ReadFieldUnit fundAFundCodeField = createReadField(5);
			setExpandableReadField(fundAFundCodeField);
			addReadField(fundAFundCodeField);

			addCheckBoxField("$<block_over_expenditure:u>", "Ao");

			newline();
			addCheckBoxField("$<P814:u>", "Ag");
			ReadFieldUnit groupAGroupCodeField = createReadField(50);
			setExpandableReadField(groupAGroupCodeField);
			addReadField(groupAGroupCodeField);
			addCheckBoxField("$<P848:u>", "Ah");
		}

		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			// Editable library authorization field, except for the create states
			if (action != 3 && action != 4 && action != 12 && action != 9
					&& !(state instanceof FundCreatePropertyState) && !(state instanceof FundCreateCyclePropertyState)) {
				newline();

				LabelFieldUnit fldLibraryAuthLabel1 = createLabelField("$<library_auth:3u>");
				setAnchorLabelField(fldLibraryAuthLabel1, 17);
				addLabelField(fldLibraryAuthLabel1);

				// Verified against the "*FLIB" list, upper-cased and stored under AN, the same
				// datacode the read-only variant below displays.
				VerifyFieldUnit fldLibraryAuthField1 = createVerifyField("*FLIB", 15);
				fldLibraryAuthField1.upperCase();
				setEditableVerifyField(fldLibraryAuthField1);
				setDatacodeVerifyField(fldLibraryAuthField1, "AN");
				addVerifyField(fldLibraryAuthField1);
			}

			// Read-only library authorization field
			if (action == 4 || action == 12 || action == 9) {
				// This test and the editable one above never both hold, so at most one library row
				// is drawn. Action 3, or a create state with an action outside 4, 9 and 12, gets
				// no library row at all.
				newline();

				LabelFieldUnit fldLibraryAuthLabel2 = createLabelField("$<library_auth:3u>");
				setAnchorLabelField(fldLibraryAuthLabel2, 17);
				addLabelField(fldLibraryAuthLabel2);

				ReadFieldUnit fldLibraryAuthField2 = createReadField(20);
				setDatacodeReadField(fldLibraryAuthField2, "AN");
				addReadField(fldLibraryAuthField2);
			}
		}
	}

	/**
	 * The checkbox starts at "N" and spans a 4 by 1 grid cell, the same span the yes/no label form
	 * uses, so both forms lay out alike.
	 */
	private void addCheckBoxField(String label, String datacode) {
		CheckBoxUnit acceleratedCloseCheckBox = createCheckBox("N");
		setLabelCheckBox(acceleratedCloseCheckBox, label);
		setDatacodeCheckBox(acceleratedCloseCheckBox, datacode);
		acceleratedCloseCheckBox.setGridSize(4, 1);
		addCheckBox(acceleratedCloseCheckBox);
	}

	/**
	 * Only data exactly equal to "Y" appends the yes text; any other value, including absent data,
	 * appends no.
	 */
	private void addLabeledYesNoField(String label, String datacode) {
		// Read-only Y/N value shown as a label
		StringBuffer acceleratedCloseStringBuffer = new StringBuffer(label);
		if (Clib.strEqual(getSimpleData(datacode), "Y")) {
			acceleratedCloseStringBuffer.append("$<yes:u>");
		} else {
			acceleratedCloseStringBuffer.append("$<no:u>");
		}
		LabelFieldUnit acceleratedCloseLabel = createLabelField(acceleratedCloseStringBuffer.toString());
		acceleratedCloseLabel.setAnchor(17);
		acceleratedCloseLabel.setGridSize(4, 1);
		addLabelField(acceleratedCloseLabel);
	}
}
