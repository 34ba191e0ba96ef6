package Wizards.workflows.Verifywfs;

/** The MARC order record files on the server (server files of kind MarcOrder). */
public class FileList_MarcOrder extends ServerFileList {

	/**
	 * Exact match on MarcOrder, so MarcOrderBib and MarcOrderError files stay out.
	 */
	public FileList_MarcOrder() {
		super("MarcOrder");
	}
}
