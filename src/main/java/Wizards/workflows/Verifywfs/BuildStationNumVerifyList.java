package Wizards.workflows.Verifywfs;

/** The stations (policies of type STAT), shown by ID and stored by number. */
public class BuildStationNumVerifyList extends PolicyNumberList {

	/**
	 * STAT policies with a null or empty number are left out.
	 */
	public BuildStationNumVerifyList() {
		super("STAT");
	}
}
