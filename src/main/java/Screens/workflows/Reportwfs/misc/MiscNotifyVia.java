/*
 * Draws notification options without checking ox, so any entry carrying codes p0 to p4 gets these
 * rows. Three check boxes come first, then two radio groups offering the same three choices. Every
 * widget is bound to its code in the shared entry.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class MiscNotifyVia extends BasicScreen {
	
	private DataList entry;
	
	public MiscNotifyVia(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {
		
		if (isEntryDataPresent(entry, "p0")) {
			CheckBoxUnit over = createCheckBox("N");
			// Grid size 2 by 1 is set here instead of the grid position call the other screens
			// make for their check boxes.
			setGridSizeCheckBox(over,2,1);
			setLabelCheckBox(over, "$<misc_nvia_over:u>");
			setEntryCodeCheckBox(over, entry, "p0");
			addCheckBox(over);
			newline();
		}
		
		if (isEntryDataPresent(entry, "p1")) {
			CheckBoxUnit insertE = createCheckBox("N");
			setGridSizeCheckBox(insertE,2,1);
			setLabelCheckBox(insertE, "$<misc_nvia_insert_e:u>");
			setEntryCodeCheckBox(insertE, entry, "p1");
			addCheckBox(insertE);
			newline();
		}
		
		if (isEntryDataPresent(entry, "p2")) {
			CheckBoxUnit insertP = createCheckBox("N");
			setGridSizeCheckBox(insertP,2,1);
			setLabelCheckBox(insertP, "$<misc_nvia_insert_p:u>");
			setEntryCodeCheckBox(insertP, entry, "p2");
			addCheckBox(insertP);
			newline();
		}
		
		if (isEntryDataPresent(entry, "p3")) {
			LabelFieldUnit bothF = createLabelField("$<misc_nvia_both:3>");
			setAnchorLabelField(bothF, 13);
			addLabelField(bothF);
			// Options are label;code pairs split by |, so the stored value is e, p or m. p4 below
			// repeats this exact string, and both must change together for the two groups to keep
			// the same codes.
			RadioButtonUnit both = createRadioButton("$<P379:u>;e|$<phone:u>;p|$<paper:u>;m", "", true);
			setEntryCodeRadioButton(both, entry, "p3");
			addRadioButton(both);
			newline();
		}
		
		if (isEntryDataPresent(entry, "p4")) {
			LabelFieldUnit noneF = createLabelField("$<misc_nvia_none:3>");
			setAnchorLabelField(noneF, 13);
			addLabelField(noneF);
			RadioButtonUnit none = createRadioButton("$<P379:u>;e|$<phone:u>;p|$<paper:u>;m", "", true);
			setEntryCodeRadioButton(none, entry, "p4");
			addRadioButton(none);
			newline();
		}
	}
}
