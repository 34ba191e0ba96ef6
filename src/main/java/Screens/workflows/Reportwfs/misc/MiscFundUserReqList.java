/*
 * Draws up to three check boxes, for p0, p1 and p2, for an entry whose "ox" code is
 * "fundusrreqlst". Each box starts as "N", is added only when its parameter is present, and is
 * tied back to that parameter in the kept entry list.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscFundUserReqList extends BasicScreen
{
	private DataList entry;

	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscFundUserReqList(DataList entry)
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
		// Any other report code returns with no controls drawn.
		if (!Clib.strEqual(ox,"fundusrreqlst")) return;

		// Each parameter is tested on its own, so any subset of the three boxes may show.
		if(isEntryDataPresent(entry,"p0"))
		{
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P1192>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p0");
			addCheckBox(checkBoxUnit);
			newline();
		}

		if(isEntryDataPresent(entry,"p1"))
		{
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P131>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p1");
			addCheckBox(checkBoxUnit);
			newline();
		}

		// Same label text as the p1 box on the user distribution screen, tied here to p2.
		if(isEntryDataPresent(entry,"p2"))
		{
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P838>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p2");
			addCheckBox(checkBoxUnit);
			newline();
		}
	}
}
