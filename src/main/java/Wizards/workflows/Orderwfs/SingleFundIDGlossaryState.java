package Wizards.workflows.Orderwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a segment's fund: the host opens it on the fund ID ("AC") of the segment entry
 * to show the fund's basic information.
 */
public class SingleFundIDGlossaryState extends StateObject {
	private final DataList segment;

	public SingleFundIDGlossaryState(DataList segment) {
		this.segment = segment;
	}

	public String toString() {
		// AC F100 gives "$<fundID:u> F100"; with no segment or no AC, the label is followed only
		// by a space.
		return "$<fundID:u> " + (segment == null || StackSpaceAPI.getEntryData(segment, "AC") == null ? ""
				: StackSpaceAPI.getEntryData(segment, "AC"));
	}
}
