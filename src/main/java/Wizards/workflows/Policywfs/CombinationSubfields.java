package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of the "subfields posted" field of a combined entry (DisplaySubfields): the subfield
 * codes of the format, each an entry of "Lp" (ue code, wa Y when chosen). The codes are the
 * characters of the "subfields" attribute of the format's record (type FORM).
 */
public class CombinationSubfields extends StateObject {
	public CombinationSubfields() {
		this(null);
	}

	/**
	 * With no format, or a format without subfields, "Lp" stays empty. Every code starts unchosen,
	 * with wa N.
	 */
	public CombinationSubfields(String formatName) {
		ListData list = new ListData("Lp", null);
		stack.addListData(list);
		PolicyElement format = formatName == null ? null : PolicyStore.find("FORM", formatName);
		String codes = format == null || format.attribute("subfields") == null ? "" : format.attribute("subfields");
		for (int i = 0; i < codes.length(); i++) {
			// Whitespace and commas separate codes and are skipped, so "a, b" gives the two
			// entries a and b, each a single character.
			if (Character.isWhitespace(codes.charAt(i)) || codes.charAt(i) == ',')
				continue;
			DataList entry = new DataList(list);
			StackSpaceAPI.setEntryData(entry, "ue", String.valueOf(codes.charAt(i)));
			StackSpaceAPI.setEntryData(entry, "wa", "N");
			list.add(entry);
		}
		stack.addSimpleData(new com.sirsi.platform.dataspace.SimpleData("q0", "ALL"));
	}
}
