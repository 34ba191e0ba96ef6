package Wizards.workflows.CEwfs;

import Screens.workflows.CEwfs.SelectLocationScreen;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The wizard that confirms the shipping of the items a location has pending.
 */
public class ConfirmShippingWizard {
	/** Confirms shipping for a location and lists the results. */
	public static class ConfirmShippingState extends CEState {
		private final NotificationModel results = new NotificationModel();

		/** The results of the confirmations, one row an item. */
		public CETableModel getTransactionResultsScreen() {
			return results;
		}

		/**
		 * Ships every item held at the location and pending shipping: it moves to its destination,
		 * which it then came from that location. Returns how many items shipped.
		 */
		public int confirmShipping(int location) {
			String key = Integer.toString(location);
			int shipped = 0;
			for (PolicyElement item : ExchangeRecords.items("xlib", key)) {
				String dest = item.attribute("pending");
				// Items with nothing pending stay at the location.
				if (dest == null)
					continue;
				// from= takes the current location before xlib= is overwritten with the
				// destination.
				item.setAttribute("from", key);
				item.setAttribute("xlib", dest);
				// Clearing pending= keeps a second run from shipping the item again.
				item.setAttribute("pending", null);
				PolicyStore.add(item);
				// A destination that is not a number is named by key -1.
				results.notify(item.getCode(), "$<shipped_to> " + ExchangeRecords.locationName(ExchangeRecords.number(dest, -1)));
				shipped++;
			}
			// A result row is still written when nothing shipped, so the table is never silently
			// empty.
			if (shipped == 0)
				results.notify(null, "$<nothing_to_ship> " + ExchangeRecords.locationName(location));
			return shipped;
		}

		/** Finishing the location screen ships the chosen location's pending items; 1 when none shipped. */
		public int finishScreen(Object screen) {
			if (!(screen instanceof SelectLocationScreen))
				return 0;
			// 0 once something shipped, 1 when nothing did.
			return confirmShipping(((SelectLocationScreen) screen).getSelectedLocation()) > 0 ? 0 : 1;
		}
	}
}
