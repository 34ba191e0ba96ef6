/*
 * Draws a checkbox bound to fm, then a titled box listing each l4 entry as one row. With fm Y a
 * row shows fn and the fv value. Otherwise it shows ft and the fr value, and also in when fm is
 * exactly N. While drawing, it copies the fr of any entry whose ft is 001 into ph.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayHitScreen extends BasicScreen
{
    protected void drawScreen()
	{
		CheckBoxUnit tcb1 = createCheckBox("Y");
		tcb1.setLabel("$<P440>");
		setCheckedValueCheckBox(tcb1, "Y");
		setUncheckedValueCheckBox(tcb1, "N");
		setDatacodeCheckBox(tcb1, "fm");
		setTransparentCheckBox(tcb1);
		addCheckBox(tcb1);
		newline();

		GroupBoxUnit gu = createGroupBox("$<title_info:c>", 0);
        setExpandableGroupBox(gu);
		addGroupBox(gu);

		String disp;
		if (!isListEmpty("l4")) {
			int size = getListSize("l4");
			for (int i = 0 ; size > i; i++) {
				DataList ce = getListEntry( "l4", i);
				
				// If several entries have ft 001, the last one's fr is kept, because each match
				// overwrites ph.
				if (Clib.strEqual(getEntryData( ce, "ft"), "001")) {
					setSimpleData("ph", getEntryData(ce, "fr")); 
				}

				// The mode is read again for each entry; a value that is neither Y nor N shows ft
				// and fr but no in label.
				if (Clib.strEqual(getSimpleData("fm"), "Y"))
					disp = getEntryData(ce, "fn");
				else
					disp = getEntryData(ce, "ft");
				
				LabelFieldUnit h1 = createLabelFieldInGroupBox(gu, disp + "  ");
				setAnchorLabelField(h1, 12);
				addLabelField(h1);
				
				if (Clib.strEqual(getSimpleData("fm"), "N")) {
					String m1 = getEntryData(ce, "in");
					m1 = m1 + "  ";
					LabelFieldUnit h2 = createLabelFieldInGroupBox(gu, m1);
					setAnchorLabelField(h2, 12);
					addLabelField(h2);
				}

				ReadVarlenFieldUnit h3 = createReadVarlenFieldInGroupBox(gu, 100, 9999);
				if (Clib.strEqual(getSimpleData("fm"), "Y")) {
					setEntryCodeReadVarlenField(h3, ce, "fv");
				} else {
					setEntryCodeReadVarlenField(h3, ce, "fr");
				}
				
				addReadVarlenField(h3);
				newlineToGroupBox(gu);
			
			}
		}
	}
}
