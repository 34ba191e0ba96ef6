package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The Z39.50 formats: the formats (policies of type FORM) of that purpose, by ID. */
public class Z3950FORM extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement form : PolicyStore.list("FORM"))
			if (Policy.isZ3950Purpose(form.attribute("purpose")))
				valid.append(valid.length() > 0 ? "|" : "").append(form.getCode());
		return valid.toString();
	}
}
