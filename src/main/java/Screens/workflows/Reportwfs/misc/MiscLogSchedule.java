/*
 * Draws one radio group for p0 on an entry whose "ox" code is "logschedule", with three schedule
 * choices stored as codes 1, 2 and 3. The group is added only when p0 is present and is tied to p0
 * in the kept entry list.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscLogSchedule extends BasicScreen
{
	private DataList entry;

	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscLogSchedule(DataList entry)
	{
		this.entry = entry;
	}

	// ********************************************************
	// drawScreen	
	// ********************************************************

	protected void drawScreen()
	{
		LabelFieldUnit labelUnit;
		RadioButtonUnit radioUnit;

		String ox = getEntryData(entry,"ox");

		// Any other report code returns with nothing drawn.
		if (!Clib.strEqual(ox,"logschedule")) return;

		if (isEntryDataPresent(entry,"p0"))
		{
			labelUnit = createLabelField("$<sva_scan_logs:3u>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			// The list ends with a bar after the third choice.
			String radioData = "$<P226:u>;1|$<P641:u>;2|$<annually:u>;3|";
			// Defaults to "1" when p0 holds no value.
			radioUnit = createRadioButton(radioData,"1",true);
			// Sets "p0" as the data code before tying the group to the entry's p0.
			setDatacodeRadioButton(radioUnit,"p0");
			setEntryCodeRadioButton(radioUnit,entry,"p0");
			addRadioButton(radioUnit);
			newline();
		}
	}
}
