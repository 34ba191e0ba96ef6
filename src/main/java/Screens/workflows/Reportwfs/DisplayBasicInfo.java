/*
 * Editable basic-information screen for a report. Entries of list "lC" whose "oq" is "WARNING!"
 * are drawn inside a group box. A separator line and an editable description bound to "oc" follow.
 * Then each entry of list "lH" adds one editable field chosen by its "ox": "desc" edits "on",
 * "title" edits "ou" and "footer" edits "ov".
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayBasicInfo extends BasicScreen {



	protected void drawScreen() {

		// Warnings
		if (this.isListPresent("lC")) {

			// The group box is created whenever "lC" exists, even if none of its entries is a
			// warning; in that case it stays empty.
			GroupBoxUnit warningBox = this.createGroupBox(null, 3);
			this.setGridSizeGroupBox(warningBox, 2, 1);
			this.addGroupBox(warningBox);


			// Rows go inside the group box, so each row ends with newlineToGroupBox rather than
			// newline.
			for (int i = 0; this.isListPresent("lC") && i < this.getListSize("lC"); i++) {

				DataList WarningList = this.getListEntry("lC", i);

				// Only warnings are shown here; entries marked "NOTE" or anything else are
				// skipped.
				if (Clib.strEqual(this.getEntryData(WarningList, "oq"), "WARNING!")) {
		        		ReadFieldUnit warningField = this.createReadFieldInGroupBox(warningBox, 10);
		        		this.setAnchorReadField(warningField, 12);
		        		this.setValidReadField(warningField, "+$<warning_s>!;WARNING!", BasicScreen.SINGLE_STRING);
		        		this.setEntryCodeReadField(warningField, WarningList, "oq");
		        		this.addReadField(warningField);


			        	ReadVarlenFieldUnit warningTextField = this.createReadVarlenFieldInGroupBox(warningBox, 60, 260);
			        	this.setEntryCodeReadVarlenField(warningTextField, WarningList, "or");
		        		this.addReadVarlenField(warningTextField);
		        		this.newlineToGroupBox(warningBox);

				}

			}
		// Ends the warnings section on the main screen, after the group box.
		this.newline();
		}


		// Basic Info
		this.drawLine(false);

		// Report Description (oc)
		LabelFieldUnit reportLabel = this.createLabelField("$<P974:1>");
		this.setAnchorLabelField(reportLabel, 13);
		this.addLabelField(reportLabel);
		WriteFieldUnit reportField = this.createWriteField(30, 80);
		this.setDatacodeWriteField(reportField, "oc");
		this.addWriteField(reportField);
		this.newline();



		// Parameter list for the description, title, and footer that can be modified.
		if (this.isListPresent("lH")) {

			// Unlike the warning loop, "lH" is checked for presence only once, before the loop
			// starts.
			for (int i = 0; i < this.getListSize("lH"); i++) {

				DataList headerList = this.getListEntry("lH", i);

				// The three checks compare the same "ox" value, so each entry matches at most one
				// of them, and an entry with any other "ox" adds nothing.
				if (Clib.strEqual(this.getEntryData(headerList, "ox"), "desc")) {
	        		LabelFieldUnit description = this.createLabelField("$<description:1u>");
	        		this.setAnchorLabelField(description, 13);
	        		this.addLabelField(description);
	        		WriteFieldUnit descriptionField = this.createWriteField(40, 80);
	        		this.setEntryCodeWriteField(descriptionField, headerList, "on");
	        		this.addWriteField(descriptionField);
	        		this.newline();

				}
				if (Clib.strEqual(this.getEntryData(headerList, "ox"), "title")) {
	        		LabelFieldUnit title = this.createLabelField("$<title:1u>");
	        		this.setAnchorLabelField(title, 13);
	        		this.addLabelField(title);
	        		WriteFieldUnit titleField = this.createWriteField(40, 80);
	        		this.setEntryCodeWriteField(titleField, headerList, "ou");
	        		this.addWriteField(titleField);
	        		this.newline();
				}
				if (Clib.strEqual(this.getEntryData(headerList, "ox"), "footer")) {
	        		LabelFieldUnit footer = this.createLabelField("$<P432:1>");
	        		this.setAnchorLabelField(footer, 13);
	        		this.addLabelField(footer);
	        		// The footer field's second size argument is 160, twice the value used for the
	        		// description and title fields.
	        		WriteFieldUnit footerField = this.createWriteField(40, 160);
	        		this.setEntryCodeWriteField(footerField, headerList, "ov");
	        		this.addWriteField(footerField);
	        		this.newline();
				}
			}
		// Adds a blank line after the header fields, and only when "lH" exists.
		this.newline();
		}
	}
}
