/*
 * Draws the screen that renews a user's privilege. It shows a user header block, an identify-user
 * box that can also show the result of a finished renewal, and a box for choosing a normal or
 * special expiration date with an override. The drawing steps share the internalGroupBox field, so
 * the completion message lands inside the identify-user box created just before it. Three inputs
 * in the extend box share one PrivilegeDateDisableIf, which reads the wf radio button and the w10
 * code to decide whether the special date and override can be edited.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

/**
 * Screen for renewing a user's privilege, either to the normal date or to a
 * special expiration date with an override.
 * 
 * wq: Y shows the completion message
 */
public class RenewUserPrivilegeScreen extends BasicScreen {

	/**
	 * Only passed on to IdentifyUserBlock.
	 */
	private boolean disableUserID = false;
	/**
	 * Box most recently made by createInternalGroupBox. displayCompletionMessage adds to it, so it
	 * must run after that call.
	 */
	private GroupBoxUnit internalGroupBox;

	public RenewUserPrivilegeScreen(boolean disableUserID) {
		this.disableUserID = disableUserID;
	}

	private void createInternalGroupBox(String label) {
		// A null label gives an unlabeled box created with 3 and not made expandable. Any other
		// label gives an expandable box created with 0.
		if (label == null) {
			internalGroupBox = createGroupBox(null, 3);
		} else {
			internalGroupBox = createGroupBox(label, 0);
			setExpandableGroupBox(internalGroupBox);
		}
		addGroupBox(internalGroupBox);
	}

	protected void drawScreen() {
		drawUserHeaderBlock();
		newline();

		drawIdentifyUserBlock();
		newline();

		drawExtendPrivilegeBlock();
		newline();

	}

	private void drawIdentifyUserBlock() {
		createInternalGroupBox("$<identify_user:u>");
		addScreenBlock(createScreenBlockInGroupBox(internalGroupBox, new IdentifyUserBlock(disableUserID)));
		newlineToGroupBox(internalGroupBox);
		// The completion message is drawn only when wq is present and equals Y. Any other value,
		// or none, leaves the box ending after the identify block.
		if (!missingRequiredSimpleData("wq")
				&& Clib.strEqual(getSimpleData("wq"), "Y")) {
			newlineToGroupBox(internalGroupBox);
			displayCompletionMessage();
		}
	}

	private void displayCompletionMessage() {
		GroupBoxUnit completedGroup = createGroupBoxInGroupBox(internalGroupBox, null, 3);
		setAnchorGroupBox(completedGroup, 17);
		addGroupBox(completedGroup);

		// The label text is this tag followed by the stored UQ value. Only the literal NEVER is
		// swapped for the translated $<never>: a UQ of NEVER shows the tag plus the translated
		// word, while any other string is appended unchanged.
		StringBuffer newPriv = new StringBuffer("$<priv_extended_to:u3> ");

		String privDate = getSimpleData("UQ");
		if (Clib.strEqual(privDate, "NEVER")) {
			privDate = Translation.translate("$<never>");
		}

		newPriv.append(privDate);
		LabelFieldUnit newPrivLabel = createLabelFieldInGroupBox(completedGroup, newPriv.toString());
		setAnchorLabelField(newPrivLabel, 17);
		addLabelField(newPrivLabel);

		newlineToGroupBox(completedGroup);
		// Same pattern for the checkout limit in US, where only the literal UNLIMITED is replaced
		// by the translated $<unlimited>.
		StringBuffer limit = new StringBuffer("$<priv_checkouts_allowed_is:3> ");

		String limitStr = getSimpleData("US");
		if (Clib.strEqual(limitStr, "UNLIMITED")) {
			limitStr = Translation.translate("$<unlimited>");
		}

		limit.append(limitStr);
		LabelFieldUnit limitLabel = createLabelFieldInGroupBox(completedGroup, limit.toString());
		setAnchorLabelField(limitLabel, 17);
		addLabelField(limitLabel);
	}

	private void drawUserHeaderBlock() {
		BasicUserBlock basicUserBlock = new BasicUserBlock(true);
		addScreenBlock(createScreenBlock(basicUserBlock));
		// This newline follows the header block, and drawScreen adds one more after the call
		// returns.
		newline();
	}

