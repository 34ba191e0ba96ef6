/*
 * Builds the longest of these edit forms, drawn only when the entry's "ox" value is "editcatalog".
 * drawScreen goes through a fixed sequence of codes: p0 to p9, then pC, pA, pB, pD, pE, pF and pG.
 * For each code present it adds a label anchored at 13 and an input bound to that code, then ends
 * the row with a newline. Only p2 uses a verify field; every other row is a write field, and no
 * checkbox appears.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditCatalog extends BasicScreen
{
	/**
	 * Entry given to the constructor. drawScreen reads "ox" and the p-codes from it and binds each
	 * input to its code in this same entry.
	 */
	private DataList entry;
	
	public EditCatalog(DataList entry)
	{
		this.entry = entry;
	}
	protected void drawScreen()
	{
		// With any other "ox" value, drawScreen returns without adding a unit.
		if(Clib.strEqual(getEntryData(entry, "ox"), "editcatalog"))
		{
			if(isEntryDataPresent(entry, "p0"))
			{
				LabelFieldUnit lbl = createLabelField("$<status:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// Status here is a write field with sizes 10 and 22, whereas the format row below
				// uses a verify field.
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p0");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p1"))
			{
				LabelFieldUnit lbl = createLabelField("$<pub_year:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p1");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p2"))
			{
				LabelFieldUnit lbl = createLabelField("$<format:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// The spec joins two alternatives with "|". Both start with "*FORM" and differ
				// only in the numbers after it, which are kept as written.
				VerifyFieldUnit w = createVerifyField("*FORM:7:0|*FORM:41:0",10);
				setEntryCodeVerifyField(w, entry, "p2");
				addVerifyField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p3"))
			{
				LabelFieldUnit lbl = createLabelField("$<P551:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p3");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p4"))
			{
				LabelFieldUnit lbl = createLabelField("$<P694:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p4");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p5"))
			{
				LabelFieldUnit lbl = createLabelField("$<P742:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p5");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p6"))
			{
				LabelFieldUnit lbl = createLabelField("$<P781:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p6");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p7"))
			{
				LabelFieldUnit lbl = createLabelField("$<P776:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p7");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "p8"))
			{
				LabelFieldUnit lbl = createLabelField("$<P620:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "p8");
				addWriteField(w);
				newline();
			}
			
			if(isEntryDataPresent(entry, "p9"))
			{
				// Date rows p9, pA and pB share sizes 15 and 25, and the rows pC and pD share 14
				// and 13.
				LabelFieldUnit lbl = createLabelField("$<date_created:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "p9");
				addWriteField(w);
				newline();
			}	
			// pC is drawn right after p9 and before pA, so the screen order is this block order,
			// not the order of the codes.
			if(isEntryDataPresent(entry, "pC"))
			{
				LabelFieldUnit lbl = createLabelField("$<created_by:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(14, 13);
				setEntryCodeWriteField(w, entry, "pC");
				addWriteField(w);
				newline();
			}	

			if(isEntryDataPresent(entry, "pA"))
			{
				LabelFieldUnit lbl = createLabelField("$<D162:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "pA");
				addWriteField(w);
				newline();
			}
			if(isEntryDataPresent(entry, "pB"))
			{
				LabelFieldUnit lbl = createLabelField("$<date_modified:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(15, 25);
				setEntryCodeWriteField(w, entry, "pB");
				addWriteField(w);
				newline();
			}	

			if(isEntryDataPresent(entry, "pD"))
			{
				LabelFieldUnit lbl = createLabelField("$<modified_by:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(14, 13);
				setEntryCodeWriteField(w, entry, "pD");
				addWriteField(w);
				newline();
			}	
			
			if(isEntryDataPresent(entry, "pE"))
			{
				LabelFieldUnit lbl = createLabelField("$<P19:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				// Like p1 of the call-number form, this row gets the long size pair 20 and 2500.
				WriteFieldUnit w = createWriteField(20, 2500);
				setEntryCodeWriteField(w, entry, "pE");
				addWriteField(w);
				newline();
			}	

			if(isEntryDataPresent(entry, "pF"))
			{
				LabelFieldUnit lbl = createLabelField("$<P714:3>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "pF");
				addWriteField(w);
				newline();
			}	

			// pG is the last row, and nothing follows it, not even the extra blank lines the
			// authority form adds.
			if(isEntryDataPresent(entry, "pG"))
			{
				LabelFieldUnit lbl = createLabelField("$<review:3u>");
				setAnchorLabelField(lbl, 13);
				addLabelField(lbl);
		
				WriteFieldUnit w = createWriteField(10, 22);
				setEntryCodeWriteField(w, entry, "pG");
				addWriteField(w);
				newline();
			}
			
		}
	}
}
