package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ScreenBlock;

/**
 * Screen to display a list of all the policies
 */
public abstract class ControlAllPolicyScreen extends ListPolicy {

	/**
	 * Retrieve the center block
	 * @return the block shown in the center of the screen
	 */
	protected abstract ScreenBlock getCenterBlock();
	
	/**
	 * Create a control all policy screen
	 */
	public ControlAllPolicyScreen() {
		// Passes true to ListPolicy for every subclass.
		super(true);
	}

	/**
	 * Display the center block
	 */
	@Override
	protected void drawScreen() {
		// Subclasses choose the block; false is passed for every one.
		addCenterBlock( getCenterBlock(), false );
	}
	
	
}
