package Wizards.workflows.Verifywfs;

/** The files of MARC records a load found in error (server files of kind MarcError). */
public class FileList_MarcError extends ServerFileList {

	/**
	 * Lists RFIL records of kind MarcError, and the match is case-sensitive.
	 */
	public FileList_MarcError() {
		super("MarcError");
	}
}
