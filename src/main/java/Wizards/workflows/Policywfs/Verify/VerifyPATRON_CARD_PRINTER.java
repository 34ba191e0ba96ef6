package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The patron card printers: the policies of type PATRON_CARD_PRINTER. */
public class VerifyPATRON_CARD_PRINTER extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every PATRON_CARD_PRINTER policy.
		return "*PATRON_CARD_PRINTER";
	}
}
