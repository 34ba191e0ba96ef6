/*
 * Builds a screen whose centre block depends on the top tab recorded in the wizard state: tab 2
 * shows the listline details, tab 4 shows a decisions table, and any other tab adds nothing. The
 * bEditable flag, fixed at construction, is read by both inner blocks to choose between input
 * fields and read-only fields, and whether decision buttons are drawn. Several rows appear only
 * when a session property is exactly "Y". Button enabling is handed to DisableComparator objects
 * whose disable() reads the current data each time it is asked, not when the screen is drawn.
 */
package Screens.workflows.Selectionwfs;

import Wizards.workflows.Gadgets.SelectVendorWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.builtin.gadgets.Wizards.Discount;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

public class ListlineScreen extends CompositeScreen {

	/**
	 * Read directly by the inner ListlineTab and DecisionsTab blocks, so one value governs both
	 * tabs.
	 */
	private boolean bEditable = false;

	public ListlineScreen(boolean bEditable) {
		super();
		this.bEditable = bEditable;
	}

	/**
	 * Sizes a read-only field from the current data: its length plus 2, or 0 when the data code is
	 * missing. For example, a value "ABC" gives a width of 5.
	 */
	private int readFieldLength(String data_code) {
		int length = 0;
		if (!missingRequiredSimpleData(data_code)) {
			length = getSimpleData(data_code).length() + 2;
		}
		return length;
	}

	/**
	 * The listline block is added with fill true and the decisions block with fill false; when no
	 * block is chosen, addCenterBlock is never called.
	 */
	protected void drawScreen() {
		ScreenBlock block = null;
		boolean fill = true;

		// Assumes the inherited state is a StateObject; any other type makes this cast throw
		// ClassCastException.
		switch (((StateObject) state).getTopTab()) {
		case 2:
			block = new ListlineTab();
			break;
		case 4:
			block = new DecisionsTab();
			fill = false;
			break;
		default:
			break;
		}
		if (block != null) {
			addCenterBlock(block, fill);
		}
	}

	class ListlineTab extends ScreenBlock {

		public ListlineTab() {
			super();
		}

		protected void drawScreen() {
			if (bEditable) {
				drawEditableListline();
			} else {
				drawReadOnlyListline();
			}
			newline();
		}

