/*
 * Draws up to two check boxes, for p0 and p1, for an entry whose "ox" code is "fundusrdistlst".
 * Each box is added only when its parameter is present and is tied back to that parameter in the
 * kept entry list.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscFundUserDistList extends BasicScreen
{
	private DataList entry;

	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscFundUserDistList(DataList entry)
	{
		this.entry = entry;
	}

	// ********************************************************
	// drawScreen	
	// ********************************************************

	protected void drawScreen()
	{
		CheckBoxUnit checkBoxUnit;

		String ox = getEntryData(entry,"ox");

		// Entries for any other report code get no controls.
		if (!Clib.strEqual(ox,"fundusrdistlst")) return;

		// Starts as "N"; a missing p0 leaves out both the box and its line.
		if(isEntryDataPresent(entry,"p0"))
		{
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P131>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p0");
			addCheckBox(checkBoxUnit);
			newline();
		}

		// Checked separately, so p1 can appear without p0.
		if(isEntryDataPresent(entry,"p1"))
		{
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P838>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p1");
			addCheckBox(checkBoxUnit);
			newline();
		}
	}
}
