package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Library selection for a search policy, chosen through a gadget.
 */
public class DisplaySearchLibrary
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySearchLibrary.
	 */
	public DisplaySearchLibrary()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();
		
		if (isSimpleDataPresent("ue")) 
		{
			// Add library field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<librs:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);
			// Shows 40 columns and accepts up to 1683 characters, enough for a long list of
			// libraries picked in the gadget.
			WriteFieldUnit writeField = createWriteField(40, 1683);
			setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
			setDatacodeWriteField(writeField, "ue");
			addWriteField(writeField);
			newline();
		}
	}
}
