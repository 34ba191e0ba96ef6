package Wizards.workflows.Verifywfs;

/** The labels of a serial's enumeration and chronology levels (records of type SERIAL_LABEL). */
public class VerifySERIAL_LABEL extends PolicyList {

	public VerifySERIAL_LABEL() {
		// Only the record type is given, so every SERIAL_LABEL record is listed without an
		// attribute filter.
		super("SERIAL_LABEL");
	}
}
