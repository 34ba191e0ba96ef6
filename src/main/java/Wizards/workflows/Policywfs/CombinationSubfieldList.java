package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The subfield delimiters an entry may be combined under: the subfield codes of the format (the
 * "subfields" of its FORM record) of the entry ID chosen to combine into ("Q7", an ENID record).
 */
public class CombinationSubfieldList extends BuildVerifyList {
	public Object buildVerifyList() {
		// Each step yields null when the one before is missing, so no stack, no Q7, an unknown
		// entry ID or format all give an empty list.
		SimpleData target = stack == null ? null : stack.finddata("Q7");
		PolicyElement entry = target == null ? null : PolicyStore.find(CombinationEntryIdList.ENTRY_ID_TYPE, target.getData());
		PolicyElement format = entry == null ? null : PolicyStore.find("FORM", entry.attribute("format"));
		String codes = format == null || format.attribute("subfields") == null ? "" : format.attribute("subfields");
		StringBuilder valid = new StringBuilder();
		// Whitespace and commas are dropped, so "a, b c" gives "a|b|c".
		for (char code : codes.replaceAll("[\\s,]", "").toCharArray())
			valid.append(valid.length() > 0 ? "|" : "").append(code);
		return valid.toString();
	}
}
