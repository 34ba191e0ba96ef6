/*
 * Read-only summary block that shows the report name (oc) and source (ob) on their own rows. When
 * list lC exists, a group box follows with one row per lC entry, pairing oq with the longer text
 * in or.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;

public class ReportAbstractBlock extends ScreenBlock {

	protected void drawScreen() {
		/* ---------- Report Name ---------- */
		LabelFieldUnit label = createLabelField("$<P974:1c>");
		setAnchorLabelField(label, 13);
		addLabelField(label);
		
		ReadFieldUnit read = createReadField(30);
		setDatacodeReadField(read, "oc");
		addReadField(read);
		newline();
		
		/* ---------- Report Source ---------- */
		label = createLabelField("$<source:1u>");
		setAnchorLabelField(label, 13);
		addLabelField(label);
		
		read = createReadField(14);
		setDatacodeReadField(read, "ob");
		addReadField(read);
		newline();
		
		/* ---------- Messages ---------- */
		final int MAX_WARNING_WIDTH = 20;
		final int MAX_CHARS_IN_MESSAGE_TEXT = 260;
		if (isListPresent("lC") ) {
			GroupBoxUnit groupBox = createGroupBox("$<P13:c>", 0);
			setGridSizeGroupBox(groupBox, 2, 1);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			
			// The loop condition rechecks isListPresent along with the size. An lC with no entries
			// still draws the titled group box, but with no rows.
			for (int i = 0; isListPresent("lC") && i < getListSize("lC"); i++) {
				DataList listEntry = getListEntry("lC", i);
				ReadFieldUnit readField = createReadFieldInGroupBox(groupBox, MAX_WARNING_WIDTH);
				setAnchorReadField(readField, 12);
				// The valid-value string given here with SINGLE_STRING governs how the oq code is
				// displayed in this field.
				setValidReadField(readField, "+$<warning_s>!;WARNING!|+$<note:u>;NOTE", SINGLE_STRING);
				setEntryCodeReadField(readField, listEntry, "oq");
				addReadField(readField);
				
				// 30 is the field width, as for the report name above. The 260 limit from
				// MAX_CHARS_IN_MESSAGE_TEXT goes in the second size argument.
				ReadVarlenFieldUnit varRead = createReadVarlenFieldInGroupBox(groupBox, 30, MAX_CHARS_IN_MESSAGE_TEXT);
				setEntryCodeReadVarlenField(varRead, listEntry, "or");
				addReadVarlenField(varRead);
				newlineToGroupBox(groupBox);
			}
			newline();
		}
	}

}
