package Wizards.workflows.Verifywfs;

/** The types an organisational unit attribute may have (records of type ORGA_TYPE). */
public class OrgunitAttrType extends PolicyList {

	/**
	 * Every ORGA_TYPE record is offered, unfiltered, shown and stored by ID.
	 */
	public OrgunitAttrType() {
		super("ORGA_TYPE");
	}
}
