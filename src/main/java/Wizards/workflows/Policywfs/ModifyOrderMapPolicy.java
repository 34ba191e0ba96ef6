package Wizards.workflows.Policywfs;

import Screens.workflows.Policywfs.OrderMapSegmentsTree;
import Wizards.shared.SegmentsTree;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.FocusActionObject;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * State of the modify order map policy wizard. The map's funding and distribution segments are the
 * entries of list "Ls"; the segments screen shows them as a tree, and its buttons add and delete
 * segments: 1 deletes the selected segment, 2 adds a fund cluster, 3 a percent split, 4 a holding
 * distribution and 5 a user distribution.
 */
public class ModifyOrderMapPolicy extends Policy {
	/**
	 * These are the Integer actions the segment buttons send.
	 */
	public static final int DELETE_SEGMENT = 1;
	public static final int ADD_FUND_CLUSTER = 2;
	public static final int ADD_SPLIT = 3;
	public static final int ADD_HOLDING_DISTRIBUTION = 4;
	public static final int ADD_USER_DISTRIBUTION = 5;

	private SegmentsTree segmentsTree;
	private boolean singleSegmentDisplay;
	private Object screen;

	/** The tree of the "Ls" segments, made on first use for the ordered copies in "ue". */
	public SegmentsTree getSegmentsTree() {
		if (segmentsTree == null)
			segmentsTree = new OrderMapSegmentsTree(stack, this, Ulib.atoi(stack.finddata("ue") == null ? null : stack.finddata("ue").getData()));
		return segmentsTree;
	}

	/** True when the detail pane shows only the selected segment rather than all of them. */
	public boolean isSingleSegmentDisplay() {
		return singleSegmentDisplay;
	}

	/** The segment buttons; a focus action (Ctrl+F6 in the tree) shows the chosen segment alone. */
	public void gotAction(WizardActionEvent event) {
		Object action = event.getAction();
		if (action instanceof FocusActionObject) {
			// A field of 0 or more turns single-segment display on; a negative one turns it off.
			singleSegmentDisplay = ((FocusActionObject) action).getField().intValue() >= 0;
			redraw();
			return;
		}
		if (!(action instanceof Integer))
			return;
		SegmentsTree tree = getSegmentsTree();
		int id = ((Integer) action).intValue();
		int selected = tree.getSelectedEntryIndex();
		// A missing "Ls" counts as empty.
		int size = stack.findlist("Ls") == null ? 0 : stack.findlist("Ls").size();
		DataList added = null;
		switch (id) {
		case DELETE_SEGMENT:
			// Nothing is deleted when no segment is selected.
			if (selected >= 0)
				tree.deleteSegment(stack.findlist("Ls").getEntry(selected));
			break;
		case ADD_FUND_CLUSTER:
			// a cluster is a single funding segment at the end of the list
			added = tree.addListEntry(Math.max(0, size - 1), size > 0 ? false : true, 0);
			break;
		case ADD_SPLIT:
		case ADD_HOLDING_DISTRIBUTION:
		case ADD_USER_DISTRIBUTION:
			// splits and distributions belong to a funding segment: they follow the selected one
			if (selected < 0)
				return;
			// A split passes 2; the distributions pass their own ids, 4 and 5.
			added = tree.addListEntry(selected, false, id == ADD_SPLIT ? 2 : id);
			break;
		default:
			return;
		}
		// Reloaded first, so the selection applies to the rebuilt tree.
		tree.reload();
		if (added != null)
			tree.select(added);
		redraw();
	}

	/** Keeps the screen the host made for this state (it may be the segments block itself). */
	public void prepareScreen(Object screen) {
		this.screen = screen;
	}

	/** Draws the screen again, so that the detail pane follows the tree. */
	private void redraw() {
		// Prefers the current screen and falls back to the one from prepareScreen. If neither is a
		// BasicScreen, the state's own refreshScreen is used.
		Object shown = getCurrentScreen() != null ? getCurrentScreen() : screen;
		if (shown instanceof BasicScreen)
			((BasicScreen) shown).refreshScreen();
		else
			refreshScreen();
	}
}
