/*
 * Draws the renew-item screen. It shows an optional item identification area, an optional special
 * due date line, and the lR table of renewed items. The table's extra columns depend on the
 * accumulateFines flag inherited from AccumulateFinesBase. The constructor hands the same lR code
 * to the base class that drawScreen uses for the table.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Renew Item Screen
 * 
 * Booleans
 * 
 * wc: yes marks the item as seen
 * 
 * lR: table of renewed items
 * 
 */
public class RenewItemScreen extends AccumulateFinesBase {

	public RenewItemScreen(boolean noNBS) {
		super(noNBS, "lR");
	}

	protected void drawScreen() {
		// The identification block and the mark-as-seen checkbox appear only when the
		// _CFG_ACCESSION_NUMS setting equals "1". The checkbox starts at N.
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
			GroupBoxUnit group1 = createGroupBox("$<identify_item:u>", 0);
			setExpandableGroupBox(group1);
			addGroupBox(group1);

			IdentifyItemBlock idBlock = new IdentifyItemBlock();
			addScreenBlock(createScreenBlockInGroupBox(group1, idBlock));

			CheckBoxUnit markSeen = createCheckBoxInGroupBox(group1, "N");
			setLabelCheckBox(markSeen, "$<mark_as_seen:u>");
			setDatacodeCheckBox(markSeen, "wc");
			setTransparentCheckBox(markSeen);
			addCheckBox(markSeen);

			newlineToGroupBox(group1);
			newline();
		}

		// When CF holds data, its value is shown read-only as the special due date being applied.
		if (!missingRequiredSimpleData("CF")) {
			GroupBoxUnit group2 = createGroupBox(null, 3);
			setExpandableGroupBox(group2);
			addGroupBox(group2);
			addLabeledComponentToGroupBox(group2, "$<using_special_duedate:u3>", 17, null, null, new LabelFieldUnit(
					getSimpleData("CF")));

			newline();
		}

		GroupBoxUnit itemsResultsBox = createGroupBox(" $<items_renewed:u> ", 0);
		setExpandableGroupBox(itemsResultsBox);
		addGroupBox(itemsResultsBox);
		// With accumulateFines set, a fines header is added above the table, and three more
		// columns (amount paid, select and user) are added below.
		if (accumulateFines)
			addAccumulateFinesHeader(itemsResultsBox);

		TableUnit itemsTable = createTableInGroupBox(itemsResultsBox, "lR", 10);
		// With accumulateFines the table has eight columns, so index 6 exists for sorting and for
		// updateBooleanCell further down. Without it there are only five columns, and -1 is passed
		// instead.
		if (accumulateFines)
			sortTable(itemsTable, true, 6);
		else
			sortTable(itemsTable, true, -1);
		setExpandableTable(itemsTable);
		addColumnTable(itemsTable, "IB", "$<title:c>", 0, false);
		addColumnTable(itemsTable, "UA", "$<name:c>", 0, false);
		addColumnTable(itemsTable, "CI", "$<date_due:c>", 4, false);
		addColumnTable(itemsTable, "BI", "$<amt_billed:c>", 4, false);
		addColumnTable(itemsTable, "BA", "$<amount_auto_paid:c>", 4, false);
		if (accumulateFines) {
			addColumnTable(itemsTable, "BA", "$<amount_paid:c>", 4, false);
			addColumnTable(itemsTable, "wb", "$<select:u>", 1, true);
			addColumnTable(itemsTable, "UO", "$<user:c>", 0, false);
		}
		itemsTable.retainFocus(true);
		addTable(itemsTable);
		setTableGlossaryColumn(itemsTable, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
		setTableGlossaryColumn(itemsTable, 2, "Wizards.workflows.Circwfs.CheckoutGlossary");

		if (accumulateFines) {
			updateBooleanCell(itemsTable, 6);
		}

	}

}
