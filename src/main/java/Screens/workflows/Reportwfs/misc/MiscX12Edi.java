/*
 * Draws one checkbox row, bound to p0, only when the entry's "ox" value is "x12edi" and the entry
 * holds p0; otherwise the screen stays empty.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscX12Edi extends BasicScreen
{
	private DataList entry;

	public MiscX12Edi(DataList entry)
	{
		this.entry = entry;
	}

	protected void drawScreen()
	{
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "x12edi"))
		{
			CheckBoxUnit checkBoxUnit;

			if (this.isEntryDataPresent(this.entry, "p0"))
			{
				checkBoxUnit = this.createCheckBox("N");
				// Uses the same grid arguments as the checkboxes in MiscSpinePocketNew.
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P214>");
				this.setEntryCodeCheckBox(checkBoxUnit, this.entry, "p0");
				this.addCheckBox(checkBoxUnit);
				this.newline();
			}
		}
	}

}
