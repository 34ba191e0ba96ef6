package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The policies (store records) of one type, in the order the server keeps them, each shown by its
 * ID; given name/value pairs, only the records whose named values are those.
 */
public class PolicyList extends BuildVerifyList {
	private final String type;
	private final String[] match;

	/**
	 * match holds flat pairs in order: name, value, name, value.
	 */
	public PolicyList(String type, String... match) {
		this.type = type;
		this.match = match;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement e : PolicyStore.list(type)) {
			if (!accept(e))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			// Choices are label;value joined by |, as in A;A|B;B. No records gives an empty
			// string.
			valid.append(label(e)).append(';').append(value(e));
		}
		return valid.toString();
	}

	/** Whether the record is offered: it has every named value given. */
	protected boolean accept(PolicyElement e) {
		// With no pairs every record passes, and a trailing name without a value is ignored. An
		// absent attribute never equals a given value, so that record is dropped.
		for (int i = 0; i + 1 < match.length; i += 2)
			if (!match[i + 1].equals(e.attribute(match[i])))
				return false;
		return true;
	}

	/** The label a choice shows: the record's ID. */
	protected String label(PolicyElement e) {
		return e.getCode();
	}

	/** The value a choice stores: the record's ID. */
	protected String value(PolicyElement e) {
		return e.getCode();
	}
}
