/*
 * Draws the edit fields for a claim reason policy below its description. Each field is drawn only
 * when its data code is present: claim type (ug), code (ue) and text (uf). The code label and
 * field are disabled whenever the claim type is DONT.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayAcqClaimReason extends DisplayPolicy
{
	protected void drawScreen()
	{
		drawDescription();
	
		//claim type
		if (isSimpleDataPresent("ug"))
		{
			LabelFieldUnit lbf = createLabelField("$<type:1u>");
			setAnchorLabelField(lbf, 12);
			addLabelField(lbf);
			
			RadioButtonUnit rb = createRadioButton("$<normal:u>;NORMAL|" +
					"$<late_issue>;LATE|$<insufficient_copies_received>;INSF|$<do_not_claim>;DONT",
					"DONT", false);
			setDatacodeRadioButton(rb, "ug");
			setTransparentRadioButton(rb);
			addRadioButton(rb);
			newline();
		}	
	
		//code
		if (isSimpleDataPresent("ue"))
		{
			// The same comparator drives both the label and the write field, so the two are
			// disabled and enabled together.
			DisableCode disable = new DisableCode();
			
			LabelFieldUnit lbf = createLabelField("$<code:1u>");
			setAnchorLabelField(lbf, 13);
			setDisableIfLabelField(lbf, disable);
			addLabelField(lbf);
	
			WriteFieldUnit wf = createWriteField(4,4);
			setDatacodeWriteField(wf, "ue");
			setDisableIfWriteField(wf, disable);
			addWriteField(wf);
			newline();
		}
	
		//text
		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit lbf = createLabelField("$<text:1u>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
	
			WriteFieldUnit wf = createWriteField(40,60);
			setDatacodeWriteField(wf, "uf");
			addWriteField(wf);
			newline();	
		}
	}

	class DisableCode implements DisableComparator
	{
		public boolean disable()
		{
			// True when ug is DONT; for example, choosing NORMAL makes this false and enables the
			// code field.
			return Clib.strEqual(getSimpleData("ug"), "DONT");
		}
	
	}
}
