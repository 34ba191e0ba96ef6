/*
 * Builds the standalone discharge screen: an upper-cased item ID input (NQ) and a discharge date
 * input (CO) with a DateTime gadget sit above a table on LT, set up with sortTable, whose two
 * columns show those same data codes.
 */
package Screens.standalone.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.DateTime;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Discharge Item
 */
public class DischargeItem extends BasicScreen {
	/**
	 * Both limits are 20, unlike the 16 and 10 used by ChargeItem and RenewItem.
	 */
	private static final int ITEMID_MAX_SIZE = 20;
	private static final int DATE_MAX_SIZE = 20;

	protected void drawScreen() {
		// Entry fields
		GroupBoxUnit box = createGroupBox(null, 0);
		setAnchorGroupBox(box, 10);
		addGroupBox(box);

		LabelFieldUnit labelField = createLabelFieldInGroupBox(box, "$<itemID:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		WriteFieldUnit writeField = createWriteFieldInGroupBox(box, ITEMID_MAX_SIZE, ITEMID_MAX_SIZE);
		setDatacodeWriteField(writeField, "NQ");
		upperCaseWriteField(writeField);
		addWriteField(writeField);
		newlineToGroupBox(box);

		labelField = createLabelFieldInGroupBox(box, "$<D171:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(box, DATE_MAX_SIZE, DATE_MAX_SIZE);
		setDatacodeWriteField(writeField, "CO");
		// The gadget gets null as its first argument and the time string 23:59 as its second.
		setGadgetWriteField(writeField, new DateTime(null, "23:59"));
		addWriteField(writeField);
		newline();

		// Table
		box = createGroupBox(null, 0);
		setAnchorGroupBox(box, 10);
		addGroupBox(box);

		TableUnit table = createTableInGroupBox(box, "LT", 15);
		sortTable(table, true, -1);

		// item id
		addColumnTable(table, "NQ", "$<itemID:u>", 0, false);
		// Date discharged
		addColumnTable(table, "CO", "$<D171:u>", 0, false);

		addTable(table);
	}
}
