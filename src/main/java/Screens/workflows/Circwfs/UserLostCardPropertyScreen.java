/*
 * Provides the property screen for a lost-card workflow, replacing the behaviors and helpers tabs
 * with its own blocks, both built with action id 38. The helpers tab adds a lookup-user helper
 * button bound to wm and a start-with-lookup checkbox bound to zl, each disabled through
 * DisableIfHelper on wm. The behaviors tab adds two checkboxes, bound to zn and zq, to the show
 * block. It also adds tab-visibility checkboxes, the standard folders and the end-of-wizard
 * choices.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class UserLostCardPropertyScreen extends CircPropertyScreen {
    /**
     * Passed to the super constructor of both tabs.
     */
    private static final int libraryAction = 38;

    /* Action button id's */    
    public static final int BUTTON_USERLOOKUP_H = 1;

    @Override
    protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
    }

    @Override
    protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends CircPropertyBlock {
		public HelpersTab() {
			super(libraryAction);
		}

		protected void drawScreen() {
			GroupBoxUnit lhe = addConfigHelperGroupBox();
			addButtonToGroupBox(lhe, "$<lookup_user_helper>", "wm", 1, 
				new DisableIfHelper("wm"), false);
			newline();

			GroupBoxUnit he = addHiddenHelperGroupBox();
			// This checkbox uses the same DisableIfHelper on wm as the button above, so the two
			// are enabled and disabled together.
			addCheckBoxToGroupBox(he, "$<start_with_lookup>", "zl", true, false,
				new DisableIfHelper("wm"));
		}
	}


	public class BehaviorsTab extends UserPropertyBlock {
		public BehaviorsTab() {
			super(libraryAction);
		}

		@Override
		protected void addShowBlock(GroupBoxUnit parent) {
			addCheckBoxToGroupBox(parent, "$<mark_another_user_card_lost>", "zn",
				false, true, new ShowDisableIf());
			addCheckBoxToGroupBox(parent, "$<nsbutton_close>", "zq", false, false,
				new CloseDisableIf());
		}

		protected void drawScreen() {
			GroupBoxUnit f = addHiddenHelperGroupBox();

			// The accountability and bookings checkboxes appear only when their configuration is
			// set to one; the addresses, extended info and routings checkboxes are always added.
			if (ConfigLib.isConfiguredToOne("_CFG_ACCOUNTABILITY")) {
				// Each tab checkbox is created with "N" and spans a grid width of 2.
				CheckBoxUnit cb6 = createCheckBoxInGroupBox(f, "N");
				setGridSizeCheckBox(cb6, 2, 1);
				setLabelCheckBox(cb6, "$<show_accountability_tab>");
				setDatacodeCheckBox(cb6, "wn");
				addCheckBox(cb6);
			}

			CheckBoxUnit cb = createCheckBoxInGroupBox(f, "N");
			setGridSizeCheckBox(cb, 2, 1);
			setLabelCheckBox(cb, "$<show_addresses_tab>");
			setDatacodeCheckBox(cb, "wf");
			addCheckBox(cb);

			if (ConfigLib.isConfiguredToOne("_CFG_BOOKING")) {
				CheckBoxUnit cb7 = createCheckBoxInGroupBox(f, "N");
				setGridSizeCheckBox(cb7, 2, 1);
				setLabelCheckBox(cb7, "$<show_bookings_tab>");
				setDatacodeCheckBox(cb7, "wr");
				addCheckBox(cb7);
			}
			newlineToGroupBox(f);

			CheckBoxUnit cb5 = createCheckBoxInGroupBox(f, "N");
			setGridSizeCheckBox(cb5, 2, 1);
			setLabelCheckBox(cb5, "$<show_extended_info_tab>");
			setDatacodeCheckBox(cb5, "wj");
			addCheckBox(cb5);

			CheckBoxUnit cb2 = createCheckBoxInGroupBox(f, "N");
			setGridSizeCheckBox(cb2, 2, 1);
			setLabelCheckBox(cb2, "$<show_routings_tab>");
			setDatacodeCheckBox(cb2, "ws");
			addCheckBox(cb2);

			newline();
			addBillsFolder();
			newline();
			addCheckOutsFolder();
			newline();
			addHoldsFolder(false);
			newline();
			addBookingsFolder();
			newline();
			addOutReachFolder();
			newline();

			// Two choices, each written as "label ;CODE", separated by "|", giving the codes
			// ANOTHER and CLOSE for the end-of-wizard properties.
			String strWf = "$<mark_another_user_card_lost> ;ANOTHER|$<nsbutton_close:c> ;CLOSE";

			drawEndOfWizardProperties(strWf);
		}
	}

}
