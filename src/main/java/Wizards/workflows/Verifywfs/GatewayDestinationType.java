package Wizards.workflows.Verifywfs;

/** The destination types a gateway element may have (records of type GATE_DEST). */
public class GatewayDestinationType extends PolicyList {

	/**
	 * Every GATE_DEST record is offered, shown and stored by ID.
	 */
	public GatewayDestinationType() {
		super("GATE_DEST");
	}
}
