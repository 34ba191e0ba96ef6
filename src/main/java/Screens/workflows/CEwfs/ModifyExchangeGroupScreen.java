/*
 * Edits an exchange group: its name, its description, an exchange-within-group check box, and two
 * lists of all exchange libraries and of the libraries in the group, with arrow buttons between
 * them. The constructor creates the widgets and makes the name editable only for a new group.
 * drawScreen then applies the state's read-only flag, fills the widgets from
 * ModifyExchangeGroupState and lays them out. The arrow buttons hand the selected entries to the
 * state's addToGroup or removeFromGroup, and the wizard reads the edited values back through the
 * public getters.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ModifyExchangeGroupState;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.CheckBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.WriteField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.FileLib;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ModifyExchangeGroupScreen extends BasicScreen {
	private WriteField groupName;
	private WriteField groupDescription;
	private CheckBox exchangeWithin;
	private JList locations;
	private JList groupLocations;
	private ButtonBox removeButton;
	private ButtonBox groupButton;

	/**
	 * newGroup governs only whether the name is editable; the read-only flag applied in drawScreen
	 * never touches groupName.
	 */
	public ModifyExchangeGroupScreen(boolean newGroup) {
		groupName = new WriteField(10,10);
		groupDescription = new WriteField(40,60);
		exchangeWithin = new CheckBox("$<exchange_within_group>",true);
		removeButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/Left.gif")));
		groupButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/Right.gif")));
		this.groupName.setEditable(newGroup);
	}
	
	protected void drawScreen() {
		// The state's read-only flag locks every other editable widget: the description, the check
		// box and both arrow buttons.
		groupDescription.setEditable(!getState().isReadOnly());
		exchangeWithin.setEnabled(!getState().isReadOnly());
		removeButton.setEnabled(!getState().isReadOnly());
		groupButton.setEnabled(!getState().isReadOnly());
		GridBagConstraints constraints = new GridBagConstraints();
		//line 1
		constraints.gridx = 0;
		constraints.gridy = 0;
		// This bottom inset of 6 holds for each row until it is changed to 5 for the buttons.
		constraints.insets.bottom = 6;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		panel.add(new LabelField("$<name:1u>"),constraints);
		constraints.gridx++;
		panel.add(groupName,constraints);
		// Text is loaded from the state each time the screen is drawn, replacing anything typed
		// before.
		groupName.setText(getState().getGroupName());
		//line 2
		constraints.gridx = 0;
		constraints.gridy++;
		panel.add(new LabelField("$<description:1u>"),constraints);
		constraints.gridx++;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(groupDescription,constraints);
		groupDescription.setText(getState().getGroupDescription());
		//line 3
		constraints.gridx = 0;
		constraints.gridy++;
		panel.add(exchangeWithin,constraints);
		this.exchangeWithin.setSelected(getState().isExchangingWithin());
		//line 4
		final JPanel defaultLocationsPanel = new JPanel(new BorderLayout());
		final JPanel locationHeader = new JPanel(new BorderLayout());
		locationHeader.setBorder(BorderFactory.createEtchedBorder());
		locationHeader.add(new LabelField("$<exchange_libraries>"),BorderLayout.WEST);
		defaultLocationsPanel.add(locationHeader,BorderLayout.NORTH);
		this.locations = new JList(getState().getLocationsModel());
		locations.setFont(FontPropertyFile.getListboxFont());
		defaultLocationsPanel.add(new JScrollPane(locations),BorderLayout.CENTER);
		constraints.gridx = 0;
		constraints.gridy++;
		// gridy is 3 at this point, so the all-libraries list spans columns 0–1 and rows 3–4, and
		// the group list uses the same rows from column 3.
		constraints.gridwidth = 2;
		constraints.gridheight = 2;
		constraints.weightx = .5;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		panel.add(defaultLocationsPanel,constraints);
		//line 5
		constraints.gridx = 3;
		final JPanel objectPanel = new JPanel(new BorderLayout());
		JPanel head = new JPanel(new BorderLayout());
		head.setBorder(BorderFactory.createEtchedBorder());
		head.add(new LabelField("$<exchange_libraries_group>"), BorderLayout.WEST);
		objectPanel.add(head,BorderLayout.NORTH);
		groupLocations = new JList(getState().getGroupLocationsModel());
		groupLocations.setFont(FontPropertyFile.getListboxFont());
		objectPanel.add(new JScrollPane(groupLocations), BorderLayout.CENTER);
		panel.add(objectPanel,constraints);
		// Copies the group panel's preferred size to the library panel so the two lists start out
		// the same size.
		defaultLocationsPanel.setPreferredSize(objectPanel.getPreferredSize());

		// The buttons sit in column 2 between the lists. weightx 0 keeps that column narrow, while
		// weighty 0.5 on rows 3 and 4, with SOUTH and NORTH anchors, brings the two buttons
		// together near the middle.
		constraints.insets.left = 5;
		constraints.insets.right = 5;
		constraints.insets.bottom = 5;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = .5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridx = 2;
		constraints.gridy = 3;
		constraints.anchor = GridBagConstraints.SOUTH;
		panel.add(groupButton,constraints);
		
		constraints.gridy++;
		constraints.weighty = .5;
		constraints.anchor = GridBagConstraints.NORTH;
		panel.add(removeButton,constraints);
		
		// The right arrow adds the libraries selected in the left list to the group; the left
		// arrow below removes the group list's selection.
		groupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				groupSelectedLocations();
			}
		});
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeSelectedLocations();
			}
		});
	}
	
	/**
	 * Returns the text now in the name field, whether or not it was edited.
	 */
	public String getName() {
		return groupName.getText();
	}
	
	public String getDescription() {
		return groupDescription.getText();
	}
	
	private void groupSelectedLocations() {
		// JList gives an empty array when nothing is selected, and what that does is left to the
		// state.
		getState().addToGroup(locations.getSelectedValues());
	}
	
	private void removeSelectedLocations() {
		getState().removeFromGroup(groupLocations.getSelectedValues());
	}
	
	private ModifyExchangeGroupState getState() {
		return (ModifyExchangeGroupState)super.getCurrentState();
	}
	
	/**
	 * Reports the check box as it stands now; drawScreen set it from the state's
	 * isExchangingWithin.
	 */
	public boolean isExchangingWithin() {
		return this.exchangeWithin.isSelected();
	}
}
