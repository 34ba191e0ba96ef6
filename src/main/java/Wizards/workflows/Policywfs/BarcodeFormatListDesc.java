package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The barcode formats (policies of type BARF), each shown by its description and stored by its ID. */
public class BarcodeFormatListDesc extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement format : PolicyStore.list("BARF"))
			valid.append(valid.length() > 0 ? "|+" : "+").append(format).append(';').append(format.getCode());
		return valid.toString();
	}
}
