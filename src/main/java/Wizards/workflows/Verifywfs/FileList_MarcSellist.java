package Wizards.workflows.Verifywfs;

/** The MARC selection list files on the server (server files of kind MarcSellist). */
public class FileList_MarcSellist extends ServerFileList {

	/**
	 * Exact match on MarcSellist, so the Bib, Error and Loaded kinds stay out.
	 */
	public FileList_MarcSellist() {
		super("MarcSellist");
	}
}
