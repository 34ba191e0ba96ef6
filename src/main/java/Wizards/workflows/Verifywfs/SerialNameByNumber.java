package Wizards.workflows.Verifywfs;

/** The serial names (records of type SERIAL_NAME), shown by ID and stored by number. */
public class SerialNameByNumber extends PolicyNumberList {

	/**
	 * SERIAL_NAME records with no number are left out, because the number is stored.
	 */
	public SerialNameByNumber() {
		super("SERIAL_NAME");
	}
}
