package Wizards.shared;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

/**
 * The tree of an order's segments (fundings, splits, distributions, claims and cancels), built
 * from the segments list of the wizard state's data space. Funding segments are children of the
 * root; splits and distributions hang under the funding segment before them. Subclasses set
 * their own entry codes in initDatacodes.
 */
public class SegmentsTree {
	/**
	 * As an index, LAST means the list's final entry; for createListEntry it means append.
	 */
	public static final int LAST = -1;

	// Entry codes of the segments list; the defaults are those of an order.
	protected String LSTSEGMENTSCD = "Ls";
	protected String ORDNUMCOPIESCD = "QD";
	protected String BEGINLISTCD = "Nk";
	protected String LASTABENTRYCD = "NK";
	protected String ORDSEGNUMCD = "SX";
	protected String ORDSEGTYPCD = "SV";
	protected String FUNDENCUMBERANCECD = "sc";
	protected String FUNDSPLITRESTCD = "sg";
	protected String ENTRYABSCD = "ND";
	protected String FUNDNUMPAIDCD = "sn";
	protected String FUNDNUMINVCD = "sp";
	protected String FUNDDATEPAIDCD = "sl";
	protected String DISTDATERECEIVEDCD = "sE";
	protected String DISTDATELOADEDCD = "sJ";
	protected String ORDNUMRCVCD = "Sk";
	protected String ORDCOPIESCLMCD = "Sz";
	protected String ORDCLMCD = "SQ";
	protected String ORDDATERESPCD = "SI";
	protected String ORDTCMCD = "SR";
	protected String ORDCLMSTATUSCD = "SS";
	protected String CANDATECD = "sU";
	protected String CANDATEMAILEDCD = "sV";
	protected String NON_DELETABLE_ENTRY = "nA";
	protected String VEDABSCD = "ub";
	protected String VEDDELCD = "NJ";
	protected String OCTIDCD = "QA";
	protected String ORDNUMCD = "SA";
	protected String FUNDIDCD = "AC";
	protected String FUNDNUMCOPIESCD = "sa";
	protected String FUNDPERCENTCD = "sb";
	protected String DISTHLDGCD = "sA";
	protected String DISTNUMCOPIESCD = "sB";
	protected String DISTUSERIDCD = "sD";
	protected String DISTPARTSCD = "sI";
	protected String CANCOPIESCD = "sX";
	protected String CANREASONCD = "sW";

	/** Segment type number (as in ORDSEGNUMCD) to segment type name (as in ORDSEGTYPCD). */
	protected final Map<Integer, String> segmentTypeMap = new HashMap<Integer, String>();

	protected final StackSpace stack;
	protected ListData segmentsList;
	protected DefaultMutableTreeNode root;
	protected DefaultTreeModel model;
	protected JTree tree;

	public SegmentsTree(StackSpace stack, StateObject state) {
		this(stack, state, false);
	}

	/** newObject: the segments belong to a record not yet saved. */
	public SegmentsTree(StackSpace stack, StateObject state, boolean newObject) {
		// A null stack falls back to the state's data space.
		this.stack = stack != null ? stack : state.getStack();
		String[] types = { "SINGLE_FUNDING", "MULTI_FUNDING", "PERCENT_SPLIT", "AMOUNT_SPLIT", "HOLDING_DISTRIBUTION",
				"USER_DISTRIBUTION", "VOLUME_DISTRIBUTION", "CLAIM", "CANCEL" };
		// The type number is the array index, from 0 for SINGLE_FUNDING to 8 for CANCEL, the
		// numbers createTreeNodesFromSegmentsList switches on.
		for (int i = 0; i < types.length; i++)
			segmentTypeMap.put(Integer.valueOf(i), types[i]);
		// Runs inside this constructor, before a subclass's own field initializers, so an override
		// should set only these inherited codes; it runs before reload reads any of them.
		initDatacodes();
		// The tree starts with an empty root; reload fills it.
		tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setRootVisible(true);
	}

	/** Sets the entry codes; the order's codes are the defaults. */
	protected void initDatacodes() {
	}

	public JTree getTree() {
		return tree;
	}

	/** Builds the tree again from the segments list, keeping the selected segment when it is still there. */
	public void reload() {
		// Taken as a list index before the model is replaced, since setting a new model clears the
		// tree's selection.
		int selected = getSelectedEntryIndex();
		segmentsList = stack.findlist(LSTSEGMENTSCD);
		// A missing list is created empty and added to the data space, so the rest of the tree can
		// rely on it.
		if (segmentsList == null) {
			segmentsList = new ListData(LSTSEGMENTSCD, null);
			stack.addListData(segmentsList);
		}
		root = createSegmentsTreeRoot();
		createTreeNodesFromSegmentsList();
		model = new DefaultTreeModel(root);
		tree.setModel(model);
		// The row count grows as rows expand, so this loop opens every level, not just the top
		// one.
		for (int i = 0; i < tree.getRowCount(); i++)
			tree.expandRow(i);
		// The selection comes back by list index, not by node.
		if (selected >= 0)
			selectEntry(selected);
	}

