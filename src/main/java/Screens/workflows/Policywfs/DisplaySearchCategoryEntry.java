package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Screen for a search category's entry list, stored under data code "ug".
 */
public class DisplaySearchCategoryEntry
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySearchCategoryEntry.
	 */
	public DisplaySearchCategoryEntry()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Entry List
		if (isSimpleDataPresent("ug"))
		{
			// Add entry list field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<entries:u1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);
			// Create Write field and set ID
			WriteFieldUnit writeField = createWriteField(20, 1683);
			setGadgetWriteField(writeField, "PolicyMultipleSimpleENID||");
			setDatacodeWriteField(writeField, "ug");
			addWriteField(writeField);
			newline();
		}
	}
}
