package Wizards.workflows.Verifywfs;

import java.util.LinkedHashSet;
import java.util.Set;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The use numbers of the forms (the "use" of the policies of type FORM), each once, in the order
 * the forms are kept; FormatByUse then lists the forms of the chosen use.
 */
public class VerifyUseNumber extends BuildVerifyList {

	public Object buildVerifyList() {
		// The LinkedHashSet drops repeated uses but keeps the order in which each use first
		// appears in the FORM list.
		Set<String> uses = new LinkedHashSet<String>();
		// Forms whose use is missing or empty add nothing, so the list never holds an empty
		// choice.
		for (PolicyElement form : PolicyStore.list("FORM"))
			if (form.attribute("use") != null && form.attribute("use").length() > 0)
				uses.add(form.attribute("use"));
		StringBuilder valid = new StringBuilder();
		for (String use : uses) {
			if (valid.length() > 0)
				valid.append('|');
			// The use is both the shown label and the stored value.
			valid.append(use).append(';').append(use);
		}
		return valid.toString();
	}
}
