/*
 * Builds an edit form for one entry, drawn only when its "ox" value is "editbill". drawScreen
 * checks codes p0 to p4, then p9 and pA, in that order. For each code present it adds a row bound
 * to that code: verify fields for p0 and p3, write fields for p1, p2, p4 and p9, and a checkbox
 * for pA. Codes p5 to p8 are never read here.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditBill extends BasicScreen
{
	/**
	 * Entry supplied by the constructor. drawScreen reads it when it runs, so the rows reflect the
	 * codes present at that moment.
	 */
	private DataList entry;
	
	public EditBill(DataList entry)
	{
		this.entry = entry;
	}
	protected void drawScreen()
	{
		if(Clib.strEqual(getEntryData(entry, "ox"), "editbill"))
		{
			// Each block is independent: a missing code skips both its label and its newline, so
			// the next present row moves up.
			if(isEntryDataPresent(entry, "p0"))
			{
				LabelFieldUnit lbl = createLabelField("$<library:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				VerifyFieldUnit w = createVerifyField("*LIBR",10);
				setEntryCodeVerifyField(w, entry, "p0");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p1"))
			{
				LabelFieldUnit lbl = createLabelField("$<amt_billed:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p1");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p2"))
			{
				LabelFieldUnit lbl = createLabelField("$<date_billed:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p2");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p3"))
			{
				LabelFieldUnit lbl = createLabelField("$<reason:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				VerifyFieldUnit w = createVerifyField("*BRSN",10);
				setEntryCodeVerifyField(w, entry, "p3");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p4"))
			{
				LabelFieldUnit lbl = createLabelField("$<P759:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p4");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p9"))
			{
				LabelFieldUnit lbl = createLabelField("$<P755:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p9");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "pA"))
			{
				// The checkbox has no label field. Its label is set on the box and its place by
				// grid position, so it sits outside the column anchored at 13.
				CheckBoxUnit b = createCheckBox("N");
	            setGridPositionCheckBox(b, 1, -1);
	            setLabelCheckBox(b, "$<P103>");
	            setEntryCodeCheckBox(b, entry, "pA");
	            addCheckBox(b);
	            newline();
			}
		}
	}
}
