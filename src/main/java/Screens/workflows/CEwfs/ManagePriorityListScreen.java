/*
 * Fills the screen with a PriorityListPanel on the state's active-locations model, which is made
 * editable first. stopEditing lets the wizard end any edit still in progress.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ActiveLocationsModel;
import Wizards.workflows.CEwfs.ManagePriorityListWizard;

import com.sirsi.platform.screen.BasicScreen;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;

public class ManagePriorityListScreen extends BasicScreen {
	private PriorityListPanel priorityPanel;
	
	protected void drawScreen() {
		panel.setLayout(new BorderLayout());
		ActiveLocationsModel model = getState().getActiveLocationsModel();
		model.setEdititable(true);
		priorityPanel = new PriorityListPanel(model,BorderFactory.createEtchedBorder());
		focusedComponent = priorityPanel;
		panel.add(priorityPanel,BorderLayout.CENTER);
	}
	
	/**
	 * Must run after drawScreen, since priorityPanel is created there.
	 */
	public void stopEditing() {
		priorityPanel.stopEditing();
	}

	private ManagePriorityListWizard.ManagePriorityListState getState() {
		return (ManagePriorityListWizard.ManagePriorityListState)super.getCurrentState();
	}

}
