// Stand-in for the host platform: the location profiles of collection exchange, read from the policy store.
package com.sirsi.hatwrapper.profiles;

import java.util.ArrayList;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * A profile is an LPRF record (values location= and material=); its categories are LPCT records
 * (values profile=, category=, core=, new=, rate=).
 */
public class LocationProfiles {
	public static LocationProfiles getInstance(Object context) {
		return new LocationProfiles();
	}

	/** The profiles of a location, with their categories. */
	public ArrayList getProfilesList(int location) throws HatWrapperException {
		ArrayList<LocationProfileInfo> out = new ArrayList<LocationProfileInfo>();
		for (PolicyElement p : PolicyStore.list("LPRF")) {
			if (!Integer.toString(location).equals(p.attribute("location")))
				continue;
			LocationProfileInfo info = new LocationProfileInfo(p.getCode(), location, p.attribute("material"));
			for (PolicyElement c : PolicyStore.list("LPCT"))
				if (p.getCode().equals(c.attribute("profile")))
					info.getCategories().add(new LocationProfileCategoryInfo(c.attribute("category"), num(c.attribute("core")), num(c.attribute("new")), num(c.attribute("rate"))));
			out.add(info);
		}
		return out;
	}

	private static double num(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
