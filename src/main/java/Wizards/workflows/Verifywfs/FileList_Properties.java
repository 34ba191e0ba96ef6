package Wizards.workflows.Verifywfs;

/** The property files on the server (server files of kind Properties). */
public class FileList_Properties extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly Properties are offered.
	 */
	public FileList_Properties() {
		super("Properties");
	}
}
