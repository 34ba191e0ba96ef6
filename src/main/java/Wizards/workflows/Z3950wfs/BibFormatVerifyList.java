package Wizards.workflows.Z3950wfs;

import Wizards.workflows.Policywfs.Policy;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.BuildVerifyList;

/** The catalog formats (FORM of purpose CATALOG) of the MARC family chosen in "Jz"; every catalog format while none is chosen. */
public class BibFormatVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		SimpleData family = stack == null ? null : stack.finddata("Jz");
		StringBuilder valid = new StringBuilder();
		for (PolicyElement form : PolicyStore.list("FORM"))
			if (Policy.isCatalogPurpose(form.attribute("purpose"))
					&& (family == null || family.getData() == null || family.getData().length() == 0 || family.getData().equals(form.attribute("family"))))
				valid.append(valid.length() > 0 ? "|" : "").append(form.getCode());
		return valid.toString();
	}
}
