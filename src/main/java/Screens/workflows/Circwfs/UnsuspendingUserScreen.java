package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.DateTime;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *  Screen used to unsuspend an user. Has 3 main parts: Header, with the user information;
 *  "Enter item info" - general section with entries to provide basic information to perform the 
 *  action (date of resumption, reason, unsuspend by, suspension key); and the list of
 *  suspended credits for the user.
 */
public class UnsuspendingUserScreen extends BillUserScreen {
	
	/**
	 * Shared by the unsuspend-by field so it stays disabled until a user has been identified.
	 */
	private DisableComparator disableIfNoUser = new NoUserDisableIf();
	/**
	 * Row count for both the suspension table and the credits table below, so the two lists show
	 * the same number of rows.
	 */
	private static final int LIST_SIZE = 5;

	/**Main Screen Draw method. Call each part of the screen to be drawed */
	@Override
	protected void drawScreen() {		
		// Parts are added top to bottom in this order, so the user header and identify-user block
		// come before the entry fields and the credits list.
		drawUserHeaderBlock();
		drawIdentifyUserBlock();
		drawUnsuspendInfoBlock();
		createUnsuspendList();
	}
	
	/** "Enter item info" box building. Includes date_of_resumption, reason, unsuspend by and suspension key */
	protected void drawUnsuspendInfoBlock() {
		createInternalGroupBox("$<enter_item_info:u>");
		createInvisibleGroupBox();
		
		// Date of resumption is read-only here; it shows the value already held under "Bt" rather
		// than taking input.
		addLabeledComponentToGroupBox(invisibleGroupBox, "$<date_of_resumption:u3>",
			17, null, null, new LabelFieldUnit(getSimpleData("Bt")));
		newlineToGroupBox(invisibleGroupBox);
		
		/** Reason for unsuspension selected from a Verify Field. */
		addLabeledComponentToGroupBox(invisibleGroupBox, "$<reason_for_unsuspension:u3>",
			17, null, "BD", new VerifyFieldUnit(stack, "*USUS", 15));
		newlineToGroupBox(invisibleGroupBox);
			
		/** Date or number of days to unsuspend by. */
		WriteFieldUnit unsuspendby = new WriteFieldUnit(19,40);
				
		/** If the property PROP_UNSUSPEND_BY is "2", the value is entered as a number of days,
		 *  otherwise as a date*/
		if (Clib.strEqual(getProperty("PROP_UNSUSPEND_BY"), "2")) {
			// The same write field is used in both branches; only the label changes, and the date
			// gadget is attached only in date mode.
			addLabeledComponentToGroupBox(invisibleGroupBox, "$<unsuspend_by_days:u3>",
					17, null, "wp", unsuspendby);
		} else {
			addLabeledComponentToGroupBox(invisibleGroupBox, "$<unsuspend_by_date:u3>",
					17, null, "wp", unsuspendby);
			/**Date gadget for selecting the date*/
			setGadgetWriteField(unsuspendby, new DateTime());
		}
		
		// Disabled only when both "Uk" and "UO" are missing, so either user identifier is enough
		// to enable it.
		setDisableIfWriteField(unsuspendby, disableIfNoUser); /**not enabled if no user selected*/
		upperCaseWriteField(unsuspendby);		
		newlineToGroupBox(invisibleGroupBox);
		
		/**Suspension key*/
		VerifyFieldUnit susp_key = new VerifyFieldUnit(stack, getSimpleData("zb"),
				20, true);
		addLabeledComponentToGroupBox(invisibleGroupBox, "$<suspension_key:u3>",
			17, null, "wo", susp_key);
		// These two calls target unsuspendby again, not susp_key, so the suspension key field gets
		// neither upper-casing nor the no-user disable rule from them.
		upperCaseWriteField(unsuspendby);
		setDisableIfWriteField(unsuspendby, disableIfNoUser);
				
		newlineToGroupBox(invisibleGroupBox);
		newline();
	}
	
