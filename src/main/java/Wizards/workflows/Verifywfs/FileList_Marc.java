package Wizards.workflows.Verifywfs;

/** The MARC record files on the server (server files of kind Marc). */
public class FileList_Marc extends ServerFileList {

	/**
	 * Matches kind Marc exactly, so MarcAuth or MarcError files are excluded.
	 */
	public FileList_Marc() {
		super("Marc");
	}
}
