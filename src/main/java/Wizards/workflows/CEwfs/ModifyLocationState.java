package Wizards.workflows.CEwfs;

import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;

import javax.swing.JOptionPane;

import Screens.workflows.CEwfs.ModifyLocationPropertyScreen;
import Screens.workflows.CEwfs.ModifyLocationScreen;
import Screens.workflows.CEwfs.Location.LocationPanel;
import Wizards.workflows.CEwfs.Location.ModifyLocationInfoModel;
import Wizards.workflows.CEwfs.Location.ModifyLocationProfileModel;

import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.platform.translation.Translation;

/**
 * Creates or modifies an exchange location (key in datacode lk; none for a new one) and its
 * profiles. Settings: pe=Y edits profile percents in place, pd=Y shows decimals (else whole
 * numbers), pv how differences are shown (value, percent or both, the property screen's words).
 */
public class ModifyLocationState extends CEState {
	private ModifyLocationInfoModel infoModel;
	private ModifyLocationProfileModel profileModel;
	private LocationProfileInfo selectedProfile;

	/** The key of the location, or -1 for a new one. */
	public int getLocationKey() {
		// A missing or unreadable lk falls back to -1, the key that marks a new location.
		return ExchangeRecords.number(getData("lk"), -1);
	}

	public ModifyLocationInfoModel getLocInfoModel() {
		// Built once, with the key read on first use; a key put into lk afterwards does not reach
		// this model.
		if (infoModel == null)
			infoModel = new ModifyLocationInfoModel(getLocationKey());
		return infoModel;
	}

	public ModifyLocationProfileModel getProfileModel() {
		if (profileModel == null) {
			String view = getData("pv");
			// pd is turned around here because the model takes a whole-numbers flag: pd=Y passes
			// false. A missing pv means both value and percent are shown.
			profileModel = new ModifyLocationProfileModel(getLocationKey(), getFlag("pe"), !getFlag("pd"),
					view == null ? ModifyLocationPropertyScreen.BOTH : view);
		}
		return profileModel;
	}

	/**
	 * Finishing the wizard's screen first applies its location panel (the panel checks the required
	 * fields, telling the user of a missing one, and writes each field into the location), then saves
	 * the location; 1 when the panel refuses (also where its error cannot be shown, in text mode) or
	 * the location cannot be saved (no name).
	 */
	public int finishScreen(Object screen) {
		// Any other screen has no panel, so the location is saved without applying fields.
		LocationPanel panel = screen instanceof ModifyLocationScreen ? ((ModifyLocationScreen) screen).getLocationPanel() : null;
		try {
			if (panel != null && !panel.updateModel())
				return 1;
		} catch (HeadlessException e) {
			// The panel's message cannot be shown without a display; this counts as a refusal, so
			// nothing is saved.
			return 1;
		}
		return getLocInfoModel().save() ? 0 : 1;
	}

	public LocationProfileInfo getSelectedProfile() {
		return selectedProfile;
	}

	public void setSelectedProfile(LocationProfileInfo profile) {
		selectedProfile = profile;
	}

	/** Asks a yes/no question; the answer is "$<yes:u>" or "$<no:u>" (no when none can be asked). */
	public String displayYesNoMessage(String message) {
		// Checked first because showConfirmDialog throws HeadlessException with no display; the
		// answer is then no.
		if (GraphicsEnvironment.isHeadless())
			return "$<no:u>";
		int answer = JOptionPane.showConfirmDialog(null, Translation.translate(message), "", JOptionPane.YES_NO_OPTION);
		// Closing the dialog also counts as no.
		return answer == JOptionPane.YES_OPTION ? "$<yes:u>" : "$<no:u>";
	}
}
