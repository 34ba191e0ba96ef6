/*
 * Builds an edit form for one entry when its "ox" value is "editcalendar", following the same
 * pattern as the other edit screens. For each of codes p0 to p8 found in the entry, drawScreen
 * adds an anchored label and an input bound to that code, then ends the row. Only p0 takes a
 * verify field; the others are write fields.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditCalendar extends BasicScreen
{
	/**
	 * Set once by the constructor. drawScreen reads "ox" and every p-code from it, and the inputs
	 * are bound to codes in this same entry.
	 */
	private DataList entry;
	
	public EditCalendar(DataList entry)
	{
		this.entry = entry;
	}
    protected void drawScreen()
    {
    	// There is no else branch, so with any other "ox" value the screen stays empty.
    	if(Clib.strEqual(getEntryData(entry, "ox"), "editcalendar"))
    	{
    		
			if(isEntryDataPresent(entry, "p0"))
			{
				LabelFieldUnit lbl = createLabelField("$<library:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// The verify spec "*LIBR" with size 10 is the same one used by the library rows of
				// the bill and call-number forms.
				VerifyFieldUnit w = createVerifyField("*LIBR",10);
				setEntryCodeVerifyField(w, entry, "p0");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p1"))
			{
				LabelFieldUnit lbl = createLabelField("$<date_created:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// Both date rows (p1, p2) use sizes 15 and 25, while the rows p3 to p8 use 10 and
				// 22.
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p1");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p2"))
			{
				LabelFieldUnit lbl = createLabelField("$<date_last_charged:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p2");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p3"))
			{
				LabelFieldUnit lbl = createLabelField("$<num_pieces:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p3");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p4"))
			{
				// From here to p8 the labels use the ":3" suffix without "u", unlike the first
				// four rows.
				LabelFieldUnit lbl = createLabelField("$<P724:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p4");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p5"))
			{
				LabelFieldUnit lbl = createLabelField("$<P550:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p5");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p6"))
			{
				LabelFieldUnit lbl = createLabelField("$<P779:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p6");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p7"))
			{
				LabelFieldUnit lbl = createLabelField("$<P1086:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p7");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p8"))
			{
				LabelFieldUnit lbl = createLabelField("$<P1087:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p8");
				addWriteField(w);
				newline();
			}
    	}
    }     
}
