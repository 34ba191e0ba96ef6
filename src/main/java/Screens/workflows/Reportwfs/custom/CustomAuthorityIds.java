/*
 * Draws one labelled text field for a list of authority IDs, bound to p0, for entries whose ox
 * value is "authority_ids" that have p0 present. The field upper-cases its input and uses the
 * AuthorityList gadget.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAuthorityIds extends BasicScreen 
{

	private DataList entry;

	public CustomAuthorityIds(DataList entry) {
		super();
		this.entry = entry;
	}

	protected void drawScreen() {
		// Returns without drawing when the ox value differs or p0 is absent.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "authority_ids") || !isEntryDataPresent(entry, "p0")) return;
		LabelFieldUnit lb = createLabelField("$<authority_ids:1>"); setAnchorLabelField(lb, 13); addLabelField(lb);
		// The 2500 argument leaves room for long ID lists, and upperCaseWriteField changes how
		// typed IDs are stored.
		WriteFieldUnit wfu = createWriteField(20,2500); upperCaseWriteField(wfu); setGadgetWriteField(wfu,"Wizards.workflows.Gadgets.AuthorityList"); setEntryCodeWriteField(wfu,entry,"p0"); addWriteField(wfu);
		newline();	
	}
}
