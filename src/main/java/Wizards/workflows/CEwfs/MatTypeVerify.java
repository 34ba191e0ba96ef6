package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The exchange material types (policies of type CMTY), each shown by its name and stored by its number. */
public class MatTypeVerify extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement type : PolicyStore.list("CMTY"))
			valid.append(valid.length() > 0 ? "|+" : "+").append(type).append(';').append(type.getCode());
		return valid.toString();
	}
}
