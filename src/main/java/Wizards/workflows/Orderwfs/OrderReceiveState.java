package Wizards.workflows.Orderwfs;

/**
 * The state of the receive order wizard: the order's lines ("LL") shown as a tree of order, lines
 * and distributions.
 */
public class OrderReceiveState extends OrderStateObject {
	private ReceiveOrderTree receiveOrderTree;

	/** The tree of the order's lines, made on first use. */
	public ReceiveOrderTree getReceiveOrderTree() {
		// The tree is built once; later changes to LL show only after reload() is called on it.
		if (receiveOrderTree == null)
			receiveOrderTree = new ReceiveOrderTree(this);
		return receiveOrderTree;
	}
}
