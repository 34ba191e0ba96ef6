/*
 * Lays out the ephemeral checkout screen top to bottom: a basic user block, an expandable identify
 * user group, an expandable item entry group, and an expandable checkouts table. The order of the
 * add calls sets the on-screen order. The item entry group nests an unlabeled inner group that is
 * handed to the item identify block and also holds a copies field. The checkouts table is bound to
 * list "LQ" with columns for copies, title statement and due date, plus a glossary column.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Ephemeral screen.
 * 
 */
public class EphemeralScreen extends BasicScreen {

	protected void drawScreen() {
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
		newline();
		GroupBoxUnit identifyUserGroup = createGroupBox(
				"$<identify_user:u>", 0);
		setExpandableGroupBox(identifyUserGroup);
		addGroupBox(identifyUserGroup);
		addScreenBlock(createScreenBlockInGroupBox(
				identifyUserGroup, new IdentifyUserBlock()));
		newlineToGroupBox(identifyUserGroup);
		newline();
		GroupBoxUnit identifyItemGroup = createGroupBox(
				"$<enter_item_to_checkout:u>", 0);
		setExpandableGroupBox(identifyItemGroup);
		addGroupBox(identifyItemGroup);
		// No label
		GroupBoxUnit itemBarCodeGroup = createGroupBoxInGroupBox(
				identifyItemGroup, null, 3);
		setAnchorGroupBox(itemBarCodeGroup, 17);
		addGroupBox(itemBarCodeGroup);
		// IdentifyItemBlock receives the inner group itself, and the copies field "wi" is then
		// appended to that same group on a new row.
		addScreenBlock(createScreenBlockInGroupBox(
				identifyItemGroup, new IdentifyItemBlock(itemBarCodeGroup)));
		newlineToGroupBox(itemBarCodeGroup);
		addLabeledComponentToGroupBox(itemBarCodeGroup,
				"$<number_copies:3u>", 17, null, "wi",
				new WriteFieldUnit(20, 40));
		newline();
		GroupBoxUnit checkOutsGroup = createGroupBox(
				"$<list_of_checkouts>", 0);
		setExpandableGroupBox(checkOutsGroup);
		addGroupBox(checkOutsGroup);
		// Rows come from the "LQ" list; "LQ" is also one of the lists IdentifyItemBase checks for
		// a stop list.
		TableUnit checkoutsListTable = createTableInGroupBox(checkOutsGroup,
				"LQ", 5);
		setExpandableTable(checkoutsListTable);
		// checkouts list table column
		addColumnTable(checkoutsListTable, "wh",
				"$<number_of_copies>", 0, false);
		addColumnTable(checkoutsListTable, "IB",
				"$<cat_usmarc_245c1>", 0, false);
		addColumnTable(checkoutsListTable, "CI", "$<date_due:c>", 5,
				false);
		addTable(checkoutsListTable);
		// The checkout glossary is attached after the table has been added to its group.
		setTableGlossaryColumn(checkoutsListTable, 2,
				"Wizards.workflows.Circwfs.CheckoutGlossary");
	}

}
