package Wizards.workflows.Verifywfs;

/** The libraries (policies of type LIBR), each shown and stored by its ID. */
public class VerifyLIBR extends PolicyList {

	public VerifyLIBR() {
		super("LIBR");
	}
}
