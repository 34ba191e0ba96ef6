package Wizards.workflows.Policywfs.Verify;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The union profiles: the user profiles (policies of type UPRF) whose scope is UNION, by ID. */
public class UnionUPRF extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement profile : PolicyStore.list("UPRF"))
			if ("UNION".equals(profile.attribute("scope")))
				valid.append(valid.length() > 0 ? "|" : "").append(profile.getCode());
		return valid.toString();
	}
}
