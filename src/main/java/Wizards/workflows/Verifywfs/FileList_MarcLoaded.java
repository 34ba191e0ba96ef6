package Wizards.workflows.Verifywfs;

/** The files of MARC records already loaded (server files of kind MarcLoaded). */
public class FileList_MarcLoaded extends ServerFileList {

	/**
	 * RFIL records of kind MarcLoaded only, so other Marc kinds are excluded.
	 */
	public FileList_MarcLoaded() {
		super("MarcLoaded");
	}
}