	protected DefaultMutableTreeNode createSegmentsTreeRoot() {
		// The root carries no entry; its text is the order number and copies.
		return new DefaultMutableTreeNode(new Segment(this, -1, null, null));
	}

	/** The type number of a segment type name, or 99 when unknown. */
	protected int getSegmentType(String name) {
		for (Map.Entry<Integer, String> e : segmentTypeMap.entrySet())
			if (e.getValue().equals(name))
				return e.getKey().intValue();
		// 99 matches no case of the switch, so a segment of unknown type gets no node.
		return 99;
	}

	/** Adds a node for each segment not flagged deleted: fundings, claims and cancels under the root, the others under the funding before them. */
	protected void createTreeNodesFromSegmentsList() {
		DefaultMutableTreeNode funding = null;
		for (int i = 0; i < segmentsList.size(); i++) {
			DataList segment = segmentsList.getEntry(i);
			// Entries flagged "D" stay in the list but get no node.
			if (segment == null || "D".equals(getEntryData(segment, "wa")))
				continue;
			// The type number wins when present; otherwise the type name is mapped back to its
			// number.
			int type = isEntryDataPresent(segment, ORDSEGNUMCD) ? Ulib.atoi(getEntryData(segment, ORDSEGNUMCD))
					: getSegmentType(getEntryData(segment, ORDSEGTYPCD));
			// funding holds the last funding node, so splits and distributions hang under the
			// funding before them; claims and cancels do not reset it.
			switch (type) {
			case 0:
				funding = addNode(root, new SingleFunding(this, segment));
				break;
			case 1:
				funding = addNode(root, new MultiFunding(this, segment));
				break;
			case 2:
				addLeafNode(funding, new PercentSplit(this, segment));
				break;
			case 3:
				addLeafNode(funding, new AmountSplit(this, segment));
				break;
			case 4:
				addLeafNode(funding, new HoldingDistribution(this, segment));
				break;
			case 5:
				addLeafNode(funding, new UserDistribution(this, segment));
				break;
			case 6:
				addLeafNode(funding, new VolumeDistribution(this, segment));
				break;
			case 7:
			case 8:
				// Claims and cancels use the plain segment, whose text is the type name.
				addNode(root, new Segment(this, type, segment, null));
				break;
			default:
				break;
			}
		}
	}

