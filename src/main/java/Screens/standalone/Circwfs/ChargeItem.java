/*
 * Builds the standalone charge screen: a first group box holds labelled inputs for user ID (UO),
 * item ID (NQ) and alternate due date (CF, with a calendar gadget). A second group box holds a
 * table on LT, set up with sortTable. Its columns follow the order item, due date, user, which
 * differs from the input order.
 */
package Screens.standalone.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Charge Item
 */
public class ChargeItem extends BasicScreen {
	/**
	 * These are maximum lengths for the entry fields; each one is passed as both size arguments of
	 * its write field.
	 */
	private final static int ITEMID_MAX_SIZE = 16;
	private final static int USERID_MAX_SIZE = 20;
	private final static int DATE_MAX_SIZE = 10;

	protected void drawScreen() {
		// Entry fields
		GroupBoxUnit groupBox = createGroupBox(null, 0);
		setAnchorGroupBox(groupBox, 10);
		addGroupBox(groupBox);

		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<userID:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// The user ID field, like the item ID field, is upper-cased; the due date field is not.
		WriteFieldUnit writeField = createWriteFieldInGroupBox(groupBox, USERID_MAX_SIZE, USERID_MAX_SIZE);
		upperCaseWriteField(writeField);
		setDatacodeWriteField(writeField, "UO");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);

		labelField = createLabelFieldInGroupBox(groupBox, "$<itemID:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(groupBox, ITEMID_MAX_SIZE, ITEMID_MAX_SIZE);
		setDatacodeWriteField(writeField, "NQ");
		upperCaseWriteField(writeField);
		addWriteField(writeField);
		newlineToGroupBox(groupBox);

		labelField = createLabelFieldInGroupBox(groupBox, "$<alt_date_due:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(groupBox, DATE_MAX_SIZE, DATE_MAX_SIZE);
		setDatacodeWriteField(writeField, "CF");
		setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
		addWriteField(writeField);
		newline();

		// Table
		groupBox = createGroupBox(null, 0);
		setAnchorGroupBox(groupBox, 10);
		addGroupBox(groupBox);

		// The columns reuse the entry fields' data codes, so each table row carries one item, due
		// date and user set.
		TableUnit table = createTableInGroupBox(groupBox, "LT", 15);
		sortTable(table, true, -1);

		// Item id
		addColumnTable(table, "NQ", "$<itemID:u>", 0, false);
		// Alt date due
		addColumnTable(table, "CF", "$<alt_date_due:u>", 0, false);

		// Patron id
		addColumnTable(table, "UO", "$<userID:u>", 0, false);

		addTable(table);
	}
}
