package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Serial policy screen.
 */
public class DisplaySerial
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySerial.
	 */
	public DisplaySerial()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		// Draw description
		drawDescription();
		// Orderline link
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITIONS"), "1")
			&& isSimpleDataPresent("ue"))
		{
			// Add orderline link check box
			CheckBoxUnit checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit, 1, -1);
			setLabelCheckBox(checkBoxUnit, "$<serials_control_record_linked_to_orderline_items>");
			setDatacodeCheckBox(checkBoxUnit, "ue");
			addCheckBox(checkBoxUnit);
			newline();
		}
	}
}
