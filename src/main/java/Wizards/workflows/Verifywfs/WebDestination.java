package Wizards.workflows.Verifywfs;

/** The gateway elements in use on the web (GATE records marked web=Y). */
public class WebDestination extends PolicyList {

	public WebDestination() {
		super("GATE", "web", "Y");
	}
}
