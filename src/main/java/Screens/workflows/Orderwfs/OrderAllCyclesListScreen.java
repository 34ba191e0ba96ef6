/*
 * Fills the centre of a tabbed composite screen according to the top tab held in the wizard state.
 * Tab 1 shows order summary totals in two groups of read-only fields, tab 2 shows a sortable table
 * of orders from list LM, and any other tab leaves the centre empty.
 */
package Screens.workflows.Orderwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.wizard.StateObject;

public class OrderAllCyclesListScreen extends CompositeScreen {
	
	protected void drawScreen() {
		ScreenBlock block = null;
		
		// Only the summary block fills vertical space; the orders tab turns this off.
		boolean fillVertical = true;
		switch (((StateObject)state).getTopTab()) {
		case 1:
			block = new SummaryTab();
			break;
		case 2:
			block = new OrdersTab();
			fillVertical = false;
			break;
		default:
			break;
		}
		// Any tab number other than 1 or 2 leaves block null, so nothing is added.
		if (null != block) {
			addCenterBlock(block, fillVertical);
		}
	}
	
	class SummaryTab extends ScreenBlock {
		protected void drawScreen() {
			
			// Qa's field appears only when that value is present, but the newline after it is
			// always added.
			if (!missingRequiredSimpleData("Qa")) {
				addLabeledComponent("$<P757:3>", 17, null, "Qa",
					new ReadFieldUnit(5));
			}
			newline();
			
			// Both summary groups share this layout: an expandable box with a 2 by 1 grid holding
			// an inner box of 3, with two labelled fields per row and a newline after each pair.
			GroupBoxUnit amounts = createGroupBox("$<amounts_summary:u>", 0);
			setExpandableGroupBox(amounts);
			amounts.setGridSize(2, 1);
			addGroupBox(amounts);
			GroupBoxUnit amts = createGroupBoxInGroupBox(amounts, null, 3);
			addGroupBox(amts);
			addLabeledComponentToGroupBox(amts, "$<A127:3u>", 17, null, "QY",
				new ReadFieldUnit(16));
			addLabeledComponentToGroupBox(amts, "$<A65:3u>", 17, null, "QZ",
				new ReadFieldUnit(16));
			newlineToGroupBox(amts);
			addLabeledComponentToGroupBox(amts, "$<A84:3u>", 17, null, "QJ",
				new ReadFieldUnit(16));
			// QQ PAID
			addLabeledComponentToGroupBox(amts, "$<amount_paid:3u>", 17, null, "QQ",
				new ReadFieldUnit(16));
			newlineToGroupBox(amts);
			addLabeledComponentToGroupBox(amts, "$<P1144:3u>", 17, null, "QM",
				new ReadFieldUnit(16));
			
			newline();
			// Quantity fields get width 5, against 16 for the amount fields above.
			GroupBoxUnit quantities = createGroupBox("$<quantities_summary:u>", 0);
			setExpandableGroupBox(quantities);
			quantities.setGridSize(2, 1);
			addGroupBox(quantities);
			GroupBoxUnit qttys = createGroupBoxInGroupBox(quantities, null, 3);
			addGroupBox(qttys);
			// QD ORDERED
			addLabeledComponentToGroupBox(qttys, "$<quantity_ordered:3u>", 17, null, "QD",
				new ReadFieldUnit(5));
			// QE NOT_RECD
			addLabeledComponentToGroupBox(qttys, "$<quantity_not_recd:3u>", 17, null, "QE",
				new ReadFieldUnit(5));
			newlineToGroupBox(qttys);
			// QP INVOICED
			addLabeledComponentToGroupBox(qttys, "$<quantity_invoiced:3u>", 17, null, "QP",
				new ReadFieldUnit(5));
			// Sz CLAIMED
			addLabeledComponentToGroupBox(qttys, "$<quantity_clmed:3u>", 17, null, "Sz",
				new ReadFieldUnit(5));
			newlineToGroupBox(qttys);
			// QF PAID
			addLabeledComponentToGroupBox(qttys, "$<quantity_paid:3u>", 17, null, "QF",
				new ReadFieldUnit(5));
			// QI CANCELED
			addLabeledComponentToGroupBox(qttys, "$<quantity_canceled:3u>", 17, null, "QI",
				new ReadFieldUnit(5));
			newlineToGroupBox(qttys);
		}
	}

	class OrdersTab extends ScreenBlock {
		public OrdersTab() {}

		protected void drawScreen() {
			// Set on every draw, true only when LM is empty, so the flag follows the list's
			// current state.
			packScreenBlock = isListEmpty("LM");
			
			TableUnit orders = createTable("LM", 0);
			setExpandableTable(orders);
			// Focus and sorting are set before any column is added, and addTable comes last, once
			// every column is defined.
			orders.retainFocus(true);
			sortTable(orders, false);
			// QA orderID
			addColumnTable(orders, "QA", "$<orderID:c>", 0, false);
			// VA P1240_cs
			addColumnTable(orders, "VA", "$<P1240_cs>", 0, false);
			// AH fiscyc_cs
			addColumnTable(orders, "AH", "$<fiscyc_cs>", 0, false);
			// QD QUANTITY
			addColumnTable(orders, "QD", "$<quantity:c>", 0, false);
			// QE QUANTITY_NOT_RECD
			addColumnTable(orders, "QE", "$<not_received_quantity:c>", 0, false);
			// QP QUANTITY_INV
			addColumnTable(orders, "QP", "$<invoiced_quantity:c>", 0, false);
			// QF QUANTITY_PAID
			addColumnTable(orders, "QF", "$<paid_quantity:c>", 0, false);
			// QH TYPE
			addColumnTable(orders, "QH", "$<type:c>", 0, false);
			// QO ORDLINS
			addColumnTable(orders, "QO", "$<ordlins:c>", 0, false);
			// QB DATE_CREATED
			addColumnTable(orders, "QB", "$<date_created:c>", 0, false, "+$<today_uc>;TODAY|+$<never>;NEVER");
			// QC and the QB column above it take the TODAY/NEVER valid-values string, as the date
			// fields on the order line screen do; the other columns pass none.
			addColumnTable(orders, "QC", "$<P257:c>", 0, false, "+$<today_uc>;TODAY|+$<never>;NEVER");
											
			addTable(orders);
		}
	}
}
