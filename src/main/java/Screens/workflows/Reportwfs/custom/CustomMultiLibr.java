/*
 * Draws a checkbox bound to entry code "p0" for the "multi_libe" option. Through errorChecking, it
 * rejects a report setup that turns on that checkbox together with one of four selection options.
 * errorChecking does not use the constructor's entry; it scans the whole list "lF" of option
 * entries and sets two flags. When both flags end up set it returns 4 and stores a message under
 * simple data "MA"; otherwise it returns 0.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomMultiLibr extends BasicScreen implements ReportErrorChecking {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomMultiLibr(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "multi_libe")) {
			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit createSeparateReportsCheckbox = createCheckBox("N");
				setGridPositionCheckBox(createSeparateReportsCheckbox, 1, -1);
				setLabelCheckBox(createSeparateReportsCheckbox, "$<create_separate_reports>");
				setEntryCodeCheckBox(createSeparateReportsCheckbox, entry, "p0");
				addCheckBox(createSeparateReportsCheckbox);

				newline();
			}

		}

	}
	// @generate-end:drawScreen

	// @generate-begin:variablesDeclaration
	// Variables declaration - do not modify
	private DataList entry;
	// Variables declaration - do not modify
	// @generate-end:variablesDeclaration

	// Returns 4 and sets an error message when a selection option and separate reports are both chosen
	public int errorChecking() {
		
		int rv = 0;
		int selectfield = 0;
		int multilibe = 0;
		// The loop stops at the first entry whose flag code holds "N" (or, for "multi_libe",
		// anything but "Y"), so later entries are not examined and only flags set before that
		// point count. Entries that lack their flag code are skipped and the scan goes on.
		ListData data = getList("lF");
		for (int i = 0; i < data.size(); i++) {
			// This local entry hides the field of the same name; each list entry is read here
			// instead.
			DataList entry = data.getEntry(i);
			if (Clib.strEqual(getEntryData(entry, "ox"), "ntccharge")){
				if (isEntryDataPresent(entry, "pO")){
					if (getEntryData(entry, "pO").equals("N")){
						break;
					} else {
						selectfield = 1;
					}
				}
			} else if (Clib.strEqual(getEntryData(entry, "ox"), "ntcbill")){
				if (isEntryDataPresent(entry, "pM")){
					if (getEntryData(entry, "pM").equals("N")){
						break;
					} else {
						selectfield = 1;
					}
				}
			}			
			else if (Clib.strEqual(getEntryData(entry, "ox"), "ntchold")){
				if (isEntryDataPresent(entry, "pB")){
					if (getEntryData(entry, "pB").equals("N")){
						break;
					} else {
						selectfield = 1;
					}
				}
			}
			
			else if (Clib.strEqual(getEntryData(entry, "ox"), "mlrcirc")){
				if (isEntryDataPresent(entry, "pA")){
					if (getEntryData(entry, "pA").equals("N")){
						break;
					} else {
						selectfield = 1;
					}
				}
			}

			else if (Clib.strEqual(getEntryData(entry, "ox"), "multi_libe")){
				if (isEntryDataPresent(entry, "p0")){
					if (!getEntryData(entry, "p0").equals("Y")) {
						break;
					} else {
						multilibe = 1;
					}
				}
			}
		}
		// Example: "ntccharge" with pO "Y", then "multi_libe" with p0 "Y", sets both flags and
		// gives 4. If "ntccharge" had pO "N", the scan would stop there and give 0.
		if (selectfield != 0 && multilibe != 0){
			rv = 4;
			setSimpleData("MA", "$(18551)");
		}
		return rv;
	}
}
