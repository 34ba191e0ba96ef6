package Wizards.workflows.Z3950wfs;

import Wizards.workflows.Policywfs.Verify.CatalogFORM;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.subroutine.Clib;

/** The catalog formats (FORM of purpose CATALOG) of the MARC family chosen in "Jz"; every catalog format while none is chosen. */
public class BibFormatVerifyList extends CatalogFORM {
	protected boolean accept(PolicyElement form) {
		// With no stack, or no "Jz" on it, the family filter is off.
		SimpleData family = stack == null ? null : stack.finddata("Jz");
		// super.accept is checked first, so only catalog formats pass; an empty "Jz" keeps them
		// all, otherwise the family attribute must equal "Jz" exactly.
		return super.accept(form) && (family == null || Clib.strLength(family.getData()) == 0 || family.getData().equals(form.attribute("family")));
	}
}
