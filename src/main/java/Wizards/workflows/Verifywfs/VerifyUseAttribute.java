package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The Z39.50 use attributes (records of type USE_ATTR): shown as number and name, stored by
 * number.
 */
public class VerifyUseAttribute extends BuildVerifyList {

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement e : PolicyStore.list("USE_ATTR")) {
			// The separator goes before every entry except the first, so the list has no leading
			// or trailing '|'.
			if (valid.length() > 0)
				valid.append('|');
			// For example, code 7 with description ABC shows as "7 ABC" and stores 7; with a null
			// or empty description it shows as "7".
			String label = e.getDescription() == null || e.getDescription().length() == 0 ? e.getCode() : e.getCode() + " " + e.getDescription();
			valid.append(label).append(';').append(e.getCode());
		}
		// With no USE_ATTR records, this is an empty string.
		return valid.toString();
	}
}
