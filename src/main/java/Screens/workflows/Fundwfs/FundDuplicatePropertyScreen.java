/*
 * Property screen for fund duplication. Its defaults tab shows lookup preferences and then an
 * expandable "duplicate defaults" group that holds FundNewAutoIDPropertyBlock.
 */
package Screens.workflows.Fundwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * Property screen for fund duplication config
 */
public class FundDuplicatePropertyScreen extends PropertyScreen {

	public FundDuplicatePropertyScreen() {
		includeAlwaysOption = false;
	}

	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	public class DefaultsTab extends ScreenBlock {

		protected void drawScreen() {
			// lookup preferences
			addScreenBlock(createScreenBlock(new LookupPreferencesBlock(6)));
			newline();
			// duplicate preferences
			drawDuplicateFundBlock();
		}

		private void drawDuplicateFundBlock() {
			GroupBoxUnit preferencesGroupBox = createGroupBox("$<duplicate_defaults:c>",
					0);
			setExpandableGroupBox(preferencesGroupBox);
			addGroupBox(preferencesGroupBox);
			// Copies "wa" into "AO" before the auto-ID block is added. When "wa" is missing, "AO"
			// keeps whatever it already held.
			if (!missingRequiredSimpleData("wa")) {
				setSimpleData("AO", getSimpleData("wa"));
			}
			ScreenBlock autoIDScreenBlock = new FundNewAutoIDPropertyBlock();
			addScreenBlock(createScreenBlockInGroupBox(preferencesGroupBox, autoIDScreenBlock));
			newline();
		}

	}
}
