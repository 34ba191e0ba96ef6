/*
 * Builds the user identification block: a labeled, uppercase 20-character write field bound to the
 * user ID "UO", or to the alt ID "Uk" under certain system settings. It may add barcode
 * validation, and the field always gets a disable comparator. A "current" button appears when a
 * current user is available and both ID codes are empty. New users then get a profile field; other
 * users may get the primary address drawn by IdentifyUserBase.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.CurrentButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.barcode.BarcodeBARFEntry;
import com.sirsi.platform.barcode.BarcodeValidation;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class IdentifyUserBlock extends IdentifyUserBase {

	/**
	 * Keeps the user ID field even under the alt-ID settings, and shows a profile field instead of
	 * the address.
	 */
	private boolean newUser = false;
	/**
	 * Read by UserDisableIf each time the field's disable state is checked, which happens only
	 * when no comparator is supplied.
	 */
	private boolean disableUserId = false;
	private boolean displayCurrent = true;
	DisableComparator disableIf = null;

	public IdentifyUserBlock() {
		super();
	}

	public IdentifyUserBlock(boolean disableUserId, boolean displayCurrent, boolean newUser) {
		this.disableUserId = disableUserId;
		this.displayCurrent = displayCurrent;
		this.newUser = newUser;
	}

	public IdentifyUserBlock(boolean disableUserId, boolean displayCurrent) {
		super();
		this.disableUserId = disableUserId;
		this.displayCurrent = displayCurrent;
	}

	public IdentifyUserBlock(boolean disableUserId) {
		super();
		this.disableUserId = disableUserId;
	}

	private boolean transparent = false;

	public void setTransparent(boolean trans) {
		transparent = trans;
	}

	public IdentifyUserBlock(DisableComparator disableIf) {
		this.disableIf = disableIf;
	}

	protected void drawScreen() {
		newline();
		newline();
		GroupBoxUnit vertical = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(vertical, 17);
		this.addGroupBox(vertical);

		String wfLabel = "$<userID:3u>";
		String userWFDataCode = "UO";
		// The alt ID "Uk" replaces the user ID "UO" only when user IDs are off, the alt-ID key is
		// on and this is not a new user.
		if (!newUser && Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "N") && Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y")) {
			wfLabel = "$<altID:3u>";
			userWFDataCode = "Uk";
		}

		WriteFieldUnit wf;

		// process a transparent writefield here
		if (transparent) {
			LabelFieldUnit lf = (LabelFieldUnit) createLabelFieldInGroupBox(vertical, wfLabel);
			lf.setAnchor(17);
			addLabelField(lf);

			wf = (WriteFieldUnit) createWriteFieldInGroupBox(vertical, 20, 20);
			setDatacodeWriteField(wf, userWFDataCode);
			setTransparentWriteField(wf);
			addWriteField(wf);
		} else {

			wf = new WriteFieldUnit(20, 20);
			addLabeledComponentToGroupBox(vertical, wfLabel, 17, null, userWFDataCode, wf);
		}

		// Barcode checking applies only when the setting is exactly "2" and a policy exists for
		// the user subformat.
		if ("2".equals(ConfigLib.getConfig("_CFG_BARCODE_VALIDATION"))) {
			BarcodeBARFEntry barcode = BarcodeValidation.getInstance().getBarcodeFormatPolicy(getProperty("PROP_BARCODE_SUBFORMAT_USER"));

			if (barcode != null) {
				wf.setBarcodeField(getProperty("PROP_BARCODE_PREFIX_USER"), getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"), barcode);
			}
		}

		upperCaseWriteField(wf);

		// The field always gets a comparator: the supplied one, or UserDisableIf.
		if (disableIf != null) {
			setDisableIfWriteField(wf, disableIf);
		} else {
			setDisableIfWriteField(wf, new UserDisableIf());
		}

		if (CurrentAPI.isCurrentUserAvailable() && displayCurrent) {
			// create a current button onto the caller
			// if there is no information in the field, disable is not set, and there is a current user available
			if (missingRequiredSimpleData("UO") && missingRequiredSimpleData("Uk") && (disableIf == null || !disableIf.disable())) {
				CurrentButtonUnit current = createCurrentButtonWithBorder(507, this);
				addLabeledComponentToGroupBox(vertical, "       $<current:3u> ", 17, null, null, current);
			}
		}

		// new users should get a profile id field
		if (newUser) {
			newlineToGroupBox(vertical);
			addLabeledComponentToGroupBox(vertical, "$<profile_name:3u>", 17, null, "PE", new VerifyFieldUnit(stack, "*UPRF", 10));
		// if we don't have a new user and the configuration file asks
		} else if (Clib.strEqual(ConfigLib.getSystem("dspuseraddress_global"), "Y")) {
			// display the user primary address
			drawUserPrimaryAddress(null);
		}
	}

	private class UserDisableIf implements DisableComparator {
		public boolean disable() {
			return disableUserId;
		}
	}

}
