/*
 * Draws nothing but a single line break.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.screen.BasicScreen;

 public class DestinationInfoScreen extends BasicScreen
{
	
    protected void drawScreen()
	{
		newline();
    }
}
