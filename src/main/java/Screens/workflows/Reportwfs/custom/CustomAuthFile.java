/*
 * Builds the settings rows for entries whose ox value is "auth_file": a file picker (p0), a mode
 * choice (p1), a calendar date (p2), a check box (p3) and a list text field (p4). Each row appears
 * only when its value is present. The two inner comparators read p1 and p3 from the same entry
 * whenever the platform asks them, so changing the mode or the check box enables or disables the
 * p3 and p4 rows without a redraw. This ties the p3 and p4 rows to the current values of p1 and
 * p3.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAuthFile extends BasicScreen 
{
	
	private DataList entry;

	public CustomAuthFile(DataList entry) {
		super();
		this.entry = entry;
	}

	protected void drawScreen(){
		// Both comparators are built before the ox test; they hold no state of their own and read
		// the entry each time disable() is called.
		DisableIfModeC dis = new DisableIfModeC();
		DisableIfModeCorN disorn = new DisableIfModeCorN();
		// This is the only early return; from here on each value decides only whether its own row
		// is drawn.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "auth_file")) return;
                  if (isEntryDataPresent(entry, "p0")) {
			LabelFieldUnit lb = createLabelField("$<P73:3>");
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			VerifyFieldUnit vfu = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_MarcAuth", 20);
			setEntryCodeVerifyField(vfu, entry, "p0");
			// Caching is turned off for this verify field, so its list is not reused from an
			// earlier lookup.
			setCacheVerifyField(vfu, false);
			addVerifyField(vfu);
			newline();
                  }
                  if (isEntryDataPresent(entry, "p1")) {
			LabelFieldUnit lb = createLabelField("$<P637:3>");
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			// The mode starts at "b"; "c" is the value the comparators test to disable the p3 and
			// p4 rows.
			RadioButtonUnit rb = createRadioButton("$<create:u>;c|$<update:u>;u|$<create_update>;b","b",true);
			setEntryCodeRadioButton(rb, entry, "p1");
			setTransparentRadioButton(rb);
			addRadioButton(rb);
			newline();
                  }
                  if (isEntryDataPresent(entry, "p2")) {
			LabelFieldUnit lb = createLabelField("$<D162:3u>");
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			WriteFieldUnit wfu = createWriteField(15, 25);
			setGadgetWriteField(wfu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
			setEntryCodeWriteField(wfu,entry,"p2");
			addWriteField(wfu);
			newline();
                  }
                  if (isEntryDataPresent(entry, "p3")) {
			CheckBoxUnit cb = createCheckBox("N");
			setGridPositionCheckBox(cb, 1, -1);
			setLabelCheckBox(cb,"$<authbatchload_chk_subfield_5:3>");
			setEntryCodeCheckBox(cb,entry,"p3");
			// The p3 check box follows p1 alone: it is disabled when the mode is "c".
			setDisableIfCheckBox(cb, dis);
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			newline();
                  }
                  if (isEntryDataPresent(entry, "p4")) {
			LabelFieldUnit lb = createLabelField("$<authbatchload_subfield_5_txt:3u>");
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			WriteFieldUnit wfu = createWriteField(20, 1000);
			setGadgetWriteField(wfu,"Wizards.workflows.Gadgets.StringList_100");
			setEntryCodeWriteField(wfu,entry,"p4");
			// The p4 field also follows the p3 check box, so it is enabled only when p1 is not "c"
			// and p3 is not "N".
			setDisableIfWriteField(wfu, disorn);
			addWriteField(wfu);
			newline();			
                  }
	}

	/**
	 * Returns true for mode "c" or for p3 set to "N". For example, p1 "u" with p3 "Y" leaves the
	 * field enabled, while p1 "u" with p3 "N" disables it.
	 */
	class DisableIfModeCorN implements DisableComparator {
		public boolean disable() {
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "c") || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p3"), "N");
		}
	}
	/**
	 * Returns true only when p1 equals "c", whatever the p3 value is.
	 */
	class DisableIfModeC implements DisableComparator {
		public boolean disable() {
			return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "c");
		}
	}
}
