/*
 * Builds a form for one list entry, which is given at construction. It shows a header joining the
 * entry's NP and NH values, plus NG under MARC, then the entry's current NE text and a separator.
 * Below come four prompt-and-field rows bound to data codes NE, nl, nj and nk. The two top labels
 * span two grid columns so they sit across both the prompt column and the field column.
 */
package Screens.workflows.Catwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;

public class InsertPinyinToEachEntryScreen extends BasicScreen
{
	private DataList entry;
	
	public InsertPinyinToEachEntryScreen(DataList entry)
	{
		this.entry = entry;
	}

	protected void drawScreen()
	{
		StringBuffer labelString = new StringBuffer();
		
		// The header reads NP, a colon, NH, then padding spaces that separate the MARC part when
		// it is added.
		labelString.append(getEntryData(entry,"NP"));
		labelString.append(" : ");
		labelString.append(getEntryData(entry,"NH"));
		labelString.append("         ");
		
		// NG is appended only when the simple datum Iz equals MARC; otherwise the header ends with
		// the padding spaces.
		if (Clib.strEqual(getSimpleData("Iz"),"MARC"))
		{
			labelString.append("$<D827:3>");
			labelString.append(getEntryData(entry,"NG"));			
		}

		LabelFieldUnit label = createLabelField (labelString.toString());
		setGridSizeLabelField (label, 2, 1);		
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField (label);		
		newline ();

		// The buffer is reused, so it is cleared first to keep the header text out of the second
		// label.
		labelString.setLength(0);
		labelString.append(getEntryData(entry,"NE"));
		label = createLabelField (labelString.toString());
		setGridSizeLabelField (label, 2, 1);		
		setAnchorLabelField(label, GridBagConstraints.WEST);
		addLabelField (label);

		drawLine(false);

		// The prompts anchor NORTHEAST so each one lines up against the top of its field when a
		// field grows taller than one line.
		label = createLabelField ("$<D828:1>");	
		setAnchorLabelField (label, GridBagConstraints.NORTHEAST);
		addLabelField (label);
		VarlenFieldUnit vField = createVarlenField (50, 1000);
		setDatacodeVarlenField (vField, "NE");
		addVarlenField (vField);
		newline();

		label = createLabelField ("$<segmented:1>");	
		setAnchorLabelField (label, GridBagConstraints.NORTHEAST);
		addLabelField (label);
		vField = createVarlenField (50, 1000);
		setDatacodeVarlenField (vField, "nl");
		addVarlenField (vField);
		newline();

		label = createLabelField ("$<pinyin:1>");	
		setAnchorLabelField (label, GridBagConstraints.NORTHEAST);
		addLabelField (label);
		vField = createVarlenField (50, 1000);
		setDatacodeVarlenField (vField, "nj");
		addVarlenField (vField);
		newline();

		label = createLabelField ("$<simplified_pinyin:1>");	
		setAnchorLabelField (label, GridBagConstraints.NORTHEAST);
		addLabelField (label);
		vField = createVarlenField (50, 1000);
		setDatacodeVarlenField (vField, "nk");
		addVarlenField (vField);
		newline();
	}
}