		/**
		 * Rows go into the inner box temp, and each newlineToGroupBox ends a row, so where it is
		 * called decides which fields share a line.
		 */
		protected void drawEditableListline() {
			// "Listline"
			GroupBoxUnit groupbox = createGroupBox("$<listline>", 0);
			setExpandableGroupBox(groupbox);
			addGroupBox(groupbox);

			GroupBoxUnit temp = createGroupBoxInGroupBox(groupbox, null, 3);
			temp.setAnchor(17);
			addGroupBox(temp);
			addLabeledComponentToGroupBox(temp, "$<title:3>",
					17, null, "IB",
					new ReadFieldUnit(20 /* sdCode = "IB" */));

			newlineToGroupBox(temp);

			String property = getProperty("PROP_ACQSESSION_LISTLINE_VENDOR_S");

			// Only the exact value "Y" shows the vendor field; the same test gates the discount,
			// currency, requester ID and requester number rows.
			if (Clib.strEqual(property, "Y")) {
				WriteFieldUnit writeField = new WriteFieldUnit(25, 20);

				addLabeledComponentToGroupBox(temp, "$<vendor:3>",
						17, null, "E4", writeField);

				setGadgetWriteField(writeField, new SelectVendorWizard(false,
						false, true));

				upperCaseWriteField(writeField);

				newlineToGroupBox(temp);
			}

			addLabeledComponentToGroupBox(temp, "$<P1169:3>",
					17, null, "C3",
					new WriteFieldUnit(25, 20));

			property = getProperty("PROP_ACQSESSION_SPECIFY_DISCOUNT_D");

			if (Clib.strEqual(property, "Y")) {
				WriteFieldUnit writeField = new WriteFieldUnit(25, 20);

				addLabeledComponentToGroupBox(temp, "$<discount:3>",
						17, null, "C4", writeField);

				setGadgetWriteField(writeField, new Discount());

				upperCaseWriteField(writeField);
			}

			// Called whether or not the discount field was added, so the C3 row always ends here.
			newlineToGroupBox(temp);

			property = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");

			if (Clib.strEqual(property, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<currency:3u>",
						17, null, "C5",
						new VerifyFieldUnit(stack, "*CURR", 18));

				// Unlike the currency field above, this verify field is upper-cased and registered
				// through setEditableVerifyField.
				VerifyFieldUnit verField = new VerifyFieldUnit(stack,
						"|+TABLE|%.*", 18);

				verField.upperCase();

				addLabeledComponentToGroupBox(temp, "$<P394:3>",
						17, null, "C6", verField);

				setEditableVerifyField(verField);

				newlineToGroupBox(temp);
			}

			addLabeledComponentToGroupBox(temp, "$<req_othr_isxn:3u>",
					17, null, "E5",
					new WriteFieldUnit(24, 20));

			// The writeField variable is reused below for the requester ID field; each use creates
			// a fresh WriteFieldUnit, so the parts-in-set gadget stays with its own unit.
			WriteFieldUnit writeField = new WriteFieldUnit(24, 30);

			addLabeledComponentToGroupBox(temp, "$<parts_in_set:3u>",
					17, null, "E0", writeField);

			setGadgetWriteField(writeField, new PartsInSet());

			newlineToGroupBox(temp);

			property = getProperty("PROP_ACQSESSION_REQID_D");

			if (Clib.strEqual(property, "Y")) {
				writeField = new WriteFieldUnit(24, 20);

				addLabeledComponentToGroupBox(temp, "$<req_userID:3>",
						17, null, "E3", writeField);

				setGadgetWriteField(writeField, new SingleUserWizard());

				upperCaseWriteField(writeField);

				newlineToGroupBox(temp);
			}

			property = getProperty("PROP_ACQSESSION_REQNO_D");

			if (Clib.strEqual(property, "Y")) {
				// Upper-cased on the unit itself rather than through upperCaseWriteField, and no
				// newlineToGroupBox follows, unlike the other conditional rows.
				writeField = new WriteFieldUnit(24, 10);
				writeField.upperCase();
				addLabeledComponentToGroupBox(temp, "$<P987:3u>",
						17, null, "B7", writeField);
			}

			addLabeledComponentToGroupBox(temp, "$<C23:3>",
					17, null, "E1",
					new VerifyFieldUnit(stack, "+ |*BNDG", 18));

			newline();

			// The extra-information entry block is added only when the LC list has entries.
			if (!isListEmpty("LC")) {
				VedEntryBlock block = new VedEntryBlock(state, "LC",
						"*ENID:34:0", "$<addl_listline_info:u>");
				block.setPosition(false);
				addScreenBlock(createScreenBlock(block));
			}

		}

