package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;

/**
 * This block displays the enumeration and chronology of an issue for
 * several workflow screens.
 * 
 */

public class CopyBasicInfoBlock extends ScreenBlock {

	/** If true, show the list entry with data codes TA and wr. */

	private boolean updateCopyList = false;

	/** Default constructor. */

	public CopyBasicInfoBlock() {
	}

	/** 
	 * Constructor to this class
	 * 
	 * @param updateCopyList If true, show the copy list data (data codes TA and wr) 
	 * available for updating.
	 */
	public CopyBasicInfoBlock(boolean updateCopyList) {
		this.updateCopyList = updateCopyList;
	}

	/** Draws the items on a screen block. */

	protected void drawScreen() {
		GroupBoxUnit fieldHolder;
		GroupBoxUnit groupBox;
		ReadFieldUnit field;

		/*
		 * Draw the group box and specify that it will be
		 * created expandable.
		 */

		groupBox = createGroupBox(" $<basic_info:u> ", 0);
		setExpandableGroupBox(groupBox);
		addGroupBox(groupBox);

		/*
		 * Create a sub-group box to hold the labels
		 * and fields, so they can be aligned.
		 */

		fieldHolder = createGroupBoxInGroupBox(groupBox, null, 3);
		addGroupBox(fieldHolder);

		/*
		 * The enumeration is shown for numeration-only issues or when it
		 * differs from the chronology.
		 */

		if (Clib.strEqual(getSimpleData("Tv"), "NUMERATION") || !Clib.strEqual(getSimpleData("TL"), getSimpleData("TZ"))) {
			field = new ReadFieldUnit(50);
			addLabeledComponentToGroupBox(fieldHolder, "$<enumeration:3>", 17, null, "TL", field);
			newlineToGroupBox(fieldHolder);
		}

		// A numeration-only issue has no chronology, so that row is left out.
		if (!Clib.strEqual(getSimpleData("Tv"), "NUMERATION")) {
			field = new ReadFieldUnit(50);
			addLabeledComponentToGroupBox(fieldHolder, "$<chronology:3>", 17, null, "TZ", field);
			newlineToGroupBox(fieldHolder);
		}

		//Show list of copies available for updating (optional)
		if (updateCopyList) {
			// The copy list goes in its own sub box below the first one, so the reused fieldHolder
			// variable now points at the new box.
			newlineToGroupBox(groupBox);
			fieldHolder = createGroupBoxInGroupBox(groupBox, null, 3);
			addGroupBox(fieldHolder);

			field = new ReadFieldUnit(5);
			addLabeledComponentToGroupBox(fieldHolder, "$<D145:3u>", 17, null, "TA", field);

			newline();
			// The wr row is skipped when wr is missing; only the TA count shows then.
			if (!missingRequiredSimpleData("wr")) {
				// The width is the current length of wr, so the field fits the whole value.
				field = createReadField(getSimpleData("wr").length());
				setDatacodeReadField(field, "wr");
				addReadField(field);
				newline();
			}
		}

		newline();
	}
}
