package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Search name screen. It reuses the keyword label key.
 */
public class DisplaySearchName
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySearchName.
	 */
	public DisplaySearchName()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Search Name
		if (isSimpleDataPresent("ue"))
		{
			// Add search keyword field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<D312:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add search keyword field
			WriteFieldUnit writeFieldUnit = createWriteField(25, 20);
			setDatacodeWriteField(writeFieldUnit, "ue");
			addWriteField(writeFieldUnit);
			newline();
		}
		// Icon
		if (isSimpleDataPresent("uf"))
		{
			// Add icon field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<icon:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add icon field
			VerifyFieldUnit verifyFieldUnit =	createVerifyField(
					"FLOW:Wizards.workflows.Verifywfs.GatewaySearchIconList", 20);
			setDatacodeVerifyField(verifyFieldUnit, "uf");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
	}
}