		protected void drawReadOnlyListline() {
			// One buffer builds every entry label below and is cleared with setLength(0) before
			// each use.
			StringBuffer buffer = new StringBuffer("");

			ImageButtonUnit imgbutton = createImageButton(22,
					"Images/Menus/0orddisall1.gif");
			setBalloonHelpImageButton(imgbutton, "$<display_orderline>");
			imgbutton.setAnchor(17);
			// The comparator checks QA whenever it is asked, so the button follows the data rather
			// than its state at draw time.
			setDisableIfImageButton(imgbutton, new DisableDisplayOrderlineButton());
			addImageButton(imgbutton);
			newline();

			// Order line
			GroupBoxUnit group;
			GroupBoxUnit temp;
			// The order group, with its QA and SA fields, is drawn only when QA has data.
			if (!missingRequiredSimpleData("QA")) {
				group = createGroupBox(" $<ordlin_cs> ", 0);

				setExpandableGroupBox(group);
				addGroupBox(group);

				//  Order
				temp = createGroupBoxInGroupBox(group, null, 3);
				addGroupBox(temp);

				addLabeledComponentToGroupBox(temp, "$<orderID:3u>",
						17, null,
						"QA", new ReadFieldUnit(
								readFieldLength("QA")));

				addLabeledComponentToGroupBox(temp, "$<ordlin:3u>",
						17, null,
						"SA", new ReadFieldUnit(
								readFieldLength("SA")));
				newline();
			}

			// "Bib Information"
			if (!isListEmpty("LT")) {

				group = createGroupBox(" $<bib_info:u> ", 0);

				setExpandableGroupBox(group);
				addGroupBox(group);

				// Bib group
				temp = createGroupBoxInGroupBox(group, null, 3);
				addGroupBox(temp);

				addLabeledComponentToGroupBox(temp, "$<call_num:3u>",
						17, null, "IQ",
						new ReadFieldUnit(readFieldLength("IQ")));

				newlineToGroupBox(temp);

				addLabeledComponentToGroupBox(temp, "$<req_othr_isxn:3u>",
						17, null, "E5",
						new ReadFieldUnit(readFieldLength("E5")));

				newlineToGroupBox(temp);

				// Each LT entry gives one row labelled with its NP value plus ": " and showing its
				// NE value; an entry whose NP is "Author" gets the label "Author: ". The list size
				// is read again on every pass.
				for (int i = 0; i < getListSize("LT"); i++) {
					DataList entry = getListEntry("LT", i);
					buffer.setLength(0);
					buffer.append(getEntryData(entry, "NP"));
					buffer.append(": ");
					addLabeledComponentToGroupBox(temp, buffer.toString(),
							18, entry, "NE", new ReadVarlenFieldUnit(55,
									1000));
					newlineToGroupBox(temp);
				}
				buffer.setLength(0);

				newline();
			}

			// Listline Information
			group = createGroupBox("$<listline_information>", 0);
			setExpandableGroupBox(group);
			addGroupBox(group);

			temp = createGroupBoxInGroupBox(group, null, 3);
			addGroupBox(temp);

			String property = getProperty("PROP_ACQSESSION_LISTLINE_VENDOR_S");

			if (Clib.strEqual(property, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<vendor:3u>",
						17, null, "E4",
						new ReadFieldUnit(readFieldLength("E4")));

				newlineToGroupBox(temp);
			}

			addLabeledComponentToGroupBox(temp, "$<P1169:3u>",
					17, null, "C3",
					new ReadFieldUnit(readFieldLength("C3")));

			property = getProperty("PROP_ACQSESSION_SPECIFY_DISCOUNT_D");

			if (Clib.strEqual(property, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<discount:3u>",
						17, null, "C4",
						new ReadFieldUnit(readFieldLength("C4")));
			}
			newlineToGroupBox(temp);

			property = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");

			if (Clib.strEqual(property, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<currency:3u>",
						17, null, "C5",
						new ReadFieldUnit(readFieldLength("C5")));

				// Unlike the other read-only fields, C6 also gets a setValidReadField setting
				// before it is placed.
				ReadFieldUnit readField = new ReadFieldUnit(readFieldLength("C6"));
				setValidReadField(readField, "+$<table_uc>;TABLE|", SINGLE_STRING);
				addLabeledComponentToGroupBox(temp, "$<P394_lc:3u>",
						17, null, "C6", readField);

				newlineToGroupBox(temp);
			}

			// The parts-in-set row here depends on the C9 data value, whereas the editable form
			// always shows the E0 field.
			String isSet = getSimpleData("C9");

			if (Clib.strEqual(isSet, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<parts_in_set:3u>",
						17, null, "E0",
						new ReadFieldUnit(readFieldLength("E0")));

				newlineToGroupBox(temp);
			}

			property = getProperty("PROP_ACQSESSION_REQID_D");

			if (Clib.strEqual(property, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<req_userID:3u>",
						17, null, "E3",
						new ReadFieldUnit(readFieldLength("E3")));

				newlineToGroupBox(temp);
			}

			property = getProperty("PROP_ACQSESSION_REQNO_D");

			if (Clib.strEqual(property, "Y")) {
				addLabeledComponentToGroupBox(temp, "$<req_num:3u>",
						17, null, "B7",
						new ReadFieldUnit(readFieldLength("B7")));
			}

			addLabeledComponentToGroupBox(temp, "$<C23:3u>",
					17, null, "E1", new ReadFieldUnit(
							readFieldLength("E1")));

			newlineToGroupBox(temp);

			newline();

			// Additional listline information
			if (!isListEmpty("LC")) {
				group = createGroupBox(" $<addl_listline_info> ", 0);
				setExpandableGroupBox(group);
				addGroupBox(group);

				temp = createGroupBoxInGroupBox(group, null, 3);
				addGroupBox(temp);

				// Same labelling as the LT loop, but values may be up to 10000 long instead of
				// 1000.
				for (int i = 0; i < getListSize("LC"); i++) {
					DataList entry = getListEntry("LC", i);
					buffer.setLength(0);
					buffer.append(getEntryData(entry, "NP"));
					buffer.append(": ");
					addLabeledComponentToGroupBox(temp, buffer.toString(),
							18, entry, "NE",
							new ReadVarlenFieldUnit(55, 10000));
					newlineToGroupBox(temp);
				}

				buffer.setLength(0);

				newline();
			}
		}