	class PrivilegeUserDisableIf implements DisableComparator {
		public boolean disable() {
			boolean isUnlimited = false;

			// Disables only when w10 is exactly Y.
			if (Clib.strEqual(getSimpleData("w10"), "Y")) {
				isUnlimited = true;
			}
			return isUnlimited;
		}
	}

	class PrivilegeDateDisableIf implements DisableComparator {
		public boolean disable() {
			boolean shouldDisable = false;

			String dateType = getSimpleData("wf");
			String unlimitedType = getSimpleData("w10");

			// Either condition is enough. wf is Y when the normal choice is selected in the radio
			// button, so the special date and override are turned off. For example, wf N with w10
			// N leaves them enabled, while wf Y or w10 Y disables them.
			if (Clib.strEqual(dateType, "Y") || Clib.strEqual(unlimitedType, "Y")) {
				shouldDisable = true;
			}

			return shouldDisable;
		}
	}

	protected void drawExtendPrivilegeBlock() {
		// One comparator instance is shared by the date field, the override label and the password
		// field, so all three enable and disable together.
		PrivilegeDateDisableIf pddi = new PrivilegeDateDisableIf();

		GroupBoxUnit privilegeInfoGroup = createGroupBox(" $<privilege_info:u> ", 0);
		setExpandableGroupBox(privilegeInfoGroup);
		addGroupBox(privilegeInfoGroup);

		GroupBoxUnit extendPrivGroup = createGroupBoxInGroupBox(privilegeInfoGroup, null, 3);
		setAnchorGroupBox(extendPrivGroup, 17);
		addGroupBox(extendPrivGroup);

		LabelFieldUnit privLabel = createLabelFieldInGroupBox(extendPrivGroup, "$<extend_user_priv:3u>");
		setAnchorLabelField(privLabel, 17);
		addLabelField(privLabel);
		newlineToGroupBox(extendPrivGroup);
		// Options Y (normal) and N (special) are stored in wf, starting empty.
		// PrivilegeDateDisableIf reads wf to decide whether the special-date inputs are enabled.
		RadioButtonUnit typeRadio = createRadioButtonInGroupBox(extendPrivGroup, "$<normal:c>;Y|" + "$<special:c>;N", "", false);
		setDatacodeRadioButton(typeRadio, "wf");
		setTransparentRadioButton(typeRadio);
		addRadioButton(typeRadio);

		newlineToGroupBox(extendPrivGroup);

		LabelFieldUnit privExpDateLabel = createLabelFieldInGroupBox(extendPrivGroup, "$<new_priv_exp_date:3u>");
		setAnchorLabelField(privExpDateLabel, 17);
		addLabelField(privExpDateLabel);

		WriteFieldUnit privExp = createWriteFieldInGroupBox(extendPrivGroup, 10, 10);
		setGadgetWriteField(privExp, new CalendarWithNever());
		setDisableIfWriteField(privExp, pddi);
		setDatacodeWriteField(privExp, "wd");
		// Declares NEVER, shown as $<never>, as an accepted SINGLE_STRING value alongside the
		// dates from the calendar gadget.
		setValidWriteField(privExp, "+$<never>;NEVER", SINGLE_STRING);
		addWriteField(privExp);

		LabelFieldUnit orLabel = createLabelFieldInGroupBox(extendPrivGroup, "$<override>:");
		setAnchorLabelField(orLabel, 17);
		setDisableIfLabelField(orLabel, pddi);

		addLabelField(orLabel);

		// clear any previous override before showing the field
		deleteSimpleData("OB");
		// The override is captured in OB, upper-cased, and disabled under the same condition as
		// the date field.
		PasswordFieldUnit passwdField = createPasswordFieldInGroupBox(extendPrivGroup, 10, 10);
		setDisableIfPasswordField(passwdField, pddi);
		setDatacodePasswordField(passwdField, "OB");
		upperCasePasswordField(passwdField);

		addPasswordField(passwdField);
	}

}
