// Stand-in for the host platform: the collection exchange engine of the library server; reports the progress kept in the store.
package com.sirsi.hatwrapper.collectionexchange;

import com.sirsi.hatwrapper.HatWrapperException;

public class ExchangeEngine {
	public static ExchangeProgress getExchangeProgress(Object context) throws HatWrapperException {
		return new ExchangeProgress(-1);
	}

	public static ExchangeProgress getExchangeProgressForLocation(Object context, int location) throws HatWrapperException {
		return new ExchangeProgress(location);
	}
}
