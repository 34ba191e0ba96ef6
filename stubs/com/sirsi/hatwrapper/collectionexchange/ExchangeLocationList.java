// Stand-in for the host platform: the exchange libraries (locations) of collection exchange, XLIB records of the policy store.
package com.sirsi.hatwrapper.collectionexchange;

import java.util.ArrayList;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class ExchangeLocationList {
	private final ArrayList<ExchangeLibraryHeading> locations = new ArrayList<ExchangeLibraryHeading>();

	public ExchangeLocationList() {
		for (PolicyElement e : PolicyStore.list("XLIB")) {
			try {
				locations.add(new ExchangeLibraryHeading(Integer.parseInt(e.getCode().trim()), e.getDescription()));
			} catch (NumberFormatException ex) {
				// a location key is a number; other records are not locations
			}
		}
	}

	public ArrayList getLocationsArrayList() {
		return new ArrayList<ExchangeLibraryHeading>(locations);
	}

	public ExchangeLibraryHeading[] getLocations() {
		return locations.toArray(new ExchangeLibraryHeading[locations.size()]);
	}
}
