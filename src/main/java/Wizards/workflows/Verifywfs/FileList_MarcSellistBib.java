package Wizards.workflows.Verifywfs;

/**
 * The MARC files of bibliographic records for selection lists (server files of kind
 * MarcSellistBib).
 */
public class FileList_MarcSellistBib extends ServerFileList {

	/**
	 * Exact kind MarcSellistBib. Its Error and Loaded files are separate kinds.
	 */
	public FileList_MarcSellistBib() {
		super("MarcSellistBib");
	}
}
