package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Serial name iteration screen.
 */
public class DisplaySerialName
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySerialName.
	 */
	public DisplaySerialName()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Code
		if (isSimpleDataPresent("ue"))
		{
			// Add name iteration code field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<code:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add name iteration code field
			WriteFieldUnit writeFieldUnit = createWriteField(6, 5);
			setDatacodeWriteField(writeFieldUnit, "ue");
			addWriteField(writeFieldUnit);
			newline();
		}
		// Holdings Display
		if (isSimpleDataPresent("uf"))
		{
			// Add name iteration holdings display field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<holdings_display:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add name iteration holdings display field
			WriteFieldUnit writeFieldUnit = createWriteField(23, 20);
			setDatacodeWriteField(writeFieldUnit, "uf");
			addWriteField(writeFieldUnit);
			newline();
		}
	}
}
