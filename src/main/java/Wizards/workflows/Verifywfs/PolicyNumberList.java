package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;

/**
 * The policies of one type that have a number, each shown by its ID and stored by its number (the
 * record's "number"), as the server refers to them.
 */
public class PolicyNumberList extends PolicyList {

	public PolicyNumberList(String type) {
		super(type);
	}

	/**
	 * Records with a null or empty number are dropped, because the number is the stored value.
	 */
	protected boolean accept(PolicyElement e) {
		String number = e.attribute("number");
		return number != null && number.length() > 0;
	}

	protected String value(PolicyElement e) {
		return e.attribute("number");
	}
}
