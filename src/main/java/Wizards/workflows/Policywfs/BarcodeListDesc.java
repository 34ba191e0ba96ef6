package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.BarcodePolicy;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The names a barcode list may hold: the synonyms of each barcode format (policies of type BARF),
 * each shown with the format's description.
 */
public class BarcodeListDesc extends BuildVerifyList {
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement format : PolicyStore.list("BARF"))
			for (String synonym : ((BarcodePolicy) format).getSynonyms().split(","))
				valid.append(valid.length() > 0 ? "|+" : "+").append(synonym.trim()).append(" (").append(format).append(");").append(synonym.trim());
		return valid.toString();
	}
}
