package Wizards.workflows.Verifywfs;

/**
 * The class schemes that call numbers can be built in automatically (CLAS policies marked auto=Y).
 */
public class VerifyAutoClassScheme extends PolicyList {

	public VerifyAutoClassScheme() {
		// The attribute name and value filter the list: only CLAS policies with auto set to Y are
		// kept.
		super("CLAS", "auto", "Y");
	}
}
