/*
 * Draws a policy screen that holds only the shared description section.
 */
package Screens.workflows.Policywfs;

public class DisplayTemplate extends DisplayPolicy
{


	protected void drawScreen()
	{
		drawDescription();
	}
}
