package Wizards.workflows.Verifywfs;

/** The MARC authority record files on the server (server files of kind MarcAuth). */
public class FileList_MarcAuth extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly MarcAuth are listed.
	 */
	public FileList_MarcAuth() {
		super("MarcAuth");
	}
}
