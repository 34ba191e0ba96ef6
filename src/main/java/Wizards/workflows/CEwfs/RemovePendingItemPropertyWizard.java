package Wizards.workflows.CEwfs;

/**
 * The properties of the remove pending item wizard.
 */
public class RemovePendingItemPropertyWizard {
	/** Whether the item lookup helper is offered (flag hl). */
	public static class RemovePendingItemProperty extends CEState {
		public boolean isLookupHelper() {
			return getFlag("hl");
		}

		public void setLookupHelper(boolean b) {
			setFlag("hl", b);
		}

		public void onItemLookupClicked() {
			// Uses the same flag hl and helper name as the perform exchange properties.
			openHelper("hl", "lookup_item_helper");
		}
	}
}
