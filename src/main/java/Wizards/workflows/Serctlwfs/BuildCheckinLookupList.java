package Wizards.workflows.Serctlwfs;

/**
 * The search indexes a serial can be looked up by to check in its issues: those of the serial
 * control lookup, and the SISAC code scanned from an issue.
 */
public class BuildCheckinLookupList extends BuildSerctlDispLookupList {
	protected static final String[] SISAC = { "$<SISACID:c>", "SISACID" };

	public Object buildVerifyList() {
		// The shared INDEXES are copied rather than changed, so the other lookups do not gain
		// SISAC; SISAC goes last.
		String[][] indexes = new String[INDEXES.length + 1][];
		System.arraycopy(INDEXES, 0, indexes, 0, INDEXES.length);
		indexes[INDEXES.length] = SISAC;
		return valid(indexes);
	}
}
