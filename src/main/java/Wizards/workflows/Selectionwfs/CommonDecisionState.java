package Wizards.workflows.Selectionwfs;

/**
 * The state of a wizard that makes or changes decisions on selection list lines: the decision's
 * ordering segments ("l2") shown as a tree, and where the screen's split panes were left.
 */
public class CommonDecisionState extends SelectionlistStateObject {
	private DecisionSegmentsTree segmentsTree;
	/**
	 * These stay zero until the screen stores where a pane's divider was left.
	 */
	private int dividerLocation1;
	private int dividerLocation2;

	/** The tree of the decision's segments, made on first use. */
	public DecisionSegmentsTree getSegmentsTree() {
		// The tree is made once and kept, so the wizard uses the same tree object for its whole
		// life.
		if (segmentsTree == null)
			segmentsTree = new DecisionSegmentsTree(stack, this);
		return segmentsTree;
	}

	public int getDividerLocation1() {
		return dividerLocation1;
	}

	public void setDividerLocation1(int location) {
		dividerLocation1 = location;
	}

	public int getDividerLocation2() {
		return dividerLocation2;
	}

	public void setDividerLocation2(int location) {
		dividerLocation2 = location;
	}
}
