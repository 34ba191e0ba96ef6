/*
 * Basic screen whose drawScreen is empty, so it adds no units of its own.
 */
package Screens.workflows.K12wfs;

import com.sirsi.platform.screen.BasicScreen;

public class EZTransferOutScreen extends BasicScreen {
	@Override
	protected void drawScreen()
	{
	}

}
