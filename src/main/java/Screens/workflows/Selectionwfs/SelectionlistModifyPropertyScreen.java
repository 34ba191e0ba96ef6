package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * Property screen for the modify selection list workflow; the helpers tab offers only the
 * bibliographic description helper.
 */
public class SelectionlistModifyPropertyScreen extends PropertyScreen
	{
	public SelectionlistModifyPropertyScreen()
		{
		// Turns off the inherited always option for this screen.
		includeAlwaysOption = false;
		}


	@Override
	protected void drawBehaviors()
		{
		addCenterBlock(new BehaviorsTab());
		}

	@Override
	protected void drawDefaults()
		{
		addCenterBlock(new DefaultsTab());
		}

	@Override
	protected void drawHelpers()
		{
		addCenterBlock(new SelectionlistHelpersTab(SelectionlistHelpersTab.DISPLAYBIBDESC_BUTTON));
		}

	/**
	 * this inner class is a container for all the defaults related properties
	 */
	public class DefaultsTab extends ScreenBlock
		{
			/* (non-Javadoc)
			 * @see com.sirsi.platform.api.ScreenBlock#drawScreen()
			 */
		protected void drawScreen()
			{
			// Lookup preferences use code 5 here; the order property screen passes 6.
			addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(5)));
			newline();

			addScreenBlock(createScreenBlock(new DecisionDefaultsBlock()));
			newline();
			}
		}


	/**
	 * this inner class is a container for all the behavior related properties
	 */
	public class BehaviorsTab extends ScreenBlock
		{
			/* (non-Javadoc)
			 * @see com.sirsi.platform.api.ScreenBlock#drawScreen()
			 */
		protected void drawScreen()
			{
			//prompt for selector when adding a decision
			CheckBoxUnit prompt_select_on_decision = createCheckBox("N");
			// Each behavior checkbox defaults to "N" and stores its state under its own datacode,
			// so the datacodes must stay unique within the screen.
			setDatacodeCheckBox(prompt_select_on_decision, "yh");
			prompt_select_on_decision.setAnchor(17);
			prompt_select_on_decision.setLabel("$<prompt_for_selector_when_adding_decision>");
			addCheckBox(prompt_select_on_decision);
			newline();


			//use qty match when ordering from an ORDMAP
			CheckBoxUnit use_qty_match = createCheckBox("N");
			setDatacodeCheckBox(use_qty_match, "y1");
			use_qty_match.setAnchor(17);
			use_qty_match.setLabel("$<use_qty_match_for_ordmap>");
			addCheckBox(use_qty_match);
			newline();


			//enable isxn lookups
			CheckBoxUnit isxn_validation_dialog = createCheckBox("N");
			setDatacodeCheckBox(isxn_validation_dialog, "zg");
			isxn_validation_dialog.setAnchor(17);
			isxn_validation_dialog.setLabel("$<isxn_valid_dialog:u>");
			addCheckBox(isxn_validation_dialog);
			// Only this checkbox is set transparent; the two above it are not.
			setTransparentCheckBox(isxn_validation_dialog);
			newline();

			}
		}
	}
