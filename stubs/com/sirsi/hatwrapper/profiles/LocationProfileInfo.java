// Stand-in for the host platform: the profile of a location for one material type (type LPRF of the policy store).
package com.sirsi.hatwrapper.profiles;

import java.util.ArrayList;

public class LocationProfileInfo {
	private final String key;
	private final int location;
	private final String materialType;
	private final ArrayList<LocationProfileCategoryInfo> categories = new ArrayList<LocationProfileCategoryInfo>();

	public LocationProfileInfo(String key, int location, String materialType) {
		this.key = key;
		this.location = location;
		this.materialType = materialType;
	}

	public String getKey() {
		return key;
	}

	public int getLocation() {
		return location;
	}

	public String getMaterialType() {
		return materialType;
	}

	public ArrayList<LocationProfileCategoryInfo> getCategories() {
		return categories;
	}

	public String toString() {
		return materialType == null ? "" : materialType;
	}
}
