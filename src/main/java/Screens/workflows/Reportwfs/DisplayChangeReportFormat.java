/*
 * Screen whose entire content is the report format block, added as a screen block.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.screen.BasicScreen;

public class DisplayChangeReportFormat extends BasicScreen {


	protected void drawScreen() {
		this.addScreenBlock(this.createScreenBlock(new ReportFormatScreenBlock()));
	}

}
