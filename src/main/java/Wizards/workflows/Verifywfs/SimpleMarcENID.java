package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

import com.sirsi.hatwrapper.policies.PolicyElement;

/**
 * The entry IDs of the MARC and UNIMARC formats (the record's "format") of one purpose.
 */
public class SimpleMarcENID extends SimpleENID {

	public SimpleMarcENID(String purpose) {
		super(purpose);
	}

	/**
	 * Keeps the purpose filter and also requires a format that Policy calls MARC or UNIMARC.
	 */
	protected boolean accept(PolicyElement e) {
		return super.accept(e) && (Policy.isMarcFormat(e.attribute("format")) || Policy.isUnimarcFormat(e.attribute("format")));
	}
}
