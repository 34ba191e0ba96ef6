/*
 * Builds the standalone renew screen: item ID (NQ, upper-cased) and alternate due date (CF, with a
 * calendar gadget named by class) inputs sit above a table on LT that lists those two codes. The
 * layout matches ChargeItem without the user ID, and unlike that screen it never calls sortTable
 * on its table.
 */
package Screens.standalone.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Renew Item
 */
public class RenewItem extends BasicScreen{

	// max overal length for items
	//
	private static final int ITEMID_MAX_SIZE = 16;
	private static final int DATE_MAX_SIZE = 10;
	
	protected void drawScreen() {
		// Entry fields
		GroupBoxUnit box = createGroupBox(null, 0);
		setAnchorGroupBox(box, 10);
		addGroupBox(box);

		LabelFieldUnit labelField = createLabelFieldInGroupBox(box, "$<itemID:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		// Item IDs are capped at 16 characters and upper-cased as entered.
		WriteFieldUnit writeField = createWriteFieldInGroupBox(box, ITEMID_MAX_SIZE, ITEMID_MAX_SIZE);
		setDatacodeWriteField(writeField, "NQ");
		upperCaseWriteField(writeField);
		addWriteField(writeField);
		newlineToGroupBox(box);

		labelField = createLabelFieldInGroupBox(box, "$<alt_date_due:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteFieldInGroupBox(box, DATE_MAX_SIZE, DATE_MAX_SIZE);
		setDatacodeWriteField(writeField, "CF");
		setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
		addWriteField(writeField);
		newline();
			
		// Table
		box = createGroupBox(null, 0);
		setAnchorGroupBox(box, 10);
		addGroupBox(box);

		TableUnit table = createTableInGroupBox(box, "LT", 15);

		// Item id
		addColumnTable(table, "NQ", "$<itemID:u>", 0, false);
		// Alt date due
		addColumnTable(table, "CF", "$<alt_date_due:u>", 0, false);

		addTable(table);	
	}
}
