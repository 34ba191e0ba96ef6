/*
 * Builds an edit form for one entry when its "ox" value is "editcallnum"; any other value draws
 * nothing. drawScreen checks p0 to p5 in order and adds a labelled row bound to each code present.
 * p0 and p2 get verify fields and the rest get write fields.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditCallNumber extends BasicScreen
{
	/**
	 * Held from construction. Its "ox" value decides whether the form is drawn, and its codes
	 * decide which rows appear.
	 */
	private DataList entry;
	
	public EditCallNumber(DataList entry)
	{
		this.entry = entry;
	}
	protected void drawScreen()
	{
		// The match is against "editcallnum" exactly, so a value such as "editcallnumber" would
		// leave the screen empty.
		if(Clib.strEqual(getEntryData(entry, "ox"), "editcallnum"))
		{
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
				LabelFieldUnit lbl = createLabelField("$<P139:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// The second size argument, 2500, is far above the 22 used for the short write
				// rows. The catalog form's pE row uses the same pair.
				WriteFieldUnit w = createWriteField(20, 2500);
				setEntryCodeWriteField(w, entry, "p1");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p2"))
			{
				LabelFieldUnit lbl = createLabelField("$<D126:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				VerifyFieldUnit w = createVerifyField("*CLAS",10);
				setEntryCodeVerifyField(w, entry, "p2");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p3"))
			{
				LabelFieldUnit lbl = createLabelField("$<num_copies:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p3");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p4"))
			{
				LabelFieldUnit lbl = createLabelField("$<P693:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p4");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p5"))
			{
				LabelFieldUnit lbl = createLabelField("$<P783:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p5");
				addWriteField(w);
				newline();
			}
		}
	}
}
