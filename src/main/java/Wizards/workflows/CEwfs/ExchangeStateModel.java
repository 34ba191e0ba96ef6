package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sirsi.hatwrapper.collectionexchange.ExchangeProgress;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.treetable.AbstractTreeTableModel;
import com.sirsi.uiextensions.treetable.TreeTableModel;

/**
 * The progress of the exchanges as a tree: material type, then collection category (the XPRG
 * records, values material= and category=). The overall view counts target, pendingGlobal,
 * inExchange, pendingCurrent, want and deficit; the view of one location counts perExchange,
 * pending, returnQty, reciprocal and shipped. A material type row sums its categories and is shown
 * in italics.
 */
public class ExchangeStateModel extends AbstractTreeTableModel {
	/**
	 * Each key list pairs by index with its titles list, so the two must have the same length.
	 */
	static final String[] GLOBAL = { "target", "pendingGlobal", "inExchange", "pendingCurrent", "want", "deficit" };
	static final String[] GLOBAL_TITLES = { "$<Target_Count>", "$<pending_shipping_global>", "$<inexchange>",
			"$<pending_shipping_current>", "$<ce_lib_want>", "$<deficit>" };
	static final String[] MINE = { "perExchange", "pending", "returnQty", "reciprocal", "shipped" };
	static final String[] MINE_TITLES = { "$<per_exchange>", "$<pending_shipping>", "$<return_quantity>",
			"$<reciprocal_exchange>", "$<already_shipped>" };

	/** A count, drawn in italics for a total. */
	public static class ItalicValue {
		private final int value;
		private final boolean italics;

		public ItalicValue(int value, boolean italics) {
			this.value = value;
			this.italics = italics;
		}

		public int getValue() {
			return value;
		}

		public boolean isItalics() {
			return italics;
		}

		public String toString() {
			return Integer.toString(value);
		}
	}

	/** A row of the tree. */
	public static class Node {
		private final String name;
		private final int[] counts;
		private final boolean total;
		private final List<Node> children = new ArrayList<Node>();

		Node(String name, int columns, boolean total) {
			this.name = name;
			this.counts = new int[columns];
			this.total = total;
		}

		public String toString() {
			return name;
		}
	}

	private final String[] keys;
	private final String[] titles;

	public ExchangeStateModel(ExchangeProgress progress) {
		this(progress, false);
	}

	/** myState: the view of one location rather than the overall one. */
	public ExchangeStateModel(ExchangeProgress progress, boolean myState) {
		// The root is set only once the whole tree is built.
		super(null);
		keys = myState ? MINE : GLOBAL;
		titles = myState ? MINE_TITLES : GLOBAL_TITLES;
		Node top = new Node(Translation.translate("$<Exchange_State>"), keys.length, true);
		// Keeps material types in the order they first appear; each type gets one node.
		Map<String, Node> types = new LinkedHashMap<String, Node>();
		for (PolicyElement e : progress.getEntries()) {
			String material = e.attribute("material");
			Node type = types.get(material);
			if (type == null) {
				// A missing material groups those entries under one type named "".
				type = new Node(ExchangeRecords.policyName("CMTY", material), keys.length, true);
				types.put(material, type);
				top.children.add(type);
			}
			String category = e.attribute("category");
			// An entry without a category is shown by its own toString.
			Node cat = new Node(category == null ? e.toString() : ExchangeRecords.policyName("CCAT", category), keys.length, false);
			for (int i = 0; i < keys.length; i++) {
				// A missing or unreadable count is 0. Each count is added to its type and the top,
				// so totals are sums: categories 3 and 4 give a type 7.
				cat.counts[i] = ExchangeRecords.number(e.attribute(keys[i]), 0);
				type.counts[i] += cat.counts[i];
				top.counts[i] += cat.counts[i];
			}
			type.children.add(cat);
		}
		root = top;
	}

	public Object getChild(Object parent, int index) {
		return ((Node) parent).children.get(index);
	}

	public int getChildCount(Object parent) {
		return ((Node) parent).children.size();
	}

	public int getColumnCount() {
		// One column more than the counts, for the tree column.
		return keys.length + 1;
	}

	public String getColumnName(int column) {
		return column == 0 ? "" : Translation.translate(titles[column - 1]);
	}

	public Class getColumnClass(int column) {
		return column == 0 ? TreeTableModel.class : ItalicValue.class;
	}

	public Object getValueAt(Object node, int column) {
		Node n = (Node) node;
		if (column == 0)
			return n;
		// Top and material type rows are totals, so their counts are italic; category rows are
		// not.
		return new ItalicValue(n.counts[column - 1], n.total);
	}
}
