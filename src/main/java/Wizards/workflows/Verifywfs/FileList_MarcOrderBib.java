package Wizards.workflows.Verifywfs;

/** The MARC files of bibliographic records with order data (server files of kind MarcOrderBib). */
public class FileList_MarcOrderBib extends ServerFileList {

	/**
	 * Exact kind MarcOrderBib. Its Error and Loaded files are separate kinds.
	 */
	public FileList_MarcOrderBib() {
		super("MarcOrderBib");
	}
}
