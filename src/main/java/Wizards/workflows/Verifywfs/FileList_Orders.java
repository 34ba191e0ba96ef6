package Wizards.workflows.Verifywfs;

/** The order files on the server (server files of kind Orders). */
public class FileList_Orders extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Orders are offered.
	 */
	public FileList_Orders() {
		super("Orders");
	}
}
