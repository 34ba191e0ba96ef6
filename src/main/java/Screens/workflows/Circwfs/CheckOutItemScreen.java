/*
 * Lays out the checkout screen from top to bottom: user summary, an identify-user box, user-block
 * notices, optional special due date and alternate circulation rule rows, an identify-item box, a
 * table of checked-out items, and finally the transaction lists. Workstation properties decide
 * whether the user and item inputs clear, whether user blocks are shown, and which
 * item-identification block is used. A pending bill reported by displayUserBlocks is fixed into
 * IdentifyitemDisableIf, which is passed to whichever item block is chosen.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class CheckOutItemScreen extends K12CircScreen
{
	/**
	 * Adds one label anchored at 17; used for the override notices in the identify-user box.
	 */
	private void addSingleLabel(GroupBoxUnit g, String label)
	{
		LabelFieldUnit lf;
		lf = createLabelFieldInGroupBox(g, label);
		setAnchorLabelField(lf,17);
		addLabelField(lf);
	}

	protected void drawScreen()
	{
		// Stays false when user blocks are suppressed, so a pending bill cannot disable item
		// identification in that case.
		boolean hasPendingBill = false;
		addScreenBlock(createScreenBlock(new BasicUserBlock()));
		newline();
		String extra = new String();
		String sb = new String();

		//
		// Identify User groupbox
		//
		GroupBoxUnit gb1 = createGroupBox("$<identify_user_u>", 0);
		setExpandableGroupBox(gb1);
		addGroupBox(gb1);

		// OC and OR each add a notice line only when they hold data.
		if (!missingRequiredSimpleData("OC")) {
			addSingleLabel(gb1, "$<user_block_overridden:u>!");
			newlineToGroupBox(gb1);
		}
		if (!missingRequiredSimpleData("OR")) {
			addSingleLabel(gb1, "$<checkout_limit_overridden:u>!");
			newlineToGroupBox(gb1);
		}
		// True only when the property equals "N"; any other value gives false.
		boolean clearUser = Clib.strEqual(getProperty("PROP_CHECKOUT_CLEARUSER_NS"), "N"); // clear user panel after each checkout
		addScreenBlock(createScreenBlockInGroupBox(gb1, new IdentifyUserBlock(false, clearUser)));
		newline();

		// suppresses the account block from this screen 
		if (!Clib.strEqual(getProperty("PROP_CHECKOUT_DIALOG_USERBLOCK_NS"), "Y"))
			hasPendingBill = displayUserBlocks();

		// The special due date (CF) and alternate rule (RN) are each shown as a read-only row in
		// their own untitled box, only when the code holds data.
		if (!missingRequiredSimpleData("CF")) {
			GroupBoxUnit gb = createGroupBox(null, 3);
			addGroupBox(gb);
			addLabeledComponentToGroupBox(
				gb,
				"$<using_special_duedate:u3>",
				17,
				null,
				"CF",
				new ReadFieldUnit(20));
			newline();
		}

		if (!missingRequiredSimpleData("RN")) {
			GroupBoxUnit gb = createGroupBox(null, 3);
			addGroupBox(gb);
			addLabeledComponentToGroupBox(
				gb,
				"$<using_alt_circ_rule:u3>",
				17,
				null,
				"RN",
				new ReadFieldUnit(20));
			newline();
		}
		
		//
		// Identify item/copies groupbox
		//
		GroupBoxUnit gb2 = createGroupBox("$<identify_item:u>", 0);
		setExpandableGroupBox(gb2);
		addGroupBox(gb2);
		// The transmittal row is an editable field, added only when hS has data.
		if (!missingRequiredSimpleData("hS")) {
			GroupBoxUnit gb = createGroupBoxInGroupBox(gb2, null, 3);
			addGroupBox(gb);
			addLabeledComponentToGroupBox(
				gb,
				"$<transmittal_method:3u>",
				17,
				null,
				"hS",
				new WriteFieldUnit(20, 40));

			newlineToGroupBox(gb2);
		}
		IdentifyitemDisableIf itmDisableIf = new IdentifyitemDisableIf(hasPendingBill);
		ScreenBlockUnit sbu;
		boolean clearItem = Clib.strEqual(getProperty("PROP_CHECKOUT_CLEARITEM_NS"), "N");
		// "Y" selects the RFID caching item block, and any other value selects the standard block;
		// both get the same disable rule and clear flag.
		if (Clib.strEqual(getProperty("PROP_CACHE_ITEM_IDS_CHECKOUT"), "Y")) {
			sbu =
				createScreenBlockInGroupBox(
					gb2,
					new IdentifyItemBlock3mRFID(itmDisableIf, clearItem));
		} else {

			sbu = createScreenBlockInGroupBox(gb2, new IdentifyItemBlock(itmDisableIf, clearItem));
		}
		addScreenBlock(sbu);
		newlineToGroupBox(gb2);

		//
		// Items checked out list groupbox
		//
		newline();
		// When LQ is non-empty, the title gets ":" and the count; for example, 3 checkouts give
		// "$<list_of_checkouts>:3", while an empty list keeps the bare label.
		String s2 = "$<list_of_checkouts>";
		int size = getListSize("LQ");
		if (size != 0) {
			s2 += ":";
			s2 += Ulib.itoa(size);
		}
		GroupBoxUnit gb3 = createGroupBox(s2, 0);
		setExpandableGroupBox(gb3);
		addGroupBox(gb3);

		TableUnit tableItemList = createTableInGroupBox(gb3, "LQ", getTableSize(size));
		sortTable(tableItemList, true, -1);
		setExpandableTable(tableItemList);
		
		addColumnTable(tableItemList, "IB", "$<title:u>", 0, false);
		addColumnTable(tableItemList, "NQ", "$<itemID:u>", 0, false);
		addColumnTable(
			tableItemList,
			"CI",
			"$<date_due:c>",
			7,
			false);
		addColumnTable(tableItemList, "BI", "$<billed:u>", 4, false);
		addColumnTable(
			tableItemList,
			"BA",
			"$<amount_auto_paid:c>",
			4,
			false);
		addColumnTable(tableItemList, "IG", "$<type:u>", 0, false);
		addTable(tableItemList);
		// Column index 2 is the due-date column (CI), counting from 0, and it gets the checkout
		// glossary.
		setTableGlossaryColumn(tableItemList, 2, "Wizards.workflows.Circwfs.CheckoutGlossary");

		displayTransactionLists();
	}

	/**
	 * Disables item identification only when it was built with true; the value is fixed at
	 * construction and does not follow later changes.
	 */
	class IdentifyitemDisableIf implements DisableComparator
	{
		boolean needOverride = false;

		public IdentifyitemDisableIf(boolean override)
		{
			super();
			needOverride = override;
		}

		public boolean disable()
		{
			return needOverride;
		}

	}
}
