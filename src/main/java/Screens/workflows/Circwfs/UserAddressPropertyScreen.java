/*
 * Builds the property screen for the user address workflow from a header, a behaviors tab and a
 * helpers tab, both tabs built on library action 35. The helper flag is set once in the
 * constructor and read by both inner tabs. In helper mode the header is not drawn, and the lookup
 * and print-card buttons, the start-with-lookup box and the Close choice are left out. The
 * end-of-wizard setting then offers only the current wizard task.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * User Address Screen properties
 */
public class UserAddressPropertyScreen extends CircPropertyScreen {

	private boolean helper = false;
	private static final int libraryAction = 35;
	
	public static final int BUTTON_USERLOOKUP_H = 1;
	public static final int BUTTON_USERDISPLAY_H = 2;
	public static final int BUTTON_PRINTUSERCARD_HELPER = 3;
	
	public UserAddressPropertyScreen(boolean helper) {
		this.helper = helper;
	}

	@Override
	protected void drawHeader() {
		// The inherited header is drawn only outside helper mode.
		if (!helper){
			super.drawHeader();
		}
	}

	@Override
	protected void drawBehaviors() {
		ScreenBlock b = new BehaviorsTab();
		addCenterBlock(b);
	}
	
	@Override
	protected void drawHelpers() {
		ScreenBlock b = new HelpersTab();
		addCenterBlock(b);
	}

	public class HelpersTab extends CircPropertyBlock {
		
		public HelpersTab() {
			super(libraryAction);
		}
		
		protected void drawScreen() {
			GroupBoxUnit uBox = addConfigHelperGroupBox();
			if (!helper) {
				addButtonToGroupBox(uBox, "$<lookup_user_helper>", "wm",
					BUTTON_USERLOOKUP_H, new CircPropertyBlock.DisableIfHelper(
						"wm"));
			}
			// Added in both modes; unlike the lookup and print-card buttons, it takes no button
			// id.
			addFakeButtonToGroupBox(uBox, "$<display_user_helper>", "wd",
				new CircPropertyBlock.DisableIfHelper("wd"));
			if (!helper) {
				addButtonToGroupBox(uBox, "$<print_user_card>", "ya",
					BUTTON_PRINTUSERCARD_HELPER, new CircPropertyBlock.DisableIfHelper(
						"ya"), false);
			}

			if (!helper) {
				newline();
				GroupBoxUnit hiddenInGroup = addHiddenHelperGroupBox();
				// Start with lookup uses the wm disable rule, the same one as the lookup helper
				// button.
				addCheckBoxToGroupBox(hiddenInGroup, "$<start_with_lookup>", "zl",
					true, false, new CircPropertyBlock.DisableIfHelper(
							"wm"));
			}
		}
	}

	public class BehaviorsTab extends CompletionDialogPropertyBlock {

		public BehaviorsTab() {
			super(libraryAction);
		}

		@Override
		protected void addShowBlock(GroupBoxUnit inGroup) {
			// One ShowDisableIf instance is shared by every checkbox in this show block.
			CircPropertyBlock.ShowDisableIf nomoreuser = new CircPropertyBlock.ShowDisableIf();
			String label = (helper ? "$<current_wizard_task>"
					: "$<modify_another_user_address>");
			addCheckBoxToGroupBox(inGroup, label, "zn", false, true,
					nomoreuser);
			addCheckBoxToGroupBox(inGroup,
					"$<make_more_changes_to_address>", "zp", false, true,
					nomoreuser);
			
			if (!helper) {
				addCheckBoxToGroupBox(inGroup, "$<nsbutton_close>", "zq",
					false, false, nomoreuser);
			}
		}

		protected void drawScreen() {
			if (helper) {
				this.drawEndOfWizardProperties("[ $<current_wizard_task> ];CURRENT", helper);
			} else {
				this.drawEndOfWizardProperties("$<modify_another_user_address> ;ANOTHER|$<nsbutton_close:c> ;CLOSE");
			}
		}

	}
}
