package Wizards.workflows.Verifywfs;

/** The files of MARC order records already loaded (server files of kind MarcOrderLoaded). */
public class FileList_MarcOrderLoaded extends ServerFileList {

	/**
	 * RFIL records of kind MarcOrderLoaded only, shown and stored by name.
	 */
	public FileList_MarcOrderLoaded() {
		super("MarcOrderLoaded");
	}
}
