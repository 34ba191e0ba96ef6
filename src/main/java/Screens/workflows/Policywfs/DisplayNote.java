/*
 * Policy screen that draws only the description and adds no further fields.
 */
package Screens.workflows.Policywfs;

public class DisplayNote extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
	}
}
