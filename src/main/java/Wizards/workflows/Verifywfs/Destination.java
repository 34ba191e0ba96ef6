package Wizards.workflows.Verifywfs;

/** The gateway elements (records of type GATE_ELEM), each shown and stored by name. */
public class Destination extends PolicyList {

	public Destination() {
		super("GATE_ELEM");
	}
}
