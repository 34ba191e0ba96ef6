package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Serial name type screen. The caption is editable only when the special processing type is NONE;
 * the name list is editable when it is NONE, DATE or MONTH.
 */
public class DisplaySerialNameType
	extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySerialNameType.
	 */
	public DisplaySerialNameType()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	@Override

	protected void drawScreen()
	{
		drawDescription();

		// Type
		if (isSimpleDataPresent("ue"))
		{
			// Add "special processing" field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<special_processing:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add type special processing radio button
			RadioButtonUnit radioButtonUnit = createRadioButton(
					"$<text:u>;TEXT" +
					"|$<date:u>;DATE" +
					"|$<D381:u>;NUMERATION" +
					"|$<month:u>;MONTH" +
					"|$<year:u>;YEAR" +
					"|$<none:u>;NONE", "", true);
			setDatacodeRadioButton(radioButtonUnit, "ue");
			setTransparentRadioButton(radioButtonUnit);
			addRadioButton(radioButtonUnit);
			newline();
		}
		// Name List
		if (isSimpleDataPresent("uf"))
		{
			// The name list uses DisableNameList, so it is enabled for NONE, DATE or MONTH.
			DisableNameList disableNameList = new DisableNameList();

			// Add name list field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<name_list:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			setDisableIfLabelField(labelFieldUnit, disableNameList);
			addLabelField(labelFieldUnit);

			// Add name list field
			WriteFieldUnit writeFieldUnit = createWriteField(35, 30 * 12);
			setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.SerialNameList");
			setDatacodeWriteField(writeFieldUnit, "uf");
			setDisableIfWriteField(writeFieldUnit, disableNameList);
			addWriteField(writeFieldUnit);
			newline();
		}
		// Caption
		if (isSimpleDataPresent("ug"))
		{
			DisableCaption disablePredicate = new DisableCaption();

			// Add caption field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<caption:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			setDisableIfLabelField(labelFieldUnit, disablePredicate);
			addLabelField(labelFieldUnit);

			// Add caption field
			WriteFieldUnit writeFieldUnit = createWriteField(30, 40);
			setDatacodeWriteField(writeFieldUnit, "ug");
			setDisableIfWriteField(writeFieldUnit, disablePredicate);
			addWriteField(writeFieldUnit);
			newline();
		}
	}

	private class DisableCaption
		implements DisableComparator
	{
		/**
		 * Checks whether the "special processing" code is anything but "NONE".
		 * <p>
		 * Returns false if the code is "NONE", true otherwise.
		 * @see com.sirsi.platform.graphics.DisableComparator#disable()
		 */
		public boolean disable()
		{
			boolean disable = true;
			// Only an exact "NONE" enables the fields. Unset or any other type disables them.
			if (Clib.strEqual(getSimpleData("ue"), "NONE"))
			{
				disable = false;
			}
			return disable;
		}
	}

	/**
	 * Enables for NONE, DATE or MONTH. drawScreen uses it for the name list.
	 */
	private class DisableNameList
		implements DisableComparator
	{
		public boolean disable()
		{
			boolean disable = true;
			String specialProc = getSimpleData("ue");
			if (Clib.strEqual(specialProc, "NONE") || Clib.strEqual(specialProc, "DATE")
				|| Clib.strEqual(specialProc, "MONTH"))
			{
				disable = false;
			}
			return disable;
		}
	}
}
