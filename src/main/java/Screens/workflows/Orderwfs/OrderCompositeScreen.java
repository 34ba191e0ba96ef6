/*
 * Builds the order display for the order workflow: drawScreen may add a header block, then picks
 * one center block from the state's top tab number and adds it, packed or not. Each inner block is
 * a ScreenBlock that lays out group boxes, labeled read fields and tables bound to tags and lists
 * of the screen data, and most read fields are sized through readFieldLength. The orderlines tab
 * switches to a delete layout when the state is an OrderDeleteState, and its checkbox renderer and
 * editor consult that same state row by row. Which fields appear depends on property flags and on
 * data values such as "Sf", "C9" and "wo".
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Invoicewfs.InvoiceCommon;
import Wizards.workflows.Orderwfs.OrderDeleteState;
import Wizards.workflows.Orderwfs.OrderStateObject;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This is the Composite screen class for the Order workflow.
 *
 */
public class OrderCompositeScreen extends CompositeScreen {

	/**
	 * If data is present, return its length plus two, so that the field can be
	 * sized appropriately.
	 * @param tag
	 */
	private int readFieldLength(String tag) {

		// Gives 0 when the tag has no data, otherwise the value's length plus two; a value "ABC"
		// gives 5. Callers pass the result straight to a ReadFieldUnit as its width.
		int retval = 0;
		if (!missingRequiredSimpleData(tag)) {

			retval = getSimpleData(tag).length() + 2;
		}
		return retval;
	}

	/**
	 * Draw the screen by adding the appropriate composite blocks.
	 * This is the heart of the Composite Screen.
	 */
	protected void drawScreen() {

		// screenBlock stays null for a top tab outside 1 to 8, and then no center block is added
		// at all.
		ScreenBlock screenBlock = null;
		// Packing is on by default; tabs 2, 4, 5, 6 and 7 turn it off, while tabs 1, 3 and 8 keep
		// it.
		boolean packBlock = true;

		// The header block is built only when this is true, so the argument handed to
		// OrderHeaderBlock is true whenever it is built.
		boolean singleOrderlineHeader = isSingleOrderlineHeader();
		if (singleOrderlineHeader)
			addHeaderBlock(new OrderHeaderBlock(singleOrderlineHeader));

		// The state is cast to StateObject here, so the screen's state must be one; its top tab
		// number alone picks the center block.
		switch(((StateObject)state).getTopTab()) {
			case 1:
				screenBlock = new OrderInfoBlock();
				break;
			case 2:
				screenBlock = new OrderlinesTab();
				packBlock = false;
				break;
			case 3:
				screenBlock = new OrderlineTab();
				break;
			case 4:
				screenBlock = new InvoicesTab();
				packBlock = false;
				break;
			case 5:
				screenBlock = new OrderHistoryTab();
				packBlock = false;
				break;
			case 6:
				screenBlock = new SerialControlTab();
				packBlock = false;
				break;
			case 7:
				screenBlock = new SegmentsTabReadOnly();
				packBlock = false;
				break;
			case 8:
				screenBlock = new ListLineTab();
				break;
       } // switch

		if (screenBlock != null)
			addCenterBlock(screenBlock, packBlock);
   }


	/**
	 *	Returns true if an orderline header is required because there is only one.
	 *	@return true if only one order is described
	 */
	private boolean isSingleOrderlineHeader() {

		// True when the state asks for the header, or when QO equals "1", the LL list is empty and
		// SA is present but not "ALL". With QO "1", no LL entries and SA "2" the result is true;
		// SA "ALL" gives false unless displayHeader is set. The state must be an OrderStateObject
		// for the cast.
		boolean isSingle = false;

		// if display header or single orderline, display the order header
		if (((OrderStateObject)state).displayHeader() || (
			Clib.strEqual(getSimpleData("QO"), "1")	&&
			isListEmpty("LL") && !missingRequiredSimpleData("SA") &&
			!Clib.strEqual(getSimpleData("SA"), "ALL")))
			isSingle = true;

		return isSingle;
	}


	/**
	 * A block containing the display of Orderlines.
	 */
	class OrderlinesTab extends ScreenBlock {

		/**
		 * Set at the start of drawScreen and read later by the checkbox renderer and editor while
		 * the table paints or edits; null means the normal layout without delete choices.
		 */
		private OrderDeleteState orderDeleteState;


		/**
		 * Public constructor.
		 */
		public OrderlinesTab() {
			super(false);
		}


