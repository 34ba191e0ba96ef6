/*
 * Draws the edit fields for an authority mapping policy below its description. Each field appears
 * only when its data code is present: entry number (ue), a source verified against a list (uf) and
 * a format verified through a flow (ug).
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayAuthMap extends DisplayPolicy
{
	protected void drawScreen()
	{
		drawDescription();

		//entry number
		if (isSimpleDataPresent("ue"))
		{
			LabelFieldUnit lbf = createLabelField("$<entry_number:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
	
			WriteFieldUnit wf = createWriteField(6,5);
			// Input is handled by the named Number_0_32000 gadget before it is stored under ue.
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.Number_0_32000");
			setDatacodeWriteField(wf, "ue");
			addWriteField(wf);
			newline();
		}
	
		//source
		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit lbf = createLabelField("$<source_811:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			// The source is checked against the *SRCLIST_8_11 list and stored under uf.
			VerifyFieldUnit vf = createVerifyField("*SRCLIST_8_11", 20);
			setDatacodeVerifyField(vf, "uf");
			addVerifyField(vf);
			newline();			
		}

		//format
		if (isSimpleDataPresent("ug"))
		{
			LabelFieldUnit lbf = createLabelField("$<format:1u>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
	
			// The format is checked through the AuthorityFORM verify flow and stored under ug.
			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.AuthorityFORM", 20);
			setDatacodeVerifyField(vf, "ug");
			addVerifyField(vf);
			newline();
		}
	}
}
