package Wizards.workflows.K12wfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The transfer files on the server that an EZ transfer in may retrieve: the server files (type RFIL) of kind EZTRANSFER, by name. */
public class EZRetrieveFileList extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement file : PolicyStore.list("RFIL"))
			if ("EZTRANSFER".equals(file.attribute("kind")))
				valid.append(valid.length() > 0 ? "|+" : "+").append(file).append(';').append(file.getCode());
		return valid.toString();
	}
}
