/*
 * Edit block for page layout settings, built as one untitled group box. It holds a character table
 * field bound to ke and tied to the *TABLELIST list. Four more fields follow for page width,
 * height, break height and top margin, bound to oW, oX, oY and oZ.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class ReportFormatScreenBlock extends ScreenBlock {
	
	public ReportFormatScreenBlock() {
		super();
	}

	protected void drawScreen() {
		// ---------- Character Table ----------
		GroupBoxUnit groupBox = createGroupBox(null, 3);
		// Each row below adds a label anchored at 13, then its field, and closes with
		// newlineToGroupBox, so each label and field pair sits on its own row of this box.
		setGridSizeGroupBox(groupBox, 2, 1);
		addGroupBox(groupBox);

		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<char_table:1u>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(groupBox, "*TABLELIST", 10);
		setDatacodeVerifyField(verifyField, "ke");	// CHAR_TABLE
		addVerifyField(verifyField);
		
		newlineToGroupBox(groupBox);
		
		// ---------- Page Width ----------
		labelField = createLabelFieldInGroupBox(groupBox, "$<P840:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// Page width, height, break height and top margin all use the same two sizes, 4 and 4, and
		// differ only in label and data code.
		WriteFieldUnit writeField = createWriteFieldInGroupBox(groupBox, 4, 4);
		setDatacodeWriteField(writeField, "oW");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);

		// ---------- Page Height ----------
		labelField = createLabelFieldInGroupBox(groupBox, "$<P841:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(groupBox, 4, 4);
		setDatacodeWriteField(writeField, "oX");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);

		// ---------- Page Break Height ----------
		labelField = createLabelFieldInGroupBox(groupBox, "$<P1142:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(groupBox, 4, 4);
		setDatacodeWriteField(writeField, "oY");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);

		// ---------- Page Top Margin ----------
		labelField = createLabelFieldInGroupBox(groupBox, "$<P119:1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(groupBox, 4, 4);
		setDatacodeWriteField(writeField, "oZ");
		addWriteField(writeField);
		// The last row also ends with newlineToGroupBox; nothing is added to the screen itself
		// after the box.
		newlineToGroupBox(groupBox);

	}
}
