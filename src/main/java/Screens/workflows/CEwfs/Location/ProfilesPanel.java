/*
 * Shows one location profile at a time, chosen from a combo box, with its target, per-capita,
 * total and adjustment numbers, an editable category table and a status table below it in a
 * vertical split pane. Selecting a combo entry looks up the profile and status models in the
 * profile state, installs them in the two tables, copies the profile's numbers into the fields and
 * records the selection in the shared state. A number field writes its value back to the current
 * profile when it loses focus, and the model's change event makes the status table fetch a fresh
 * status model. The edit, add and remove buttons act on the current profile model, and
 * setButtonState works out every enabled flag again after each selection or change.
 */
package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.Location.LocationProfileModel;
import Wizards.workflows.CEwfs.Location.LocationProfileStatusModel;
import Wizards.workflows.CEwfs.ModifyLocationState;

import com.sirsi.cat.shared.exptable.ExpandableTableNode;
import com.sirsi.hatwrapper.profiles.LocationProfileCategoryInfo;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.NumberField;
import com.sirsi.platform.graphics.PercentNumberField;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class ProfilesPanel extends BasicLocationPanel {
	/**
	 * Each of the four number fields gets a ProfileFocusListener in addListeners, which writes the
	 * field's value into the current profile when focus leaves it.
	 */
	private final WholeNumberField	targetField= new WholeNumberField( 0, 10, true );
	private final PercentNumberField perCapitaField= new PercentNumberField(0.0, 10);
	private final WholeNumberField	totalField= new WholeNumberField( 0, 10, true );
	private final StatusTable statusTable= new StatusTable();
	private final WholeNumberField	adjustmentField= new WholeNumberField( 0, 10, true );
	private final ProfileTable profileTable= new ProfileTable();
	private final ButtonBox editButton= new ButtonBox( 
		new ImageIcon(FileLib.makeInstalledPath("Images/Edit.gif")) );
	private final ButtonBox addButton= new ButtonBox( 
		new ImageIcon(FileLib.makeInstalledPath("Images/Add.gif")) );
	private final ButtonBox removeButton= new ButtonBox( 
		new ImageIcon(FileLib.makeInstalledPath("Images/Delete.gif")) );
		
	/**
	 * Made by the profile state in the constructor; its selected item is the key for every profile
	 * and status lookup in this panel.
	 */
	private JComboBoxEx profileCombo;

	public ProfilesPanel( ModifyLocationState state ) {
		super( state );

		setLayout( new GridBagLayout() );
		
		JPanel listPanel= new JPanel( new GridLayout() );
	
		Box box= Box.createVerticalBox();
		JPanel comboPanel= new JPanel();
		comboPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
		comboPanel.add( new LabelField( "$<material_type:1>" ) );
		this.profileCombo= getProfileState().createProfileComboBox();
		profileCombo.setName("$<material_type>");
		comboPanel.add( profileCombo );
		box.add( comboPanel );
		box.add( createProfileGroup() );
		listPanel.add( box );

		JSplitPane pane= new JSplitPane( JSplitPane.VERTICAL_SPLIT, true, 
									listPanel, createStatusGroup() );
		pane.setOneTouchExpandable( true );
		pane.setDividerSize( 8 );
		pane.setBorder( BorderFactory.createEmptyBorder() );

		add( pane, new GridBagConstraints( 0, 0, 1, 1, 1, 1,
							GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
							new Insets( 0, 0, 0, 0 ), 0, 0 ) );

		// Listeners go on before the first selection below, so that selecting index 0 reaches the
		// combo listener, which loads the first profile; with an empty combo, setButtonState alone
		// runs and disables every control.
		addListeners();
		if (profileCombo.getItemCount() > 0)
			profileCombo.setSelectedIndex( 0 );
		else
			setButtonState();
	}

	/**
	 * Only changes the combo selection; the combo's action listener does the loading.
	 */
	public void switchToProfile(LocationProfileInfo profiletypekey){
		profileCombo.setSelectedItem(profiletypekey);	
	}
	
	/**
	 * Every control starts disabled and is enabled only when a profile key is selected and the
	 * state holds a model for it. The add, edit and remove flags come from the model's own rules
	 * for the selected row, which is -1 when no row is selected.
	 */
	private void setButtonState() {
		boolean canAdd= false;
		boolean canEdit= false;
		boolean canRemove= false;
		boolean enabled= false;
		LocationProfileInfo profiletypekey=getCurrentProfileIndex();
		if (profiletypekey != null ){
		LocationProfileModel currentProfile= 
				getProfileState().getProfile(profiletypekey);
		if ( currentProfile != null ) {
			int index= profileTable.getSelectedRow();
			canAdd= currentProfile.canAddCategory();
			canEdit= currentProfile.canEditRow( index );
			canRemove= currentProfile.canDeleteRow( index );
			enabled= true;
		}
		}
		addButton.setEnabled( canAdd );
		editButton.setEnabled( canEdit );
		removeButton.setEnabled( canRemove );
		profileCombo.setEnabled( enabled );
		targetField.setEnabled( enabled );
		perCapitaField.setEnabled( enabled );
		totalField.setEnabled( enabled );
		adjustmentField.setEnabled( enabled );
	}

	private void addListeners() {
		// A null selection, or a key with no model, leaves the tables and fields as they were.
		profileCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final LocationProfileInfo index=getCurrentProfileIndex();
				final LocationProfileModel newModel= 
						(index != null )
							? getProfileState().getProfile( index )
							: null;
				if ( newModel != null ) {
					profileTable.setModel( newModel );
					// Selecting row 0 gives setButtonState a real row to judge instead of -1.
					profileTable.getSelectionModel().setSelectionInterval( 0, 0 );
					setProfileFields( newModel );
					getState().setSelectedProfile( index );
					setButtonState();
					final LocationProfileStatusModel statusModel= 
						getProfileState().getStatus( index );
					// Any change to this profile's data fetches the status model again for the
					// same key, so the status totals follow category edits and number-field
					// changes.
					newModel.addTableModelListener(new TableModelListener() {
						public void tableChanged(TableModelEvent e) {
							statusTable.setModel(  getProfileState().getStatus( index ) );
						}});
					statusTable.setModel( statusModel );
					statusTable.getSelectionModel().setSelectionInterval( 0, 0 );
				}
			}
		});
		editButton.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				editCategory( ProfilesPanel.this );
			}
		});
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				addNewCategory();
			}
		});
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				removeCurrentCategory( false );
			}
		});

		// Each listener carries a field code that tells focusLost which profile setter to call.
		targetField.addFocusListener(
			new ProfileFocusListener( targetField, ProfileFocusListener.TARGET ));

		perCapitaField.addFocusListener( new ProfileFocusListener( perCapitaField,
			ProfileFocusListener.PER_CAPITA ));

		totalField.addFocusListener( new ProfileFocusListener( totalField,
			ProfileFocusListener.TOTAL ));

		adjustmentField.addFocusListener(  new ProfileFocusListener( adjustmentField,
			ProfileFocusListener.ADJUSTMENT ));

		// A change of row can change which categories may be edited or removed.
		profileTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				setButtonState(); 
			}
		});

		// A double-click opens the edit dialog only when the model does not edit in place and lets
		// the selected row be edited; otherwise clicks go to the table's normal handling.
		profileTable.addMouseListener( new MouseAdapter() {
			public void mouseClicked( MouseEvent e ) {
				LocationProfileModel model= getCurrentProfile();
				if ( e.getClickCount() >= 2 &&
					 !model.isAllowInPlaceEdit() &&
					 model.canEditRow(profileTable.getSelectedRow()) ) {
					editCategory(ProfilesPanel.this);				 	
				}
			}
		});
	}

	/**
	 * The adjustment field sits in row 0. The status table fills row 1 and takes all the spare
	 * height (weighty 1), so it grows when the split pane divider moves.
	 */
	private JComponent createStatusGroup() {
		JPanel panel= new JPanel( new GridBagLayout() );

		String title= Translation.translate("$<Profile_Status>");
		TitledBorder border= BorderFactory.createTitledBorder( 
			BorderFactory.createEtchedBorder(), title );
		border.setTitleFont( FontPropertyFile.getReadfieldFont() );
		panel.setBorder( border );
		
		GridBagConstraints constraints= new GridBagConstraints();
		constraints.anchor= GridBagConstraints.NORTHWEST;
		constraints.insets= new Insets( 5, 3, 0, 0 );
		constraints.gridx= 0; constraints.gridy= 0;
		constraints.weightx= 1;
		constraints.fill= GridBagConstraints.HORIZONTAL;
		JPanel aPanel= new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		aPanel.add( new LabelField( "$<ce_profile_adj:1>" ) );
		aPanel.add( adjustmentField );
		panel.add( aPanel, constraints );

		constraints.gridx= 0; constraints.gridy++;
		constraints.gridwidth= GridBagConstraints.REMAINDER;
		constraints.fill= GridBagConstraints.BOTH;
		constraints.weighty=1;constraints.weightx= 1;
		panel.add( new JScrollPane( statusTable), constraints );

		return panel;
	}
	/**
	 * Row 0 holds the three number fields. In row 1 the table starts at column 0 and spans ten
	 * columns, and the button column sits at grid column 11 with no stretch, so the buttons stay
	 * to the right of the table at their own size.
	 */
	private JComponent createProfileGroup() {
		JPanel panel= new JPanel( new GridBagLayout() );

		TitledBorder border= BorderFactory.createTitledBorder( 
			BorderFactory.createEtchedBorder(), Translation.translate("$<ce_profile>") );
		border.setTitleFont( FontPropertyFile.getReadfieldFont() );
		panel.setBorder( border );
		
		JPanel fieldPanel= new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		fieldPanel.add( new LabelField( "$<target:1>" ) );
		targetField.setName("$<target:1>");
		fieldPanel.add( targetField );
		fieldPanel.add( new LabelField( "$<per_capita:1>" ) );
		perCapitaField.setName("$<per_capita:1>");
		fieldPanel.add( perCapitaField );
		fieldPanel.add( new LabelField( "$<ce_total:1>" ) );
		totalField.setName("$<ce_total:1>");
		fieldPanel.add( totalField );
		GridBagConstraints constraints= new GridBagConstraints();
		constraints.anchor= GridBagConstraints.NORTHWEST;
		constraints.insets= new Insets( 5, 3, 0, 0 );
		constraints.gridx= 0; constraints.gridy= 0;
		constraints.weightx= 1;
		constraints.fill= GridBagConstraints.HORIZONTAL;
		panel.add( fieldPanel, constraints );

		editButton.setToolTipText("$<modify:u>");
		addButton.setToolTipText("$<add:u>");
		removeButton.setToolTipText("$<delete:u>");
		editButton.setName("$<modify:u>");
		addButton.setName("$<add:u>");
		removeButton.setName("$<delete:u>");

		Box box= Box.createVerticalBox();
		box.add( editButton );
		box.add( addButton );
		box.add( removeButton );
		// Giving the add and remove buttons the edit button's maximum size keeps all three the
		// same width in the vertical box.
		addButton.setMaximumSize( editButton.getMaximumSize() );
		removeButton.setMaximumSize( editButton.getMaximumSize() );
		constraints.insets.top= 5;
		constraints.gridy++;
		constraints.gridx= 11;
		constraints.weightx= 0;
		constraints.fill= GridBagConstraints.NONE;
		panel.add( box, constraints );

		// gridy is still 1 from the button step, so the table shares the buttons' row.
		constraints.insets.top= 5;
		constraints.fill= GridBagConstraints.BOTH;
		constraints.weighty= 1;
		constraints.weightx= 1;
		constraints.gridx= 0;
		constraints.gridwidth= 10;

		JScrollPane pane= new JScrollPane( profileTable );
		pane.setBorder( BorderFactory.createEmptyBorder() );
		panel.add( pane, constraints );

		return panel;
	}

	/**
	 * Rebuilds the combo entries and then selects p. If p is null or the combo is empty, the
	 * fields and tables are cleared instead.
	 */
	public void refreshPanel(LocationProfileInfo p) {
		getProfileState().refreshProfileComboBox( profileCombo );
		if ( profileCombo.getItemCount() > 0 && p != null){
			profileCombo.setSelectedItem(p);
		}
		else
		{
			clearPanel();
		}
	}
	
	/**
	 * Per capita resets to 1.0, while the other fields reset to 0. Empty DefaultTableModels
	 * replace the profile and status models, so StatusTable skips its status-only column grouping.
	 */
	private void clearPanel() {
			targetField.setValue( 0.0 );
			perCapitaField.setValue( 1.0 );
			totalField.setValue( 0.0 );
			adjustmentField.setValue( 0.0 );
			profileTable.setModel(new DefaultTableModel());
			statusTable.setModel(new DefaultTableModel());
	}
	
	/**
	 * With a null category, the model edits the category at the table's selected row and column;
	 * otherwise it edits the given category, as addNewCategory does. The model's boolean result is
	 * returned.
	 */
	private boolean editCategory( JComponent comp, LocationProfileCategoryInfo index ) {
	 	LocationProfileModel currentProfile= getCurrentProfile();
		 	
		if ( index == null )
		 	return currentProfile.editCategory( comp,
							profileTable.getSelectedRow(), 
							profileTable.getSelectedColumn() );
		else
			return currentProfile.editCategory( comp, index );
	}

	private boolean editCategory( JComponent comp ) {
		return editCategory( comp, null );
	}

	/**
	 * The model creates the category first, and the edit dialog then opens on it; whatever the
	 * dialog returns, the buttons are worked out again.
	 */
	private void addNewCategory() {
		LocationProfileModel currentProfile= getCurrentProfile();
		if ( !editCategory( this,
			currentProfile.addNewCategory() ) ) {
		}
		setButtonState();
	}

	/**
	 * Unless forceDelete is set, removal goes ahead only if the user answers yes. From the
	 * selected row, the loop climbs to the level-1 ancestor, and that whole category is removed.
	 * index drops by one for each level climbed and is the row selected afterwards; for example,
	 * row 5 at level 3 climbs two levels, so row 3 is selected. If one row or none remains, the
	 * selection is cleared.
	 */
	private void removeCurrentCategory( boolean forceDelete ) {
		if ( forceDelete ||
				 getState().displayYesNoMessage( "$(17595)"
					).equals( "$<yes:u>" ) ) {
			LocationProfileModel currentProfile= getCurrentProfile();
			int index= profileTable.getSelectedRow();
			ExpandableTableNode node= currentProfile.getNodeAt( index ); 
			while (node != null && node.getLevel() > 1) {
				node= node.getParent();
				index--;				
			}
			if (node != null){
				currentProfile.removeCategory( node );
				if ( profileTable.getModel().getRowCount() > 1)
					profileTable.getSelectionModel().setSelectionInterval( index, index );
				else
					profileTable.getSelectionModel().clearSelection();
			}
		}
		setButtonState();
	}

	/**
	 * Also reloads the fields after a focus edit, so they show the values the model actually kept.
	 */
	private void setProfileFields( LocationProfileModel profile ) {
			targetField.setValue( profile.getTarget() );
			perCapitaField.setValue( profile.getRatio() );
			totalField.setValue( profile.getTotal() );
			adjustmentField.setValue( profile.getProfileAdjustment() );
	}

	/**
	 * Returns the selected combo entry, cast to the profile key type.
	 */
	public LocationProfileInfo getCurrentProfileIndex()
	{
		return (LocationProfileInfo) profileCombo.getSelectedObject();
	}

	public void setCurrentProfileIndex(LocationProfileInfo profiletypekey)
	{
		profileCombo.setSelectedItem(profiletypekey);	
	}
	
	/**
	 * Selects the last combo entry and returns it; for example, with three entries, index 2 is
	 * chosen.
	 */
	public LocationProfileInfo setCurrentProfileIndex() {
		profileCombo.setSelectedIndex( profileCombo.getItemCount() -1 );
		return (LocationProfileInfo) profileCombo.getSelectedObject();
	}

	private LocationProfileModel getCurrentProfile() {
		return getProfileState().getProfile( getCurrentProfileIndex() );
	}
	
	/**
	 * Turns a field code into one profile setter. TARGET, TOTAL and ADJUSTMENT values are
	 * truncated to int (12.7 becomes 12), and PER_CAPITA keeps the double. A code outside 0 to 3
	 * writes nothing but still reloads the fields. Nothing happens when no profile model is
	 * current.
	 */
	private class ProfileFocusListener extends FocusAdapter {
		public static final int TARGET= 0;
		public static final int PER_CAPITA= 1;
		public static final int TOTAL= 2;
		public static final int ADJUSTMENT= 3;

		private NumberField textField;
		private int field;

		public ProfileFocusListener( NumberField textField, int field ) { 
			this.textField= textField;
			this.field= field;
		}
		public void focusLost( FocusEvent e ) {
			LocationProfileModel model= getCurrentProfile();
			if ( model != null ) {
				double value= textField.getValue();
				
				switch ( field ) {
					case TARGET:
						model.setTarget( (int)value );
						break;
					case PER_CAPITA:
						model.setRatio( value );
						break;
					case TOTAL:
						model.setTotal( (int)value );
						break;
					case ADJUSTMENT:
						model.setProfileAdjustment( (int)value );
						break;
				}
				// fireTableDataChanged reaches the listener added in the combo handler, which
				// rebuilds the status table from new status figures.
				setProfileFields( model );
				model.fireTableDataChanged();

			}
		}
	}
}
