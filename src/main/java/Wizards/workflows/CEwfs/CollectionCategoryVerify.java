package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The collection categories (policies of type CCAT), each shown by its name and stored by its number. */
public class CollectionCategoryVerify extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement category : PolicyStore.list("CCAT"))
			valid.append(valid.length() > 0 ? "|+" : "+").append(category).append(';').append(category.getCode());
		return valid.toString();
	}
}
