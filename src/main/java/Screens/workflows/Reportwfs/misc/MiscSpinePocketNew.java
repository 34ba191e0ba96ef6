/*
 * Draws a settings form only for an entry whose "ox" value is "spinepocknew": codes p0 through p4
 * each become a checkbox row, and codes p5 and p6 each become a label with a write field. Every
 * block checks that its code is present in the entry, adds its widgets bound to that code, then
 * calls newline, so each present code gets one row in fixed order and an absent code leaves no
 * blank row.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscSpinePocketNew extends BasicScreen
{
	/**
	 * Data list read for "ox" and for the presence checks, and the one every widget is bound to;
	 * set only by the constructor.
	 */
	private DataList entry;

	public MiscSpinePocketNew(DataList entry)
	{
		this.entry = entry;
	}

	protected void drawScreen()
	{
		// Any other "ox" value leaves the screen with no widgets.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "spinepocknew"))
		{
			// Declared once and reused by every block; each block creates a fresh unit before
			// setting it up.
			LabelFieldUnit labelFieldUnit;
			CheckBoxUnit checkBoxUnit;
			WriteFieldUnit writeFieldUnit;

			if (this.isEntryDataPresent(this.entry, "p0"))
			{
				checkBoxUnit = this.createCheckBox("N");
				// Each checkbox gets the same grid arguments, so the five checkbox rows line up
				// alike.
				this.setGridPositionCheckBox(checkBoxUnit, 1,  -1);
				this.setLabelCheckBox(checkBoxUnit, "$<P884>");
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
				// Codes p5 and p6 take typed text rather than a checkbox, so each row is a label
				// anchored with 13 followed by a write field.
				labelFieldUnit = this.createLabelField("$<P593:3>");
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
