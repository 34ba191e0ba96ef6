package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The search names of a search name mapping: the policies of type SNAM whose "mapping" is the
 * given mapping (all of them when none is given), shown by description and stored by name.
 */
public class SearchNameMapping extends BuildVerifyList {
	private final String mapping;

	public SearchNameMapping() {
		this(null);
	}

	public SearchNameMapping(String mapping) {
		this.mapping = mapping;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement e : PolicyStore.list("SNAM")) {
			// A null or empty mapping keeps every SNAM policy. Otherwise its mapping must equal
			// the given one exactly.
			if (mapping != null && mapping.length() > 0 && !mapping.equals(e.attribute("mapping")))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			// Falls back to the ID when the description is null or empty, so no label is blank.
			String label = e.getDescription() == null || e.getDescription().length() == 0 ? e.getCode() : e.getDescription();
			valid.append(label).append(';').append(e.getCode());
		}
		return valid.toString();
	}

}
