package Wizards.workflows.Verifywfs;

/** The files of MARC order records a load found in error (server files of kind MarcOrderError). */
public class FileList_MarcOrderError extends ServerFileList {

	/**
	 * RFIL records of kind MarcOrderError only, matched case-sensitively.
	 */
	public FileList_MarcOrderError() {
		super("MarcOrderError");
	}
}
