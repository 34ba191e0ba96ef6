package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.CEModule;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;

/**
 * Helps copy a profile from another location: offers the profiles of that location for material
 * types the location being modified (datacode lk, else its parent ModifyLocationState's) has no
 * profile of yet.
 */
public class AddCopyProfileHelperState extends CEState {
	private int targetLocation() {
		// A datacode lk that is present wins even when it is not a number; it then gives -1 and no
		// profiles.
		if (getData("lk") != null)
			return ExchangeRecords.number(getData("lk"), -1);
		return getParentState() instanceof ModifyLocationState ? ((ModifyLocationState) getParentState()).getLocationKey() : -1;
	}

	@SuppressWarnings("unchecked")
	private static List<LocationProfileInfo> profiles(int location) {
		// A negative location means none is known, so it has no profiles.
		if (location < 0)
			return new ArrayList<LocationProfileInfo>();
		try {
			return CEModule.getLocationProfiles(null).getProfilesList(location);
		} catch (HatWrapperException e) {
			return new ArrayList<LocationProfileInfo>();
		}
	}

	/**
	 * Profiles are matched by material type only; the other location's profiles whose type the
	 * target lacks, in that location's order.
	 */
	public List<LocationProfileInfo> getExtraProfileFrom(int fromLocation) {
		List<String> have = new ArrayList<String>();
		for (LocationProfileInfo p : profiles(targetLocation()))
			have.add(p.getMaterialType());
		List<LocationProfileInfo> out = new ArrayList<LocationProfileInfo>();
		for (LocationProfileInfo p : profiles(fromLocation))
			if (!have.contains(p.getMaterialType()))
				out.add(p);
		return out;
	}
}