		/**
		 * Draw and define Table columns and components.
		 */
		protected void drawScreen() {


			// Only an OrderDeleteState gets the delete choice and the delete table; any other
			// state leaves this null.
			orderDeleteState = (state instanceof OrderDeleteState ? (OrderDeleteState)state : null);
			if (orderDeleteState != null) {

				GroupBoxUnit groupBox = createGroupBox(null, 3);
				addGroupBox(groupBox);

				// Two choices, "A" and "S", with "S" preselected; the selected code is bound to
				// "wo", which drawDeleteOrderlinesTable reads to decide whether the per-line
				// delete column appears.
				RadioButtonUnit radioButton = createRadioButtonInGroupBox(groupBox, "$<delete_order>;A|$<delete_selected_orderlines>;S", "S", true);
				setDatacodeRadioButton(radioButton, "wo");
				setTransparentRadioButton(radioButton);
				addRadioButton(radioButton);

				newline();
			}

			// The group box title is built from QO and QD when present. With QO "3" and QD "7" it
			// is two spaces, the line-items label, "3;  ", the copies label, "7" and two spaces;
			// with neither present it stays empty and gets no padding.
			StringBuffer buffer = new StringBuffer("");
			if (!missingRequiredSimpleData("QO")) {
				buffer.append("$<total_line_items_cs:3> ");
				buffer.append(getSimpleData("QO")); buffer.append(";  ");
			}
			if (!missingRequiredSimpleData("QD")) {
				buffer.append("$<total_copies_ordered_cs:3> ");
				buffer.append(getSimpleData("QD"));
			}
			if (buffer.length() > 0) {
				buffer.insert(0, "  ");
				buffer.append("  ");
			}

			// The title goes on a weighted, expandable group box that holds both the button row
			// and the table below it.
			GroupBoxUnit groupBox = createGroupBox(buffer.toString(), 0);
			groupBox.setWeight(1.0, 1.0);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);

			// Display All Information
			ImageButtonUnit imageButton = createImageButtonInGroupBox(groupBox, 1, "Images/Menus/0orddisall1.gif");
			setBalloonHelpImageButton(imageButton, "$<display_orderline>");
			imageButton.setAnchor(17);
			addImageButton(imageButton);

			// Display Description
			imageButton = createImageButtonInGroupBox(groupBox, 5, "Images/Menus/0bib1.gif");
			setBalloonHelpImageButton(imageButton, "$<display_description:c>");
			imageButton.setAnchor(17);
			addImageButton(imageButton);

			// Save Order Line to File
			imageButton = createImageButtonInGroupBox(groupBox, 20, "Images/Menus/0orddatasav1.gif");
			setBalloonHelpImageButton(imageButton, "$<save_order_line_to_file>");
			imageButton.setAnchor(17);
			addImageButton(imageButton);

			// Ends the button row so the table starts on a new row of the group box.
			newlineToGroupBox(groupBox);

			// In delete mode the delete table replaces the normal one and the method returns, so
			// none of the code below runs.
			if (orderDeleteState != null) {
				drawDeleteOrderlinesTable(groupBox);
				return;
			}

			// Add Orderlines list
			TableUnit table = createTableInGroupBox(groupBox, "LL", 0);
			setExpandableTable(table);
			table.setGridSize(5, 1);

			addColumnTable(table, "SA", "$<line:c>", 2, false);
			addColumnTable(table, "IB", "$<title:c>", 0, false);
			addColumnTable(table, "SW", "$<quantity:c>", 2, false);
			addColumnTable(table, "Sk", "$<received_cs>", 2, false);
			addColumnTable(table, "St", "$<A84_cs>", 2, false);
			addColumnTable(table, "Su", "$<paid_cs>", 2, false);
			addColumnTable(table, "Sg", "$<parts_in_set:c>", 2, false);

			table.retainFocus(true);

			addTable(table);
			// The width is set after addTable; index 1 is the title column, the second one added.
			setTableColumnWidth(table, 1, 30);

		} // drawScreen()


