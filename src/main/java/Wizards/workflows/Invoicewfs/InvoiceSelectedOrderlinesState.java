package Wizards.workflows.Invoicewfs;

import Wizards.workflows.Orderwfs.OrderStateObject;

/**
 * The state of the helper that picks the order lines an invoice pays: the order's lines ("LL")
 * shown as a tree.
 */
public class InvoiceSelectedOrderlinesState extends OrderStateObject {
	private InvoiceOrderlinesTree tree;

	/** The tree of the order's lines, made on first use. */
	public InvoiceOrderlinesTree getInvoiceSelectedOrderTree() {
		// The tree is built once; later changes to LL show only after reload() is called on it.
		if (tree == null)
			tree = new InvoiceOrderlinesTree(this);
		return tree;
	}
}
