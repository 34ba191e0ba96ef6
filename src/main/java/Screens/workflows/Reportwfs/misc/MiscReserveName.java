/*
 * When code p1 is present, draws one verify field built directly from the inherited stack. It is
 * added together with its label in one addLabeledComponent call, then bound to p1. There is no ox
 * check.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class MiscReserveName extends BasicScreen {
	
	private DataList entry;
	
	public MiscReserveName(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {
		
		if (isEntryDataPresent(entry, "p1")) {
			VerifyFieldUnit policyF = new VerifyFieldUnit(stack, "*RSRV", 10);
			addLabeledComponent("$<policy_name:3u>", 17, null, null, policyF);
			setEntryCodeVerifyField(policyF, entry, "p1");
			newline();
		}
	}
}
