/*
 * Read-only summary screen for a report. It shows the description from "oc" and the source from
 * "ob". Then, for each entry of list "lC" whose "oq" is "WARNING!" or "NOTE", it shows a tag field
 * and the entry's "or" text on one row.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayAbstract extends BasicScreen {


	protected void drawScreen() {

		// Report Description (oc)
		LabelFieldUnit reportLabel = this.createLabelField("$<P974:1c>");
		// Uses the same anchor value, 13, as the source label below.
		this.setAnchorLabelField(reportLabel, 13);
		this.addLabelField(reportLabel);
		ReadFieldUnit reportField = this.createReadField(30);
		this.setDatacodeReadField(reportField, "oc");
		this.addReadField(reportField);
		this.newline();

		// Source (ob)
		LabelFieldUnit modifierLabel = this.createLabelField("$<source:1u>");
		this.setAnchorLabelField(modifierLabel, 13);
		this.addLabelField(modifierLabel);
		ReadFieldUnit modifierField = this.createReadField(14);
		this.setDatacodeReadField(modifierField, "ob");
		this.addReadField(modifierField);
		this.newline();



		// Parameter list for warnings and notes
		if (this.isListPresent("lC")) {

			// The list's presence and size are checked again on every pass, so the loop stops if
			// "lC" disappears or shrinks while rows are drawn.
			for (int i = 0; this.isListPresent("lC") && i < this.getListSize("lC"); i++) {

				DataList WarningList = this.getListEntry("lC", i);

				// Entries whose "oq" holds any other value are skipped and add no row.
				if (Clib.strEqual(this.getEntryData(WarningList, "oq"), "WARNING!") || Clib.strEqual(this.getEntryData(WarningList, "oq"), "NOTE")) {
					ReadFieldUnit warningField = this.createReadField(20);
					this.setAnchorReadField(warningField, 12);
					// The valid-value string maps the stored "WARNING!" and "NOTE" to translated
					// display text.
					this.setValidReadField(warningField, "+$<warning_s>!;WARNING!|+$<note:u>;NOTE", BasicScreen.SINGLE_STRING);
					this.setEntryCodeReadField(warningField, WarningList, "oq");
	        		this.addReadField(warningField);


		        	ReadVarlenFieldUnit warningTextField = this.createReadVarlenField(30, 260);
		        	this.setEntryCodeReadVarlenField(warningTextField, WarningList, "or");
	        		this.addReadVarlenField(warningTextField);
	        		this.newline();
				}

			}
			// Adds one blank line after the warning rows, and only when "lC" exists.
			this.newline();
			}

		}
	}
