package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * Creates or modifies a set of items: set name 4y, type BC, the candidate items in list LB (sk = Y
 * when the item is part of the set), ts the number of parts and FH the last message. Button 10
 * looks up the item NQ and adds it, with the other items of its set, to the candidates.
 */
public class MaintainSetsState extends CEState {
	public static final int BUTTON_ITEM_INFO = 10;

	/** The set type can be chosen (SM=N) unless the start says otherwise. */
	public MaintainSetsState() {
		setData("SM", "N");
	}

	/** A set is new until it has a name other than the automatic one. */
	public boolean isSetNew() {
		String name = getData("4y");
		// "AUTO" in any case counts as no name.
		return name == null || name.trim().length() == 0 || name.trim().equalsIgnoreCase("AUTO");
	}

	/** Counts the candidates marked as parts of the set into ts, and returns the count. */
	public int tableDataModified() {
		ListData lb = getList("LB");
		int count = 0;
		for (int i = 0; i < lb.size(); i++)
			if (marked(entry(lb.getEntry(i), "sk")))
				count++;
		setData("ts", Integer.toString(count));
		return count;
	}

	/** A check box cell holds Y (or true when edited in a table). */
	private static boolean marked(String v) {
		// Both Y and true are accepted, in any case.
		return "Y".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v);
	}

	public void gotAction(WizardActionEvent event) {
		if (Integer.valueOf(BUTTON_ITEM_INFO).equals(event.getAction())) {
			addItem(getData("NQ"));
			redrawScreen();
		}
	}

	/** Adds the item and the other items of its set to the candidates; false if it is unknown. */
	public boolean addItem(String itemId) {
		// The id is trimmed and upper-cased before lookup. An empty id is not looked up and
		// reports not found.
		String id = itemId == null ? "" : itemId.trim().toUpperCase();
		PolicyElement item = id.length() == 0 ? null : PolicyStore.find("ITEM", id);
		if (item == null) {
			setData("FH", "item_not_found: " + id);
			return false;
		}
		add(item);
		// The other members of the item's set are added too. add() skips codes already listed, so
		// the item itself is not repeated.
		if (item.attribute("set") != null)
			for (PolicyElement other : ExchangeRecords.items("set", item.attribute("set")))
				add(other);
		setData("FH", "");
		// New candidates start marked, so ts is recounted.
		tableDataModified();
		return true;
	}

	private void add(PolicyElement item) {
		ListData lb = getList("LB");
		// Candidates are matched by item code in NQ; a code already present is left as it is.
		for (int i = 0; i < lb.size(); i++)
			if (item.getCode().equals(entry(lb.getEntry(i), "NQ")))
				return;
		DataList e = new DataList(lb);
		setEntry(e, "sk", "Y");
		setEntry(e, "IB", item.getDescription());
		String loc = item.attribute("xlib");
		// The location shown is that of the item's xlib value; -1 is used when that value is not a
		// number.
		setEntry(e, "zU", loc == null ? "" : ExchangeRecords.locationName(ExchangeRecords.number(loc, -1)));
		setEntry(e, "IQ", item.attribute("callnum") == null ? "" : item.attribute("callnum"));
		setEntry(e, "NQ", item.getCode());
		lb.add(e);
	}
}
