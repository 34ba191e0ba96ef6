package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The fiscal cycles (policies of type FCYC), in the order the server keeps them; each is shown and
 * stored by its ID.
 */
public class BuildFiscalCycleList extends BuildVerifyList {

	/**
	 * With no FCYC policies the result is an empty string. Label and value are both the cycle's
	 * ID.
	 */
	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement cycle : PolicyStore.list("FCYC")) {
			if (valid.length() > 0)
				valid.append('|');
			valid.append(cycle.getCode()).append(';').append(cycle.getCode());
		}
		return valid.toString();
	}
}
