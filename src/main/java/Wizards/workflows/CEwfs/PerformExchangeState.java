package Wizards.workflows.CEwfs;

import Screens.workflows.CEwfs.PerformExchangeScreen;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.ExchangeEngine;
import com.sirsi.hatwrapper.collectionexchange.ExchangeLocationList;
import com.sirsi.hatwrapper.collectionexchange.ExchangeProgress;
import com.sirsi.hatwrapper.collectionexchange.IncompleteSets;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.DataSpace;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * Performs exchanges: an item is looked up, a destination is suggested from the active locations
 * in priority order, and the item is exchanged (made pending shipping to the destination) or
 * skipped. The change-master tab exchanges the items of a set at once (buttons 1 search, 2
 * exchange, 3 cancel; datacodes NQ, mk, 4y, ts, zO and list LB).
 */
public class PerformExchangeState extends CEState {
	public static final int BUTTON_SEARCH = 1;
	public static final int BUTTON_EXCHANGE = 2;
	public static final int BUTTON_CANCEL = 3;

	private final NotificationModel notifications = new NotificationModel();
	private ActiveLocationsModel activeModel;
	private IncompleteSetsModel incompleteModel;
	private ExchangeStateModel exchangeModel;
	/** The item looked up and waiting to be exchanged or skipped, or null. */
	private String currentItem;
	/**
	 * -1 when no destination is suggested; otherwise a location key.
	 */
	private int suggested = -1;

	public NotificationModel getNotificationModel() {
		return notifications;
	}

	public ActiveLocationsModel getActiveLocationsModel() {
		if (activeModel == null)
			activeModel = new ActiveLocationsModel();
		return activeModel;
	}

	public IncompleteSetsModel getIncompletSetsModel() {
		if (incompleteModel == null)
			incompleteModel = new IncompleteSetsModel(new IncompleteSets(stack));
		return incompleteModel;
	}

	public ExchangeStateModel getExchangeStateModel() {
		if (exchangeModel == null) {
			ExchangeProgress progress;
			try {
				progress = ExchangeEngine.getExchangeProgress(stack);
			} catch (HatWrapperException e) {
				// A server error gives the model a progress built with -1 instead of failing the
				// screen.
				progress = new ExchangeProgress(-1);
			}
			exchangeModel = new ExchangeStateModel(progress);
		}
		return exchangeModel;
	}

	/** All exchange locations. */
	public ExchangeLibraryHeading[] getLocations() {
		return new ExchangeLocationList().getLocations();
	}

	/** The active locations, in priority order. */
	public ExchangeLibraryHeading[] getActiveLocations() {
		return ExchangeRecords.activeLocations();
	}

	/** The active locations as a valid-value string ("+name;key|..."). */
	public String getVerifyLocations() {
		StringBuilder b = new StringBuilder();
		for (ExchangeLibraryHeading h : getActiveLocations()) {
			if (b.length() > 0)
				b.append('|');
			// For example, Main with key 3 and East with key 7 give "+Main;3|+East;7".
			b.append('+').append(h.getName()).append(';').append(h.getKey());
		}
		return b.toString();
	}

	public String getTypeName(String code) {
		return ExchangeRecords.policyName("CMTY", code);
	}

	public String getCategoryName(String code) {
		return ExchangeRecords.policyName("CCAT", code);
	}

	public String getLocationName(int key) {
		return ExchangeRecords.locationName(key);
	}

	private PerformExchangeScreen screen() {
		Object s = getCurrentScreen();
		return s instanceof PerformExchangeScreen ? (PerformExchangeScreen) s : null;
	}

