package Wizards.workflows.Verifywfs;

/** The MARC files of bibliographic records to select from (server files of kind MarcSelectBib). */
public class FileList_MarcSelectBib extends ServerFileList {

	/**
	 * Only RFIL records whose kind is exactly MarcSelectBib are listed.
	 */
	public FileList_MarcSelectBib() {
		super("MarcSelectBib");
	}
}
