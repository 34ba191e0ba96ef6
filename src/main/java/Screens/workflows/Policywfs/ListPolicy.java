package Screens.workflows.Policywfs;

import com.sirsi.platform.screen.CompositeScreen;

/**
 * Base policy list screen; the sort flag is passed on to the center block it draws.
 */
public class ListPolicy extends CompositeScreen {
	protected boolean sortTable = false;
	
	/**
	 * Constructor which specifies table sorting.
	 * 
	 * @param sortable
	 *            True if policy list should be sortable
	 */
	public ListPolicy(boolean sortable) {
		super();
		// Stored so drawScreen, which subclasses may override, can pass it to the list block.
		this.sortTable = sortable;
	}

	/**
	 * This method is used by subclasses to define their screen configuration.
	 * 
	 */
	protected void drawScreen() {
		addCenterBlock(new DisplayPolicyListBlock(sortTable), false);
	}
}
