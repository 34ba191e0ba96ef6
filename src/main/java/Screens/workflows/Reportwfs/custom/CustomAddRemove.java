/*
 * Adds an add/remove choice to a report entry screen, shown only when the entry's ox value is
 * "add_remove" and it carries a p0 value; the choice made is stored back into p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAddRemove extends BasicScreen 
{

	private DataList entry;

	public CustomAddRemove(DataList entry) {
		super();
		this.entry = entry;
	}

	protected void drawScreen(){
		// Returns before drawing anything when either condition fails, so other report types get
		// no rows from this screen.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "add_remove") || !isEntryDataPresent(entry, "p0")) return;
		LabelFieldUnit lb = createLabelField("$<P798:3>"); setAnchorLabelField(lb, 13); addLabelField(lb);
		// Each option is a "label;value" pair split by "|", so p0 ends up holding ADD or REMOVE.
		RadioButtonUnit rb = createRadioButton("$<D26>;ADD|$<remove:u>;REMOVE","",true); setEntryCodeRadioButton(rb, entry, "p0"); addRadioButton(rb);
		newline();
	}
	
}
