package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Policy screen whose reservation-related fields each appear only when their simple data code is
 * present in the policy being displayed.
 */
public class DisplayRsv
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplayRsv.
	 */
	public DisplayRsv()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// User ID
		if (isSimpleDataPresent("ue"))
		{
			// Add user ID field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<userID:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add user ID field
			WriteFieldUnit writeFieldUnit = createWriteField(17, 17);
			setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.SingleUserWizard");
			setDatacodeWriteField(writeFieldUnit, "ue");
			addWriteField(writeFieldUnit);
			newline();
		}
		// Location
		if (isSimpleDataPresent("uf"))
		{
			// Add location field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<locn:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add location field
			VerifyFieldUnit verifyFieldUnit =
				createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20);
			setDatacodeVerifyField(verifyFieldUnit, "uf");
			addVerifyField(verifyFieldUnit);
			newline();
		}
		// Library
		if (isSimpleDataPresent("ug"))
		{
			// Add library field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<library:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add library field
			VerifyFieldUnit verifyFieldUnit = createVerifyField("*LIBR", 20);
			setDatacodeVerifyField(verifyFieldUnit, "ug");
			addVerifyField(verifyFieldUnit);
			newline();
		}
		// Overdue Blocking
		if (isSimpleDataPresent("uh"))
		{
			// Add overdue blocking check box
			CheckBoxUnit checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit, 1, -1);
			setLabelCheckBox(checkBoxUnit, "$<overdue_block:u>");
			setDatacodeCheckBox(checkBoxUnit, "uh");
			addCheckBox(checkBoxUnit);
			newline();
		}
		// Alternate Rules
		GroupBoxUnit groupBoxUnit1 = createGroupBox("$<alternate_rules>",
												0);
		setGridSizeGroupBox(groupBoxUnit1, 2, 1);
		setExpandableGroupBox(groupBoxUnit1);
		addGroupBox(groupBoxUnit1);

		// Inner group box holds the alternate-rule controls. It is created even when none of "ui"
		// to "ul" is present, so an empty expandable box can appear.
		GroupBoxUnit groupBoxUnit2 = createGroupBoxInGroupBox(groupBoxUnit1, "",
												3);
		setAnchorGroupBox(groupBoxUnit2, 17);
		addGroupBox(groupBoxUnit2);

		// Allow
		if (isSimpleDataPresent("ui"))
		{
			// Add allow alternate rules check box
			CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit2, "N");
			setGridPositionCheckBox(checkBoxUnit, 1, -1);
			setLabelCheckBox(checkBoxUnit, "$<allow:u>");
			setDatacodeCheckBox(checkBoxUnit, "ui");
			setTransparentCheckBox(checkBoxUnit);
			addCheckBox(checkBoxUnit);
			newlineToGroupBox(groupBoxUnit2);
		}
		// Automatically Apply
		if (isSimpleDataPresent("uj"))
		{
			// Add automatically apply alternate rules check box
			CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit2, "N");
			setGridPositionCheckBox(checkBoxUnit, 1, -1);
			setGridSizeCheckBox(checkBoxUnit, 2, 1);
			setLabelCheckBox(checkBoxUnit, "$<automatically_applied>");
			setDatacodeCheckBox(checkBoxUnit, "uj");
			// Disabled while "ui" reads "N", so the auto-apply option is only editable once
			// alternate rules are allowed.
			setDisableIfCheckBox(checkBoxUnit, new DisableIfNotAllowed());
			addCheckBox(checkBoxUnit);
			newlineToGroupBox(groupBoxUnit2);
		}
		// Not Allowed Until
		if (isSimpleDataPresent("uk"))
		{
			// Add "not allowed until" field label
			LabelFieldUnit labelFieldUnit =
				createLabelFieldInGroupBox(groupBoxUnit2, "$<not_allowed_until> ");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add "not allowed until" field
			WriteFieldUnit writeFieldUnit = createWriteFieldInGroupBox(groupBoxUnit2, 6, 5);
			// The value is typed into a 6-wide, 5-character field, and the label added after it
			// reads as a suffix on the same row.
			setDatacodeWriteField(writeFieldUnit, "uk");
			addWriteField(writeFieldUnit);

			// Add "minutes before closing" field label
			labelFieldUnit =
				createLabelFieldInGroupBox(groupBoxUnit2, "$<minutes_before_closing>");
			setAnchorLabelField(labelFieldUnit, 17);
			addLabelField(labelFieldUnit);
			newlineToGroupBox(groupBoxUnit2);
		}
		// Desk Hours
		if (isSimpleDataPresent("ul"))
		{
			//Add desk hours field label
			LabelFieldUnit labelFieldUnit =
				createLabelFieldInGroupBox(groupBoxUnit2, "$<desk_hours:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add desk hours field
			WriteFieldUnit writeFieldUnit = createWriteFieldInGroupBox(groupBoxUnit2, 40, 448);
			setGridSizeWriteField(writeFieldUnit, 2, 1);
			setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.DeskHours");
			setDatacodeWriteField(writeFieldUnit, "ul");
			addWriteField(writeFieldUnit);
		}
		// Ends the alternate rules row. The desk hours branch does not call newlineToGroupBox, so
		// this outer newline closes the layout.
		newline();

		// Roll Due Date
		GroupBoxUnit groupBoxUnit = createGroupBox("$<roll_due_date>", 0);
		setGridSizeGroupBox(groupBoxUnit, 2, 1);
		setExpandableGroupBox(groupBoxUnit);
		addGroupBox(groupBoxUnit);

		// Reuses the groupBoxUnit2 variable for the roll due date box. The alternate rules inner
		// box is already added, so its reference is no longer needed.
		groupBoxUnit2 = createGroupBoxInGroupBox(groupBoxUnit, "", 3);
		setAnchorGroupBox(groupBoxUnit2, 17);
		addGroupBox(groupBoxUnit2);

		if (isSimpleDataPresent("uy"))
		{
			// Add roll due date radio button
			RadioButtonUnit radioButtonUnit =
				createRadioButtonInGroupBox(groupBoxUnit2, "$<P1278>;Y|$<P1276>;N", "N", true);
			setDatacodeRadioButton(radioButtonUnit, "uy");
			addRadioButton(radioButtonUnit);
			newlineToGroupBox(groupBoxUnit2);
		}
		if (isSimpleDataPresent("uz"))
		{
			// Extra nesting box so the minutes field sits below the radio buttons inside the same
			// inner box.
			GroupBoxUnit groupBoxUnit3 =
				createGroupBoxInGroupBox(groupBoxUnit2, "", 3);
			setAnchorGroupBox(groupBoxUnit3, 17);
			addGroupBox(groupBoxUnit3);
			addLabeledComponentToGroupBox(groupBoxUnit3, "$<number_of_minutes:3>",
										  13, null, "uz", new WriteFieldUnit(
											  5, 6));
		}

	}


	private class DisableIfNotAllowed
		implements DisableComparator
	{
		/**
		 * Checks whether alternate rules are not allowed.
		 * <p>
		 * Returns true as long as the "ui" simple data is set to "N",
		 * false otherwise.
		 * @see com.sirsi.platform.graphics.DisableComparator#disable()
		 */
		public boolean disable()
		{
			// Any value other than exactly "N", including an unset value, enables the dependent
			// check box.
			boolean disable = true;
			if (!Clib.strEqual(getSimpleData("ui"), "N"))
			{
				disable = false;
			}
			return disable;
		}
	}

}
