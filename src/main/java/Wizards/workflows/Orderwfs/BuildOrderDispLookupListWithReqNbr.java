package Wizards.workflows.Orderwfs;

/**
 * The order search indexes with the requisition number, offered when the acquisitions session
 * property PROP_ACQSESSION_REQNO_D is "Y".
 */
public class BuildOrderDispLookupListWithReqNbr extends BuildOrderDispLookupList {

	public Object buildVerifyList() {
		// Appended after a '|' so the added entry keeps the format of INDEXES.
		return INDEXES + "|+$<P987:c>;REQNUM";
	}
}
