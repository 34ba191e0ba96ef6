package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;

/**
 * The payment types without those that cancel or forgive a bill (PTYP policies of type CANCEL or
 * FORGIVE), for when cancelling and forgiving bills is not allowed.
 */
public class VerifyNoCancelForgivePTYP extends VerifyPTYP {

	/**
	 * Type is compared case-sensitively, and a PTYP with no type attribute is kept because
	 * equals(null) is false.
	 */
	protected boolean accept(PolicyElement e) {
		return !"CANCEL".equals(e.attribute("type")) && !"FORGIVE".equals(e.attribute("type"));
	}
}
