/*
 * Builds a property screen for a location workflow from two blocks: one with a "see difference as"
 * combo box and two checkboxes, the other with six helper checkboxes. The overridden drawBehaviors
 * and drawHelpers each put one block in the centre area. Every public getter and setter on the
 * outer class forwards to the matching block, so the Swing controls themselves are the only place
 * these settings are held. Each block creates its controls once, in field initializers, and
 * drawScreen only rebuilds the titled container around them, so a value set before drawing is
 * still shown after any redraw.
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.CEwfs.ModifyLocationPropertyState;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ModifyLocationPropertyScreen extends PropertyScreen
{
	public static final String VALUE		= Translation.translate("$<num:u>");
	public static final String PERCENT		= Translation.translate("$<percent>");
	public static final String TOGGLE		= Translation.translate("$<toggle>");
	public static final String BOTH			= Translation.translate("$<Both>");
	/**
	 * The order of this array is the order of the combo box entries. The entries are translated
	 * labels, so getViewDifferenceAs returns display text and setViewDifferenceAs must be given
	 * that same translated text. TOGGLE is not one of the offered choices.
	 */
	public static final String [] DIFFERENCES = {VALUE,PERCENT,BOTH};

	/**
	 * Both blocks are created with the screen and stay alive across redraws; they are the backing
	 * store for every accessor below.
	 */
	private BehaviorsBlock behaviors = new BehaviorsBlock();
	private HelpersBlock helpers = new HelpersBlock();

	public ModifyLocationPropertyScreen()
	{
		super();
		// Set after super() so that it overrides whatever value the base constructor left in the
		// inherited flag.
		this.includeAlwaysOption = false;
	}
	
	/*---------------------------------------------
	 | protected drawBehaviors()
	 |   add BehaviorsBlock to the center of the panel  
	 ---------------------------------------------*/
	@Override
	protected void drawBehaviors(){
		this.addCenterBlock(behaviors);
	}
	
	/*---------------------------------------------
	 | protected drawHelpers()
	 |  add HelpersBlock to the center of the panel
	 ---------------------------------------------*/
	@Override
	protected void drawHelpers(){
		this.addCenterBlock(helpers);
	}
	
	/*****************
	 * Behaviors     *
	 *****************/
	public boolean hasProfileEditInPlace() {
		return behaviors.hasProfileEditInPlace();
	}

	public void hasProfileEditInPlace(boolean b) {
		behaviors.hasProfileEditInPlace(b);
	}

	public boolean hasViewDecimals() {
		return behaviors.hasViewDecimals();
	}

	public void hasViewDecimals(boolean b) {
		behaviors.hasViewDecimals(b);
	}

	public String getViewDifferenceAs() {
		return behaviors.getViewDifferenceAs();
	}

	public void setViewDifferenceAs(String difference) {
		behaviors.setViewDifferenceAs(difference);
	}

	/*****************
	 * Helpers *
	 *****************/
	public boolean addNewProfileHelper() {
		return helpers.addNewProfileHelper();
	}

	public void addNewProfileHelper(boolean b) {
		helpers.addNewProfileHelper(b);
	}

	public boolean addRemoveNewProfileHelper() {
		return helpers.addRemoveNewProfileHelper();
	}

	public void addRemoveNewProfileHelper(boolean b) {
		helpers.addRemoveNewProfileHelper(b);
	}

	public boolean addCopyProfileHelper() {
		return helpers.addCopyProfileHelper();
	}

	public void addCopyProfileHelper(boolean b) {
		helpers.addCopyProfileHelper(b);
	}
	
	public boolean addChangeLibProfileHelper() {
		return helpers.addChangeLibProfileHelper();
	}

	public void addChangeLibProfileHelper(boolean b) {
		helpers.addChangeLibProfileHelper(b);
	}
	public boolean addAffiliateLibHelper() {
		return helpers.addAffiliateLibHelper();
	}

	public void addAffiliateLibHelper(boolean b) {
		helpers.addAffiliateLibHelper(b);
	}
	public boolean addDisaffiliateLibHelper() {
		return helpers.addDisaffiliateLibHelper();
	}

	public void addDisaffiliateLibHelper(boolean b) {
		helpers.addDisaffiliateLibHelper(b);
	}
	public static class BehaviorsBlock extends ScreenBlock{

		private JPanel profilePropertyPane = new JPanel();
		private JCheckBox profileEditInPlace = new JCheckBox(Translation.translate("$<enable_in_place_edition>"));
		private JCheckBox profileViewDecimals = new JCheckBox(Translation.translate("$<view_decimal_in_quantity>"));
		private JComboBoxEx differenceField = new JComboBoxEx();

		/**
		 * The combo box is filled here rather than in drawScreen, so setViewDifferenceAs can find
		 * a match even before the first draw.
		 */
		BehaviorsBlock(){
			super();
			this.fillDifferenceField();
			this.profileEditInPlace.setFont(FontPropertyFile.getCheckboxFont());
			this.profileViewDecimals.setFont(FontPropertyFile.getCheckboxFont());
			this.differenceField.setFont(FontPropertyFile.getVerifyfieldFont());
			
		}

		/**
		 * Row 0 holds the label in column 0, the combo box in column 1, and glue in column 2. The
		 * glue takes all the extra width (weightx 1) so the label and combo stay packed to the
		 * left. Each checkbox then gets its own full-width row below, because gridy is RELATIVE
		 * and gridwidth is REMAINDER.
		 */
		protected void drawScreen(){

			// A new pane is made on each draw, so the reused checkboxes and combo box are not
			// appended again to an old container.
			this.profilePropertyPane = new JPanel();
			TitledBorder border = BorderFactory.createTitledBorder(Translation.translate("$<ce_profile>"));
			border.setTitleFont(FontPropertyFile.getLabelFont());
			this.profilePropertyPane.setBorder(border);
			this.profilePropertyPane.setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.weightx = 0.0;		// No extra space on columns
			c.gridx = 0; c.gridy = 0;
			c.gridwidth = 1;
			this.profilePropertyPane.add(new LabelField("$<see_difference_as:1>"),c);
			c.gridx ++;
			this.profilePropertyPane.add(this.differenceField,c);
			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridx ++;
			this.profilePropertyPane.add(Box.createHorizontalGlue(),c);
			c.fill = GridBagConstraints.NONE;
			c.gridx = 0;
			c.gridy = GridBagConstraints.RELATIVE;
			c.gridwidth = GridBagConstraints.REMAINDER;
			this.profilePropertyPane.add(this.profileEditInPlace,c);
			this.profilePropertyPane.add(this.profileViewDecimals,c);
			// A fresh constraints object keeps the row and column settings above from leaking into
			// how the pane sits in the block's panel, where it stretches horizontally.
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1.0;
			this.panel.add(this.profilePropertyPane,c);
			
		}

		public void hasProfileEditInPlace(boolean b) {
			this.profileEditInPlace.setSelected(b);
		}

		public boolean hasProfileEditInPlace() {
			return this.profileEditInPlace.isSelected();
		}

		public void hasViewDecimals(boolean b) {
			this.profileViewDecimals.setSelected(b);
		}

		public boolean hasViewDecimals() {
			return this.profileViewDecimals.isSelected();
		}

		public String getViewDifferenceAs() {
			return (String) differenceField.getSelectedItem();
		}

		/**
		 * This is a linear search for the first item equal to the argument. For example, the
		 * translated percent label gives index 1. If nothing matches, including when the argument
		 * is null, found stays -1 and setSelectedIndex(-1) clears the selection, after which
		 * getViewDifferenceAs returns null.
		 */
		public void setViewDifferenceAs(String difference) {
			int found = -1;
			for (int i = 0; i < differenceField.getItemCount() && found == -1; i++) {
				if (differenceField.getItemAt(i).equals(difference)) {
					found = i;
				}
			}

			differenceField.setSelectedIndex(found);
		}

		/**
		 * Adds the translated labels in DIFFERENCES order, so the indexes match that array: 0
		 * value, 1 percent, 2 both.
		 */
		private void fillDifferenceField(){
			for(int i = 0; i < DIFFERENCES.length; i++)
				differenceField.addItem(DIFFERENCES[i]);
		}
	}

	public static class HelpersBlock extends ScreenBlock {

		private JPanel profileHelperPanel = new JPanel();

		//Add profile helper
		private JCheckBox addNewProfileHelperButton = new JCheckBox(Translation.translate("$<add_new_profile>"));

		//Remove Profile helper
		private JCheckBox removeProfileHelperButton = new JCheckBox(Translation.translate("$<remove_profile>"));

		//Add Copy Profile helper
		private JCheckBox addCopyProfileHelperButton = new JCheckBox(Translation.translate("$<add_copy_profile>"));

		//Change Library Profile Template helper
		private JCheckBox changeLibProfileHelperButton = new JCheckBox(Translation.translate("$<change_exlibrary_template>"));

		//Affiliate Library helper
		private JCheckBox affilitateLibHelperButton = new JCheckBox(Translation.translate("$<affiliate_exlibrary>"));

		//Disaffiliate Library helper
		private JCheckBox disaffilitateLibHelperButton = new JCheckBox(Translation.translate("$<disaffiliate_exlibrary>"));

		HelpersBlock(){
			super();
			this.addNewProfileHelperButton.setFont(FontPropertyFile.getCheckboxFont());
			this.removeProfileHelperButton.setFont(FontPropertyFile.getCheckboxFont());
		}

		/**
		 * This has the same grid scheme as the behaviors block, but row 0 has an empty label,
		 * column 1 is left empty (gridx is incremented twice), and glue in column 2 takes the
		 * extra width. The border title is empty.
		 */
		protected void drawScreen(){
			ModifyLocationPropertyState  currentState = (ModifyLocationPropertyState) this.getCurrentState();
			this.profileHelperPanel = new JPanel();
			TitledBorder border = BorderFactory.createTitledBorder("");
			border.setTitleFont(FontPropertyFile.getLabelFont());
			this.profileHelperPanel.setBorder(border);
			this.profileHelperPanel.setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.weightx = 0.0;		// No extra space on columns
			c.gridx = 0; c.gridy = 0;
			c.gridwidth = 1;
			this.profileHelperPanel.add(new LabelField(""),c);
			c.gridx ++;
			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.gridx ++;
			this.profileHelperPanel.add(Box.createHorizontalGlue(),c);
			c.fill = GridBagConstraints.NONE;
			c.gridx = 0;
			// From here on, each checkbox takes a full-width row of its own, stacked in the order
			// they are added.
			c.gridy = GridBagConstraints.RELATIVE;
			c.gridwidth = GridBagConstraints.REMAINDER;
			this.profileHelperPanel.add(this.addNewProfileHelperButton,c);
			this.profileHelperPanel.add(this.removeProfileHelperButton,c);
			this.profileHelperPanel.add(this.addCopyProfileHelperButton,c);
			this.profileHelperPanel.add(this.changeLibProfileHelperButton,c);
			this.profileHelperPanel.add(this.affilitateLibHelperButton,c);
			this.profileHelperPanel.add(this.disaffilitateLibHelperButton,c);
			// Constraints are reset before the helper panel is placed in the block's panel, so the
			// REMAINDER and RELATIVE values above do not carry over.
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1.0;
			this.panel.add(this.profileHelperPanel,c);
			
		}

		public boolean addNewProfileHelper() {
			return this.addNewProfileHelperButton.isSelected();
		}

		public void addNewProfileHelper(boolean b) {
			this.addNewProfileHelperButton.setSelected(b);
		}
		public boolean addRemoveNewProfileHelper() {
			return this.removeProfileHelperButton.isSelected();
		}

		public void addRemoveNewProfileHelper(boolean b) {
			this.removeProfileHelperButton.setSelected(b);
		}
		
		public boolean addCopyProfileHelper() {
			return this.addCopyProfileHelperButton.isSelected();
		}

		public void addCopyProfileHelper(boolean b) {
			this.addCopyProfileHelperButton.setSelected(b);
		}

		public boolean addChangeLibProfileHelper() {
			return this.changeLibProfileHelperButton.isSelected();
		}

		public void addChangeLibProfileHelper(boolean b) {
			this.changeLibProfileHelperButton.setSelected(b);
		}
		
		public boolean addAffiliateLibHelper() {
			return this.affilitateLibHelperButton.isSelected();
		}

		public void addAffiliateLibHelper(boolean b) {
			this.affilitateLibHelperButton.setSelected(b);
		}
		
		public boolean addDisaffiliateLibHelper() {
			return this.disaffilitateLibHelperButton.isSelected();
		}

		public void addDisaffiliateLibHelper(boolean b) {
			this.disaffilitateLibHelperButton.setSelected(b);
		}
	}

}