		class DisableDisplayOrderlineButton implements DisableComparator {
			private int buttonId;

			public DisableDisplayOrderlineButton() {
			}

			public boolean disable() {
				return missingRequiredSimpleData("QA");
			}

			public int getButtonId() {
				return buttonId;
			}

			public void setButtonId(int buttonId) {
				this.buttonId = buttonId;
			}

		}
	}

	/**
	 * Shows the l3 decisions list as a table; when editable, it adds add, modify and remove
	 * buttons whose enabling depends on the A8 status and on whether l3 has entries.
	 */
	class DecisionsTab extends ScreenBlock {

		public DecisionsTab() {
			super(false);
		}

		protected void drawScreen() {
			// "Decisions"
			GroupBoxUnit group = createGroupBox("$<decisions:u>", 0);
			group.setWeight(1.0, 1.0);

			setExpandableGroupBox(group);
			addGroupBox(group);

			// Only button IDs 7, 9 and 10 are created, and each ID is also the key that
			// DisableDecisionButton uses to pick its rule.
			if (bEditable) {
				drawImageButton(group, 7,
						"Images/Menus/0mydecnadd1.gif", "$<add_decision>");

				drawImageButton(group, 9,
						"Images/Menus/0mydecnmod1.gif", "$<mod_decision>");

				drawImageButton(group, 10,
						"Images/Menus/0mydecnrem1.gif", "$<rem_decision>");
			}

			newlineToGroupBox(group);

			// Decisions table group
			TableUnit table = createTableInGroupBox(group, "l3", 0);
			setExpandableTable(table);
			table.setGridSize(5, 1);

			addColumnTable(table, "F4",
					"$<decision:u>", 0, false);
			addColumnTable(table, "F5",
					"$<quantity>", 2, false);
			addColumnTable(table, "F3",
					"$<selector_id:u>", 0, false);

			table.retainFocus(true);
			addTable(table);
			// Called after addTable, so the width applies to a table already placed.
			setTableColumnWidth(table, 1, 30);
		}

		/**
		 * The same ID is passed to the image button and to its comparator, so the enabling rule
		 * always matches the button.
		 */
		private void drawImageButton(GroupBoxUnit group, int buttonId,
				String imageName, String helpmsg) {
			ImageButtonUnit imgbutton;

			// Create the button
			imgbutton = createImageButtonInGroupBox(group, buttonId, imageName);
			setBalloonHelpImageButton(imgbutton, helpmsg);
			imgbutton.setAnchor(17);

			// Set the button enabled/disable depending on the status and the decision list.
			setDisableIfImageButton(imgbutton, new DisableDecisionButton(
					buttonId));

			// Finally add it to the group box
			addImageButton(imgbutton);
		}

		/**
		 * With status ACTIVE and l3 empty, button 7 is enabled while 9 and 10 stay disabled; with
		 * status REVIEW and entries in l3, 7 is disabled and 9 and 10 are enabled.
		 */
		class DisableDecisionButton implements DisableComparator {
			private int buttonId;

			public DisableDecisionButton(int buttonId) {
				this.buttonId = buttonId;
			}

			public boolean disable() {
				String s = getSimpleData("A8");
				// Starts as disabled, so an ID that no case matches, or a status that fails its
				// test, leaves the button disabled.
				boolean b = true;

				switch (buttonId) {
				case 7:
					if (Clib.strEqual(s, "ACTIVE")
							|| Clib.strEqual(s, "BUILDING"))
						b = false;
					break;

				case 8:
					if (!isListEmpty("l3"))
						b = false;
					break;

				case 9:
					if ((Clib.strEqual(s, "ACTIVE") || Clib.strEqual(s,
							"REVIEW"))
							&& !isListEmpty("l3"))
						b = false;
					break;

				case 10:
					// Removing is allowed in any status other than READY or ORDERED, and only when
					// l3 has entries.
					if (!Clib.strEqual(s, "READY") && !Clib.strEqual(s,
							"ORDERED")
							&& !isListEmpty("l3"))
						b = false;
					break;
				}

				return b;
			}
		}
	}
}
