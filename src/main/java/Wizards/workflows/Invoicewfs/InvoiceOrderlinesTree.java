package Wizards.workflows.Invoicewfs;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.wizard.StateObject;

import Wizards.workflows.Orderwfs.OrderlinesTree;

/**
 * The tree of the order lines an invoice may pay: the order, its lines and their distributions.
 * A line can be invoiced while fewer copies were invoiced ("St") than ordered ("SW").
 */
public class InvoiceOrderlinesTree extends OrderlinesTree {

	public InvoiceOrderlinesTree(StateObject state) {
		super(state);
	}

	/**
	 * This is called from the base constructor through reload(), before this class's constructor
	 * body runs, so it must not rely on fields set there.
	 */
	protected Object createOrderlineNode(DataList line) {
		return new OrderlineNode(line);
	}

	protected Object createListNode(DataList entry, String text, int lineNumber) {
		return new OrderListNode(entry, text, lineNumber);
	}

	/** A node of the tree: its entry, its text and the number of its line. */
	public static class OrderListNode extends ListNode {

		public OrderListNode(DataList entry, String text, int lineNumber) {
			super(entry, text, lineNumber);
		}
	}

	/**
	 * An order line: its currency ("SZ"), extended information ("LC"), the invoices that paid it
	 * ("LK") and the invoice lines made for it ("Lv", each with its extended information "LC").
	 */
	public static class OrderlineNode extends OrderListNode {

		public OrderlineNode(DataList line) {
			super(line, lineText(line), count(line, "SA"));
		}

		public boolean isSelectable() {
			// A line with no SW counts as 0 copies ordered, so it is never selectable.
			return count(entry, "St") < count(entry, "SW");
		}

		public String getCurrency() {
			String currency = StackSpaceAPI.getEntryData(entry, "SZ");
			// A line with no currency gives an empty string, never null.
			return currency == null ? "" : currency;
		}

		/** The line's amount ("SD") divided by the copies ordered ("SW"); empty when either is not a number. */
		public String getUnitPrice() {
			try {
				BigDecimal amount = new BigDecimal(StackSpaceAPI.getEntryData(entry, "SD").trim());
				BigDecimal copies = new BigDecimal(StackSpaceAPI.getEntryData(entry, "SW").trim());
				// Rounds to two places, half up: SD 10.00 over SW 3 gives 3.33. SW 0 gives an
				// empty string instead of a division by zero.
				return copies.signum() == 0 ? "" : amount.divide(copies, 2, RoundingMode.HALF_UP).toPlainString();
			} catch (RuntimeException e) {
				return "";
			}
		}

		public ListData getInvoiceList() {
			return entry.findlist("LK");
		}

		public ListData getInvlineInfo() {
			return entry.findlist("Lv");
		}

		public ListData getInvlineExtInfo() {
			ListData lines = getInvlineInfo();
			// Only the first invoice line's LC is returned; no "Lv" list, or an empty one, gives
			// null.
			return lines == null || lines.size() == 0 ? null : lines.getEntry(0).findlist("LC");
		}
	}
}
