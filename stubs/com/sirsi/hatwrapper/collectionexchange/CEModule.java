// Stand-in for the host platform: collection exchange data of the library server, read from the policy store.
package com.sirsi.hatwrapper.collectionexchange;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibrary;
import com.sirsi.hatwrapper.profiles.LocationProfiles;
import com.sirsi.hatwrapper.workform.WorkformList;

public class CEModule {
	public static LocationProfiles getLocationProfiles(Object context) throws HatWrapperException {
		return LocationProfiles.getInstance(context);
	}

	public static WorkformList getWorkformList(Object context) throws HatWrapperException {
		return new WorkformList();
	}

	public static ExchangeLocationList getExchangeLocationList(Object context) throws HatWrapperException {
		return new ExchangeLocationList();
	}

	/** The library with that key, or null. */
	public static ExchangeLibrary getExchangeLibrary(Object context, int key) throws HatWrapperException {
		return ExchangeLibrary.find(key);
	}
}
