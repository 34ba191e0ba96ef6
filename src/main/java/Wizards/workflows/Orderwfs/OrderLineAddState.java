package Wizards.workflows.Orderwfs;

/**
 * The state of the add order lines wizard; its PREPAY property lets the new lines' funding be
 * paid ahead.
 */
public class OrderLineAddState extends OrderStateObject {
	/** The lines are added to one order, so its header always shows. */
	public boolean displayHeader() {
		// Overrides the base false, so the header shows however many lines there are.
		return true;
	}
}
