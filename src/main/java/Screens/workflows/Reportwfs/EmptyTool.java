/*
 * Shows a single label saying the screen for the tool name passed to the constructor is missing.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class EmptyTool extends BasicScreen {

	private String toolName;

	public EmptyTool(String toolName) {
		this.toolName = toolName;
	}

	protected void drawScreen() {
		LabelFieldUnit lf = createLabelField("Screen for " + toolName + " is missing");
		setAnchorLabelField(lf, 10);
		addLabelField(lf);
	}
}
