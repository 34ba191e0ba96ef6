package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Search map screen. Unlike the other screens, its labels are literal text rather than "$<...>"
 * keys, so they are not looked up.
 */
public class DisplaySearchMap
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySearchMap.
	 */
	public DisplaySearchMap()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Match String
		if (isSimpleDataPresent("ue"))
		{
			// Add match string field label
			LabelFieldUnit labelFieldUnit = createLabelField("Match String: ");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add match string field
			WriteFieldUnit writeFieldUnit = createWriteField(30, 40);
			setDatacodeWriteField(writeFieldUnit, "ue");
			addWriteField(writeFieldUnit);
			newline();
		}
		// Category
		if (isSimpleDataPresent("uf"))
		{
			// Add category field label
			LabelFieldUnit labelFieldUnit = createLabelField("Category: ");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add category field
			VerifyFieldUnit verifyFieldUnit =
				createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifySCAT", 20);
			setDatacodeVerifyField(verifyFieldUnit, "uf");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
		// Entries To Scan
		if (isSimpleDataPresent("ug"))
		{
			// Add entries to scan field label
			LabelFieldUnit labelFieldUnit = createLabelField("Entries to Scan: ");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add entries to scan field
			VerifyFieldUnit verifyFieldUnit =
				createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifySMEL", 20);
			setDatacodeVerifyField(verifyFieldUnit, "ug");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
	}
}
