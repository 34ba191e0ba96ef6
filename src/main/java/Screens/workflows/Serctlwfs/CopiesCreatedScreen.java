/*
 * Reports the result of creating serial items with a header block, the issue's basic info, and an
 * expandable box holding one row per entry of list lx. Each row shows the entry's holding code
 * (sA) with a distribution glossary, followed by either its error text from MA or, when MA is
 * absent, its item ID from NQ. Entries that have neither value get no row.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.SerctlDistGlossaryState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/**
 * This screen completes the create/update items workflow for serials
 * by reporting the list of holding codes for which items were created.
 * 
 */

public class CopiesCreatedScreen extends BasicScreen {

	/** Draws screen items for this object. */

	protected void drawScreen() {
		DataList entry;
		GroupBoxUnit groupBox;
		GroupBoxUnit sub;
		LabelFieldUnit label;
		ReadFieldUnit field;
		int index;

		addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
		newline();

		// Passing false leaves out the copy count and the wr copy list, which CopyBasicInfoBlock
		// draws only when it is built with true.
		addScreenBlock(createScreenBlock(new CopyBasicInfoBlock(false)));
		newline();

		groupBox = createGroupBox(" $<copies_created> ", 0);
		setExpandableGroupBox(groupBox);
		addGroupBox(groupBox);

		// The header labels and the rows share this inner box so their columns line up.
		sub = createGroupBoxInGroupBox(groupBox, null, 3);
		addGroupBox(sub);

		label = createLabelFieldInGroupBox(sub, "$<holding_code>");
		label.setAnchor(17);
		addLabelField(label);

		label = createLabelFieldInGroupBox(sub, "  ");
		addLabelField(label);

		label = createLabelFieldInGroupBox(sub, "$<itemID:u>");
		label.setGridSize(2, 1);
		label.setAnchor(17);
		addLabelField(label);
		newlineToGroupBox(sub);

		for (index = 0; index < getListSize("lx"); index++) {
			entry = getListEntry("lx", index);

			// MA is checked first, so an entry with both an error and an item ID shows only the
			// error.
			if (!missingRequiredEntryData(entry, "MA")) {
				field = createReadFieldInGroupBox(sub, 10);
				setEntryCodeReadField(field, entry, "sA");
				field.setGridSize(2, 1);
				setGlossaryReadField(field, new SerctlDistGlossaryState(entry));
				addReadField(field);

				field = new ReadFieldUnit(getEntryData(entry, "MA"));
				addLabeledComponentToGroupBox(sub, "$<error:3u> ", 17, entry, "MA", field);
				newlineToGroupBox(sub);
			} else if (!missingRequiredEntryData(entry, "NQ")) {
				field = createReadFieldInGroupBox(sub, 10);
				setEntryCodeReadField(field, entry, "sA");
				field.setGridSize(2, 1);
				setGlossaryReadField(field, new SerctlDistGlossaryState(entry));
				addReadField(field);

				field = createReadFieldInGroupBox(sub, getEntryData(entry, "NQ"));
				setEntryCodeReadField(field, entry, "NQ");
				addReadField(field);
				newlineToGroupBox(sub);
			}
		}

	}

}
