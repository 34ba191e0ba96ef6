/*
 * Draws the options for an entry whose "ox" code is "generate": a p0 check box, a p1 check box and
 * a p2 date field. The p1 box and p2 field each take a DisableGenerate test that reads p0 from the
 * same entry list. When p0 is "N", both report themselves disabled; any other p0 value leaves them
 * enabled.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscGenerate extends BasicScreen
{
	private DataList entry;

	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscGenerate(DataList entry)
	{
		this.entry = entry;
	}

	// ********************************************************
	// drawScreen	
	// ********************************************************

	protected void drawScreen()
	{
		WriteFieldUnit writeUnit;
		CheckBoxUnit checkBoxUnit;
		LabelFieldUnit labelUnit;

		String ox = getEntryData(entry,"ox");

		if (!Clib.strEqual(ox,"generate")) return;

		if (isEntryDataPresent(entry,"p0"))
		{
			// Starts from p0's current value rather than the fixed "N" used by the p1 box.
			checkBoxUnit = createCheckBox(getEntryData(entry,"p0"));
			setLabelCheckBox(checkBoxUnit,"$<generate_delinq_user>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p0");
			setTransparentCheckBox(checkBoxUnit);
			addCheckBox(checkBoxUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p1"))
		{
			checkBoxUnit = createCheckBox("N");
			setLabelCheckBox(checkBoxUnit,"$<exclude_users>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p1");
			setTransparentCheckBox(checkBoxUnit);
			// Disabled while p0 is "N".
			setDisableIfCheckBox(checkBoxUnit,new DisableGenerate());
			addCheckBox(checkBoxUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p2"))
		{
			labelUnit = createLabelField("$<P549:3>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			writeUnit = createWriteField(15,25);
			// Attaches the platform's date range wizard as the field's gadget.
			setGadgetWriteField(writeUnit,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
			// Accepts TODAY, NEVER, NO CHANGE and ANY as one string each, shown through their
			// display labels.
			setValidWriteField(writeUnit,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
			setEntryCodeWriteField(writeUnit,entry,"p2");
			setDisableIfWriteField(writeUnit,new DisableGenerate());
			addWriteField(writeUnit);
			newline();
		}
	}

	// ********************************************************
	// conditional screen drawing	
	// ********************************************************

	private class DisableGenerate implements DisableComparator
	{
		public boolean disable()
		{
			// Reads p0 afresh on every call: "N" gives true, any other value gives false.
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry,"p0"),"N");
		}
	}
}
