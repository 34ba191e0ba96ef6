package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The catalog formats: the formats (policies of type FORM) of that purpose, by ID. */
public class CatalogFORM extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement form : PolicyStore.list("FORM"))
			if (Policy.isCatalogPurpose(form.attribute("purpose")))
				valid.append(valid.length() > 0 ? "|" : "").append(form.getCode());
		return valid.toString();
	}
}