		/**
		 * Draw a table containing the list of orderlines.
		 * @param groupBox where the table is to be added
		 */
		protected void drawDeleteOrderlinesTable(GroupBoxUnit groupBox) {

			// Unlike the normal table, this one is sorted and uses a grid height of 3 instead of
			// 5.
			TableUnit table = createTableInGroupBox(groupBox, "LL", 0);
			setExpandableTable(table);
			sortTable(table, true, -1);
			table.setGridSize(3, 1);
			table.retainFocus(true);

			addColumnTable(table, "SA", "$<line:c>", 2, false);
			addColumnTable(table, "IB", "$<title:c>", 0, false);
			addColumnTable(table, "SW", "$<quantity:c>", 2, false);
			addColumnTable(table, "Sk", "$<received_cs>", 2, false);
			addColumnTable(table, "St", "$<A84_cs>", 2, false);
			addColumnTable(table, "Su", "$<paid_cs>", 2, false);
			addColumnTable(table, "Sg", "$<parts_in_set:c>", 2, false);

			// the delete column "wa" is shown only unless "wo" says to delete the whole order
			if (!Clib.strEqual(getSimpleData("wo"), "A")) {

				// The delete column is the eighth added, so it sits at index 7; the lookup below
				// depends on that index and must move if columns are added before it.
				addColumnTable(table, "wa", "$<delete:c>", 1, true);

				// The table is added before its Swing component is fetched, and only then is its
				// column model changed.
				addTable(table);

				// Replace the cell renderer for the check box column
				Table checkboxTable = (Table)table.getComponent();
            	TableColumnModel columnModel = checkboxTable.getColumnModel();
            	TableColumn checkboxColumn = columnModel.getColumn(7);

           	 	// The custom renderer and editor are installed only when column 7 reports Boolean
           	 	// as its class; otherwise the table keeps its own handling of that column.
           	 	if (checkboxColumn != null && checkboxTable.getColumnClass(7) == Boolean.class) {
               	 	checkboxColumn.setCellRenderer(new BooleanRenderer());
               	 	checkboxColumn.setCellEditor(new BooleanEditor(new JCheckBox()));
            	}

			} else
				addTable(table);

		} // drawDeleteOrderlinesTable(GroupBoxUnit)

		/**
	 	 * A simple renderer for a Boolean type column
	 	 */
		class BooleanRenderer extends JCheckBox implements TableCellRenderer {
            /**
             * One checkbox instance, centered on a white background, is reused to paint every cell
             * of the column.
             */
            public BooleanRenderer() {
                setHorizontalAlignment( JCheckBox.CENTER );
                setBackground( Color.white );
            }

            public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {

            	// For rows the delete state reports as not removable, null is returned instead of
            	// the checkbox, so no box is handed back for that line.
            	if (orderDeleteState != null && !orderDeleteState.canRemoveOrderline(row))
            		return null;

            	// The cell value is cast to Boolean and unboxed to set the box's checked state.
            	setSelected((Boolean)value);
            	return this;
            }
        }

		/**
	 	 * A simple editor for a Boolean type column
	 	 */
        class BooleanEditor extends DefaultCellEditor {

