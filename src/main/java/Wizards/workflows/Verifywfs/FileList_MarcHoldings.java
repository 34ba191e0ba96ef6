package Wizards.workflows.Verifywfs;

/** The MARC holdings record files on the server (server files of kind MarcHoldings). */
public class FileList_MarcHoldings extends ServerFileList {

	/**
	 * Only RFIL records whose kind equals MarcHoldings are offered, by name.
	 */
	public FileList_MarcHoldings() {
		super("MarcHoldings");
	}
}
