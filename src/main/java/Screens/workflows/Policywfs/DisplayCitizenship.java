/*
 * Draws only the inherited description; this policy adds no field rows.
 */
package Screens.workflows.Policywfs;

public class DisplayCitizenship extends DisplayPolicy{
	@Override
	protected void drawScreen(){
		drawDescription();
	}
}