			public BooleanEditor(JCheckBox checkBox) {
                super(checkBox);
				checkBox.setHorizontalAlignment(JCheckBox.CENTER);
            }

            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {

				// The superclass call runs first so the checkbox delegate takes the cell value;
				// the row check below then decides whether the editor component is returned.
				Component comp = super.getTableCellEditorComponent(table, value, isSelected, r, c);

            	// Rows that cannot be removed get null instead of the checkbox editor, matching
            	// what the renderer does for the same rows.
            	if (orderDeleteState != null && !orderDeleteState.canRemoveOrderline(r))
            		return null;

				return comp;

        	}

        } // BooleanEditor

	} // OrderlinesTab


	/**
	 * A block containing the display of individual orderline.
	 */
	class OrderlineTab extends ScreenBlock {

		/**
		 * These three fields are overwritten by each section that builds its boxes, and every
		 * field call writes into whatever they hold at that moment, so the order of sections in
		 * drawScreen matters.
		 */
		private GroupBoxUnit groupbox;
		private GroupBoxUnit leftGroupbox;
		private GroupBoxUnit rightGroupbox;


		/**
		 * Public constructor
		 */
		public OrderlineTab() {

		}


		/**
		 * Draw the groupboxes used on this tab.
		 * @param title for each groupbox
		 */
		private void drawGroupBoxes(String title) {

			// put into an expandable groupbox
			groupbox = createGroupBox(title, 0);
			setExpandableGroupBox(groupbox);
			addGroupBox(groupbox);
			// Each column is two boxes deep: an expandable box inside the outer one, then an inner
			// box that receives the fields; the fields keep the inner one.
			leftGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
			setExpandableGroupBox(leftGroupbox);
			addGroupBox(leftGroupbox);
			leftGroupbox = createGroupBoxInGroupBox(leftGroupbox, null, 3);
			addGroupBox(leftGroupbox);
			rightGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
			setExpandableGroupBox(rightGroupbox);
			addGroupBox(rightGroupbox);
			rightGroupbox = createGroupBoxInGroupBox(rightGroupbox, null, 3);
			addGroupBox(rightGroupbox);
		}


		/**
		 * Add a spacer to a groupbox to keep the two columns side-by-side.
		 * @param groupbox to which the spacer is to be added
		 */
		private void addSpacerReadField(GroupBoxUnit groupbox) {

			// A blank read field 20 wide stands in for a skipped right-column field so the next
			// left and right fields stay on one row; each optional right-column field below falls
			// back to this when left out.
			ReadFieldUnit width = createReadFieldInGroupBox(groupbox, 20);
			width.setFill(2);
			addReadField(width);
			newlineToGroupBox(groupbox);
		}

		/**
		 * Draw and define Order Detail info.
		 */
		protected void drawScreen() {


			LabelFieldUnit label = null;
			StringBuffer buffer = new StringBuffer("");
			StringBuffer tempBuffer = null;

			// BIB Info list
			if (!isListEmpty("LT")) {

				// place in an expansive groupbox
				groupbox = createGroupBox(" $<bib_info:u> ", 0);
				setExpandableGroupBox(groupbox);
				addGroupBox(groupbox);
				// The bib info section sets groupbox and leftGroupbox itself and never touches
				// rightGroupbox; it only writes to the left column.
				leftGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
				addGroupBox(leftGroupbox);

				addLabeledComponentToGroupBox(leftGroupbox,
												"$<call_num:3u>",
												17,
												null,
												"IQ",
												new ReadFieldUnit(readFieldLength("IQ")));
				newlineToGroupBox(leftGroupbox);

				addLabeledComponentToGroupBox(leftGroupbox,
												"$<req_othr_isxn:3u>",
												17,
												null,
												"Q1",
												new ReadFieldUnit(readFieldLength("Q1")));
				newlineToGroupBox(leftGroupbox);

				// One row per LT entry, labeled with the entry's NP value followed by ": " and
				// showing its NE value; an NP of "Edition" gives the label "Edition: ".
				for (int i=0; i<getListSize("LT"); i++) {

					DataList entry = getListEntry("LT", i);
					tempBuffer = new StringBuffer("");
					tempBuffer.append(getEntryData(entry, "NP"));
					tempBuffer.append(": ");
					buffer.setLength(0);
					buffer.append(tempBuffer.toString());

					addLabeledComponentToGroupBox(leftGroupbox,
												buffer.toString(),
												18,
												entry,
												"NE",
												new ReadVarlenFieldUnit(55, 1000));
					newlineToGroupBox(leftGroupbox);
				}
				// Cleared so the next list section starts with an empty buffer.
				buffer.setLength(0);

				newline();
			}


			// FORMRD Info list
			if (!isListEmpty("LC")) {

				// place in an expansive groupbox
				groupbox = createGroupBox(" $<FORM_desc_orderlinx:u> ", 0);
				setExpandableGroupBox(groupbox);
				addGroupBox(groupbox);
				leftGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
				addGroupBox(leftGroupbox);

				for (int i=0; i<getListSize("LC"); i++) {

					DataList entry = getListEntry("LC", i);
					tempBuffer = new StringBuffer("");
					tempBuffer.append(getEntryData(entry, "NP"));
					tempBuffer.append(": ");
					buffer.setLength(0);
					buffer.append(tempBuffer.toString());

					addLabeledComponentToGroupBox(leftGroupbox,
												buffer.toString(),
												18,
												entry,
												"NE",
												new ReadVarlenFieldUnit(55, 10000));
					newlineToGroupBox(leftGroupbox);

					// When an entry carries MA, an extra code field is placed on its own row below
					// the entry's value, at grid column 2.
					if (!missingRequiredEntryData(entry, "MA")) {
						ReadVarlenFieldUnit codeText = createReadVarlenFieldInGroupBox(leftGroupbox, 55, 10000);
						codeText.setGridPosition(2, -1);
						setEntryCodeReadVarlenField(codeText, entry, "MA");
						addReadVarlenField(codeText);
						newlineToGroupBox(leftGroupbox);
					}

				} // for
				buffer.setLength(0);

				newline();
			}


			/********************************/
			/*		 Dates					*/
			/********************************/

			String title = " $<dates:u> ";
			// Dates section: Qj on the left and Qk on the right, both given the TODAY/NEVER
			// valid-value list.
			drawGroupBoxes(title);

			ReadFieldUnit  width = new ReadFieldUnit(readFieldLength("Qj"));
			setValidReadField(width, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<P263:3>",
											17,
											null,
											"Qj",
											width);
			newlineToGroupBox(leftGroupbox);

			width = new ReadFieldUnit(readFieldLength("Qk"));
			setValidReadField(width, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
			addLabeledComponentToGroupBox(rightGroupbox,
											"$<P257:3u>",
											17,
											null,
											"Qk",
											width);
			newline();


			/********************************/
			/*		 Price Quantity			*/
			/********************************/

			title = " $<price_quantity:u> ";
			drawGroupBoxes(title);

			// Records whether Sd went into the left column, so that Sa can sit beside it on the
			// right.
			boolean sahPrinted = false;
			// Req number: tag:Sd
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_REQNO_D"), "Y")) {
				sahPrinted = true;

				width = new ReadFieldUnit(readFieldLength("Sd"));
				addLabeledComponentToGroupBox(leftGroupbox,
												"$<P987:3u>",
												17,
												null,
												"Sd",
												width);
				newlineToGroupBox(leftGroupbox);
			}

			// tag:Sa, beside the req number when that is shown
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y")) {
				width = new ReadFieldUnit(readFieldLength("Sa"));
				setValidReadField(width, "+$<table_uc>;TABLE|", SINGLE_STRING);

				// With the request number shown, Sa goes on the right beside it; without it, Sa
				// takes a left-column row instead.
				if (sahPrinted) {
					addLabeledComponentToGroupBox(rightGroupbox,
													"$<P396:3u>",
													17,
													null,
													"Sa",
													width);
					newlineToGroupBox(rightGroupbox);
				} else {
					addLabeledComponentToGroupBox(leftGroupbox,
													"$<P396:3u>",
													17,
													null,
													"Sa",
													width);
					newlineToGroupBox(leftGroupbox);
				}

			} else if (sahPrinted) {
				// Foreign currency off but request number shown: the right column gets a spacer so
				// its rows stay level with the left.
				addSpacerReadField(rightGroupbox);
			}

			// tag:SY
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<P1169:3u>",
											17,
											null,
											"SY",
											new ReadFieldUnit(readFieldLength("SY")));
			newlineToGroupBox(leftGroupbox);

			// Currency: tag:SZ
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y")) {

				// SZ is paired with SY on the right only when foreign currency is on; otherwise a
				// spacer holds that row.
				addLabeledComponentToGroupBox(rightGroupbox,
												"$<currency:3u>",
												17,
												null,
												"SZ",
												new ReadFieldUnit(readFieldLength("SZ")));
				newlineToGroupBox(rightGroupbox);
			} else {
				addSpacerReadField(rightGroupbox);
			}

			// Quantity: tag:SW
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<quantity:3u>",
											17,
											null,
											"SW",
											new ReadFieldUnit(readFieldLength("SW")));
			newlineToGroupBox(leftGroupbox);

			// Discount: tag:SL
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_SPECIFY_DISCOUNT_D"), "Y")) {
				// SL is shown only when the discount property is Y, and like Sa it is given the
				// TABLE valid value.
				width = new ReadFieldUnit(readFieldLength("SL"));
				setValidReadField(width, "+$<table_uc>;TABLE|", SINGLE_STRING);
				addLabeledComponentToGroupBox(rightGroupbox,
												"$<discount:3u>",
												17,
												null,
												"SL",
												width);

				newlineToGroupBox(rightGroupbox);

			} else {
				addSpacerReadField(rightGroupbox);
			}

			// Plays the same role for SD and SN that sahPrinted plays for Sd and Sa.
			boolean quePrinted = false;
			// Extended Price: tag:SD
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_EXT_PRICE_D"), "Y")) {
				quePrinted = true;

				addLabeledComponentToGroupBox(leftGroupbox,
												"$<extended:3u>",
												17,
												null,
												"SD",
												new ReadFieldUnit(readFieldLength("SD")));
				newlineToGroupBox(leftGroupbox);
			}

			// tag:SN, beside the extended price when that is shown
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y")) {

				if (quePrinted) {
					addLabeledComponentToGroupBox(rightGroupbox,
													"$<A108:3u>",
													17,
													null,
													"SN",
													new ReadFieldUnit(readFieldLength("SN")));
					newlineToGroupBox(rightGroupbox);
				} else {
					addLabeledComponentToGroupBox(leftGroupbox,
													"$<A108:3u>",
													17,
													null,
													"SN",
													new ReadFieldUnit(readFieldLength("SN")));
					newlineToGroupBox(leftGroupbox);
				}

			} else if (quePrinted) {
				addSpacerReadField(rightGroupbox);
			}

			// tag:Sf
			width = new ReadFieldUnit(readFieldLength("Sf"));
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<A106:3u>",
											17,
											null,
											"Sf",
											width);
			newlineToGroupBox(leftGroupbox);

			// Parts in Set: tag:Sg
			if (!missingRequiredSimpleData("Sf") && !Clib.strEqual(getSimpleData("Sf"), "N")) {

				// Sg appears on the right only when Sf is present and not "N"; an absent Sf or "N"
				// gives a spacer instead.
				width = new ReadFieldUnit(readFieldLength("Sg"));
				addLabeledComponentToGroupBox(rightGroupbox,
												"$<parts_in_set:3u>",
												17,
												null,
												"Sg",
												width);
				newlineToGroupBox(rightGroupbox);
			} else {
				addSpacerReadField(rightGroupbox);
			}

			// With the request ID property Y, Sb and UA fill one row, left and right; with it off
			// neither column gets a row.
			if (Clib.strEqual(getProperty("PROP_ACQSESSION_REQID_D"), "Y")) {

				// Req User ID: tag:Sb
				width = new ReadFieldUnit(readFieldLength("Sb"));
				addLabeledComponentToGroupBox(leftGroupbox,
												"$<req_userID:3u>",
												17,
												null,
												"Sb",
												width);
				newlineToGroupBox(leftGroupbox);

				addLabeledComponentToGroupBox(rightGroupbox,
												"$<name:3u>",
												17,
												null,
												"UA",
												new ReadFieldUnit(readFieldLength("UA")));
				newlineToGroupBox(rightGroupbox);
			}

			// Ss and Sr are shown together when either has data, so a missing one still gets its
			// row, with readFieldLength giving it width 0.
			if (isSimpleDataPresent("Sr") || isSimpleDataPresent("Ss")) {

				addLabeledComponentToGroupBox(leftGroupbox,
												"$<days_in_sub:3u>",
												17,
												null,
												"Ss",
												new ReadFieldUnit(readFieldLength("Ss")));
				newlineToGroupBox(leftGroupbox);

				// tag:Sr
				width = new ReadFieldUnit(readFieldLength("Sr"));
				setValidReadField(width, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
				addLabeledComponentToGroupBox(rightGroupbox,
												"$<P969:3u>",
												17,
												null,
												"Sr",
												width);
				newlineToGroupBox(rightGroupbox);
			}

			// Closes the price and quantity section before the next set of group boxes is built.
			newline();


			/********************************/
			/*		 Quantities Summary		*/
			/********************************/

			title = " $<quantities_summary:u> ";
			// Quantities summary alternates left and right: six fields over three rows.
			drawGroupBoxes(title);
			// Quantity Ordered
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<quantity_ordered:3u>", 17, null, "SW",
											new ReadFieldUnit(readFieldLength("SW")));
			newlineToGroupBox(leftGroupbox);

			// Quantity Received
			addLabeledComponentToGroupBox(rightGroupbox,
											"$<quantity_recd:3u>", 17, null, "Sk",
											new ReadFieldUnit(readFieldLength("Sk")));
			newlineToGroupBox(rightGroupbox);

			// Quantity invoiced
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<quantity_invoiced:3u>", 17, null, "St",
											new ReadFieldUnit(readFieldLength("St")));
			newlineToGroupBox(leftGroupbox);

			// Quantity Paid
			addLabeledComponentToGroupBox(rightGroupbox,
											"$<quantity_paid:3u>", 17, null, "Su",
											new ReadFieldUnit(readFieldLength("Su")));
			newlineToGroupBox(rightGroupbox);

			// Quantity funded
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<quantity_funded:3u>", 17, null, "Sv",
											new ReadFieldUnit(readFieldLength("Sv")));
			newlineToGroupBox(leftGroupbox);

			// Quantity Loaded
			addLabeledComponentToGroupBox(rightGroupbox,
											"$<quantity_loaded:3u>", 17, null, "Sh",
											new ReadFieldUnit(readFieldLength("Sh")));
			newline();


			/********************************/
			/*		 Amount Summary			*/
			/********************************/

			title = " $<amounts_summary:u> ";
			// Amounts summary: four fields over two rows, alternating left and right the same way.
			drawGroupBoxes(title);
			// tag:QY
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<A127:3u>", 17, null, "QY",
											new ReadFieldUnit(readFieldLength("QY")));
			newlineToGroupBox(leftGroupbox);

			// tag:Sw
			addLabeledComponentToGroupBox(rightGroupbox,
											"$<A65:3u>", 17, null, "Sw",
											new ReadFieldUnit(readFieldLength("Sw")));
			newlineToGroupBox(rightGroupbox);

			// tag:Sx
			addLabeledComponentToGroupBox(leftGroupbox,
											"$<A84:3u>", 17, null, "Sx",
											new ReadFieldUnit(readFieldLength("Sx")));
			newlineToGroupBox(leftGroupbox);

			// Paid Amount
			addLabeledComponentToGroupBox(rightGroupbox,
											"$<amount_paid:3u>", 17, null, "Sy",
											new ReadFieldUnit(readFieldLength("Sy")));

			newline();

		} // drawScreen()

	} // OrderlineTab


	/**
	 * A block containing the display of Orderlines History Details.
	 */
	class OrderHistoryTab extends ScreenBlock {

		/**
		 * Public constructor
		 */
		public OrderHistoryTab() {

		}


		/**
		 * Draw and define Order History Tab.
		 */
		protected void drawScreen() {

			// packScreenBlock is set from whether Lu is empty, and the same value picks between a
			// message label and the history table.
			packScreenBlock = isListEmpty("Lu");
			if (packScreenBlock) {

				GroupBoxUnit groupBox = createGroupBox(null, 3);
				groupBox.setAnchor(18);
				addGroupBox(groupBox);

				addLabelField(createLabelFieldInGroupBox(groupBox, "$<A123>"));

			} else {

				TableUnit table = createTable("Lu", 0);

				addColumnTable(table, "QA", "$<orderID:c>", 0, false);
				addColumnTable(table, "SA", "$<order_line:c>", 2, false);
				addColumnTable(table, "AH", "$<fiscyc_cs:c>", 2, false);
				addColumnTable(table, "VA", "$<P1240:c>", 0, false);
				addColumnTable(table, "SW", "$<quantity_ordered:c>", 2, false);
				addColumnTable(table, "Qe", "$<final_unit_price:c>", 2, false);

				addTable(table);
				// The glossary goes on column 3, which is VA, the fourth column added.
				setTableGlossaryColumn(table, 3, "Wizards.workflows.Orderwfs.VendorIdTableGlossary");
			}

		} // drawScreen()

	} // OrderHistoryTab


	/**
	 * A block containing the display of Invoices.
	 */
	class InvoicesTab extends ScreenBlock {

		/**
		 * Public constructor
		 */
		public InvoicesTab() {

		}


		/**
		 * Draw and define Invoices Tab.
		 */
		protected void drawScreen() {

			LabelFieldUnit fieldUnit = null;
			StringBuffer buffer = null;

			// As in the history tab, an empty Lv list both packs the block and shows only a
			// message label.
			packScreenBlock = isListEmpty("Lv");
			if (packScreenBlock) {

				fieldUnit = createLabelField("$<A86>");
				fieldUnit.setAnchor(17);
				addLabelField(fieldUnit);

			} else {

				// The title is the label token followed by the entry count; with four Lv entries
				// it ends in "4".
				buffer = new StringBuffer("$<A77:3c>");
				buffer.append(Integer.toString(getListSize("Lv")));

				GroupBoxUnit groupbox = createGroupBox(buffer.toString(), 0);
				setExpandableGroupBox(groupbox);
				groupbox.setWeight(1.0, 1.0);
				addGroupBox(groupbox);

				// Display Invoice Data
				ImageButtonUnit imageButton = createImageButtonInGroupBox(groupbox, 6, "Images/Menus/0invdisp1.gif");
				setBalloonHelpImageButton(imageButton, "$<display_invoiceline>");
				imageButton.setAnchor(17);
				addImageButton(imageButton);

				newlineToGroupBox(groupbox);

				// Define Invoices Table
				TableUnit table = createTableInGroupBox(groupbox, "Lv", 0);
				table.setAnchor(18);

				addColumnTable(table, "if", "$<P518:c>", 0, false);
				addColumnTable(table, "ik", "$<line:c>", 2, false);
				addColumnTable(table, "ie", "$<quantity>", 2, false);
				addColumnTable(table, "iF", "$<A109:c>", 2, false);
				// Both date columns get the TODAY/NEVER values; the link column gets
				// InvoiceCommon.VERIFYLINK in the same argument position.
				String tags = "+$<today_uc>;TODAY|+$<never>;NEVER";
				addColumnTable(table, "ig", "$<P253:c>", 5, false, tags);
				addColumnTable(table, "in", "$<date_paid:c>", 5, false, tags);
				addColumnTable(table, "ip", "$<link:c>", 0, false, InvoiceCommon.VERIFYLINK);

				table.retainFocus(true);

				addTable(table);
			}

		} // drawScreen()

	} // InvoicesTab


	/**
	 *	Displays the selectlist line data components.
	 */
	class ListLineTab extends ScreenBlock {

		public ListLineTab() {}

		protected void drawScreen() {


			// Fields go two per row in one grid box: A4 with A1, A8 with A0, and B6 with C2.
			GroupBoxUnit groupbox = createGroupBox(" $<listline:c> ", 0);

			setExpandableGroupBox(groupbox);

			addGroupBox(groupbox);

			GroupBoxUnit gridbox = createGroupBoxInGroupBox(groupbox, null, 3);
			addGroupBox(gridbox);

			// Select list name and ID
			addLabeledComponentToGroupBox(gridbox,
											"$<selectlist_name:3u>",
											17,
											null,
											"A4",
											new ReadFieldUnit(readFieldLength("A4")));

			addLabeledComponentToGroupBox(gridbox,
											"$<selectlist_id:3u>",
											17,
											null,
											"A1",
											new ReadFieldUnit(readFieldLength("A1")));

			newlineToGroupBox(gridbox);

			// Status and fiscal cycle
			addLabeledComponentToGroupBox(gridbox,
											"$<status:3u>",
											17,
											null,
											"A8",
											new ReadFieldUnit(readFieldLength("A8")));

			addLabeledComponentToGroupBox(gridbox,
											"$<fiscyc:3u>",
											17,
											null,
											"A0",
											new ReadFieldUnit(readFieldLength("A0")));

			newlineToGroupBox(gridbox);

			addLabeledComponentToGroupBox(gridbox,
											"$<line:3u>",
											17,
											null,
											"B6",
											new ReadFieldUnit(readFieldLength("B6")));

			addLabeledComponentToGroupBox(gridbox,
											"$<quantity_lc:3u>",
											17,
											null,
											"C2",
											new ReadFieldUnit(readFieldLength("C2")));

			newlineToGroupBox(gridbox);

			// E0 is added only when C9 equals "Y", and no newline follows it.
			if (Clib.strEqual(getSimpleData("C9"), "Y")) {

				addLabeledComponentToGroupBox(gridbox,
											"$<parts_in_set:3u>",
											17,
											null,
											"E0",
											new ReadFieldUnit(readFieldLength("E0")));
			}

		} // drawScreen()

	} // ListLineTab


	/**
	 *	displays the serial control Information.
	 */
	class SerialControlTab extends ScreenBlock {

		public SerialControlTab() {}

		protected void drawScreen() {

			GroupBoxUnit groupbox = createGroupBox(" $<serctls_linked_to_order_cs> ", 0);

			// An empty Ln list leaves the group box unweighted and shows only a message; a
			// non-empty list makes it weighted and expandable and places the table in it.
			packScreenBlock = isListEmpty("Ln");
			if (!packScreenBlock) {
				groupbox.setWeight(1.0, 1.0);
				setExpandableGroupBox(groupbox);
			}
			addGroupBox(groupbox);

			if (packScreenBlock) {

				GroupBoxUnit subbox = createGroupBoxInGroupBox(groupbox, null, 3);
				addGroupBox(subbox);

				addLabelField(createLabelFieldInGroupBox(subbox, "$<A147>"));
			} else {

				TableUnit table = createTableInGroupBox(groupbox, "Ln", 0);
				setExpandableTable(table);
				table.setGridSize(3, 1);

				// Multilibrary Mode: tag:tz
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
					addColumnTable(table, "tz", "$<library:c>", 0, false);

				// Control ID: tag:TT
				addColumnTable(table, "TT", "$<controlID:c>", 0, false);

				// SISAC: tag:TR
				addColumnTable(table, "TR", "$<SISACID:c>", 0, false);

				// Title: tag:IB
				addColumnTable(table, "IB", "$<title:c>", 0, false);

				addTable(table);
			}

		} // drawScreen()

	} // SerialControlTab

	/**
	 * Display warning messages.
	 */
	class WarningMessageBlock extends ScreenBlock {

		public WarningMessageBlock() {
			super(false);
		}

		protected void drawScreen() {

			// An expandable outer box holds a grid box into which the warning rows are placed.
			GroupBoxUnit groupBox = createGroupBox(null, 2);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);

			GroupBoxUnit subgroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
			addGroupBox(subgroupBox);

			LabelFieldUnit label = null;
			DataList list = null;

			// one row per warning message
			for (int i=0; i < getListSize("Lw"); i++) {

				// One labeled row per Lw entry, each showing that entry's MA value in a
				// ReadVarlenFieldUnit(60, 100); an empty list leaves the grid box with no rows.
				addLabeledComponentToGroupBox(subgroupBox,
												"$<warning_cs:3u>",
												17,
												getListEntry("Lw", i),
												"MA",
												new ReadVarlenFieldUnit(60, 100));

				newlineToGroupBox(subgroupBox);
			}

		} // drawScreen()

	} // WarningMessageBlock



}
