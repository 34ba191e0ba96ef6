/*
 * Builds a property screen of fund cycle display options whose content depends on an action passed
 * to the constructor. drawDefaults places a DefaultsTab in the center. The tab embeds a
 * LookupPreferencesBlock given the same action, then a group of display checkboxes, and for action
 * 12 only a group with a fiscal cycle choice stored under "wl".
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class FundDisplayCycleAllPropertyScreen extends PropertyScreen {
	/**
	 * Read by the inner DefaultsTab when it draws, so the constructor's value decides which
	 * checkboxes and groups appear.
	 */
	private int	action	= 0;

	public FundDisplayCycleAllPropertyScreen(int theAction) {
		this.action = theAction;
		includeAlwaysOption = false;
	}

	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	public class DefaultsTab extends ScreenBlock {

		protected void drawScreen() {
			addScreenBlock(createScreenBlock(new LookupPreferencesBlock(action)));

			// Display options frame
			newline();
			GroupBoxUnit displayParametersGroupBox = createGroupBox(
					" $<display_options:c> ",
					0);
			setExpandableGroupBox(displayParametersGroupBox);
			addGroupBox(displayParametersGroupBox);

			addCheckBoxToGroupBox(
					displayParametersGroupBox,
					"$<financial:u>",
					"we");
			addCheckBoxToGroupBox(
					displayParametersGroupBox,
					"$<P574:u>",
					"wg");
			// Action 3 leaves out the wh and wi checkboxes, so its first two rows hold two boxes
			// each instead of three.
			if (action != 3) {
				addCheckBoxToGroupBox(
						displayParametersGroupBox,
						"$<invoices:u>",
						"wh");
			}
			newlineToGroupBox(displayParametersGroupBox);

			addCheckBoxToGroupBox(
					displayParametersGroupBox,
					"$<performance:u>",
					"wf");
			addCheckBoxToGroupBox(
					displayParametersGroupBox,
					"$<copies:u>",
					"wk");
			if (action != 3) {
				addCheckBoxToGroupBox(
						displayParametersGroupBox,
						"$<orders:u>",
						"wi");
			}
			newlineToGroupBox(displayParametersGroupBox);

			addCheckBoxToGroupBox(
					displayParametersGroupBox,
					"$<ext_info_s:c>",
					"wj");

			// group box for option to transfer funds
			if (action == 12) {
				newline();
				GroupBoxUnit linkOptionsGroupBox = createGroupBox(
						" $<transfer_options:c> ",
						0);
				setExpandableGroupBox(linkOptionsGroupBox);
				addGroupBox(linkOptionsGroupBox);

				// verify field for option to transfer funds
				VerifyFieldUnit transferField = new VerifyFieldUnit(
						stack,
						new BuildFiscalCycleList(),
						5);
				// The field is built with its constructor rather than a create helper, so being
				// editable and setTransparent(state) are applied here by hand before
				// addLabeledComponentToGroupBox binds it to "wl".
				transferField.setEditable();
				transferField.setTransparent(state);
				addLabeledComponentToGroupBox(
						linkOptionsGroupBox,
						"$<fiscyc_dest_funds:3u>",
						17,
						null,
						"wl",
						transferField);
			}
		}

		private void addCheckBoxToGroupBox(GroupBoxUnit groupBoxUnit, String label, String datacode) {
			// Each display option starts unchecked at "N" and is bound to the datacode given.
			CheckBoxUnit checkBox = createCheckBoxInGroupBox(groupBoxUnit, "N");
			checkBox.setLabel(label);
			setDatacodeCheckBox(checkBox, datacode);
			addCheckBox(checkBox);
		}
	}
}
