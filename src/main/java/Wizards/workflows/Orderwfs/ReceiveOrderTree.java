package Wizards.workflows.Orderwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The tree of the order being received: the order, its lines and their distributions. A line can
 * be received while fewer copies were received ("Sk") than ordered ("SW").
 */
public class ReceiveOrderTree extends OrderlinesTree {

	public ReceiveOrderTree(StateObject state) {
		super(state);
	}

	/**
	 * This runs during the base constructor's reload(), before this class's constructor body.
	 */
	protected Object createOrderlineNode(DataList line) {
		return new OrderlineNode(line);
	}

	protected Object createListNode(DataList entry, String text, int lineNumber) {
		return new ReceiveListNode(entry, text, lineNumber);
	}

	/** A node of the tree: its entry, its text and the number of its line. */
	public static class ReceiveListNode extends ListNode {

		public ReceiveListNode(DataList entry, String text, int lineNumber) {
			super(entry, text, lineNumber);
		}
	}

	/** An order line: its distributions ("Ls"), extended information ("LC") and bibliographic information ("LT"). */
	public static class OrderlineNode extends ReceiveListNode {

		public OrderlineNode(DataList line) {
			super(line, lineText(line), count(line, "SA"));
		}

		/** True while copies remain to be received. */
		public boolean isSelectable() {
			// A line with no SW counts as 0 copies ordered, so it is never selectable.
			return count(entry, "Sk") < count(entry, "SW");
		}

		/** True when some but not all copies were received. */
		public boolean isPartial() {
			// SW 5 with Sk 2 is partial; Sk 0 and Sk 5 are not.
			return count(entry, "Sk") > 0 && isSelectable();
		}

		public ListData getBibInfo() {
			return entry.findlist("LT");
		}

		public ListData getDisplaySegments() {
			return entry.findlist("Ls");
		}

		/** The distributions not received yet (no "sC", and "sE" empty or NEVER), the same entries so that edits reach the line; null when there are none. */
		public ListData getReceiveSegments() {
			ListData all = getDisplaySegments();
			if (all == null)
				return null;
			// The list only gathers the open entries; the line's own Ls list is left as it is.
			ListData open = new ListData("Ls", null);
			for (int i = 0; i < all.size(); i++) {
				DataList d = all.getEntry(i);
				String received = StackSpaceAPI.getEntryData(d, "sE");
				if (!StackSpaceAPI.isEntryDataPresent(d, "sC") && (received == null || received.length() == 0 || received.equals("NEVER")))
					open.add(d);
			}
			// Null instead of an empty list, so callers need only test for null.
			return open.size() == 0 ? null : open;
		}
	}
}
