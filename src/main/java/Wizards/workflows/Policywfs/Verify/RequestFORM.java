package Wizards.workflows.Policywfs.Verify;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The request formats: the formats (policies of type FORM) of that purpose, by ID. */
public class RequestFORM extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement form : PolicyStore.list("FORM"))
			if (Clib.strEqual(form.attribute("purpose"), "REQUEST"))
				valid.append(valid.length() > 0 ? "|" : "").append(form.getCode());
		return valid.toString();
	}
}
