/*
 * Draws the option controls for a report entry whose "ox" code is "fundorderlst", adding a row
 * only for each parameter the entry holds. The constructor keeps the entry list, and drawScreen
 * reads it to pick rows and ties each control to its parameter code in that same list. Rows come
 * out in the fixed order p3, p4, p0, p1, p2, whatever the parameter numbers are.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscFundOrderList extends BasicScreen
{
	/**
	 * Entry list that is read for "ox" and the parameters, and that every control is tied to.
	 */
	private DataList entry;

	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscFundOrderList(DataList entry)
	{
		this.entry = entry;
	}

	// ********************************************************
	// drawScreen	
	// ********************************************************

	protected void drawScreen()
	{
		LabelFieldUnit labelUnit;
		CheckBoxUnit checkBoxUnit;
		RadioButtonUnit radioUnit;

		String ox = getEntryData(entry,"ox");

		// Any other report code returns before anything is drawn, so the screen stays empty.
		if (!Clib.strEqual(ox,"fundorderlst")) return;

		// A missing parameter skips its whole row, label and newline included.
		if(isEntryDataPresent(entry,"p3"))
		{
			labelUnit = createLabelField("$<P873:3>");
			setAnchorLabelField(labelUnit,12);
			addLabelField(labelUnit);

			// Choices are display text, a semicolon and the stored code, separated by bars: here
			// a, f, 1, 2, 3 and 4, with an empty default.
			radioUnit = createRadioButton("$<P18:u>;a|$<fundID:u>;f|$<P455>;1|$<P456>;2|$<P457>;3|$<P458>;4","",false);
			setEntryCodeRadioButton(radioUnit,entry,"p3");
			addRadioButton(radioUnit);
			newline();
		}

		if(isEntryDataPresent(entry,"p4"))
		{
			labelUnit = createLabelField("$<P1038:3>");
			setAnchorLabelField(labelUnit,12);
			addLabelField(labelUnit);

			// Same choice list as the p3 row, tied to p4 instead.
			radioUnit = createRadioButton("$<P18:u>;a|$<fundID:u>;f|$<P455>;1|$<P456>;2|$<P457>;3|$<P458>;4","",false);
			setEntryCodeRadioButton(radioUnit,entry,"p4");
			addRadioButton(radioUnit);
			newline();
		}

		if(isEntryDataPresent(entry,"p0"))
		{
			// Starts unchecked as "N" and shares grid position 1,-1 with the p1 box, so the two
			// line up.
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P1155>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p0");
			addCheckBox(checkBoxUnit);
			newline();
		}

		if(isEntryDataPresent(entry,"p1"))
		{
			checkBoxUnit = createCheckBox("N");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setLabelCheckBox(checkBoxUnit,"$<P1098>");
			setEntryCodeCheckBox(checkBoxUnit,entry,"p1");
			addCheckBox(checkBoxUnit);
			newline();
		}

		if(isEntryDataPresent(entry,"p2"))
		{
			labelUnit = createLabelField("$<P839:3>");
			setAnchorLabelField(labelUnit,12);
			addLabelField(labelUnit);

			// Three choices stored as codes 0, 1 and 2.
			radioUnit = createRadioButton("$<no_special_page_breaks>;0|$<page_break_each_primary_group>;1|$<page_break_each_secondary_group>;2","",false);
			setEntryCodeRadioButton(radioUnit,entry,"p2");
			addRadioButton(radioUnit);
			newline();
		}
	}
}
