package Wizards.workflows.Verifywfs;

/** The gateway elements in use on the web (GATE_ELEM records marked web=Y). */
public class WebDestination extends PolicyList {

	public WebDestination() {
		super("GATE_ELEM", "web", "Y");
	}
}