	protected DefaultMutableTreeNode addNode(DefaultMutableTreeNode parent, Segment segment) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(segment);
		parent.add(node);
		return node;
	}

	/** Adds a leaf under the parent, or under the root when there is no parent yet. */
	protected DefaultMutableTreeNode addLeafNode(DefaultMutableTreeNode parent, Segment segment) {
		// Built not to allow children: a split or distribution is never a parent.
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(segment, false);
		(parent != null ? parent : root).add(node);
		return node;
	}

	/** Index in the segments list of the selected node's segment, or -1 when none is selected. */
	public int getSelectedEntryIndex() {
		TreePath path = tree.getSelectionPath();
		if (path == null || segmentsList == null)
			return -1;
		Object o = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
		// The root's segment has no entry, so selecting the root counts as no selection.
		if (!(o instanceof Segment) || ((Segment) o).entry == null)
			return -1;
		return indexOf(((Segment) o).entry);
	}

	/**
	 * Identity, not value equality: two entries with the same data stay distinct.
	 */
	private int indexOf(DataList entry) {
		for (int i = 0; i < segmentsList.size(); i++)
			if (segmentsList.getEntry(i) == entry)
				return i;
		return -1;
	}

	/** Selects the node of the segment at the list index. */
	public void selectEntry(int index) {
		if (root == null || segmentsList == null)
			return;
		DataList entry = segmentsList.getEntry(index);
		java.util.Enumeration<?> e = root.breadthFirstEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			// Matched by identity; a null entry never matches, so the root is never selected this
			// way.
			if (n.getUserObject() instanceof Segment && ((Segment) n.getUserObject()).entry == entry && entry != null) {
				tree.setSelectionPath(new TreePath(n.getPath()));
				return;
			}
		}
	}

	/** Selects the node of the segment entry. */
	public void select(DataList entry) {
		if (segmentsList != null && entry != null)
			selectEntry(indexOf(entry));
	}

	/**
	 * Adds a segment of the type number selNum to the list, before or after the index, with the
	 * next absolute number (one more than the last entry's) and its type's defaults.
	 */
	public DataList addListEntry(int index, boolean before, int selNum) {
		// A negative index adds nothing and returns null.
		if (index < 0)
			return null;
		int lastab = 0;
		// The last entry holds the highest absolute number handed out (LASTABENTRYCD), else its
		// own (VEDABSCD) is taken.
		DataList prev = getListEntry(LSTSEGMENTSCD, LAST);
		if (prev != null)
			lastab = Ulib.atoi(getEntryData(prev, isEntryDataPresent(prev, LASTABENTRYCD) ? LASTABENTRYCD : VEDABSCD));
		// With no entries yet, the first segment gets 1.
		lastab++;
		if (prev != null)
			setEntryData(prev, LASTABENTRYCD, Ulib.itoa(lastab));
		// Inserted at the index or just after it; an index past the end appends.
		DataList segment = createListEntry(LSTSEGMENTSCD, before ? index : index + 1);
		setEntryData(segment, VEDABSCD, Ulib.itoa(lastab));
		// Y marks it as added in this session, so deleting it removes it instead of flagging it.
		setEntryData(segment, "wa", "Y");
		setEntryData(segment, ORDSEGNUMCD, String.valueOf(selNum));
		setEntryData(segment, ORDSEGTYPCD, segmentTypeMap.get(Integer.valueOf(selNum)));
		// Defaults run after the type number and name are set, so they can depend on them.
		setSegmentDefaults(selNum, segment);
		return segment;
	}

	/** Sets the defaults of a new segment of the type number; the base sets none. */
	protected void setSegmentDefaults(int index, DataList segment) {
	}

	/** Removes a segment: one added in this session ("wa" Y) leaves the list, a stored one is flagged "D". */
	protected void deleteListEntry(DataList node) {
		// A new segment is found again by its absolute number, not by its position in the list.
		if ("Y".equals(getEntryData(node, "wa")))
			removeEntry(LSTSEGMENTSCD, findEntryIndex(Ulib.atoi(getEntryData(node, VEDABSCD))));
		else
			setEntryData(node, "wa", "D");
	}

	/** Deletes the segment unless it is marked non-deletable. */
	public void deleteSegment(DataList node) {
		// A null node, or one whose NON_DELETABLE_ENTRY is Y, is left as it is.
		if (node != null && !"Y".equals(getEntryData(node, NON_DELETABLE_ENTRY)))
			deleteListEntry(node);
	}

	/** Index in the segments list of the entry with the absolute number, or -1. */
	public int findEntryIndex(int abs) {
		for (int i = 0; i < getListSize(LSTSEGMENTSCD); i++)
			if (Ulib.atoi(getEntryData(getListEntry(LSTSEGMENTSCD, i), VEDABSCD)) == abs)
				return i;
		return -1;
	}

	// ---- the data helpers the subclasses use, on the tree's data space

	protected String getSimpleData(String code) {
		SimpleData d = stack.finddata(code);
		return d == null ? null : d.getData();
	}

	protected boolean missingRequiredSimpleData(String code) {
		SimpleData d = stack.finddata(code);
		// A value that is present but empty counts as missing.
		return d == null || d.empty();
	}

	protected int getListSize(String listCode) {
		ListData l = stack.findlist(listCode);
		return l == null ? 0 : l.size();
	}

	protected DataList getListEntry(String listCode, int index) {
		ListData l = stack.findlist(listCode);
		if (l == null)
			return null;
		return l.getEntry(index == LAST ? l.size() - 1 : index);
	}

	protected DataList createListEntry(String listCode, int index) {
		ListData l = stack.findlist(listCode);
		if (l == null) {
			l = new ListData(listCode, null);
			stack.addListData(l);
		}
		DataList entry = new DataList(l);
		// LAST or an index past the end appends; any other negative index inserts at the front.
		if (index == LAST || index >= l.size())
			l.add(entry);
		else
			l.add(Math.max(0, index), entry);
		return entry;
	}

	protected void removeEntry(String listCode, int index) {
		ListData l = stack.findlist(listCode);
		if (l != null)
			l.removeEntry(index);
	}

	protected static String getEntryData(DataList entry, String code) {
		return StackSpaceAPI.getEntryData(entry, code);
	}

	protected static void setEntryData(DataList entry, String code, String value) {
		StackSpaceAPI.setEntryData(entry, code, value);
	}

	protected static boolean isEntryDataPresent(DataList entry, String code) {
		return StackSpaceAPI.isEntryDataPresent(entry, code);
	}

	/** Edit flags are the host's bookkeeping of what to send; the tree keeps none. */
	protected void clearEntryDataEditedFlags(DataList entry, String code) {
	}

	/** Appends "/value" to a node's text when the value is present. */
	protected static void append(StringBuffer line, String value) {
		// Empty values are skipped, so fund F1 without copies reads "F1", not "F1/".
		if (value != null && value.length() > 0) {
			if (line.length() > 0)
				line.append('/');
			line.append(value);
		}
	}

	/** A node of the tree: a segment entry of the list (null for the root) and its type number. */
	public static class Segment {
		protected final SegmentsTree tree;
		protected final int type;
		protected final DataList entry;

		public Segment(SegmentsTree tree, int type, DataList entry, Icon icon) {
			this.tree = tree;
			this.type = type;
			this.entry = entry;
		}

		public String toString() {
			// The root reads order number/copies, such as "123/4", and is empty when neither is
			// held.
			if (entry == null) {
				StringBuffer line = new StringBuffer();
				append(line, tree.getSimpleData(tree.ORDNUMCD));
				append(line, tree.getSimpleData(tree.ORDNUMCOPIESCD));
				return line.toString();
			}
			String name = tree.segmentTypeMap.get(Integer.valueOf(type));
			// A type number outside the map shows an empty text; claims and cancels show CLAIM and
			// CANCEL.
			return name == null ? "" : name;
		}
	}

	/** A funding by one fund: fund ID/copies. */
	public static class SingleFunding extends Segment {
		public SingleFunding(SegmentsTree tree, DataList entry) {
			super(tree, 0, entry, null);
		}

		public String toString() {
			StringBuffer line = new StringBuffer();
			append(line, getEntryData(entry, tree.FUNDIDCD));
			append(line, getEntryData(entry, tree.FUNDNUMCOPIESCD));
			// A funding with neither fund nor copies set shows a placeholder.
			return line.length() == 0 ? "New Funding" : line.toString();
		}
	}

	/** A funding split over several funds: its splits are its children. */
	public static class MultiFunding extends Segment {
		public MultiFunding(SegmentsTree tree, DataList entry) {
			super(tree, 1, entry, null);
		}

		public String toString() {
			// The text always starts with "Multiple"; three copies give "Multiple/3".
			StringBuffer line = new StringBuffer("Multiple");
			append(line, getEntryData(entry, tree.FUNDNUMCOPIESCD));
			return line.toString();
		}
	}

	/** One fund's share of a multiple funding: fund ID/percent. */
	public static class PercentSplit extends Segment {
		public PercentSplit(SegmentsTree tree, DataList entry) {
			super(tree, 2, entry, null);
		}

		public String toString() {
			StringBuffer line = new StringBuffer();
			append(line, getEntryData(entry, tree.FUNDIDCD));
			String percent = getEntryData(entry, tree.FUNDPERCENTCD);
			// The percent sign goes only on a present value, as in "F1/25%".
			if (percent != null && percent.length() > 0)
				append(line, percent + "%");
			return line.length() == 0 ? "New Split" : line.toString();
		}
	}

	/** One fund's share of a multiple funding by amount: fund ID/amount. */
	public static class AmountSplit extends Segment {
		public AmountSplit(SegmentsTree tree, DataList entry) {
			super(tree, 3, entry, null);
		}

		public String toString() {
			StringBuffer line = new StringBuffer();
			append(line, getEntryData(entry, tree.FUNDIDCD));
			append(line, getEntryData(entry, tree.FUNDENCUMBERANCECD));
			return line.length() == 0 ? "New Split" : line.toString();
		}
	}

	/** Copies going to a holding code: holding code/copies. */
	public static class HoldingDistribution extends Segment {
		public HoldingDistribution(SegmentsTree tree, DataList entry) {
			super(tree, 4, entry, null);
		}

		public String toString() {
			StringBuffer line = new StringBuffer();
			append(line, getEntryData(entry, tree.DISTHLDGCD));
			append(line, getEntryData(entry, tree.DISTNUMCOPIESCD));
			return line.length() == 0 ? "New Holding Distribution" : line.toString();
		}
	}

	/** Copies going to a user: user ID/copies. */
	public static class UserDistribution extends Segment {
		public UserDistribution(SegmentsTree tree, DataList entry) {
			super(tree, 5, entry, null);
		}

		public String toString() {
			StringBuffer line = new StringBuffer();
			append(line, getEntryData(entry, tree.DISTUSERIDCD));
			append(line, getEntryData(entry, tree.DISTNUMCOPIESCD));
			return line.length() == 0 ? "New User Distribution" : line.toString();
		}
	}

	/** The parts of a multipart order a distribution receives: its parts. */
	public static class VolumeDistribution extends Segment {
		public VolumeDistribution(SegmentsTree tree, DataList entry) {
			super(tree, 6, entry, null);
		}

		public String toString() {
			String parts = getEntryData(entry, tree.DISTPARTSCD);
			// Only the parts are shown; a volume distribution has no copies in its text.
			return parts == null || parts.length() == 0 ? "New Volume Distribution" : parts;
		}
	}
}
