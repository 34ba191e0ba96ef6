/*
 * Builds the verify list of exchange locations as one string, with each library's name as both the
 * shown and the stored value.
 */
package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.collectionexchange.ExchangeLocationList;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The exchange libraries, each shown and stored by its name. */
public class ExchangeLibraryNameVerifyField extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		// Every entry after the first is preceded by "|", and each entry starts with "+" and gives
		// the name twice around ";", e.g. "+A;A|+B;B".
		for (ExchangeLibraryHeading library : new ExchangeLocationList().getLocations())
			valid.append(valid.length() > 0 ? "|+" : "+").append(library.getName()).append(';').append(library.getName());
		return valid.toString();
	}
}
