/*
 * Builds an edit form for one entry, drawn only when the entry's "ox" value is "editauthority".
 * The constructor stores the entry, and drawScreen later reads it. drawScreen walks a fixed list
 * of codes and, for each code present in the entry, adds a labelled input row bound to that code.
 * Rows appear in the order of the blocks below, and an absent code leaves no gap.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditAuthority extends BasicScreen
{
	/**
	 * Entry whose "ox" value selects this form and whose codes decide which rows appear and what
	 * each input is bound to. Only the constructor sets it.
	 */
	private DataList entry;
	
	public EditAuthority(DataList entry)
	{
		this.entry = entry;
	}
	/**
	 * When "ox" holds any other value, the screen adds no units at all.
	 */
	protected void drawScreen()
	{
		if(Clib.strEqual(getEntryData(entry, "ox"), "editauthority"))
		{
			if(isEntryDataPresent(entry, "p0"))
			{
				// Every labelled row anchors its label at 13, so the inputs of all rows line up in
				// one column. Changing one anchor misaligns only that row.
				LabelFieldUnit lbl = createLabelField("$<status:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p0");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p1"))
			{
				LabelFieldUnit lbl = createLabelField("$<format:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// Unlike the write fields, this row uses a verify field built from a spec string
				// and a single size argument.
				VerifyFieldUnit w = createVerifyField("*FORM",10);
				setEntryCodeVerifyField(w, entry, "p1");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p2"))
			{
				LabelFieldUnit lbl = createLabelField("$<D57:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// The spec lists two fixed choices split by "|". Each choice pairs a label token
				// with the word after its semicolon.
				VerifyFieldUnit w = createVerifyField("+$<provisional:u>;PROVISIONAL|+$<authorize:u>;AUTHORIZED",12);
				setEntryCodeVerifyField(w, entry, "p2");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p3"))
			{
				LabelFieldUnit lbl = createLabelField("$<date_created:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// The date rows (p3, p4) and p5 share the size arguments 15 and 25, which are
				// wider than the 10 and 22 used for p0 and p6.
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p3");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p4"))
			{
				LabelFieldUnit lbl = createLabelField("$<date_modified:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p4");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p5"))
			{
				LabelFieldUnit lbl = createLabelField("$<D162:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p5");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p6"))
			{
				LabelFieldUnit lbl = createLabelField("$<offset:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p6");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p7"))
			{
				// The checkbox carries its own label and grid position instead of a separate label
				// field, so it is not placed by the anchor-13 column.
				CheckBoxUnit b = createCheckBox("N");
	            setGridPositionCheckBox(b, 1, -1);
	            setLabelCheckBox(b, "$<comments:u>");
	            setEntryCodeCheckBox(b, entry, "p7");
	            addCheckBox(b);
	            newline();
			}
			if(isEntryDataPresent(entry, "p8"))
			{
				LabelFieldUnit lbl = createLabelField("$<source:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(14, 20);
				setEntryCodeWriteField(w, entry, "p8");
				addWriteField(w);
				newline();
			}
			// pA is drawn before p9, so the screen order follows these blocks, not the order of
			// the codes.
			if(isEntryDataPresent(entry, "pA"))
			{
				LabelFieldUnit lbl = createLabelField("$<modified_by:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(14, 13);
				setEntryCodeWriteField(w, entry, "pA");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p9"))
			{
				LabelFieldUnit lbl = createLabelField("$<created_by:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(14, 13);
				setEntryCodeWriteField(w, entry, "p9");
				addWriteField(w);
				newline();
			}
			// The two blank lines are added only when this form is drawn, after every row.
			newline();
			newline();
		}
	}
}
