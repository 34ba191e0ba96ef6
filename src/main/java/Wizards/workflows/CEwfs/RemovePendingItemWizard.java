package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The wizard that takes items off the pending shipping list.
 */
public class RemovePendingItemWizard {
	/**
	 * Removes the item NQ (with is=Y the other items of its set too) or, on the set tab, the items
	 * of the set 4y from pending shipping.
	 */
	public static class RemovePendingItemState extends CEState {
		private final NotificationModel notifications = new NotificationModel();

		public NotificationModel getNotificationModel() {
			return notifications;
		}

		/** Removes the items named by the data of the tab on top; returns how many were pending. */
		public int removePendingItems() {
			List<PolicyElement> items = new ArrayList<PolicyElement>();
			// Tab 1 is the item tab; any other tab is handled as the set tab.
			if (getTopTab() == 1) {
				String id = getData("NQ") == null ? "" : getData("NQ").trim().toUpperCase();
				// An empty ID is not looked up and is reported as not found.
				PolicyElement item = id.length() == 0 ? null : PolicyStore.find("ITEM", id);
				if (item == null) {
					notifications.notify(id, "$<item_not_found>");
					return 0;
				}
				// With is=Y but no set on the item, only that item is removed.
				if ("Y".equals(getData("is")) && item.attribute("set") != null)
					items.addAll(ExchangeRecords.items("set", item.attribute("set")));
				else
					items.add(item);
			} else {
				String set = getData("4y") == null ? "" : getData("4y").trim().toUpperCase();
				items.addAll(ExchangeRecords.items("set", set));
				if (items.isEmpty()) {
					notifications.notify(set, "$<set_not_found>");
					return 0;
				}
			}
			int removed = 0;
			for (PolicyElement item : items) {
				// Items not pending are reported and skipped, and they are not counted.
				if (item.attribute("pending") == null) {
					notifications.notify(item.getCode(), "$<item_not_pending>");
					continue;
				}
				// Cleared, then stored back so the removal lasts.
				item.setAttribute("pending", null);
				PolicyStore.add(item);
				notifications.notify(item.getCode(), "$<removed_from_pending>");
				removed++;
			}
			return removed;
		}

		/** Finishing the screen removes the items; 1 when none was removed (the notifications say why). */
		public int finishScreen(Object screen) {
			// 1 also when every item was already off the list.
			return removePendingItems() > 0 ? 0 : 1;
		}
	}
}
