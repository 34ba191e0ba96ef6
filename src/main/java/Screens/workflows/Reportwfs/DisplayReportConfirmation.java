/*
 * Screen that shows a single label whose text is the message passed to the constructor, anchored
 * at 10.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class DisplayReportConfirmation extends BasicScreen {

	private String message = null;

	/**
	 * The message is stored as given and is used only when drawScreen runs.
	 */
	public DisplayReportConfirmation( String message ){
		this.message = message;
	}

  	protected void drawScreen() {


		LabelFieldUnit msgField = this.createLabelField(this.message);
		this.setAnchorLabelField(msgField, 10);
		this.addLabelField(msgField);

  	}
	
}
