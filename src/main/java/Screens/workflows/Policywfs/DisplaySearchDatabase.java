package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Search database policy screen.
 */
public class DisplaySearchDatabase
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySearchDatabase.
	 */
	public DisplaySearchDatabase()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Index Name
		if (isSimpleDataPresent("ue"))
		{
			// Add index name field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<index_name:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add index name field
			WriteFieldUnit writeFieldUnit = createWriteField(5, 3);
			setDatacodeWriteField(writeFieldUnit, "ue");
			addWriteField(writeFieldUnit);
			newline();
		}

		// Rotation Scheme
		if (isSimpleDataPresent("ug"))
		{
			// Add rotation scheme field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<P771:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add rotation scheme field
			WriteFieldUnit writeFieldUnit = createWriteField(6, 5);
			setDatacodeWriteField(writeFieldUnit, "ug");
			addWriteField(writeFieldUnit);
			newline();
		}
	}
}
