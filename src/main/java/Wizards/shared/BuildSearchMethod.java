package Wizards.shared;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The search indexes of a module's lookups (the searchable records KIND of the store), each shown by
 * its description and stored by its index name: those every module offers and those whose "module"
 * is the given one; every searchable index when no module is given.
 */
public class BuildSearchMethod extends BuildVerifyList {
	private final String module;

	public BuildSearchMethod(String module) {
		this.module = module;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement index : PolicyStore.list("KIND")) {
			String only = index.attribute("module");
			// Skipped: an index flagged N as searchable (a missing flag counts as searchable), or,
			// when a module is given, one naming another module. An index naming no module suits
			// every module.
			if ("N".equals(index.attribute("searchable")) || module != null && only != null && !only.equals(module))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			valid.append('+').append(index.toString()).append(';').append(index.getCode());
		}
		return valid.toString();
	}
}
