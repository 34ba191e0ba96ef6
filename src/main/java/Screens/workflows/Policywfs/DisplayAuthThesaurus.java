/*
 * Draws the edit fields for an authority thesaurus policy below its description. The type radio
 * (uf) selects either THESAURUS or SYNONYM. Internal name (ue) is enabled only for THESAURUS, and
 * the synonyms field (ug) only for SYNONYM. Each field is drawn only when its data code is
 * present.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayAuthThesaurus extends DisplayPolicy
{
	protected void drawScreen()
	{
		drawDescription();
	
		//control type
		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit lbf = createLabelField("$<type:1u>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);
			
			// An empty initial value means neither option starts chosen, so internal name and
			// synonyms both start disabled.
			RadioButtonUnit rb = createRadioButton("$<thesaurus:u>;THESAURUS|$<synonyms>;SYNONYM", "", true);
			setDatacodeRadioButton(rb, "uf");
			setTransparentRadioButton(rb);
			addRadioButton(rb);
			newline();
		}	
	
		//internal name
		if (isSimpleDataPresent("ue"))
		{
			// Enabled only while uf is THESAURUS, so picking SYNONYM greys out the label and the
			// field together.
			InternalNameDisableIf disable = new InternalNameDisableIf();
			
			LabelFieldUnit lbf = createLabelField("$<internal_name:1>");
			setAnchorLabelField(lbf, 13);
			setDisableIfLabelField(lbf, disable);
			addLabelField(lbf);
	
			WriteFieldUnit wf = createWriteField(8,8);
			setDatacodeWriteField(wf, "ue");
			setDisableIfWriteField(wf, disable);
			addWriteField(wf);
			newline();
		}
	
		//synonyms
		if (isSimpleDataPresent("ug"))
		{
			// Enabled only while uf is SYNONYM, the opposite of the internal-name rule.
			SynonymsDisableIf disable = new SynonymsDisableIf();
			
			LabelFieldUnit lbf = createLabelField("$<synonyms:1>");
			setAnchorLabelField(lbf, 13);
			setDisableIfLabelField(lbf, disable);
			addLabelField(lbf);
	
			WriteFieldUnit wf = createWriteField(40,1683);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.SelectPolicies_Thesaurus_ATHS");
			setDatacodeWriteField(wf, "ug");
			setDisableIfWriteField(wf, disable);
			// Comma-separated entries are checked against the *ATHS list, so several synonyms can
			// be entered in one field.
			setValidWriteField(wf, "*ATHS", "," );
			addWriteField(wf);
			newline();	
		}
	}

	private class SynonymsDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			// Any uf value other than SYNONYM, including empty, disables the synonyms field.
			return !Clib.strEqual(getSimpleData("uf"), "SYNONYM");
		}	
	}

	private class InternalNameDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			// Any uf value other than THESAURUS, including empty, disables the internal name
			// field.
			return !Clib.strEqual(getSimpleData("uf"), "THESAURUS");
		}	
	}
}
