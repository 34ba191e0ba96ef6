package Wizards.workflows.Verifywfs;

/** The report groups (records of type REPORT_GROUP), each shown and stored by name. */
public class ReportGroupList extends PolicyList {

	/**
	 * Every REPORT_GROUP record is offered, and label and value are both its ID.
	 */
	public ReportGroupList() {
		super("REPORT_GROUP");
	}
}
