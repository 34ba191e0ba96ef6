package Wizards.workflows.K12wfs;

import Wizards.workflows.Verifywfs.ServerFileList;

/** The transfer files on the server that an EZ transfer in may retrieve: the server files (type RFIL) of kind EZTRANSFER, by name. */
public class EZRetrieveFileList extends ServerFileList {
	public EZRetrieveFileList() {
		// EZTRANSFER is the server file kind the base list keeps.
		super("EZTRANSFER");
	}
}
