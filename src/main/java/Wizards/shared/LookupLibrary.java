package Wizards.shared;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The libraries (policies LIBR) a lookup's library field offers, each shown and stored by its ID;
 * without a mode, every library. The lists LookupLibrary&lt;kind&gt;&lt;operation&gt;... set the
 * mode their name gives: changing the records that belong to a library (users, items) offers only
 * the station's library when one is known, a search may use any library or all of them, "All"
 * offers ALL (ALL_LIBS) and "Empty" an empty choice.
 */
public class LookupLibrary extends BuildVerifyList {
	private final boolean stationOnly;
	private final boolean all;
	private final boolean empty;

	public LookupLibrary() {
		this(false, false, false);
	}

	protected LookupLibrary(boolean stationOnly, boolean all, boolean empty) {
		this.stationOnly = stationOnly;
		this.all = all;
		this.empty = empty;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		// The empty choice, when wanted, always comes first, then ALL, then the libraries.
		if (empty)
			valid.append("+;");
		if (all)
			valid.append(valid.length() > 0 ? "|" : "").append("+$<all_uc>;ALL_LIBS");
		// Only the station-only lists narrow the libraries; every other mode offers them all.
		String station = stationOnly ? stationLibrary() : null;
		for (PolicyElement library : PolicyStore.list("LIBR")) {
			// With no station library known, station is null and every library stays.
			if (station != null && !station.equals(library.getCode()))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			// Each library is shown and stored by the same ID, as in "MAIN;MAIN".
			valid.append(library.getCode()).append(';').append(library.getCode());
		}
		return valid.toString();
	}

	/** The station's library: the session's library (FE) in the state's data, else the station preference; null when neither is given. */
	private String stationLibrary() {
		SimpleData session = stack == null ? null : stack.finddata("FE");
		// The session's library wins; an absent or empty one falls back to the station preference.
		String library = session == null || session.empty() ? StationPreference.getStationLibrary() : session.getData();
		return library == null || library.length() == 0 ? null : library;
	}
}
