package Wizards.workflows.Policywfs.Verify;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The keyword indexes that can be searched: the policies of type KIND marked searchable=Y, by ID. */
public class SearchableKIND extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement index : PolicyStore.list("KIND"))
			if ("Y".equals(index.attribute("searchable")))
				valid.append(valid.length() > 0 ? "|" : "").append(index.getCode());
		return valid.toString();
	}
}
