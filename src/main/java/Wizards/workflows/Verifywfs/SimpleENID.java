package Wizards.workflows.Verifywfs;

/**
 * The entry IDs (records of type ENID) of the formats of one purpose (the record's "purpose",
 * such as CATALOG), shown and stored by ID.
 */
public class SimpleENID extends PolicyList {

	/**
	 * Only ENID records whose purpose value equals the given purpose are offered.
	 */
	public SimpleENID(String purpose) {
		super("ENID", "purpose", purpose);
	}
}
