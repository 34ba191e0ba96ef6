package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of an entry's type field (FormatEntryTypeScreen): the entry types that fit the
 * format's purpose and record format, listed in "Lp" (ue code, ud label, uc further data such as
 * PUB for the publication dates, of which only one may be chosen). The types are the records of
 * type ENTRY_TYPE; one with a "purpose" or a "format" fits only that purpose or format.
 */
public class FormatEntryType extends StateObject {
	public FormatEntryType() {
		this(null, null);
	}

	/**
	 * A null purpose or format lets every type through on that count; the no-argument form lists
	 * every ENTRY_TYPE.
	 */
	public FormatEntryType(String purpose, String format) {
		ListData list = new ListData("Lp", null);
		stack.addListData(list);
		for (PolicyElement e : PolicyStore.list("ENTRY_TYPE")) {
			if (!fits(e.attribute("purpose"), purpose) || !fits(e.attribute("format"), format))
				continue;
			DataList entry = new DataList(list);
			StackSpaceAPI.setEntryData(entry, "ue", e.getCode());
			StackSpaceAPI.setEntryData(entry, "ud", e.getDescription());
			// A missing data attribute is stored as empty.
			StackSpaceAPI.setEntryData(entry, "uc", e.attribute("data") == null ? "" : e.attribute("data"));
			StackSpaceAPI.setEntryData(entry, "wa", "N");
			list.add(entry);
		}
	}

	/**
	 * A type fits when it names no restriction (null or empty), when no value is given, or when
	 * both match ignoring case.
	 */
	private static boolean fits(String only, String value) {
		return only == null || only.length() == 0 || value == null || only.equalsIgnoreCase(value);
	}
}
