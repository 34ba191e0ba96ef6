/*
 * Draws the option controls for an entry whose "ox" code is "gatesrchutil", one block per
 * parameter that is present. Verify fields for p0 and p8 take their choices from the "*GATE" and
 * "*LIBR" lists, write fields hold free text for p1 to p3, a radio group sets p5, and check boxes
 * set p4, p6 and p7. Every control is tied back to its parameter in the kept entry list, and
 * blocks are drawn in the order p0, p8, p1, p2, p3, p4, p5, p6, p7.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscGateSearchUtil extends BasicScreen
{
	private DataList entry;

	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscGateSearchUtil(DataList entry)
	{
		this.entry = entry;
	}

	// ********************************************************
	// drawScreen	
	// ********************************************************

	protected void drawScreen()
	{
		LabelFieldUnit labelUnit;
		VerifyFieldUnit verifyUnit;
		WriteFieldUnit writeUnit;
		CheckBoxUnit checkBoxUnit;
		RadioButtonUnit radioUnit;

		String ox = getEntryData(entry,"ox");

		// Any other report code leaves the screen with no controls.
		if (!Clib.strEqual(ox,"gatesrchutil")) return;

		// Labels here are anchored at 13, while the p5 radio label below uses 12.
		if (isEntryDataPresent(entry,"p0"))
		{
			labelUnit = createLabelField("$<P469:3>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			// Width 10, choices drawn from the list named "*GATE".
			verifyUnit = createVerifyField("*GATE",10);
			setEntryCodeVerifyField(verifyUnit,entry,"p0");
			addVerifyField(verifyUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p8"))
		{
			labelUnit = createLabelField("$<P488:3>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			// Drawn second although its code is p8, so it sits right under the gate field.
			verifyUnit = createVerifyField("*LIBR",10);		
			setEntryCodeVerifyField(verifyUnit,entry,"p8");
			addVerifyField(verifyUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p1"))
		{
			labelUnit = createLabelField("$<P634:3>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			// Arguments are 10 and 22, as in the p2 field.
			writeUnit = createWriteField(10,22);
			setEntryCodeWriteField(writeUnit,entry,"p1");
			addWriteField(writeUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p2"))
		{
			labelUnit = createLabelField("$<P622:3>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			writeUnit = createWriteField(10,22);			
			setEntryCodeWriteField(writeUnit,entry,"p2");
			addWriteField(writeUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p3"))
		{
			labelUnit = createLabelField("$<P1211:3>");
			setAnchorLabelField(labelUnit,13);
			addLabelField(labelUnit);

			// Arguments are 30 and 2500; no newline follows, so the p4 box, when present, starts
			// on this same line.
			writeUnit = createWriteField(30,2500);
			setEntryCodeWriteField(writeUnit,entry,"p3");
			addWriteField(writeUnit);
		}

		if (isEntryDataPresent(entry,"p4"))
		{
			checkBoxUnit = createCheckBox("N");
			setLabelCheckBox(checkBoxUnit,"$<P475>");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setEntryCodeCheckBox(checkBoxUnit,entry,"p4");
			addCheckBox(checkBoxUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p5"))
		{
			labelUnit = createLabelField("$<P378:3>");
			setAnchorLabelField(labelUnit,12);
			addLabelField(labelUnit);

			// Defaults to "b" when p5 holds no value; the other codes are c and l.
			radioUnit = createRadioButton("$<bull_list_elements_and_cat_searches>;b|$<predefined_cat_search_elements_only>;c|$<bull_list_elements_only>;l","b",false);	
			setEntryCodeRadioButton(radioUnit,entry,"p5");
			addRadioButton(radioUnit);
			newline();
		}

		if (isEntryDataPresent(entry,"p6"))
		{
			checkBoxUnit = createCheckBox("N");
			setLabelCheckBox(checkBoxUnit,"$<P1112>");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setEntryCodeCheckBox(checkBoxUnit,entry,"p6");
			addCheckBox(checkBoxUnit);
			newline();
		}

		// Last block, so its newline ends the screen.
		if (isEntryDataPresent(entry,"p7"))
		{
			checkBoxUnit = createCheckBox("N");
			setLabelCheckBox(checkBoxUnit,"$<P903>");
			setGridPositionCheckBox(checkBoxUnit,1,-1);
			setEntryCodeCheckBox(checkBoxUnit,entry,"p7");
			addCheckBox(checkBoxUnit);
			newline();
		}
	}
}
