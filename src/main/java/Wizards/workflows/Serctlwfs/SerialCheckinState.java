package Wizards.workflows.Serctlwfs;

/**
 * The state of the serial check-in wizard: the control is shown read-only, with its special
 * instructions button in the header.
 */
public class SerialCheckinState extends SerctlStateObject {

	/**
	 * Built on the shared serial control state in its CHECKIN mode.
	 */
	public SerialCheckinState() {
		super(CHECKIN);
	}
}
