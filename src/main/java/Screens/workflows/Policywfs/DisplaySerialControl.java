package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Serial control screen. drawDescription is passed null here, unlike the no-argument call on the
 * sibling screens.
 */
public class DisplaySerialControl
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySerialControl.
	 */
	public DisplaySerialControl()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		// Draw description
		drawDescription(null);
		
		// Orderline link
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITIONS"), "1") &&
			isSimpleDataPresent("ue")) {
			// Add orderline link check box
			CheckBoxUnit checkBoxUnit = createCheckBox("N");
			setLabelCheckBox(checkBoxUnit, "$<serials_control_record_linked_to_orderline_items>");
			setGridPositionCheckBox(checkBoxUnit, 1, -1);
			setDatacodeCheckBox(checkBoxUnit, "ue");
			addCheckBox(checkBoxUnit);
			newline();
		}
	}
}
