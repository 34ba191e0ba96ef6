package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Claim reason screen. The code field depends on the chosen type.
 */
public class DisplaySerialClaimReason
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySerialClaimReason.
	 */
	public DisplaySerialClaimReason()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Type
		if (isSimpleDataPresent("ug"))
		{
			// Add type field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<type:1u>");
			// Anchored with 12, unlike the other labels which use 13. This is likely to align the
			// label with the multi-row radio group.
			setAnchorLabelField(labelFieldUnit, 12);
			addLabelField(labelFieldUnit);

			// Add type radio button
			RadioButtonUnit radioButtonUnit = createRadioButton(
				"$<normal:u>;NORMAL|$<late_issue>;LATE|" +
				"$<insufficient_copies_received>;INSF|$<do_not_claim>;DONT", "",
				false);
			setDatacodeRadioButton(radioButtonUnit, "ug");
			setTransparentRadioButton(radioButtonUnit);
			addRadioButton(radioButtonUnit);
			newline();
		}
		// Code
		if (isSimpleDataPresent("ue"))
		{
			// A single predicate instance is shared, so the label and the field always disable
			// together.
			DisableIfDoNotClaim disablePredicate = new DisableIfDoNotClaim();

			// Add code field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<code:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			setDisableIfLabelField(labelFieldUnit, disablePredicate);
			addLabelField(labelFieldUnit);

			// Add code field
			WriteFieldUnit writeFieldUnit = createWriteField(10, 10);
			setDatacodeWriteField(writeFieldUnit, "ue");
			setDisableIfWriteField(writeFieldUnit, disablePredicate);
			addWriteField(writeFieldUnit);
			newline();
		}
		// Text
		if (isSimpleDataPresent("uf"))
		{
			// Add text field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<text:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add text field
			WriteFieldUnit writeFieldUnit = createWriteField(30, 60);
			setDatacodeWriteField(writeFieldUnit, "uf");
			addWriteField(writeFieldUnit);
			newline();
		}
	}

	private class DisableIfDoNotClaim
		implements DisableComparator
	{
		/**
		 * Checks whether the type is "do not claim".
		 * <p>
		 * Returns true if the "ug" simple data is "DONT", false otherwise.
		 * @see com.sirsi.platform.graphics.DisableComparator#disable()
		 */
		public boolean disable()
		{
			boolean disable = true;
			// Only the exact value "DONT" disables the code field. An unset type leaves it
			// enabled.
			if (!Clib.strEqual(getSimpleData("ug"), "DONT"))
			{
				disable = false;
			}
			return disable;
		}

	}
}