	/**
	 * Looks the item up and suggests its destination; with exchange, exchanges it to the chosen
	 * destination. An item already looked up, or a destination forced by the user, is exchanged to
	 * the destination the screen shows rather than suggested again.
	 */
	public void performExchange(String itemId, boolean exchange) {
		// IDs are trimmed and upper-cased, so " ab12 " and "AB12" are the same item.
		String id = itemId == null ? "" : itemId.trim().toUpperCase();
		PerformExchangeScreen screen = screen();
		if (id.length() == 0) {
			notifications.notify(null, "$<item_id_required>");
			return;
		}
		PolicyElement item = PolicyStore.find("ITEM", id);
		if (item == null) {
			notifications.notify(id, "$<item_not_found>");
			// An unknown item drops the earlier item and its suggestion, so a later exchange
			// cannot reuse them.
			currentItem = null;
			suggested = -1;
			return;
		}
		if (item.attribute("pending") != null) {
			notifications.notify(id, "$<item_pending_shipping> "
					+ getLocationName(ExchangeRecords.number(item.attribute("pending"), -1)));
			currentItem = null;
			return;
		}
		// The choice is kept only when exchanging on a screen, for the item already looked up or a
		// forced library. For example, if AB12 is suggested 5 and the user picks 7, exchanging
		// AB12 sends it to 7.
		boolean keepChoice = exchange && screen != null && (id.equals(currentItem) || screen.isForcingLibrary());
		if (!keepChoice) {
			currentItem = id;
			suggested = suggestDestination(item);
			// zO holds the suggested key, or "N" for none; exchangeSet reads it.
			setData("zO", suggested < 0 ? "N" : Integer.toString(suggested));
			if (screen != null) {
				if (suggested < 0)
					screen.clearDestination(false); // no earlier item's destination stays chosen
				screen.updateItemInformation(itemData(item), id);
				if (suggested >= 0)
					screen.setDestination(suggested);
			}
			if (suggested < 0)
				notifications.notify(id, "$<no_destination_found>");
		}
		if (!exchange)
			return;
		// With a screen, the user's selection is used even when it is null; without one, only the
		// suggestion is used.
		ExchangeLibraryHeading dest = null;
		if (screen != null)
			dest = screen.getSelectedLibrary();
		else if (suggested >= 0)
			dest = new ExchangeLibraryHeading(suggested, getLocationName(suggested));
		exchangeTo(item, dest);
		// After any attempt, successful or not, the item must be looked up again.
		currentItem = null;
		suggested = -1;
	}

	/** Leaves the current item where it is. */
	public void skipExchange() {
		if (currentItem != null)
			notifications.notify(currentItem, "$<exchange_skipped>");
		currentItem = null;
		suggested = -1;
		setData("zO", "N");
	}

	/** Makes the item pending shipping to dest; false when it is not exchanged. */
	boolean exchangeTo(PolicyElement item, ExchangeLibraryHeading dest) {
		if (dest == null) {
			notifications.notify(item.getCode(), "$<not_exchanged>");
			return false;
		}
		// Compared as text, so xlib matches only when it holds the key as Integer.toString writes
		// it.
		if (Integer.toString(dest.getKey()).equals(item.attribute("xlib"))) {
			notifications.notify(item.getCode(), "$<item_already_at> " + dest.getName());
			return false;
		}
		// Stored back so the pending mark lasts; xlib stays unchanged here.
		item.setAttribute("pending", Integer.toString(dest.getKey()));
		PolicyStore.add(item);
		notifications.notify(item.getCode(), "$<exchanged_to> " + dest.getName());
		return true;
	}

	/**
	 * The first active location, in priority order, other than the one holding the item, whose
	 * rules do not refuse the item's category and whose profile for the item's material type holds
	 * that category; else the location the item came from, when active; else -1.
	 */
	int suggestDestination(PolicyElement item) {
		String at = item.attribute("xlib");
		String material = item.attribute("material");
		String category = item.attribute("category");
		boolean fromActive = false;
		// The order of activeRecords is the priority, and the first location that fits wins.
		for (PolicyElement loc : ExchangeRecords.activeRecords()) {
			String key = loc.getCode();
			// This check comes before the skip of the holding location, so an origin that holds
			// the item still counts as active.
			if (key.equals(item.attribute("from")))
				fromActive = true;
			if (key.equals(at))
				continue;
			// For example, location 5 with BOOK and ADULT looks up "5:0:BOOK:ADULT"; a null
			// material becomes the text "null".
			PolicyElement rule = PolicyStore.find("XRUL", key + ":0:" + material + ":" + category);
			// Only an explicit N refuses; with no rule, the category is allowed.
			if (rule != null && "N".equals(rule.attribute("allowed")))
				continue;
			if (wants(key, material, category))
				return ExchangeRecords.number(key, -1);
		}
		String from = item.attribute("from");
		// The origin is used only when it is active and does not hold the item.
		if (fromActive && from != null && !from.equals(at))
			return ExchangeRecords.number(from, -1);
		return -1;
	}

