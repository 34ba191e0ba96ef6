package Wizards.workflows.Verifywfs;

/** The collection exchange categories (policies of type CCAT). */
public class VerifyExchangeCategory extends PolicyList {

	public VerifyExchangeCategory() {
		super("CCAT");
	}
}
