package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The forms (policies of type FORM) of one use number, each shown and stored by its ID; with no
 * use number, every form.
 */
public class FormatByUse extends BuildVerifyList {
	private final String use;

	public FormatByUse(String use) {
		this.use = use;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement form : PolicyStore.list("FORM")) {
			// An empty use keeps every form. Otherwise a form stays only when Clib.strEqual finds
			// its use attribute equal to use.
			if (Clib.strLength(use) > 0 && !Clib.strEqual(use, form.attribute("use")))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			valid.append(form.getCode()).append(';').append(form.getCode());
		}
		return valid.toString();
	}
}
