package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The internal (short) names a keyword index may take: the records of type SHORTNAME, and the
 * index's current name, kept first even when it is no longer among them.
 */
public class ShortNames extends BuildVerifyList {
	private final String current;

	public ShortNames(String current) {
		this.current = current;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		// A null or empty current counts as present, so nothing extra is prepended.
		boolean hasCurrent = current == null || current.length() == 0;
		for (PolicyElement e : PolicyStore.list("SHORTNAME"))
			if (e.getCode().equals(current))
				hasCurrent = true;
		// A current name the store lacks is kept first, as in OLD;OLD|A;A|B;B.
		if (!hasCurrent)
			valid.append(current).append(';').append(current);
		for (PolicyElement e : PolicyStore.list("SHORTNAME")) {
			if (valid.length() > 0)
				valid.append('|');
			valid.append(e.getCode()).append(';').append(e.getCode());
		}
		return valid.toString();
	}
}
