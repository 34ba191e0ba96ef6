package Screens.workflows.Bookingwfs;

import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.shared.HelperInfo;
import Wizards.workflows.Bookingwfs.BookingDef;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;

//
// The class BookingHelpersTab provides common code for drawing
// the helpers tab.
//
public abstract class BookingHelpersTab extends CircPropertyBlock {

	/**
	 * This method must be written by the subclass that extends
	 * BookingHelpersTab.  It adds all of the data items for the
	 * helpers panel.
	 * @param pGroup the GroupBoxUnit that is the helpers panel.
	 */
	protected abstract void addHelperProperties(GroupBoxUnit pGroup);

	/**
	 * Called by the framework when it is time to draw the screen.
	 *
	 */
	@Override
	protected final void drawScreen() {
		// Group box for the helpers panel.
		GroupBoxUnit pGroupBox = createGroupBox("$<allow:u>    $<config_properties:c>", 0);
		// The group box is made expandable before it is added, so the setting is in place when the
		// panel is laid out.
		setExpandableGroupBox(pGroupBox);
		addGroupBox(pGroupBox);

		// Anchor label for the helpers panel.
		LabelFieldUnit pLabel = createLabelFieldInGroupBox(pGroupBox, "  ");
		// The anchor label holds only blanks; it keeps the helpers panel pinned to the west edge.
		setAnchorLabelField(pLabel, GridBagConstraints.WEST);
		addLabelField(pLabel);

		// Create the property sub-panel for the helpers.
		GroupBoxUnit pGroupBox2 = createGroupBoxInGroupBox(pGroupBox, null, 3);
		// The sub-panel is created with 3 as its last argument and anchored west, so helper
		// buttons line up under the anchor label.
		pGroupBox2.setAnchor(GridBagConstraints.WEST);
		addGroupBox(pGroupBox2);

		// Add the helpers panel data items.
		addHelperProperties(pGroupBox2);
	}

	/**
	 * Add a helper button, or fake button. A fake button is used
	 * if nTab is not greater than zero.
	 * @param pGroup the property sub-panel.
	 * @param nId the ID of the helper.
	 * @param nTab the value passed on to the button.
	 * @param szDataCode the data code for the helper.
	 */
	protected void
	addHelperProperty(GroupBoxUnit pGroup, int nId, int nTab, String szDataCode) {
		// Helpers are looked up by the decimal string of nId; an ID with no entry adds nothing to
		// the panel.
		HelperInfo info = BookingDef.helperIdToInfo.get(Integer.toString(nId));
		if (info != null) {
			// A positive nTab gets a real button; zero or a negative value gets a fake button,
			// which has the same tooltip and disable rule.
			if (nTab > 0)
				addButtonToGroupBox(pGroup, info.getTooltip(), szDataCode, nTab,
						new DisableHelperButtonIf(szDataCode));
			else
				addFakeButtonToGroupBox(pGroup, info.getTooltip(), szDataCode,
						new DisableHelperButtonIf(szDataCode));
		}
	}

	/**
	 * Disable the helper property unless the corresponding data item
	 * is "Y".
	 */
	protected class DisableHelperButtonIf implements DisableComparator {
		private String dataCode = null;
		
		/**
		 * The constructor.
		 * @param szDataCode the data code for the helper.
		 */
		public DisableHelperButtonIf(String szDataCode) {
			dataCode = szDataCode;
		}
		
		/**
		 * An implementation of the disable method required by DisableComparator.
		 */
		public boolean disable() {
			boolean result = false;
			// A null data code never disables the button; otherwise any value other than exactly
			// "Y", including a missing value, disables it.
			if (dataCode != null && ! Clib.strEqual(getSimpleData(dataCode), "Y"))
				result = true;
			return result;
		}
	}
}
