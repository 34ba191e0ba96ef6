package Wizards.shared;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The libraries whose acquisitions a staff user maintains: one choice a library policy, shown and
 * stored by its ID.
 */
public class BuildLibrAcqMLookupList extends BuildVerifyList {

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement library : PolicyStore.list("LIBR")) {
			if (valid.length() > 0)
				valid.append('|');
			valid.append(library.getCode()).append(';').append(library.getCode());
		}
		return valid.toString();
	}
}