	private static boolean wants(String location, String material, String category) {
		for (PolicyElement p : PolicyStore.list("LPRF")) {
			// A null material or category never matches, so such an item can only fall back to its
			// origin.
			if (!location.equals(p.attribute("location")) || material == null || !material.equals(p.attribute("material")))
				continue;
			// Every LPCT record is scanned for each matching profile.
			for (PolicyElement c : PolicyStore.list("LPCT"))
				if (p.getCode().equals(c.attribute("profile")) && category != null && category.equals(c.attribute("category")))
					return true;
		}
		return false;
	}

	/** The data of the item that the screen shows. */
	static DataSpace itemData(PolicyElement item) {
		DataSpace ds = new DataSpace();
		ds.addSimpleData(new SimpleData("NQ", item.getCode()));
		ds.addSimpleData(new SimpleData("IB", item.getDescription()));
		put(ds, "IQ", item.attribute("callnum"));
		put(ds, "zR", item.attribute("material"));
		put(ds, "zS", item.attribute("category"));
		// Za is always set, true only for new=Y; the other optional fields are left out when
		// absent.
		ds.addSimpleData(new SimpleData("Za", "Y".equals(item.attribute("new"))));
		put(ds, "zT", item.attribute("from"));
		put(ds, "qD", item.attribute("deposited"));
		return ds;
	}

	private static void put(DataSpace ds, String code, String value) {
		if (value != null)
			ds.addSimpleData(new SimpleData(code, value));
	}

	/** Brings the change-master data up to date: no destination unless chosen, ts the set's part count. */
	public void fetchScreenData() {
		// A chosen destination is kept; "N" is put in only when zO is missing.
		if (getData("zO") == null)
			setData("zO", "N");
		setData("ts", Integer.toString(getList("LB").size()));
	}

	/** The buttons of the change-master tab. */
	public void gotAction(WizardActionEvent event) {
		Object a = event.getAction();
		// An action that is not an Integer gives -1, so the screen is only redrawn.
		int id = a instanceof Integer ? ((Integer) a).intValue() : -1;
		if (id == BUTTON_SEARCH)
			searchSet();
		else if (id == BUTTON_EXCHANGE)
			exchangeSet();
		else if (id == BUTTON_CANCEL)
			clearSet();
		redrawScreen();
	}

	/** Fills LB with the items of the set named by NQ (index S) or holding the item NQ (index I). */
	void searchSet() {
		ListData lb = getList("LB");
		lb.clear();
		// NQ is trimmed and upper-cased, as item IDs are in performExchange.
		String search = getData("NQ") == null ? "" : getData("NQ").trim().toUpperCase();
		String set = search;
		if ("I".equals(getData("mk"))) {
			PolicyElement item = PolicyStore.find("ITEM", search);
			set = item == null ? null : item.attribute("set");
		}
		for (PolicyElement item : ExchangeRecords.items("set", set)) {
			DataList e = new DataList(lb);
			setEntry(e, "IB", item.getDescription());
			// Empty when the item has no holding location.
			setEntry(e, "zU", item.attribute("xlib") == null ? "" : getLocationName(ExchangeRecords.number(item.attribute("xlib"), -1)));
			setEntry(e, "IQ", item.attribute("callnum") == null ? "" : item.attribute("callnum"));
			setEntry(e, "NQ", item.getCode());
			lb.add(e);
		}
		// 4y names the set only when items were found.
		setData("4y", lb.size() == 0 ? "" : set);
		setData("ts", Integer.toString(lb.size()));
		if (lb.size() == 0)
			notifications.notify(search, "$<set_not_found>");
	}

	/** Exchanges every item of the set to the destination zO. */
	void exchangeSet() {
		String dest = getData("zO");
		int key = ExchangeRecords.number(dest, -1);
		// With "N" or an unreadable zO nothing happens, and the list is kept.
		if (key < 0)
			return;
		ExchangeLibraryHeading heading = new ExchangeLibraryHeading(key, getLocationName(key));
		ListData lb = getList("LB");
		for (int i = 0; i < lb.size(); i++) {
			// Each item is read again by its code, so its current pending and xlib are checked;
			// missing items are skipped without a message.
			PolicyElement item = PolicyStore.find("ITEM", entry(lb.getEntry(i), "NQ"));
			if (item != null)
				exchangeTo(item, heading);
		}
		// The set is cleared whether or not each item was exchanged.
		clearSet();
	}

	void clearSet() {
		getList("LB").clear();
		setData("4y", "");
		setData("ts", "0");
		setData("zO", "N");
	}
}
