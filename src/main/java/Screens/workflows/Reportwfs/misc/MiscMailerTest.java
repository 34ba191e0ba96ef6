/*
 * Smaller mailer options panel. drawScreen adds rows only when the entry's ox value equals
 * "mlrtest": a verify field for p0 and a two-option mailer style radio group for p1. Each row
 * appears only if its code is present, and each is bound to the shared entry.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscMailerTest extends BasicScreen {
	
	private DataList entry;
	
	public MiscMailerTest(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {
		
		if (Clib.strEqual(getEntryData(entry, "ox"), "mlrtest")) {
			
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit mlrtestReqFilF = createLabelField("$<P627:3u>");
				setAnchorLabelField(mlrtestReqFilF, 13);
				addLabelField(mlrtestReqFilF);
				// Same spec, width and anchor as the p0 row in MiscMailerCirc; change both
				// together to keep the two screens alike.
				VerifyFieldUnit mlrtestReqFil = createVerifyField("*RFIL:notices::", 20);
				setEntryCodeVerifyField(mlrtestReqFil, entry, "p0");
				addVerifyField(mlrtestReqFil);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit mlrtestMlrStyleF = createLabelField("$<mailer_style:3>");
				setAnchorLabelField(mlrtestMlrStyleF, 12);
				addLabelField(mlrtestMlrStyleF);
				RadioButtonUnit mlrtestMlrStyle = createRadioButton("$<self_mailer>;self|$<plain_mailer>;plain", "", false);
				setEntryCodeRadioButton(mlrtestMlrStyle, entry, "p1");
				addRadioButton(mlrtestMlrStyle);
				newline();
			}
		} 
	}
}
