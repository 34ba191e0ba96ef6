/*
 * Draws the inherited description and, when ue has data, a type row checked through *CRSN_TYPE,
 * followed by two newlines that leave a blank row.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DisplayCreditReason extends DisplayPolicy{
	@Override
	protected void drawScreen(){
		drawDescription();
		
		// F0 UE - CRSN_TYPE - Type + VerifyField
		if (isSimpleDataPresent("ue")){
			LabelFieldUnit lbf = createLabelField("$<type:1u>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
			VerifyFieldUnit vf = createVerifyField("*CRSN_TYPE", 20,20, false);
			setDatacodeVerifyField(vf,"ue");
			addVerifyField(vf);
			newline();
			newline();
		}
	}
}
