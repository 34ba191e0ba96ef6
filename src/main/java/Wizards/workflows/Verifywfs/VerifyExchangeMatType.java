package Wizards.workflows.Verifywfs;

/** The collection exchange material types (policies of type CMTY). */
public class VerifyExchangeMatType extends PolicyList {

	public VerifyExchangeMatType() {
		super("CMTY");
	}
}
