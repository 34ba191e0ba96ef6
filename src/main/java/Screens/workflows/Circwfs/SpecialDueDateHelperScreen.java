/*
 * Builds the screen for entering a special due date, choosing its layout from the circulation
 * state given to the constructor. State 30 shows only the date entry block. Any other state also
 * shows a "use this due date" radio choice, inside nested group boxes. The date block adds a
 * required override code field when the _CFG_ALTDUE_OVR_REQD config value is "1" and no OM data is
 * present.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.DateTimeWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This is the screen class for editing special due dates.
 */
public class SpecialDueDateHelperScreen extends BasicScreen {

	private int m_nCircState;

	public SpecialDueDateHelperScreen(int nCircState) {
		m_nCircState = nCircState;
	}

	// Set up the main body of the page
	protected void drawScreen() {
		// State 30 skips the radio choice and the group boxes; every other value goes to the full
		// layout.
		switch (m_nCircState) {
			case 30 :
				drawRenewUserEnterDueDateScreen();
				break;
			default :
				drawEnterDueDateScreen();
				break;
		}
	}

	private void drawRenewUserEnterDueDateScreen() {
		addScreenBlock(createScreenBlock(new EnterDueDateBlock()));
		newline();
	}

	private void drawEnterDueDateScreen() {
		GroupBoxUnit outerGroup = createGroupBox(null, 0);
		setExpandableGroupBox(outerGroup);
		addGroupBox(outerGroup);
		GroupBoxUnit ddGroupBox = createGroupBoxInGroupBox(outerGroup, null, 3);
		setAnchorGroupBox(ddGroupBox, 17);
		addGroupBox(ddGroupBox);
		addScreenBlock(createScreenBlockInGroupBox(ddGroupBox, new EnterDueDateBlock()));
		newlineToGroupBox(ddGroupBox);

		addScreenBlock(createScreenBlockInGroupBox(ddGroupBox, new UseDueDateBlock()));
		newline();
	}

	/**
	 * Block for "use this due date" radio button
	 */
	private class UseDueDateBlock extends ScreenBlock {
		public UseDueDateBlock() {
		}

		@Override
		protected void drawScreen() {
			String choices;
			// States 4 and 12 offer three scopes (Y, P, N); all other states offer only Y or N. In
			// both cases the choice is stored under wf and starts at N.
			if ((m_nCircState == 4) || (m_nCircState == 12)) {
				choices = "$<use_special_date_from_now_on:u>;Y|"
						+ "$<use_special_date_this_user_only:u>;P|"
						+ "$<use_special_date_this_checkout_only:u>;N";
			} else {
				choices = "$<use_special_date_from_now_on:u>;Y|"
						+ "$<use_special_date_this_renewal_only:u>;N";
			}
			addLabeledComponent("$<use_special_due_date:3>", 17, null, "wf",
					new RadioButtonUnit(choices, "N", false));
		}
	}

	/**
	 * Block for "enter special due date"
	 */
	private class EnterDueDateBlock extends ScreenBlock {
		public EnterDueDateBlock() {
		}

		@Override
		protected void drawScreen() {
			WriteFieldUnit writefield = new WriteFieldUnit(17, 16);
			// Besides a date, the field accepts the keywords TODAY and NEVER as single strings.
			setValidWriteField(writefield, "+$<today_uc:u>;TODAY|+$<never>;NEVER", SINGLE_STRING);
			addLabeledComponent("$<special_due_date:u3>", 17, null, "CF", writefield);
			// The gadget fills in 23:59 as the time of the chosen date.
			setGadgetWriteField(writefield, new DateTimeWithNever(null, "23:59"));
			newline();
			// If the override required config option is on, require overrides for alternate due dates.
			if ((Clib.strEqual(ConfigLib.getConfig("_CFG_ALTDUE_OVR_REQD"), "1"))
					&& (!isSimpleDataPresent("OM"))){
				String name = "$<D208:u3>";
				if (m_nCircState == 4) {
					name = "$<D700:u3>";
				}
				PasswordFieldUnit requiredOverrideCode = new PasswordFieldUnit(10, 10);
				addLabeledComponent(name, 17, null, "OI", requiredOverrideCode);
				upperCasePasswordField(requiredOverrideCode);
			}
		}
	}
}
