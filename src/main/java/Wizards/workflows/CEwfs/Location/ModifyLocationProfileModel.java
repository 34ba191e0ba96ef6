package Wizards.workflows.CEwfs.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.CEModule;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.uiextensions.controls.JComboBoxEx;

/**
 * The profiles of a location, one per material type, each with its table and status models.
 */
public class ModifyLocationProfileModel {
	private final int location;
	private final boolean allowInPlaceEdit;
	private final boolean useWholeNumber;
	private final String viewDifferenceAs;
	/**
	 * Both maps are keyed by profile key. Keeping one LocationProfileInfo instance per key lets
	 * getProfile's identity check reuse its model.
	 */
	private final Map<String, LocationProfileInfo> infos = new HashMap<String, LocationProfileInfo>();
	private final Map<String, LocationProfileModel> models = new HashMap<String, LocationProfileModel>();

	public ModifyLocationProfileModel(int location, boolean allowInPlaceEdit, boolean useWholeNumber, String viewDifferenceAs) {
		this.location = location;
		this.allowInPlaceEdit = allowInPlaceEdit;
		this.useWholeNumber = useWholeNumber;
		this.viewDifferenceAs = viewDifferenceAs;
	}

	/** The profiles of the location; a profile read again keeps its earlier instance. */
	public List<LocationProfileInfo> getProfiles() {
		List<LocationProfileInfo> out = new ArrayList<LocationProfileInfo>();
		// A location with a negative key has no profiles.
		if (location < 0)
			return out;
		try {
			for (Object o : CEModule.getLocationProfiles(null).getProfilesList(location)) {
				LocationProfileInfo p = (LocationProfileInfo) o;
				LocationProfileInfo known = infos.get(p.getKey());
				if (known == null)
					infos.put(p.getKey(), known = p);
				out.add(known);
			}
		} catch (HatWrapperException e) {
			// no profiles
		}
		return out;
	}

	public JComboBoxEx createProfileComboBox() {
		return new JComboBoxEx(getProfiles());
	}

	/** Fills the combo again, keeping its choice where the profile is still there. */
	public void refreshProfileComboBox(JComboBoxEx combo) {
		Object selected = combo.getSelectedItem();
		List<LocationProfileInfo> profiles = getProfiles();
		// The selection is kept only if the refreshed list still contains it; otherwise nothing is
		// selected.
		combo.addItems(profiles, profiles.contains(selected) ? selected : null, true);
	}

	public LocationProfileModel getProfile(LocationProfileInfo profile) {
		if (profile == null)
			return null;
		LocationProfileModel m = models.get(profile.getKey());
		// The model is rebuilt when the profile is a different instance from the one it was built
		// for.
		if (m == null || m.getProfile() != profile) {
			m = new LocationProfileModel(profile, allowInPlaceEdit, useWholeNumber);
			models.put(profile.getKey(), m);
		}
		return m;
	}

	/** A new status of the profile, from the store as it is now. */
	public LocationProfileStatusModel getStatus(LocationProfileInfo profile) {
		LocationProfileModel m = getProfile(profile);
		// Status is not cached, so every call recounts the items.
		return m == null ? null : new LocationProfileStatusModel(m, viewDifferenceAs);
	}
}
