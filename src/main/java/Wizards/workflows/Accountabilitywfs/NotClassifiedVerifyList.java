package Wizards.workflows.Accountabilitywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The classifications an item's classification may be reset to when its accountability record is
 * deleted: the classification policies (CLRN) marked classified=N, or every classification when
 * none is so marked.
 */
public class NotClassifiedVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement p : PolicyStore.list("CLRN")) {
			if (!"N".equals(p.attribute("classified")))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			// Each entry is "label;code", joined by '|'. The label is the description, or the code
			// when the description is empty.
			valid.append(p.getDescription() == null || p.getDescription().length() == 0 ? p.getCode() : p.getDescription())
					.append(';').append(p.getCode());
		}
		// When no policy is marked N, the answer is "*CLRN" instead of an empty list.
		return valid.length() == 0 ? "*CLRN" : valid.toString();
	}
}
