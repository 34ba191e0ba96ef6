package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The entry IDs (records of type ENTRY_ID) of the formats of one purpose (the record's "purpose",
 * such as CATALOG), shown and stored by ID.
 */
public class SimpleENID extends BuildVerifyList {
	private final String purpose;

	public SimpleENID(String purpose) {
		this.purpose = purpose;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement e : PolicyStore.list("ENTRY_ID")) {
			if (purpose != null && !purpose.equals(e.attribute("purpose")))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			valid.append(e.getCode()).append(';').append(e.getCode());
		}
		return valid.toString();
	}
}
