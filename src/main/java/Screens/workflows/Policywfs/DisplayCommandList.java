/*
 * Draws the inherited description and, when ue has data, a command list row using a
 * variable-length field with the CommandList gadget; no newline follows the row.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;

public class DisplayCommandList extends DisplayPolicy {
	@Override
	protected void drawScreen(){
		drawDescription();

		// F0 UE - CLST - Command list + Varlen
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit lf = createLabelField("$<P196:1>");
			setAnchorLabelField(lf, 12);
			addLabelField( lf );

			VarlenFieldUnit wf = createVarlenField(40,10000);
			setGadgetVarlenField(wf, "Wizards.workflows.Gadgets.CommandList");
			setDatacodeVarlenField(wf, "ue");
			addVarlenField(wf);
		}
	}
}
