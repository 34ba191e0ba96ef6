/*
 * Draws the extra report options for the oclc_deletions report on a BasicScreen, all bound to the
 * shared entry DataList. drawScreen adds nothing unless the entry's "ox" code equals
 * "oclc_deletions". It then adds one row for each of the entry codes p0 through p4 that
 * isEntryDataPresent reports, so a code that is not reported leaves its row out. The p1
 * record-count field is tied to the p0 check box through DisableRecordCount, which reads the same
 * entry each time the platform asks.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOclcDeletions extends BasicScreen {
	
	private DataList entry;
	
	/**
	 * Consulted by the p1 write field. It returns true, which disables the field, for any p0 value
	 * other than exactly "Y", so the count can be edited only while p0 holds "Y".
	 */
	private class DisableRecordCount implements DisableComparator {

		public boolean disable() {
			return !Clib.strEqual(StackSpaceAPI.
					getEntryData(entry, "p0"), "Y");
		}	
	}
	
	public CustomOclcDeletions(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry,"ox"),"oclc_deletions")) {
			CheckBoxUnit casCheckBox;
			LabelFieldUnit casLabelField;
			RadioButtonUnit casRadioButton;
			WriteFieldUnit casWriteField;
			
			if (isEntryDataPresent(entry,"p0")) {
				casCheckBox = createCheckBox("N");
				setGridPositionCheckBox(casCheckBox, 1, -1);
				setLabelCheckBox(casCheckBox, "$<oclc_multi_out:u>");
				setEntryCodeCheckBox(casCheckBox, entry, "p0");
				setTransparentCheckBox(casCheckBox);
				addCheckBox(casCheckBox);
				newline();
			}
			
			if (isEntryDataPresent(entry,"p1")) {
				casLabelField = createLabelField("$<oclc_recs_per_file:3u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);			
				casWriteField = createWriteField(20,20);
				setEntryCodeWriteField(casWriteField, entry, "p1");
				setDisableIfWriteField(casWriteField, new DisableRecordCount());				
				addWriteField(casWriteField);
				newline();
			}
			
			if (isEntryDataPresent(entry,"p2")) {
				casLabelField = createLabelField("$<oclc_001_field:3u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				// The options are label;code pairs separated by "|", and the "C" argument matches
				// the code of the catkey option.
				casRadioButton = createRadioButton(
					"$<title_control_cs>;T|$<catkey_cs>;C", "C", true);
				setEntryCodeRadioButton(casRadioButton, entry, "p2");
				addRadioButton(casRadioButton);
				newline();
			}
			
			if (isEntryDataPresent(entry,"p3")) {
				casLabelField = createLabelField("$<oclc_out_format:u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casRadioButton = createRadioButton(
					"$<MARC>;m|$<flat:U>;f", "m", true);
				setEntryCodeRadioButton(casRadioButton, entry, "p3");
				addRadioButton(casRadioButton);
				newline();
			}

			if (isEntryDataPresent(entry,"p4")) {
				casLabelField = createLabelField("$<P399>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casWriteField = createWriteField(40,40);
				setEntryCodeWriteField(casWriteField, entry, "p4");
				addWriteField(casWriteField);
				newline();
			}
		}
	}
}
