/*
 * Builds the same row layout as MiscSpinePocketNew, checkbox labels and codes included, but only
 * when the entry's "ox" value is "spinepockrplac". Codes p0 to p4 present in the entry each become
 * a checkbox row, and codes p5 and p6 each become an anchored label plus a write field. Each block
 * ends with newline, so rows appear in code order and a missing code is skipped without a gap.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscSpinePocketReplace extends BasicScreen
{
	/**
	 * Entry list given to the constructor; every lookup and every binding goes through it.
	 */
	private DataList entry;

	public MiscSpinePocketReplace(DataList entry)
	{
		this.entry = entry;
	}

	protected void drawScreen()
	{
		// This test guards the whole body; the form for "spinepocknew" is drawn by
		// MiscSpinePocketNew instead.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "spinepockrplac"))
		{
			LabelFieldUnit labelFieldUnit;
			CheckBoxUnit checkBoxUnit;
			WriteFieldUnit writeFieldUnit;

			// Presence of the code, not its value, decides whether the row is drawn.
			if (this.isEntryDataPresent(this.entry, "p0"))
			{
				checkBoxUnit = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P884>");
				// Binding to "p0" ties the checkbox's state to that code of the entry; each block
				// binds to the same code it tested.
				this.setEntryCodeCheckBox(checkBoxUnit, this.entry, "p0");
				this.addCheckBox(checkBoxUnit);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p1"))
			{
				checkBoxUnit = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P899>");
				this.setEntryCodeCheckBox(checkBoxUnit, this.entry, "p1");
				this.addCheckBox(checkBoxUnit);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p2"))
			{
				checkBoxUnit = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P867>");
				this.setEntryCodeCheckBox(checkBoxUnit, this.entry, "p2");
				this.addCheckBox(checkBoxUnit);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p3"))
			{
				checkBoxUnit = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P898>");
				this.setEntryCodeCheckBox(checkBoxUnit, this.entry, "p3");
				this.addCheckBox(checkBoxUnit);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p4"))
			{
				checkBoxUnit = this.createCheckBox("N");
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P890>");
				this.setEntryCodeCheckBox(checkBoxUnit, this.entry, "p4");
				this.addCheckBox(checkBoxUnit);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p5"))
			{
				labelFieldUnit = this.createLabelField("$<P593:3>");
				// Anchor 13 matches the p6 row so both labels line up.
				this.setAnchorLabelField(labelFieldUnit, 13);
				this.addLabelField(labelFieldUnit);
				writeFieldUnit = this.createWriteField(10, 30);
				this.setEntryCodeWriteField(writeFieldUnit, this.entry, "p5");
				this.addWriteField(writeFieldUnit);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p6"))
			{
				labelFieldUnit = this.createLabelField("$<P597:3>");
				this.setAnchorLabelField(labelFieldUnit, 13);
				this.addLabelField(labelFieldUnit);
				writeFieldUnit = this.createWriteField(10, 30);
				this.setEntryCodeWriteField(writeFieldUnit, this.entry, "p6");
				this.addWriteField(writeFieldUnit);
				this.newline();
			}
		}
	}

}
