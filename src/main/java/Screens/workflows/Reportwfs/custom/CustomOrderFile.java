/*
 * Draws the order_file report options and supplies default values for them through the
 * ConvertDataOption hooks. drawScreen acts only when the entry's "ox" equals "order_file", adding
 * a row for each of p0, p1, p3, p4 and p5 that is present; p2 is never drawn. The two retry
 * fields, p4 and p5, share the DisableRetry rule, which is tied to the p3 check box.
 * convertForDisplay fills in missing retry values before display, while convertForSchedule leaves
 * the entry unchanged.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ConvertDataOption;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrderFile extends BasicScreen implements ConvertDataOption {
	
	private DataList entry;

	/**
	 * This works in the reverse sense of DisableRecordCount in the OCLC screen. It returns true,
	 * disabling the field, exactly when p3 equals "Y", so the retry fields can be edited only
	 * while p3 holds anything other than "Y".
	 */
	private class DisableRetry implements DisableComparator {
		
		public boolean disable() {
			return Clib.strEqual(StackSpaceAPI.
					getEntryData(entry, "p3"), "Y");
		}	
	}
	
	public CustomOrderFile(DataList entry) {		
		this.entry = entry;
	}

	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry,"ox"),"order_file")) {
			CheckBoxUnit casCheckBox;
			LabelFieldUnit casLabelField;
			VerifyFieldUnit casVerifyField;
			WriteFieldUnit casWriteField;
			
			if (isEntryDataPresent(entry,"p0")) {
				casLabelField = createLabelField("$<file_load:3u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casVerifyField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_Orders", 20);
				setEntryCodeVerifyField(casVerifyField, entry, "p0");
				setCacheVerifyField(casVerifyField, false);
				addVerifyField(casVerifyField);
				newline();
			}
			
			if(isEntryDataPresent(entry, "p1")){
				casLabelField = createLabelField("$<maintenance_library:3u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casVerifyField = createVerifyField(
						"FLOW:Wizards.shared.BuildLibrAcqMLookupList", 20);
				setEntryCodeVerifyField(casVerifyField, entry, "p1");
				addVerifyField(casVerifyField);
				newline();
			}

			if (isEntryDataPresent(entry,"p3")) {
				casCheckBox = createCheckBox("N");
				setGridPositionCheckBox(casCheckBox, 1, -1); 
				setLabelCheckBox(casCheckBox,"$<P1113:u>");
				setEntryCodeCheckBox(casCheckBox, entry, "p3");
				setTransparentCheckBox(casCheckBox);
				addCheckBox(casCheckBox);
				newline();
			}
			
			if (isEntryDataPresent(entry,"p4")) {
				casLabelField = createLabelField("$<retry_count:3>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casWriteField = createWriteField(5,5);
				setEntryCodeWriteField(casWriteField, entry, "p4");			
	            // Each field gets its own DisableRetry, but every instance reads p3 from the same
	            // outer entry, so both retry fields switch together.
	            setDisableIfWriteField(casWriteField, new DisableRetry());
				addWriteField(casWriteField);
				newline();
			}
			
			if (isEntryDataPresent(entry,"p5")) {
				casLabelField = createLabelField("$<retry_secs:3>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casWriteField = createWriteField(5,5);
				setEntryCodeWriteField(casWriteField, entry, "p5");
				setDisableIfWriteField(casWriteField, new DisableRetry());
				addWriteField(casWriteField);
				newline();
			}
		}
	}

	public void convertForDisplay() {
		// Defaults only fill gaps. For example, an entry with p4 missing and p5 set to "10" leaves
		// with p4 as "3" and p5 still "10".
		if (missingRequiredEntryData(entry, "p4")) {
			setEntryData(entry, "p4", "3");
		}
		if (missingRequiredEntryData(entry, "p5")) {
			setEntryData(entry, "p5", "1");
		}		
	}
	
	public void convertForSchedule() {		
	}
}