	/**Builds the box with the list of suspended credits for the user.
	 * Columns: Item ID, Title, Date created, Linked susp key, Date of resumption, Library, Reason*/
	private void createUnsuspendList() {
		GroupBoxUnit group = createGroupBox("$<list_of_susp_credits>",
				0);
		setExpandableGroupBox(group);
		addGroupBox(group);
		newlineToGroupBox(group);
		
		// The suspension table is drawn above the credits table inside the same group box, sharing
		// LIST_SIZE rows.
		ScreenBlock b = new SuspensionTable(stack, LIST_SIZE);
		addScreenBlock(createScreenBlockInGroupBox(group, b));
		
		newlineToGroupBox(group);
		
		TableUnit ptable = createTableInGroupBox(group,
			"lx", LIST_SIZE);
		// The sort flag and -1 column are the same as in SuspensionTable, so both lists order
		// their rows alike.
		sortTable(ptable, true, -1);
		setExpandableTable(ptable);
		
		addColumnTable(ptable, "NQ", "$<itemID:u>", 0, false);
		addColumnTable(ptable, "IB", "$<title:c>", 0, false);
		addColumnTable(ptable, "Bu", "$<date_created:c>", 5, false);
		addColumnTable(ptable, "ak", "$<linked_susp_key:u>", 0, false);
		addColumnTable(ptable, "Bt", "$<date_of_resumption:u>", 5,
			false);
		// The Library column appears only when _CFG_MULTI is configured to one; the later column
		// indexes stay fixed either way.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			addColumnTable(ptable, "NS", "$<Library:u>", 0, false);
		}
		addColumnTable(ptable, "BD", "$<reason:u>", 0, false);
		addTable(ptable);
		// Index 4 is the date of resumption column in this table (item ID, title, date created,
		// linked key, date of resumption); inserting a column before it shifts the glossary to the
		// wrong column.
		setTableGlossaryColumn(ptable, 4, "Wizards.workflows.Circwfs.SuspendGlossary");
	}

	/**
	 * Reusable table block; listSize stays 10 unless the two-argument constructor sets it.
	 */
	public static class SuspensionTable extends ScreenBlock {
		private int listSize = 10;

		/** Constructor with just a stack as argument.
		 * Default list size will be used
		 * @param stack
		 */
		public SuspensionTable(StackSpace stack) {
			this.stack = stack;
		}
		
		/**
		 * Constructor with stack and list size
		 * @param stack
		 * @param listSize
		 */
		public SuspensionTable(StackSpace stack, int listSize) {
			this.stack = stack;
			this.listSize = listSize;
		}
		
		/** Populates the suspensions table. Columns: Item ID, Title, Date created,
		 *  Susp type, Susp key, Linked susp key, Date of resumption, Library, Reason
		 */
		protected void drawScreen() {
			TableUnit table = createTable("LN",
				listSize);
			sortTable(table, true, -1);
			setExpandableTable(table);

			addColumnTable(table, "NQ", "$<itemID:u>", 0, false);
			addColumnTable(table, "IB", "$<title:c>", 0, false);
			addColumnTable(table, "Bu", "$<date_created:c>", 5,
				false);
			addColumnTable(table, "am", "$<susp_type:c>", 0,
				false);
			addColumnTable(table, "al", "$<suspension_key:c>", 0,
				false);
			addColumnTable(table, "ak", "$<linked_susp_key:c>",
				0, false);
			addColumnTable(table, "Bt", "$<date_of_resumption:c>", 5,
				false);
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				addColumnTable(table, "NS", "$<Library:u>", 0,
					false);
			}
			addColumnTable(table, "BD", "$<reason:u>", 0, false);
			addTable(table);
			// Index 6 is the date of resumption column here, because this table also has susp type
			// and suspension key before it; keep it in step with the column order.
			setTableGlossaryColumn(table, 6,
					"Wizards.workflows.Circwfs.SuspendGlossary");
		}
	}

	/** if no user is selected, leaves the component as disabled*/
	private class NoUserDisableIf implements DisableComparator {
		/**
		 * Returns true only when both user keys are missing; a single identifier keeps the
		 * component enabled.
		 */
		public boolean disable() {
			return (missingRequiredSimpleData("Uk") && missingRequiredSimpleData("UO"));
		}
	}
	
}
