package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Claim response screen with a single 2-character code.
 */
public class DisplaySerialClaimResp
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySerialClaimResp.
	 */
	public DisplaySerialClaimResp()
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
			// Add code field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<code:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add code field
			WriteFieldUnit writeFieldUnit = createWriteField(2, 2);
			setDatacodeWriteField(writeFieldUnit, "ue");
			addWriteField(writeFieldUnit);
			newline();
		}
	}
}
