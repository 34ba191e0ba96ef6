package Screens.workflows.Policywfs;

/**
 * Screen that displays only the policy name.
 */
public class DisplayPolicyName extends DisplayPolicy {

	/**
	 * Leaves out the description field that drawDescription would add.
	 */
	protected void drawScreen() {
		   // When just the name is
		   // required the
		   // description is not wanted
		   drawPolicyName();
		}
}
