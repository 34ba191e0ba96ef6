/*
 * Lays out a destination combo box, filled with the state's locations, above a panel of incomplete
 * sets built on the state's model. The wizard reads the chosen destination and the selected sets
 * back through the two getters.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ManageIncompleteSeriesState;

import com.sirsi.hatwrapper.collectionexchange.IncompleteSets;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.GridBagConstraints;

public class ManageIncompleteSeriesScreen extends BasicScreen {
	private JComboBoxEx destination;
	private IncompleteSeriesPanel seriesPanel;
	
	protected void drawScreen() {
		GridBagConstraints constraints = new GridBagConstraints();
		//line 1
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		panel.add(new LabelField("$<destination:u1>"),constraints);
		constraints.gridx++;
		destination = new JComboBoxEx(getState().getLocations());
		panel.add(destination,constraints);
		focusedComponent = destination;
		// GridBagLayout copies constraints when a component is added, so this top inset of 11
		// applies only to the second row.
		constraints.insets.top = 11;
		//line 2
		this.seriesPanel = new IncompleteSeriesPanel(this.getState().getIncompletSetsModel());
		constraints.gridx = 0;
		constraints.gridy++;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		panel.add(this.seriesPanel,constraints);
	}
	
	/**
	 * The cast assumes the combo box holds ExchangeLibraryHeading entries.
	 */
	public ExchangeLibraryHeading getDestination() {
		return (ExchangeLibraryHeading)destination.getSelectedItem();
	}
	
	/**
	 * Valid only after drawScreen has built seriesPanel.
	 */
	public IncompleteSets.IncompleteSet[] getSets() {
		return seriesPanel.getSelectedSets();
	}

	protected ManageIncompleteSeriesState getState() {
		return (ManageIncompleteSeriesState)this.state;
	}
}
